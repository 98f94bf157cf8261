/*
 * Stores two integer amounts and a PointF offset, with a reset to zero, a copy and a zero check.
 */
package app.label.state;

import android.graphics.PointF;

public class Spacing {
    public int before = 0;
    public int after = 0;

    public PointF offset = new PointF();

    public void reset() {
        before = 0;
        after = 0;
        offset.x = 0;
        offset.y = 0;
    }

    @Override
    public Spacing clone() {
        Spacing result = new Spacing();
        result.before = before;
        result.after = after;
        // Copies the coordinates into the copy's own PointF, so the two objects do not share an
        // offset.
        result.offset.x = offset.x;
        result.offset.y = offset.y;
        return result;
    }

    public boolean isZero() {
        return before == 0 && after == 0 && offset.x == 0 && offset.y == 0;
    }
}
