package drawing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import model.BoundingBox;
import model.ImageResource;

/** Draws template text and art into boxes. */
public final class CanvasUtils {
    public enum ImageFit { FIT, CENTER }

    private CanvasUtils() {
    }

    /** Sets the colour and tints drawn images with it. */
    public static void setPaintColor(Paint paint, int color) {
        paint.setColor(color);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
    }

    /** Scales the text's ink to fit the box, placed by the paint's alignment; centred lines are centred vertically too. */
    public static void drawText(Canvas canvas, String text, TextPaint paint, BoundingBox box, boolean centered) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Rect ink = new Rect();
        paint.getTextBounds(text, 0, text.length(), ink);
        if (!ink.isEmpty() && box.width() > 0) {
            float scale = box.height() > 0 ? Math.min(box.width() / ink.width(), box.height() / ink.height()) : box.width() / ink.width();
            float width = ink.width() * scale;
            float x = align == Paint.Align.CENTER ? box.centerX() - width / 2 : align == Paint.Align.RIGHT ? box.right - width : box.left;
            float y = centered ? box.centerY() - ink.height() * scale / 2 : box.top;
            canvas.translate(x, y);
            canvas.scale(scale, scale);
            canvas.drawText(text, -ink.left, -ink.top, paint);
        }
        paint.setTextAlign(align);
    }

    /**
     * Draws the image into the box: FIT stretches it over the box, CENTER keeps its aspect centred
     * in it. A non-zero clip gives the insets cut from the image's edges first.
     */
    public static void drawImage(Canvas canvas, ImageResource image, RectF box, Paint paint, ImageFit fit, Rect clip) {
        Drawable drawable = image.getDrawable();
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(new Canvas(bitmap));
        Rect source = new Rect(0, 0, width, height);
        if (clip != null && (clip.left | clip.top | clip.right | clip.bottom) != 0) {
            source.set(clip.left, clip.top, width - clip.right, height - clip.bottom);
        }
        RectF target = new RectF(box);
        if (fit == ImageFit.CENTER) {
            float scale = Math.min(box.width() / source.width(), box.height() / source.height());
            float w = source.width() * scale;
            float h = source.height() * scale;
            target.set(box.centerX() - w / 2, box.centerY() - h / 2, box.centerX() + w / 2, box.centerY() + h / 2);
        }
        canvas.drawBitmap(bitmap, source, target, paint);
    }
}
