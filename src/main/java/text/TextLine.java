/*
 * A holder for one laid-out line whose fields are set once in the constructor and only read back.
 * The box and paint are kept as the passed objects, so changes made to them elsewhere still show
 * through.
 */
package text;

import android.text.TextPaint;

import model.BoundingBox;
import model.FontEntry;

/** One line of a template row: its text, box, font and paint. */
public class TextLine {
    private final String text;
    private final BoundingBox bounds;
    private final FontEntry font;
    private final boolean centered;
    private final TextPaint paint;

    public TextLine(String text, BoundingBox bounds, FontEntry font, boolean centered, TextPaint paint) {
        this.text = text;
        this.bounds = bounds;
        this.font = font;
        this.centered = centered;
        this.paint = paint;
    }

    public String getText() { return text; }

    public BoundingBox getBounds() { return bounds; }

    public FontEntry getFont() { return font; }

    public boolean isCentered() { return centered; }

    public TextPaint getPaint() { return paint; }
}
