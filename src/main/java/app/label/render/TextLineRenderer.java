/*
 * Lays out the context's first text as a single line that fills the inner width, then sets the
 * renderer's height to fit that line plus the top and bottom padding.
 */
package app.label.render;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import model.BoundingBox;
import model.LabelContext;
import model.TextMeasurer;

import text.TextLine;
import text.TextStyle;

public class TextLineRenderer extends LabelRenderer {

    private BoundingBox padding;

    public TextLineRenderer(LabelContext context, float width, TextStyle style) {
        super(context, width, style);
        this.padding = BoundingBox.empty();
    }

    @Override
    protected List<TextLine> createLines() {
        String lineText = CollectionsKt.firstOrNull(getContext().getTexts(1));
        // With no text there are no lines, and the height is left as it was.
        if (lineText == null) {
            return new ArrayList<>();
        }

        float baseFontSize = 1000; // "type size" = 1000
        TextMeasurer measurer = new TextMeasurer(getTypeface());
        BoundingBox textBounds = measurer.measure(lineText, baseFontSize, BoundingBox.empty(), 1, Paint.Align.LEFT);
        // Scales the size-1000 measurement by the inner width over the measured width. A text
        // measured 4000 wide in an area 80 wide is scaled by 0.02.
        textBounds.scale(getInnerBounds().width()/textBounds.getBoxWidth());

        // Must come before the box is built below, because the box takes its height from
        // getHeight.
        setWidth(textBounds.getBoxHeight() + padding.getTop() + padding.getBottom());

        BoundingBox box = BoundingBox.copy(getInnerBounds());

        box.setHeight(getHeight());

        // Moves the line below the top padding.
        box.offset(0, padding.getTop());

        return CollectionsKt.listOf(new TextLine[]{new TextLine(lineText, box, getTypeface(), true, createPaint(getTypeface()))});
    }

    protected final BoundingBox getPadding() {
        return padding;
    }
}
