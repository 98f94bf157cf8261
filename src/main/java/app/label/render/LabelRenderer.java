/*
 * Base class for label renderers. It holds the context, a style and a width/height size, and draws
 * a list of text lines built by the subclass's createLines. updateLines must run before drawing,
 * because the line list is empty at construction; subclasses may also change the height from
 * inside createLines through setWidth. Drawing is split into background, lines and foreground
 * hooks, and only drawLines does anything here.
 */
package app.label.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;

import java.util.List;

import kotlin.collections.CollectionsKt;

import drawing.CanvasUtils;

import model.BoundingBox;
import model.Dimensions;
import model.FontEntry;
import model.LabelContext;

import text.TextLine;
import text.TextStyle;

public abstract class LabelRenderer {
    private final LabelContext context;

    private final Dimensions size;
    private List<TextLine> lines;
    private final TextStyle style;

    public LabelRenderer(LabelContext context, float width, TextStyle style) {
        this.context = context;
        this.style = style;
        // Height starts at zero and changes only through setWidth.
        this.size = new Dimensions(width, 0);
        lines = CollectionsKt.emptyList();
    }

    protected abstract List<TextLine> createLines();

    public void drawBackground(Canvas canvas) {
    }

    public final Paint.Align getAlign() {
        return style.getAlign();
    }

    protected final List<TextLine> getLines() {
        return lines;
    }

    public final FontEntry getTypeface() {
        return style.getFont();
    }

    protected BoundingBox getBounds() {
        // Always anchored at the origin, so the bounds are just the current size.
        return BoundingBox.of(0, 0, size.width(), size.height());
    }

    public final float getHeight() {
        return size.height();
    }

    public final float getTextSize() {
        return style.getTextSize();
    }

    public final int getColor() {
        return style.getColor();
    }

    protected BoundingBox getInnerBounds() {
        return BoundingBox.copy(getBounds());
    }

    public final float getWidth() {
        return size.width();
    }

    public final LabelContext getContext() {
        return context;
    }

    public final void updateLines() {
        lines = createLines();
    }

    protected TextPaint createPaint(FontEntry font) {
        TextPaint glyphPaint = new TextPaint();
        glyphPaint.setTypeface(font.getTypeface());

        glyphPaint.setAntiAlias(true);
        glyphPaint.setFilterBitmap(true);

        // Glyphs are laid out at a base size of 1000 and are later scaled to their boxes.
        glyphPaint.setTextSize(1000);
        glyphPaint.setTextAlign(style.getAlign());

        glyphPaint.setColor(style.getColor());

        return glyphPaint;
    }

    public void drawLines(Canvas canvas) {
        for (TextLine line : getLines()) {
            // The color is applied at draw time, so a color changed after updateLines still shows.
            line.getPaint().setColor(getColor());

            // save and restore keep any canvas state change made while drawing this line from
            // reaching the next one.
            canvas.save();
            CanvasUtils.drawText(canvas, line.getText(), line.getPaint(), getLineBounds(line), line.isCentered());
            canvas.restore();
        }
    }

    public void drawForeground(Canvas canvas) {
    }

    public final void setWidth(float width) {
        size.setHeight(width); // every caller passes the row height
    }

    public final void setTextSize(float textSize) {
        style.setTextSize(textSize);
    }

    public void setColor(int color) {
        style.setColor(color);
    }

    public BoundingBox getLineBounds(TextLine line) {
        // Returns a copy, so callers may change the box without moving the line itself.
        return BoundingBox.copy(line.getBounds());
    }
}
