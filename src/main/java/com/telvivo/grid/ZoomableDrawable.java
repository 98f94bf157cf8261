/*
 * Holds one image in a collage cell and moves, scales, rotates and flips it through a single
 * Matrix that maps the drawable's intrinsic rectangle into view coordinates. Every transform is
 * post-applied, so all values are in view space. The FromSaved methods first restore savedMatrix,
 * which makes gestures and animations absolute offsets from one baseline set by saveMatrix. After
 * a move, adjustToCrop, animateToFit and dragAlongLine compare the mapped image bounds with the
 * crop area and shift or scale the image until it covers that area. Drawing either clips the image
 * to the area path or draws it unclipped with an alpha.
 */
package com.telvivo.grid;

import piece.CollagePiece;

import matrix.MatrixUtils;

import area.CollageArea;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Xfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ZoomableDrawable implements CollagePiece {
    /**
     * Keeps bitmap pixels only where the area path was already drawn into the layer.
     */
    private static final Xfermode SRC_IN_MODE = new PorterDuffXfermode(PorterDuff.Mode.SRC_IN);
    private Drawable drawable;
    /**
     * In the drawable's own coordinates and sized to its intrinsic width and height; the matrix
     * maps it onto the view.
     */
    private Rect     drawRect;
    /**
     * Holds x,y pairs for the top-left, top-right, bottom-right and bottom-left corners of
     * drawRect.
     */
    private float[]  corners;
    /**
     * Reused output of getMappedCorners, so callers get the same array, overwritten on each call.
     */
    private float[]  mappedCorners;
    private CollageArea cropArea;
    /**
     * Stored as passed in, not copied, so every transform here also changes the caller's Matrix.
     */
    private Matrix   imageMatrix;
    /**
     * This is the baseline restored by translateFromSaved, scaleFromSaved and
     * scaleAndTranslateFromSaved, so saveMatrix must run before a gesture or animation uses them.
     */
    private Matrix   savedMatrix;
    /**
     * Pointer position that dragAlongLine measures movement from; it is set through setLastX and
     * setLastY and reset when the image is rescaled or clamped.
     */
    private float lastX;
    private float lastY;
    /**
     * Shared scratch rect returned by getMappedBounds; its contents change on the next call.
     */
    private final RectF    tempRect;
    private final PointF center;
    private final PointF   tempPoint;
    /**
     * Milliseconds used by animateMove and by animateToFit when it does not run immediately.
     */
    private int      duration = 300;
    private String   path     = "";
    /**
     * One animator drives every animation, so starting a new one first ends the running one and
     * drops its listeners.
     */
    private ValueAnimator animator;
    private Matrix   tempMatrix;

    public ZoomableDrawable(Drawable drawable, CollageArea cropArea, Matrix imageMatrix) {
        super();
        this.drawable = drawable;
        this.cropArea = cropArea;
        this.imageMatrix = imageMatrix;
        this.savedMatrix = new Matrix();
        // getWidth and getHeight read the drawable, so it must be assigned above this line;
        // Drawable returns -1 when it has no intrinsic size.
        this.drawRect = new Rect(0, 0, getWidth(), getHeight());
        this.corners = new float[]{0.0f, 0.0f, (float)getWidth(), 0.0f, (float)getWidth(), (float)getHeight(), 0.0f, (float)getHeight()};
        this.mappedCorners = new float[8];
        this.tempRect = new RectF();
        this.center = new PointF(cropArea.centerX(), cropArea.centerY());
        this.tempPoint = new PointF();
        this.animator = ValueAnimator.ofFloat(0.0f, 1.0f);
        this.animator.setInterpolator(new DecelerateInterpolator());
        this.tempMatrix = new Matrix();
    }

    private void animateMove(final View view, final float dx, final float dy) {
        // end() jumps the previous animation to its final value, so its listener applies the full
        // move before being removed.
        this.animator.end();
        this.animator.removeAllUpdateListeners();
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame restores the saved matrix and applies the eased fraction of the move.
                // With dx = 40, a fraction of 0.5 leaves the image 20 pixels from its saved place,
                // not 20 beyond the last frame.
                translateFromSaved(dx * ((Float) valueAnimator.getAnimatedValue()).floatValue(), dy * ((Float) valueAnimator.getAnimatedValue()).floatValue());
                view.invalidate();
            }
        });
        this.animator.setDuration((long) this.duration);
        this.animator.start();
    }

    /**
     * A BitmapDrawable is composited in an offscreen layer unless forceDefaultDrawer is set; any
     * other drawable is drawn through canvas clipping.
     */
    private void drawImage(Canvas canvas, int alpha, boolean clipped, boolean forceDefaultDrawer) {
        if ((this.drawable instanceof BitmapDrawable) && !forceDefaultDrawer) {
            // Draw the area path first, then the bitmap with SRC_IN so only the area stays visible.
            int saveCount = canvas.saveLayer(null, null);
            Bitmap bitmap = ((BitmapDrawable) this.drawable).getBitmap();
            Paint paint = ((BitmapDrawable) this.drawable).getPaint();
            paint.setColor(-1);
            // The alpha is set on the drawable's own Paint and stays there after drawing.
            paint.setAlpha(alpha);
            if (clipped) {
                canvas.drawPath(this.cropArea.getAreaPath(), paint);
                paint.setXfermode(SRC_IN_MODE);
            }
            canvas.drawBitmap(bitmap, this.imageMatrix, paint);
            // Cleared so the shared paint does not keep SRC_IN for later draws.
            paint.setXfermode(null);
            canvas.restoreToCount(saveCount);
            return;
        }
        canvas.save();
        if (clipped) {
            canvas.clipPath(this.cropArea.getAreaPath());
        }
        // The matrix is concatenated after the clip, so the clip stays in view coordinates while
        // drawRect is drawn in drawable coordinates.
        canvas.concat(this.imageMatrix);
        this.drawable.setBounds(this.drawRect);
        this.drawable.setAlpha(alpha);
        this.drawable.draw(canvas);
        canvas.restore();
    }

    /**
     * Returns the axis-aligned box around the transformed drawRect; after a rotation this box is
     * larger than the image itself.
     */
    private RectF getMappedBounds() {
        this.imageMatrix.mapRect(this.tempRect, new RectF(this.drawRect));
        return this.tempRect;
    }

    /**
     * Returns the shared tempPoint, so callers copy it with pivot.set before anything else
     * overwrites it.
     */
    private PointF getMappedCenter() {
        getMappedBounds();
        this.tempPoint.x = this.tempRect.centerX();
        this.tempPoint.y = this.tempRect.centerY();
        return this.tempPoint;
    }

    private float getScale() {
        return MatrixUtils.getMatrixScale(this.imageMatrix);
    }

    public void saveMatrix() {
        this.savedMatrix.set(this.imageMatrix);
    }

    public void setMatrix(Matrix matrix) {
        this.imageMatrix.set(matrix);
        // A null view means the correction is applied at once, without animation.
        adjustToCrop(null);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setCropArea(CollageArea cropArea) {
        this.cropArea = cropArea;
    }

    /**
     * Recomputes drawRect and corners for the new size but leaves the matrix unchanged.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        this.drawRect = new Rect(0, 0, getWidth(), getHeight());
        this.corners = new float[]{0.0f, 0.0f, (float) getWidth(), 0.0f, (float) getWidth(), (float) getHeight(), 0.0f, (float) getHeight()};
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setLastX(float f) {
        this.lastX = f;
    }

    public void setLastY(float f) {
        this.lastY = f;
    }

    /**
     * Offsets are absolute from the saved state, so calling with 10 and then with 15 ends 15 away,
     * not 25.
     */
    public void translateFromSaved(float x, float y) {
        this.imageMatrix.set(this.savedMatrix);
        translate(x, y);
    }

    public void dragAlongLine(MotionEvent motionEvent, QueShotLine queShotLine) {
        // Only half the pointer movement since lastX and lastY is applied, so a 30 pixel drag
        // moves the image 15.
        float x = (motionEvent.getX() - this.lastX) / 2.0f;
        float y = (motionEvent.getY() - this.lastY) / 2.0f;
        // Below the minimum cover scale, the image is first scaled about the crop center and that
        // becomes the new baseline; for example, a minimum of 1.5 over a current scale of 1.2
        // gives a factor of 1.25.
        if (!isAboveFitScale()) {
            CollageArea cropViewArea = getCropArea();
            float fitScale = MatrixUtils.getMinMatrixScale(this) / getScale();
            scaleAt(fitScale, fitScale, cropViewArea.getCenterPoint());
            saveMatrix();
            // x and y were already computed from the old reference, so only later events measure
            // from here.
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
        }
        // A horizontal line lets the image move only vertically, and a vertical line only
        // horizontally.
        if (queShotLine.getDirection() == QueShotLine.Direction.HORIZONTAL) {
            translateFromSaved(0.0f, y);
        } else if (queShotLine.getDirection() == QueShotLine.Direction.VERTICAL) {
            translateFromSaved(x, 0.0f);
        }
        RectF mappedBounds = getMappedBounds();
        CollageArea cropViewArea2 = getCropArea();
        float currY = 0f;
        // Pulls an exposed edge back: bounds.top at 110 with a crop top of 100 gives currY = -10.
        // Bottom is checked after top and wins when both gaps exist; right wins over left in the
        // same way.
        if (mappedBounds.top > cropViewArea2.top()) {
            currY = cropViewArea2.top() - mappedBounds.top;
        }
        if (mappedBounds.bottom < cropViewArea2.bottom()) {
            currY = cropViewArea2.bottom() - mappedBounds.bottom;
        }
        float currX = 0f;
        if (mappedBounds.left > cropViewArea2.left()) {
            currX = cropViewArea2.left() - mappedBounds.left;
        }
        if (mappedBounds.right < cropViewArea2.right()) {
            currX = cropViewArea2.right() - mappedBounds.right;
        }
        // After a correction, the clamped state becomes the new baseline and pointer reference, so
        // the next drag starts from it.
        if (currX != 0.0f || currY != 0.0f) {
            this.lastX = motionEvent.getX();
            this.lastY = motionEvent.getY();
            translate(currX, currY);
            saveMatrix();
        }
    }

    public void scaleFromSaved(float scaleX, float scaleY, PointF pivot) {

        this.imageMatrix.set(this.savedMatrix);
        scaleAt(scaleX, scaleY, pivot);
    }

    /**
     * Translation is applied before the scale, so it is scaled too: with factor 2, a tx of 10 ends
     * 20 away from a plain scale about the same pivot.
     */
    public void scaleAndTranslateFromSaved(float scaleX, float scaleY, PointF pivot, float tx, float ty) {
        this.imageMatrix.set(this.savedMatrix);
        translate(tx, ty);
        scaleAt(scaleX, scaleY, pivot);
    }

    @Override
    public RectF getBoundsRect() {
        return getCropArea().getAreaRect();
    }

    @Override
    public Matrix getMatrix() {
        return this.imageMatrix;
    }

    @Override
    public float[] getMappedCorners() {
        // Maps the four corners into view space, writing them into the shared mappedCorners array.
        this.imageMatrix.mapPoints(this.mappedCorners, this.corners);
        return this.mappedCorners;
    }

    @Override
    public float getFitScale() {
        return MatrixUtils.getMatrixAngle(this.imageMatrix);
    }

    @Override
    public Drawable getDrawable() {
        return this.drawable;
    }


    @Override
    public int getHeight() {
        return this.drawable.getIntrinsicHeight();
    }

    @Override
    public String getPath() {
        return this.path;
    }

    @Override
    public int getWidth() {
        return this.drawable.getIntrinsicWidth();
    }


    public boolean isAboveFitScale() {
        // Equal scales count as above fit.
        return MatrixUtils.getMatrixScale(this.imageMatrix) >= MatrixUtils.getMinMatrixScale(this);
    }

    public boolean containsPoint(float x, float y) {
        return this.cropArea.contains(x, y);
    }

    public boolean containsLine(QueShotLine queShotLine) {
        return this.cropArea.containsLine(queShotLine);
    }

    /**
     * Draws unclipped with the given alpha.
     */
    public void drawWithAlpha(Canvas canvas, int alpha, boolean forceDefaultDrawer) {
        drawImage(canvas, alpha, false, forceDefaultDrawer);
    }

    /**
     * Draws clipped to the area path at full opacity.
     */
    public void drawClipped(Canvas canvas, boolean forceDefaultDrawer) {
        drawImage(canvas, 255, true, forceDefaultDrawer);
    }

    public void animateToFit(View view, boolean setImmediately) {
        // Does nothing when the image already covers the crop area.
        if (!isInsideCrop()) {
            saveMatrix();
            final float scale = getScale();
            final float fitScale = MatrixUtils.getMinMatrixScale(this);
            final PointF pivot = new PointF();
            pivot.set(getMappedCenter());
            // Builds the end state in tempMatrix: the current matrix scaled to fitScale about the
            // image's mapped center, which is then measured against the crop area.
            this.tempMatrix.set(this.imageMatrix);
            this.tempMatrix.postScale(fitScale / scale, fitScale / scale, pivot.x, pivot.y);
            RectF rectF = new RectF(this.drawRect);
            this.tempMatrix.mapRect(rectF);
            // These are the edge gaps of the end state; as in adjustToCrop, right overrides left
            // and bottom overrides top.
            float f = rectF.left > this.cropArea.left() ? this.cropArea.left() - rectF.left : 0.0f;
            float f2 = rectF.top > this.cropArea.top() ? this.cropArea.top() - rectF.top : 0.0f;
            if (rectF.right < this.cropArea.right()) {
                f = this.cropArea.right() - rectF.right;
            }
            if (rectF.bottom < this.cropArea.bottom()) {
                f2 = this.cropArea.bottom() - rectF.bottom;
            }
            this.animator.end();
            this.animator.removeAllUpdateListeners();
            final float f3 = f;
            final float f4 = f2;
            this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // Scale moves linearly with the eased fraction. Going from 1.0 to 1.5, a
                    // fraction of 0.5 gives 1.25, which is applied to the saved matrix as 1.25 /
                    // 1.0; the shift grows by the same fraction.
                    float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                    float f = ((fitScale - scale) * floatValue) + scale;
                    float f2 = f / scale;
                    float f5 = f3 * floatValue;
                    float f6 = f4 * floatValue;
                    scaleFromSaved(f2, f2, pivot);
                    translate(f5, f6);
                    view.invalidate();
                }
            });
            if (setImmediately) {
                // A zero duration makes the animation jump to its end values instead of easing
                // there.
                this.animator.setDuration(0);
            } else {
                this.animator.setDuration((long) this.duration);
            }
            this.animator.start();
        }
    }

    @Override
    public CollageArea getCropArea() {
        return this.cropArea;
    }


    public boolean isAnimating() {
        return this.animator.isRunning();
    }

    public boolean isInsideCrop() {
        // Counts as inside when the mapped bounding box reaches or passes every crop edge;
        // touching an edge counts.
        RectF mappedBounds = getMappedBounds();
        return mappedBounds.left <= this.cropArea.left() && mappedBounds.top <= this.cropArea.top() && mappedBounds.right >= this.cropArea.right() && mappedBounds.bottom >= this.cropArea.bottom();
    }

    public void adjustToCrop(View view) {
        // Only translates and never rescales; calling saveMatrix first gives animateMove its
        // baseline.
        if (!isInsideCrop()) {
            saveMatrix();
            RectF mappedBounds = getMappedBounds();
            float f = mappedBounds.left > this.cropArea.left() ? this.cropArea.left() - mappedBounds.left : 0.0f;
            float f2 = mappedBounds.top > this.cropArea.top() ? this.cropArea.top() - mappedBounds.top : 0.0f;
            if (mappedBounds.right < this.cropArea.right()) {
                f = this.cropArea.right() - mappedBounds.right;
            }
            if (mappedBounds.bottom < this.cropArea.bottom()) {
                f2 = this.cropArea.bottom() - mappedBounds.bottom;
            }
            if (view == null) {
                translate(f, f2);
            } else {
                animateMove(view, f, f2);
            }
        }
    }

    public void flipHorizontal() {
        // Mirrors across the crop area's center in view space, so the image stays over the same
        // cell.
        this.imageMatrix.postScale(-1.0f, 1.0f, this.cropArea.centerX(), this.cropArea.centerY());
    }

    public void flipVertical() {
        this.imageMatrix.postScale(1.0f, -1.0f, this.cropArea.centerX(), this.cropArea.centerY());
    }

    public void rotate(float degrees) {
        // Rotates about the crop center, then scales up about the image center if the result is
        // below the minimum cover scale.
        this.imageMatrix.postRotate(degrees, this.cropArea.centerX(), this.cropArea.centerY());
        float scale = MatrixUtils.getMinMatrixScale(this);
        if (getScale() < scale) {
            PointF pivot = new PointF();
            pivot.set(getMappedCenter());
            scaleAt(scale / getScale(), scale / getScale(), pivot);
        }
        if (!MatrixUtils.coversArea(this, getFitScale())) {
            float[] indents = MatrixUtils.calculateIndents(this);
            translate(-(indents[0] + indents[2]), -(indents[1] + indents[3]));
        }
    }

    /**
     * Post-applied, so the pivot is in view coordinates, not drawable coordinates.
     */
    public void scaleAt(float scaleX, float scaleY, PointF pivot) {

        this.imageMatrix.postScale(scaleX, scaleY, pivot.x, pivot.y);
    }

    /**
     * Post-applied, so tx and ty are view pixels whatever the current scale or rotation.
     */
    public void translate(float tx, float ty) {
        this.imageMatrix.postTranslate(tx, ty);
    }

}
