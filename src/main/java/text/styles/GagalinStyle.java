/*
 * Variant of PantonStyle with a Gagalin default font. It picks its presets from one of two lists
 * chosen by word count, and bases the repeating flag on its own Stepper(3, 3) instead of the
 * parent's stepper.
 */
package text.styles;

import java.util.List;

import random.Stepper;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.LabelContext;

public class GagalinStyle extends PantonStyle {
    private static final List<String> DEFAULT_FONTS2 = CollectionsKt.listOf(
            "font_gagalin_regular"
    );

    private static final List<GalanoLayouter.Preset> FONTS_STANDARD = CollectionsKt.listOf(
            GalanoLayouter.Preset.presetLarge,
            GalanoLayouter.Preset.presetSmall
    );

    private static final List<GalanoLayouter.Preset> FONTS_LONG = CollectionsKt.listOf(
            GalanoLayouter.Preset.presetLarge,
            GalanoLayouter.Preset.presetSmall,
            GalanoLayouter.Preset.presetCompact
    );

    private final Stepper stepper2;

    public GagalinStyle() {
        this(DEFAULT_FONTS2);
    }

    public GagalinStyle(List<String> fonts) {
        super(fonts);

        stepper2 = new Stepper(3, 3);
    }

    @Override
    protected List<GalanoLayouter.Preset> getAlignments(LabelContext context) {
        // Fewer than 15 words selects the three-preset list that includes presetCompact, and 15 or
        // more selects the two-preset list; for example, 10 words gives FONTS_LONG.
        return context.getWordCount() < 15 ? FONTS_LONG : FONTS_STANDARD;
    }

    @Override
    public TextLayout layout(String text, float screenWidth, long seed) {
        // This stepper is advanced for every layout before the parent advances its own stepper and
        // reseeds its randomizer.
        stepper2.advance(seed);
        return super.layout(text, screenWidth, seed);
    }

    @Override
    protected boolean isRepeating() {
        // Replaces PantonStyle's check, so the mask flag that PantonStyle.createRow sets on each
        // row follows stepper2 instead of the parent's stepper.
        return stepper2.isActive();
    }
}
