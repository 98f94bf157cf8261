/*
 * Renders the context's first text as one line framed by two images, one on each side. createLines
 * lets the parent lay out the text inside bounds narrowed by one image width on each side, then
 * places the first image at the left edge and the second right after the text. computeImageSize
 * scales both images and the text together so the whole row fits the bounds width.
 */
package app.label.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Size;

import java.util.List;

import kotlin.collections.CollectionsKt;

import drawing.CanvasUtils;
import drawing.TextFit;

import model.BoundingBox;
import model.Dimensions;
import model.ImageResource;
import model.LabelContext;
import model.TextMeasurer;

import text.TextLine;
import text.TextStyle;

public class ImagePairRenderer extends TextLineRenderer {

    private ImageResource firstImage;
    private ImageResource secondImage;

    private BoundingBox firstRect;
    private BoundingBox secondRect;

    private Paint paint;

    public ImagePairRenderer(LabelContext context, float widthMm, TextStyle style, ImageResource firstImage, ImageResource secondImage) {
        super(context, widthMm, style);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);

    }

    @Override
    protected List<TextLine> createLines() {
        // The parent calls the getInnerBounds override below, so the text line is already placed
        // between the two image slots. The parent also updates the height before the image rects
        // read getBounds.
        List<TextLine> result = super.createLines();

        // Needs a first text in the context: without one the parent returns an empty list and
        // get(0) throws.
        TextLine line = result.get(0);

        // calc image rects
        firstRect = BoundingBox.empty();
        firstRect.setTop(getBounds().getTop());
        firstRect.setLeft(getBounds().getLeft());
        firstRect.setRight(firstRect.getLeft() + computeImageSize().width());
        firstRect.setBottom(firstRect.getTop() + computeImageSize().height());

        float textWidth = line.getBounds().getBoxWidth();

        secondRect = BoundingBox.copy(firstRect);
        // Shifted by the image width plus the text width so the second image starts where the text
        // ends. With images 10 wide and text 60 wide, it spans x 70 to 80.
        secondRect.offset(textWidth + firstRect.getBoxWidth(), 0);

        return result;
    }

    @Override
    protected BoundingBox getInnerBounds() {
        BoundingBox result = BoundingBox.copy(super.getInnerBounds());

        Dimensions size = computeImageSize();

        // Removes one image width from each side, leaving the middle for the text.
        result.setLeft(result.getLeft() + size.width());
        result.setRight(result.getRight() - size.width());

        return result;
    }

    @Override
    public void drawLines(Canvas canvas) {
        super.drawLines(canvas);

        CanvasUtils.setPaintColor(paint, getColor());
        CanvasUtils.drawImage(canvas, firstImage, firstRect, paint, CanvasUtils.ImageFit.FIT, null);
        CanvasUtils.drawImage(canvas, secondImage, secondRect, paint, CanvasUtils.ImageFit.FIT, null);
    }

    public final Dimensions computeImageSize() {
        Size originalImgSize = firstImage.getSize();

        String text = CollectionsKt.firstOrNull(getContext().getTexts(1));
        if (text != null) {
            float baseFontSize = 1000; // "type size" = 1000
            TextMeasurer measurer = new TextMeasurer(getTypeface());
            BoundingBox textBounds = measurer.measure(text, baseFontSize, BoundingBox.empty(), 1, Paint.Align.LEFT);

            // The width is doubled because the row holds two images; the fitted width is halved
            // again below to give the size of one image.
            float w = originalImgSize.getWidth()*2;
            float h = originalImgSize.getHeight();
            float tw = textBounds.getBoxWidth();
            float th = textBounds.getBoxHeight();

            float[] textFit = TextFit.fitToBounds(getBounds().getBoxWidth(), w, h, tw, th);
            return new Dimensions(textFit[0]/2, textFit[1]);
        }

        // Without text, the image keeps its own size.
        return new Dimensions(originalImgSize);
    }
}
