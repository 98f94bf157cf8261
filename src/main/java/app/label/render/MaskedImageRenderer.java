/*
 * A text line renderer that also draws an image, either as a colored mask behind the text or as a
 * tinted image in front of it. isMasked, which is true when showMask or forceMask is set, chooses
 * the mode. Masked rendering paints in drawBackground and lifts the text by the top padding.
 * Unmasked rendering paints in drawForeground, can switch the text color for contrast, and can
 * overlay a gradient from the mask source; both modes draw only when an image is set.
 */
package app.label.render;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import colors.ColorSource;
import colors.ColorSourcePaintKt;

import drawing.CanvasUtils;

import model.BoundingBox;
import model.ImageResource;
import model.LabelContext;

import text.TextLine;
import text.TextStyle;

public class MaskedImageRenderer extends TextLineRenderer {

    private boolean showMask;
    private boolean forceMask;
    private int maskColor;

    private boolean autoContrast;

    private final Rect clipRect;

    private final ImageResource image;

    private ColorSource mask;

    public MaskedImageRenderer(LabelContext context, float widthMm, TextStyle style, ImageResource image, BoundingBox padding, Rect clipRect, int maskColor) {
        super(context, widthMm, style);
        this.image = image;
        this.clipRect = clipRect;
        this.maskColor = maskColor;
        // Copies the values into the parent's padding box rather than keeping the passed box.
        getPadding().set(padding);
        // Both flags start on, while forceMask starts false.
        this.autoContrast = true;
        this.showMask = true;
    }

    @Override
    public void drawBackground(Canvas canvas) {
        super.drawBackground(canvas);

        // not masked mean transparency background, so nothing to draw
        if (isMasked() && image != null) {
            BoundingBox bounds = getBounds();

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            CanvasUtils.setPaintColor(paint, maskColor);

            // With SRC_OUT, the mask color lands only where the destination is still transparent,
            // so anything already drawn stays untouched.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
            CanvasUtils.drawImage(canvas, image, bounds, paint, CanvasUtils.ImageFit.FIT, clipRect);
        }
    }

    @Override
    protected BoundingBox getInnerBounds() {
        // Shrinks the bounds by the padding on all four sides. For 100 by 40 bounds with padding 5
        // on each side, this gives x 5 to 95 and y 5 to 35.
        BoundingBox result = BoundingBox.copy(getBounds());
        result.setTop(result.getTop() + getPadding().getTop());
        result.setLeft(result.getLeft() + getPadding().getLeft());
        result.setRight(result.getRight() - getPadding().getRight());
        result.setBottom(result.getBottom() - getPadding().getBottom());
        return result;
    }

    @Override
    public BoundingBox getLineBounds(TextLine line) {
        BoundingBox result = BoundingBox.copy(super.getLineBounds(line));

        if(isMasked()){
            // In masked mode, the line is moved up by the top padding.
            result.offset(0, -getPadding().getTop());
        }

        return result;
    }

    @Override
    public void drawForeground(Canvas canvas) {
        if (autoContrast && !isMasked()) {
            // 765 is 3 times 255, so this matches only a mask color with every channel at full
            // value; the text then turns black, and it turns white in every other case. This
            // changes the style color, which later draws also use.
            if (Color.red(maskColor) + Color.green(maskColor) + Color.blue(maskColor) == 765) {
                setColor(Color.BLACK);
            } else {
                setColor(Color.WHITE);
            }
        }

        if (!isMasked() && image != null) {
            BoundingBox bounds = getBounds();

            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);
            CanvasUtils.setPaintColor(paint, maskColor);

            CanvasUtils.drawImage(canvas, image, bounds, paint, CanvasUtils.ImageFit.FIT, clipRect);

            // SRC_IN keeps the gradient only where the image just drew pixels, recoloring the
            // image with it.
            if (mask != null && mask.isGradient()) {
                Paint boundPaint = new Paint();
                boundPaint.setAntiAlias(true);
                boundPaint.setFilterBitmap(true);
                boundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                ColorSourcePaintKt.applyToPaint(mask, boundPaint, bounds.width(), bounds.height());
                canvas.drawRect(bounds, boundPaint);
            }
        }
    }

    public final boolean isMasked() {
        // forceMask keeps the masked mode even when showMask is turned off.
        return showMask || forceMask;
    }

    public final void setAutoContrast(boolean congrast) {
        this.autoContrast = congrast;
    }

    public final void setMask(ColorSource colorSource) {
        this.mask = colorSource;
        // Only a plain color code replaces maskColor. Any other source is just stored, and it is
        // used only when it is a gradient in unmasked mode.
        if (colorSource instanceof ColorSource.ColorCode) {
            ColorSource.ColorCode colorCode = (ColorSource.ColorCode) colorSource;
            this.maskColor = colorCode.getCode();
        }
    }

    public final void setShowMask(boolean maskVisible) {
        this.showMask = maskVisible;
    }

    public final void setForceMask(boolean forceMask) {
        this.forceMask = forceMask;
    }
}
