/*
 * Single-font label style that upper-cases its text and draws each row as a white TextRenderer in
 * the current alignment, with auto contrast and mask turned off. It builds on GalanoLayouter and
 * overrides only whitespace handling, row creation and auto-fit, which it turns off.
 */
package text.styles;

import android.graphics.Color;

import java.util.List;

import kotlin.collections.CollectionsKt;
import model.BoundingBox;
import model.LabelContext;
import app.label.render.LabelRenderer;
import app.label.render.MaskedImageRenderer;
import app.label.render.TextRenderer;
import text.TextStyle;

public class AbrilStyle extends GalanoLayouter {


    private static final List<String> DEFAULT_FONTS = CollectionsKt.listOf(
            "font_abril_fatface_regular"
    );

    public AbrilStyle(List<String> fonts) {
        super(fonts);
    }

    public AbrilStyle() { this(DEFAULT_FONTS); }

    @Override
    protected String normalizeWhitespace(String text) {
        // Upper-casing happens after the parent's whitespace normalization, so the parent's rules
        // still apply to the original text.
        return super.normalizeWhitespace(text).toUpperCase();
    }

    @Override
    protected LabelRenderer createRow(LabelContext text,
            int count,
            float lineWidth,
            TextStyle style) {

        // The alignment is written into the style object that was passed in, so the change
        // outlasts this call for that style.
        style.setAlign(getAligns().current());

        // Rows get an empty padding box.
        BoundingBox pad = BoundingBox.empty();
        MaskedImageRenderer renderer = new TextRenderer(text,
                lineWidth,
                style,
                null,
                pad,
                null,
                Color.WHITE,
                0.0f,
                true,
                0.95f,
                0.0f,
                false);
        // Both are switched off after construction, so Abril rows neither adjust contrast nor show
        // a mask, whatever the renderer's defaults are.
        renderer.setAutoContrast(false);
        renderer.setShowMask(false);

        return renderer;
    }

    @Override
    protected boolean isAutoFit() {
        return false;
    }
}
