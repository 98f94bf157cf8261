package app.bitmap

/** Maps a value in [min, max] to a 0..100 seek bar progress and back. */
object RangeUtils {

    fun progressToValue(progress: Int, min: Float, max: Float): Float = min + (max - min) * progress / 100f

    fun valueToProgress(value: Float, min: Float, max: Float): Float = (value - min) * 100f / (max - min)

    /** The progress of a value clamped into [min, max]: what a bar shows for a stored value. */
    fun clamp(value: Float, min: Float, max: Float): Float = valueToProgress(value.coerceIn(min, max), min, max)
}
