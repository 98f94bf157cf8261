package app.pageindicator

/**
 * Picks the indicator renderer for a style's type; because this when has no else branch, a new
 * type must get a branch here before the code compiles.
 */
fun create(style: IndicatorStyleParams): IndicatorRenderer {
    return when (style.type) {
        IndicatorType.SCALE -> ScaleRenderer(style)
        IndicatorType.WORM -> WormRenderer(style)
        IndicatorType.SLIDER -> SliderRenderer(style)
    }
}
