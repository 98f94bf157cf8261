/*
 * Draws a single tinted drawable, such as one of the seven accent constants, into the renderer's
 * inner bounds and produces no text lines. The paint color is refreshed from the style on each
 * draw, and the centered flag chooses between centering and fitting the image.
 */
package app.label.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.calnodor.art.dorreto.free.base.R;
import java.util.List;

import kotlin.collections.CollectionsKt;

import drawing.CanvasUtils;

import model.FontEntry;
import model.ImageResource;
import model.LabelContext;

import text.TextLine;
import text.TextStyle;

public class IconRenderer extends LabelRenderer {

    private ImageResource icon;
    private Paint paint;
    private boolean centered;

    public static final ImageResource ICON_ONE = ImageResource.of(R.drawable.text_accent_1);
    public static final ImageResource ICON_TWO = ImageResource.of(R.drawable.text_accent_2);
    public static final ImageResource ICON_THREE = ImageResource.of(R.drawable.text_accent_3);
    public static final ImageResource ICON_FOUR = ImageResource.of(R.drawable.text_accent_4);
    public static final ImageResource ICON_FIVE = ImageResource.of(R.drawable.text_accent_5);
    public static final ImageResource ICON_SIX = ImageResource.of(R.drawable.text_accent_6);
    public static final ImageResource ICON_SEVEN = ImageResource.of(R.drawable.text_accent_7);

    /**
     * widthMm becomes the base width, and heightMm is stored as the height through setWidth.
     */
    public IconRenderer(float widthMm, float heightMm, ImageResource icon, boolean centered) {
        super(new LabelContext(), widthMm, new TextStyle(new FontEntry("", ""), Paint.Align.LEFT));
        this.icon = icon;
        this.centered = centered;
        this.paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        setWidth(heightMm);
    }

    @Override
    protected List<TextLine> createLines() {
        // No text is rendered; drawLines here draws only the icon.
        return CollectionsKt.mutableListOf(new TextLine[0]);
    }

    @Override
    public void drawLines(Canvas canvas) {
        // Set before every draw so that a color changed after construction shows up.
        CanvasUtils.setPaintColor(this.paint, getColor());
        CanvasUtils.ImageFit imageFit;
        if (centered) {
            imageFit = CanvasUtils.ImageFit.CENTER;
        } else {
            imageFit = CanvasUtils.ImageFit.FIT;
        }
        CanvasUtils.drawImage(canvas, icon, getInnerBounds(), paint, imageFit, null);
    }
}
