/*
 * Fits one text into the renderer's padded bounds using a shared TextLayout that does not wrap
 * words. measureLine loads the line into the layout and computes the scale that fits it.
 * getLineBounds uses that size to place the line by centering and alignment, and drawLines then
 * scales and translates the canvas so the layout draws into that box. Because measureLine is what
 * sets the layout's text, getLineBounds must run for a line before the layout draws it.
 * createLines can also grow the height to fit the text, and it clamps the height to at least
 * minHeight.
 */
package app.label.render;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;

import java.util.List;

import kotlin.collections.CollectionsKt;

import text.TextLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import model.BoundingBox;
import model.FontEntry;
import model.ImageResource;
import model.LabelContext;

import text.TextLine;
import text.TextStyle;

public class TextRenderer extends MaskedImageRenderer {
    private float alignOffset;
    private boolean hasIcon;
    private float scale;
    private float minHeight;
    private boolean centered;
    private boolean randomSpacing;

    /**
     * One layout per renderer, created on first use and reused for every measure and draw.
     */
    private final Lazy<TextLayout> layoutCache = LazyKt.lazy(() -> createLayout());

    public TextRenderer(LabelContext context, float widthMm, TextStyle style, ImageResource icon, BoundingBox padding, Rect clipRect, int maskColor, float alignOffset, boolean hasIcon, float scale, float minHeight, boolean centered) {
        super(context, widthMm, style, icon, padding, clipRect, maskColor);
        this.alignOffset = alignOffset;
        this.hasIcon = hasIcon;
        this.scale = scale;
        this.minHeight = minHeight;
        this.centered = centered;
    }

    private TextLayout getLayout() {
        return layoutCache.getValue();
    }

    private static TextLayout createLayout() {
        TextLayout result = new TextLayout();
        result.setWrapWords(false);
        result.setFixedWidth(true);
        return result;
    }

    /**
     * Returns the fitted width, the fitted height and the scale factor, in that order.
     */
    private float[] measureLine(TextLine line) {
        BoundingBox bbox = BoundingBox.copy(getBounds());
        bbox.setTop(bbox.getTop() + getPadding().getTop());
        bbox.setLeft(bbox.getLeft() + getPadding().getLeft());
        bbox.setRight(bbox.getRight() - getPadding().getRight());
        bbox.setBottom(bbox.getBottom() - getPadding().getBottom());
        getLayout().setText(line.getText(), true, createGlyphPaint(line.getFont()));

        // Fits the layout to the width only when there is usable height and no icon.
        if (bbox.getBoxHeight() > 1 && !hasIcon) {
            getLayout().fitToWidth(bbox.getWidth());
        }

        BoundingBox textSize = getLayout().getBounds(BoundingBox.empty());

        float scaleX = bbox.getBoxWidth() / textSize.getBoxWidth();
        float scaleY = bbox.getBoxHeight() / textSize.getBoxHeight();

        // Uses the smaller scale so the text fits both ways. When the height scale is not
        // positive, as when the bounds have no height yet, only the width scale counts. The result
        // is then multiplied by the scale set at construction; for example, scaleX 0.05, scaleY
        // 0.02 and scale 0.9 give 0.018.
        float mainScale;
        if (scaleY > 0) {
            mainScale = Math.min(scaleX, scaleY);
        } else {
            mainScale = scaleX;
        }
        mainScale *= scale;

        float sizeX = textSize.getBoxWidth() * mainScale;
        float sizeY = textSize.getBoxHeight() * mainScale;

        return new float[]{sizeX, sizeY, mainScale};
    }

    private TextPaint createGlyphPaint(FontEntry font) {
        TextPaint glyphPaint = new TextPaint();
        glyphPaint.setTypeface(font.getTypeface());

        glyphPaint.setAntiAlias(true);
        glyphPaint.setFilterBitmap(true);
        glyphPaint.setTextAlign(Paint.Align.LEFT);
        // Overrides the previous call, so the style's alignment is the one that applies.
        glyphPaint.setTextAlign(getAlign());

        glyphPaint.setTextSize(1000);
        glyphPaint.setLetterSpacing(randomSpacing ? 0.1f : 0f);

        glyphPaint.setColor(getColor());

        return glyphPaint;
    }

    @Override
    protected List<TextLine> createLines() {
        String text = getContext().get(0);
        TextLine line = new TextLine(text, getInnerBounds(), getTypeface(), false, createPaint(getTypeface()));
        // getLineBounds measures the text, which also loads it into the shared layout.
        line.getBounds().set(getLineBounds(line));
        // Height is zero until set, so the first layout, and any layout with an icon, takes its
        // height from the text plus padding.
        if (hasIcon || getHeight() <= 1) {
            setWidth(getPadding().getTop() + line.getBounds().getBoxHeight() + getPadding().getBottom());
        }
        setWidth(Math.max(getHeight(), minHeight));
        return CollectionsKt.listOf(new TextLine[]{line});
    }

    @Override
    public void drawLines(Canvas canvas) {
        for (TextLine line : getLines()) {
            BoundingBox lineBounds = getLineBounds(line);
            // The layout still holds the text that getLineBounds loaded just above.
            BoundingBox textSize = getLayout().getBounds(BoundingBox.empty());
            float scaleX = lineBounds.getBoxWidth() / textSize.getBoxWidth();
            float scaleY = lineBounds.getBoxHeight() / textSize.getBoxHeight();
            float scale = Math.min(scaleX, scaleY);
            canvas.save();
            // Moves to the line's corner, scales the layout down to fit, then removes the layout's
            // own offset so that its top-left lands on that corner.
            canvas.translate(lineBounds.getLeft(), lineBounds.getTop());
            canvas.scale(scale, scale);
            canvas.translate(-textSize.getLeft(), -textSize.getTop());
            getLayout().draw(canvas);
            canvas.restore();
        }
    }

    @Override
    public BoundingBox getLineBounds(TextLine line) {
        BoundingBox result = BoundingBox.copy(getBounds());
        result.setLeft(result.getLeft() + getPadding().getLeft());
        result.setRight(result.getRight() - getPadding().getRight());

        float[] sizes = measureLine(line);

        float textHeight;
        if (hasIcon) {
            textHeight = getPadding().getTop() + sizes[1] + getPadding().getBottom();
        } else {
            textHeight = sizes[1];
        }

        // Centered lines sit at the middle of the height, shifted down by the top padding.
        // Otherwise the alignment picks the position. LEFT sets the top a text height plus the top
        // padding above the bottom. CENTER centers the line both ways, with alignOffset moving it
        // by fractions of the text height. RIGHT puts it at the top padding against the right
        // edge.
        if (centered) {
            float offset = (getBounds().getBoxHeight() - textHeight) / 2;
            result.setTop(offset + getPadding().getTop());
        } else {
            switch (getAlign()) {
                case LEFT:
                    result.setTop(getBounds().getBoxHeight() - textHeight - getPadding().getTop());
                    break;
                case CENTER:
                    result.setTop((getBounds().getBoxHeight() - textHeight) / 2 + alignOffset * textHeight);
                    result.setLeft(result.getLeft() + (result.getBoxWidth() - sizes[0]) / 2);
                    break;
                case RIGHT:
                    result.setTop(getPadding().getTop());
                    result.setLeft(result.getRight() - sizes[0]);
                    break;
            }
        }

        // Finally sizes the box to the fitted text.
        result.setWidth(sizes[0]);
        result.setHeight(sizes[1]);
        return result;
    }

    /** Spaces the letters of this row apart a little more. */
    public final void setRandomSpacing(boolean randomSpacing) {
        this.randomSpacing = randomSpacing;
    }
}
