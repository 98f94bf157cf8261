/*
 * Left-aligned style over GalanoLayouter that has auto-fit turned off and uses four caps fonts by
 * default. Each layout advances a Stepper(2, 2) and reseeds a Randomizer, then createRow picks a
 * preset at random from getAlignments for every row. The row's TextRenderer is built from that
 * preset's icon, scaled padding, bounds, size ratio and visibility. The mask is shown when
 * isRepeating is true, and GagalinStyle overrides both getAlignments and isRepeating.
 */
package text.styles;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import random.Randomizer;
import random.Stepper;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.BoundingBox;
import model.ImageResource;
import model.LabelContext;
import app.label.render.LabelRenderer;
import app.label.render.MaskedImageRenderer;
import app.label.render.TextRenderer;
import text.TextStyle;

public class PantonStyle extends GalanoLayouter {

    private static final List<String> DEFAULT_FONTS = CollectionsKt.listOf(
            "font_panton_black_caps",
            "font_panton_light_caps",
            "font_panton_black_italic_caps",
            "font_panton_light_italic_caps"
        );

    private static final List<GalanoLayouter.Preset> ALIGNMENTS = CollectionsKt.listOf(
            GalanoLayouter.Preset.presetTall,
            GalanoLayouter.Preset.presetWide
    );

    private final Stepper stepper;
    private final Randomizer randomizer;

    public PantonStyle() {
        this(DEFAULT_FONTS);
    }

    public PantonStyle(List<String> fonts) {
        super(fonts);

        stepper = new Stepper(2, 2);
        randomizer = new Randomizer();
    }

    /**
     * The same two presets are returned whatever the context, while subclasses may choose by the
     * row's text.
     */
    protected List<GalanoLayouter.Preset> getAlignments(LabelContext context) {
        return ALIGNMENTS;
    }

    @Override
    public TextLayout layout(String text, float screenWidth, long seed) {
        stepper.advance(seed);
        // The preset picks in createRow draw from this generator, which is reseeded on each layout
        // call.
        randomizer.setSeed(seed);
        return super.layout(text, screenWidth, seed);
    }

    @Override
    protected LabelRenderer createRow(
            LabelContext text, int count, float lineWidth, TextStyle style) {
        // getAlign() returns LEFT here, and it is written into the shared style before the
        // renderer is built.
        style.setAlign(getAlign());

        // Each row draws its own preset, so rows within one label may differ.
        GalanoLayouter.Preset align = randomizer.pick(getAlignments(text));

        ImageResource icon = align.getIcon();
        BoundingBox pad = align.scaledPadding(lineWidth);
        Rect bounds = align.getBounds();
        // The preset's ratio is scaled by the line width, e.g. 0.5 × 400 = 200.
        float sizeRatio = align.getSizeRatio() * lineWidth;
        boolean visible = align.isVisible();

        MaskedImageRenderer renderer = new TextRenderer(text,
                lineWidth,
                style,
                icon,
                pad,
                bounds,
                Color.WHITE,
                0.0f,
                visible,
                1.0f,
                sizeRatio,
                true);
        // isRepeating is called per row, so a subclass override decides the mask for every row.
        renderer.setShowMask(isRepeating());

        return renderer;
    }

    @Override
    protected Paint.Align getAlign() {
        return Paint.Align.LEFT;
    }

    @Override
    protected boolean isAutoFit() {
        return false;
    }

    protected boolean isRepeating() {
        return stepper.isActive();
    }
}
