/*
 * Draws decorative bars instead of text. The chosen BarStyle selects one of several shapes laid
 * out inside the renderer's bounds, and no text lines are produced. All shapes share one lazily
 * built fill paint, whose color is read from the style once, on first use.
 */
package app.label.render;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;

import model.BoundingBox;
import model.FontEntry;
import model.LabelContext;

import text.TextLine;
import text.TextStyle;

public final class BarRenderer extends LabelRenderer {
    public enum BarStyle{
        rect,
        doubleRect,
        doubleRectFirstPunctuated,
        doubleRectSecondPunctuated,
        longLine,
        longAndShortLine
    }

    private BarStyle barStyle;

    /**
     * Built on the first getPaint call, so a color set after that first draw does not reach this
     * paint.
     */
    private final Lazy<Paint> paint = LazyKt.lazy(() -> buildPaint());


    private Paint buildPaint() {
        Paint result = new Paint();
        result.setFilterBitmap(true);
        result.setAntiAlias(true);
        result.setColor(getColor());
        result.setStyle(Paint.Style.FILL);
        return result;
    }

    /**
     * heightMm goes to the base constructor as the width, and widthMm goes through setWidth, which
     * stores it as the height. getBounds is therefore heightMm wide and widthMm tall.
     */
    public BarRenderer(float heightMm, float widthMm, float textSize, BarStyle barStyle) {
        super(new LabelContext(), heightMm, new TextStyle(new FontEntry("", ""), Paint.Align.LEFT));
        setWidth(widthMm);
        setTextSize(textSize);
        this.barStyle = barStyle;
    }

    @Override
    protected List<TextLine> createLines() {
        // Bars have no text, so the line list stays empty and drawLines here never reads it.
        return CollectionsKt.listOf(new TextLine[0]);
    }

    @Override
    public void drawLines(Canvas canvas) {
        float barWidth;
        BoundingBox bar1;
        BoundingBox bar2;

        switch (barStyle){
            case doubleRect:
            case doubleRectFirstPunctuated:
            case doubleRectSecondPunctuated:
                // The three double styles split the height into thirds: bar1 fills the top third
                // and bar2 the bottom third, leaving the middle third empty. For a height of 9,
                // bar1 spans 0 to 3 and bar2 spans 6 to 9.
                barWidth = getBounds().getBoxHeight() / 3;
                bar1 = BoundingBox.empty();
                bar1.setTop(getBounds().getTop());
                bar1.setLeft(getBounds().getLeft());
                bar1.setRight(bar1.getLeft() + getBounds().getBoxWidth());
                bar1.setBottom(bar1.getTop() + barWidth);
                bar2 = BoundingBox.empty();
                bar2.setTop(getBounds().getTop() + 2 * barWidth);
                bar2.setLeft(getBounds().getLeft());
                bar2.setRight(bar2.getLeft() + getBounds().getBoxWidth());
                bar2.setBottom(bar2.getTop() + barWidth);

                // Picks which of the two bars, if any, is drawn as dots; the outer case only lets
                // these three values through.
                switch (barStyle){
                    case doubleRect:
                        canvas.drawRect(bar1, getPaint());
                        canvas.drawRect(bar2, getPaint());
                        break;
                    case doubleRectFirstPunctuated:
                        drawDots(bar1, canvas);
                        canvas.drawRect(bar2, getPaint());
                        break;
                    case doubleRectSecondPunctuated:
                        canvas.drawRect(bar1, getPaint());
                        drawDots(bar2, canvas);
                        break;
                }

                break;

            case rect:
                canvas.drawRect(getBounds(), getPaint());
                break;

            case longLine:
                BoundingBox barLong = BoundingBox.empty();
                barLong.setTop(getBounds().getTop());
                barLong.setLeft(getBounds().getLeft());
                barLong.setRight(barLong.getLeft() + getBounds().getBoxWidth());
                // Covers the top half of the box and is rounded with a radius of half its own
                // height, so both ends become semicircles.
                barLong.setBottom(barLong.getTop() + getBounds().getBoxHeight() / 2);
                canvas.drawRoundRect(barLong, barLong.getBoxHeight() / 2, barLong.getBoxHeight() / 2, getPaint());
                break;

            case longAndShortLine:
                // Splits the height in fifths. The long bar is one fifth thick and starts one
                // fifth down. The short bar is three quarters of that thickness, rests on the
                // bottom edge and spans the middle half of the width. For height 10 and width 40,
                // the long bar covers y 2 to 4 and the short bar covers y 8.5 to 10 and x 10 to
                // 30.
                barWidth = getBounds().getBoxHeight() / 5;
                float barWidth2 = barWidth*0.75f;
                barLong = BoundingBox.empty();
                barLong.setTop(getBounds().getTop() + barWidth);
                barLong.setLeft(getBounds().getLeft());
                barLong.setRight(barLong.getLeft() + getBounds().getBoxWidth());
                barLong.setBottom(barLong.getTop() + barWidth);
                BoundingBox barShort = BoundingBox.empty();
                barShort.setTop(getBounds().getBottom() - barWidth2);
                barShort.setLeft(getBounds().centerX() - getBounds().getBoxWidth() / 4f);
                barShort.setRight(getBounds().centerX() + getBounds().getBoxWidth() / 4f);
                barShort.setBottom(barShort.getTop() + barWidth2);
                canvas.drawRoundRect(barLong, barLong.height() / 2, barLong.height() / 2, getPaint());
                canvas.drawRoundRect(barShort, barShort.height() / 2, barShort.height() / 2, getPaint());
                break;
        }
    }

    private void drawDots(BoundingBox bar1, Canvas canvas){
        // Each circle has the bar's height as its diameter, and centres are four radii apart,
        // leaving a gap of one diameter between circles. For a bar from x 0 to 20 with height 2,
        // the centres are 1, 5, 9, 13 and 17, since the loop stops before right minus radius (19).
        float circleRadius = bar1.getBoxHeight()/2;
        float limit = bar1.getRight() - circleRadius;
        float y = bar1.centerY();
        for (float x = bar1.getLeft() + circleRadius; x < limit; x+=4*circleRadius) {
            canvas.drawCircle(x, y, circleRadius, getPaint());
        }
    }

    public final Paint getPaint() {
        return paint.getValue();
    }
}
