/*
 * Lays out three texts from the context: two stacked in one column and the third in a column
 * beside them, with side deciding the arrangement. Each text is measured at size 1000, and
 * TextFit.fitColumns fits the two stacked texts together. The third text is then fitted against
 * them across the renderer's width less a 2% gap, and the stacked column is rescaled to match.
 * Finally, the renderer's height is set from the fitted result.
 */
package app.label.render;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import drawing.TextFit;

import model.BoundingBox;
import model.LabelContext;
import model.TextMeasurer;

import text.TextLine;
import text.TextStyle;

public final class ThreeLineRenderer extends LabelRenderer {
    private final LineSide side;

    public enum LineSide {
        right,
        left
    }

    public ThreeLineRenderer(LabelContext context, float widthMm, TextStyle style, LineSide side) {
        super(context, widthMm, style);
        this.side = side;
    }

    @Override
    protected List<TextLine> createLines() {
        // An empty context gives no lines.
        if (getContext().size() <= 0) {
            return new ArrayList<>();
        }

        List<String> lineText = getContext().getTexts(3);

        String[] texts = null;
        switch (side) {
            // For right, the first context text goes to the single column and the other two are
            // stacked; for left, the order is kept, so the stacked pair is texts 0 and 1.
            case right:
                texts = new String[]{
                        lineText.get(1),
                        lineText.get(2),
                        lineText.get(0)
                };
                break;
            case left:
                texts = new String[]{
                        lineText.get(0),
                        lineText.get(1),
                        lineText.get(2)
                };
                break;
            default:
                throw new RuntimeException("");
        }

        TextMeasurer measurer = new TextMeasurer(getTypeface());
        BoundingBox[] textBounds = new BoundingBox[texts.length];
        for (int i = 0; i < texts.length; i++) {
            textBounds[i] = measurer.measure(texts[i], 1000, BoundingBox.empty(), 1, Paint.Align.LEFT);
        }


        float[] columnsSize = TextFit.fitColumns(950, textBounds[0].getBoxWidth(), textBounds[0].getBoxHeight(), textBounds[1].getBoxWidth(), textBounds[1].getBoxHeight());
        float[] col2 = TextFit.fitToBounds(getWidth()-getWidth()*0.02f, columnsSize[0], 1000, textBounds[2].getBoxWidth(), textBounds[2].getBoxHeight());
        // The ratio of col2's first value to the stacked column's width, applied to all four
        // stacked sizes; for example, 475 over 950 halves each of them.
        float rotatedScale = col2[0] / columnsSize[0];

        for (int i = 0; i < columnsSize.length; i++) {
            columnsSize[i] *= rotatedScale;
        }

        float col1Left = 0;
        float col2Left = 0;

        // The gap is 2% of the width, which is 2 for a width of 100. On the right side the stacked
        // column is shifted past the single column; on the left side the single column is shifted
        // past the stacked one.
        switch (side) {
            case right:
                col1Left = col2[2] + getWidth()*0.02f;
                break;
            case left:
                col2Left = col2[0] + getWidth()*0.02f;
                break;
            default:
                throw new RuntimeException("");
        }

        BoundingBox box1 = BoundingBox.empty();
        box1.setLeft(col1Left);
        box1.setTop(0);
        box1.setRight(box1.getLeft()+columnsSize[0]);
        box1.setBottom(box1.getTop() + columnsSize[1]);

        BoundingBox box2 = BoundingBox.empty();
        box2.setLeft(col1Left);
        // The second stacked text starts below the first, with a gap of 5% of col2[1].
        box2.setTop(columnsSize[1]+col2[1]*0.05f);
        box2.setRight(box2.getLeft()+columnsSize[2]);
        box2.setBottom(box2.getTop() + columnsSize[3]);

        BoundingBox box3 = BoundingBox.empty();
        box3.setLeft(col2Left);
        box3.setTop(0);
        box3.setRight(box3.getLeft()+col2[2]);
        box3.setBottom(box3.getTop() + col2[3]);

        BoundingBox[] boxes = new BoundingBox[] {box1, box2, box3};
        // Sets the height to col2[1] plus 5%.
        setWidth(col2[1]+0.05f*col2[1]);

        ArrayList<TextLine> lines = new ArrayList<>(3);
        for (int i = 0; i < 3; i++) {
            lines.add(new TextLine(texts[i], boxes[i], getTypeface(), true, createPaint(getTypeface())));
        }
        return lines;
    }
}
