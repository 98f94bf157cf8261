/*
 * Extends RectF with factories and accessors, so callers can build and edit boxes through getters
 * and setters as well as the plain edge fields. Each factory returns a new instance, and copy
 * takes its edges from the source. The edit methods change this box in place.
 */
package model;

import android.graphics.RectF;

/** A float rectangle with the box helpers the template renderers use; padding boxes hold fractions of a width. */
public class BoundingBox extends RectF {
    /**
     * Like empty, gives the all-zero rectangle a new RectF starts as.
     */
    public static BoundingBox create() {
        return new BoundingBox();
    }

    public static BoundingBox empty() {
        return new BoundingBox();
    }

    public static BoundingBox of(float left, float top, float right, float bottom) {
        BoundingBox box = new BoundingBox();
        box.set(left, top, right, bottom);
        return box;
    }

    public static BoundingBox copy(RectF source) {
        BoundingBox box = new BoundingBox();
        box.set(source);
        return box;
    }

    public static BoundingBox copyOf(RectF source) {
        return copy(source);
    }

    public float getLeft() { return left; }

    public float getTop() { return top; }

    public float getRight() { return right; }

    public float getBottom() { return bottom; }

    public void setLeft(float value) { left = value; }

    public void setTop(float value) { top = value; }

    public void setRight(float value) { right = value; }

    public void setBottom(float value) { bottom = value; }

    public float getBoxWidth() { return width(); }

    public float getBoxHeight() { return height(); }

    /**
     * Same value as getBoxWidth, right minus left; negative when right lies left of left.
     */
    public float getWidth() { return width(); }

    /** Keeps left and moves right. */
    public void setWidth(float width) { right = left + width; }

    /** Keeps top and moves bottom. */
    public void setHeight(float height) { bottom = top + height; }

    /** Multiplies all four edges. */
    public void scale(float factor) {
        left *= factor;
        top *= factor;
        right *= factor;
        bottom *= factor;
    }

    /**
     * Changes this box rather than a copy: (10, 20, 30, 40) scaled by 2 becomes (20, 40, 60, 80)
     * for every holder of the reference.
     */
    public BoundingBox scaled(float factor) {
        scale(factor);
        return this;
    }
}
