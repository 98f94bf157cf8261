package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A stand-in for the sticker view library's Sticker (com.xiaopo.flying.sticker, a modified fork
 * that is not served): the transform matrix, the size the subclass reports, flips, lock and
 * visibility. Only the members the app calls.
 */
public abstract class Sticker {
    private final float[] matrixValues = new float[9];
    private final Matrix matrix = new Matrix();
    private boolean isFlippedHorizontally;
    private boolean isFlippedVertically;
    private boolean isLocked;
    private boolean isVisible = true;

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas, boolean highlighted);

    /** Extra room the frame keeps around the content, in sticker space. */
    public float paddingX() {
        return 0f;
    }

    public float paddingY() {
        return 0f;
    }

    public Sticker setOpacity(int opacity) {
        return this;
    }

    public Matrix getMatrix() {
        return matrix;
    }

    /** The sticker's bounds (0, 0, width, height) mapped through its matrix. */
    public RectF getMappedBound() {
        RectF bound = new RectF(0f, 0f, getWidth(), getHeight());
        matrix.mapRect(bound);
        return bound;
    }

    public void translate(float dx, float dy) {
        matrix.postTranslate(dx, dy);
    }

    public void setMatrixValues(float[] values) {
        matrix.setValues(values);
    }

    public void copyMatrixValues(float[] values) {
        matrix.getValues(values);
    }

    /** The uniform scale of the matrix: the length of the mapped x axis. */
    public float getScale() {
        matrix.getValues(matrixValues);
        return (float) Math.hypot(matrixValues[Matrix.MSCALE_X], matrixValues[Matrix.MSKEW_Y]);
    }

    public boolean isFlippedHorizontally() {
        return isFlippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flipped) {
        isFlippedHorizontally = flipped;
    }

    public boolean isFlippedVertically() {
        return isFlippedVertically;
    }

    public void setFlippedVertically(boolean flipped) {
        isFlippedVertically = flipped;
    }

    public boolean isLocked() {
        return isLocked;
    }

    public void setLocked(boolean locked) {
        isLocked = locked;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
