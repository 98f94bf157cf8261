/*
 * A mutable style record for one template row, each property with a plain getter and setter.
 * Colour starts as opaque white, while textSize reads 0 until setTextSize is called.
 */
package text;

import android.graphics.Color;
import android.graphics.Paint;

import model.FontEntry;

/** The font, alignment, size and colour of a template row. */
public class TextStyle {
    private FontEntry font;
    private Paint.Align align;
    private float textSize;
    private int color = Color.WHITE;

    public TextStyle(FontEntry font, Paint.Align align) {
        this.font = font;
        this.align = align;
    }

    public FontEntry getFont() { return font; }

    public void setFont(FontEntry font) { this.font = font; }

    public Paint.Align getAlign() { return align; }

    public void setAlign(Paint.Align align) { this.align = align; }

    public float getTextSize() { return textSize; }

    public void setTextSize(float textSize) { this.textSize = textSize; }

    public int getColor() { return color; }

    public void setColor(int color) { this.color = color; }
}
