/*
 * Draws a template by painting the decoration first, behind everything, and then each row in order
 * from the top padding downwards. Every row is drawn inside its own saved and translated canvas
 * state, so each row draws in local coordinates starting at its own top-left corner.
 */
package layout;

import android.graphics.Canvas;

import java.util.List;

import app.label.render.LabelRenderer;
import decoration.Decoration;
import model.BoundingBox;
import model.Dimensions;

/** A laid-out text template: rows stacked inside the padding, spaced apart, with an optional decoration. */
public class TextLayout {
    private final BoundingBox padding;
    private final float spacing;
    private final List<LabelRenderer> rows;
    private final Decoration decoration;
    private final Dimensions size;

    public TextLayout(BoundingBox padding, float spacing, List<LabelRenderer> rows, Decoration decoration, Dimensions size) {
        this.padding = padding;
        this.spacing = spacing;
        this.rows = rows;
        this.decoration = decoration;
        this.size = size;
    }

    public List<LabelRenderer> getRows() { return rows; }

    public float getWidth() { return size.width(); }

    public float getHeight() { return size.height(); }

    public void draw(Canvas canvas) {
        if (decoration != null) decoration.draw(canvas);
        float top = padding.top;
        for (LabelRenderer row : rows) {
            canvas.save();
            canvas.translate(padding.left, top);
            row.drawBackground(canvas);
            row.drawLines(canvas);
            row.drawForeground(canvas);
            canvas.restore();
            // Moves past the row and the gap: with padding.top 10, spacing 4 and row heights 20
            // and 30, the rows start at 10 and 34.
            top += row.getHeight() + spacing;
        }
    }
}
