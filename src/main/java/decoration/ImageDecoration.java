package decoration;

import android.graphics.Canvas;
import android.graphics.Paint;

import drawing.CanvasUtils;
import model.BoundingBox;
import model.Dimensions;
import model.ImageResource;

/**
 * Four images in the padding around a template: the top one at the top-left corner, the middle
 * one on the left edge, the first bottom one on the right edge and the last at the bottom-right
 * corner, each sized by its factor of the padding. A null image is left out.
 */
public class ImageDecoration implements Decoration {
    private final ImageResource[] images;
    private final float[] factors;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private float width;
    private float height;
    private float margin;

    public ImageDecoration(ImageResource top, ImageResource middle, ImageResource bottom1, ImageResource bottom2,
                           float topFactor, float middleFactor, float bottom1Factor, float bottom2Factor) {
        images = new ImageResource[]{top, middle, bottom1, bottom2};
        factors = new float[]{topFactor, middleFactor, bottom1Factor, bottom2Factor};
    }

    @Override
    public void apply(Dimensions size, BoundingBox padding, long seed) {
        width = size.width();
        height = size.height();
        margin = padding.left * size.width();
    }

    @Override
    public void draw(Canvas canvas) {
        float[][] centers = {{margin / 2, margin / 2}, {margin / 2, height / 2}, {width - margin / 2, height / 2}, {width - margin / 2, height - margin / 2}};
        for (int i = 0; i < images.length; i++) {
            if (images[i] == null) continue;
            float half = factors[i] * margin / 2;
            BoundingBox box = BoundingBox.of(centers[i][0] - half, centers[i][1] - half, centers[i][0] + half, centers[i][1] + half);
            CanvasUtils.drawImage(canvas, images[i], box, paint, CanvasUtils.ImageFit.CENTER, null);
        }
    }
}
