package decoration;

import android.graphics.Canvas;

import model.BoundingBox;
import model.Dimensions;

/** Art drawn around a laid-out template. */
public interface Decoration {
    /** Prepares for a layout of the given size and padding (fractions of its width). */
    void apply(Dimensions size, BoundingBox padding, long seed);

    void draw(Canvas canvas);
}
