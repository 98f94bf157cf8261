package model;

import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

/** Measures the ink bounds of a text in one font. */
public class TextMeasurer {
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public TextMeasurer(FontEntry font) {
        paint.setTypeface(font.getTypeface());
    }

    /** Writes into out the bounds of text at size, letter widths scaled by scaleX, and returns out. */
    public BoundingBox measure(String text, float size, BoundingBox out, float scaleX, Paint.Align align) {
        paint.setTextSize(size);
        paint.setTextScaleX(scaleX);
        paint.setTextAlign(align);
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        out.set(bounds);
        return out;
    }
}
