/*
 * Keeps one list of pieces that layout, drawing and touch share. layoutAreas rebuilds each piece's
 * area whenever the padding, size, layout or contents change; it grows the list to the area count
 * but never shrinks it, and a piece beyond the areas gets an empty area that onDraw skips. Images
 * arrive through setContents, which resets each matrix or copies the given one, or through
 * addPieceDrawable, which fills the selected piece, else the first empty one, else a new one.
 * Touch is off until setTouchEnable(true). ACTION_CANCEL calls the cancel listener. Only ACTION_UP
 * picks a piece, the first area in list order that holds the point, and a miss clears the
 * selection. Several setters store nothing.
 */
package collageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.image.DefaultCollageLayout;
import collage.Collage;
import com.telvivo.grid.GridCollageLayout;
import layouts.CollageLayout;
import layouts.CollagePiece;

/**
 * Stand-in for the collage view library (not served): lays the layout's areas over the view less its view padding
 * (each grid area inset by the collage padding, a mask layout's bounds inset by it), draws each piece's image
 * centre-cropped into its area (corners rounded by the radius) and reports
 * the piece a tap lands in. The selected piece turns by the degrees given to setSpacing (the collage's rotate),
 * and reset and finish flip it vertically and horizontally.
 */
public abstract class PieceCollageView extends View implements Collage {
    private final List<CollagePiece> pieces = new ArrayList<>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CollageLayout layout;
    private CollagePiece selectedPiece, prevHandlingPiece;
    private float padding, radius, spacing;
    private boolean touchEnable;
    private int selectedLineColor;
    OnPieceSelectedListener selectedListener;
    OnPieceUnSelectedListener unSelectedListener;
    OnCollageCancelListener cancelListener;

    public PieceCollageView(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public void setTouchEnable(boolean enable) { touchEnable = enable; }
    public void setNeedDrawLine(boolean need) { }
    public void setNeedDrawOuterLine(boolean need) { }
    public void setLineSize(float size) { linePaint.setStrokeWidth(size); }
    public void setLineColor(int color) { }
    public void setSelectedLineColor(int color) { selectedLineColor = color; }
    public void setHandleBarColor(int color) { }
    public void setAnimateDuration(int duration) { }
    public void setUnSelectedListener(OnPieceUnSelectedListener listener) { unSelectedListener = listener; }

    @Override public float getCollagePadding() { return padding; }
    @Override public float getCollageRadius() { return radius; }
    @Override public void setCollagePadding(float padding) { this.padding = padding; layoutAreas(); }
    @Override public void setCollageRadius(float radius) { this.radius = radius; invalidate(); }
    @Override public List<CollagePiece> getCollageGrids() { return pieces; }
    @Override public float getSpacing() { return spacing; }
    @Override public void setSpacing(float spacing) {
        this.spacing = spacing;
        transformSelected(new Matrix(), spacing, 1f, 1f);
    }
    @Override public CollagePiece getSelectedPiece() { return selectedPiece; }
    @Override public void setSelectedPiece(CollagePiece piece) { selectedPiece = piece; }
    @Override public CollagePiece getPrevHandlingQueShotGrid() { return prevHandlingPiece; }
    @Override public void setPrevHandlingQueShotGrid(CollagePiece piece) { prevHandlingPiece = piece; }
    @Override public void setLayout(CollageLayout layout) { this.layout = layout; layoutAreas(); }
    @Override public void setLayoutAnimated(CollageLayout layout) { setLayout(layout); }
    @Override public void finish() { transformSelected(new Matrix(), 0f, -1f, 1f); }

    @Override public void reset() { transformSelected(new Matrix(), 0f, 1f, -1f); }

    /** Turns and flips the selected piece's image about its area's centre. */
    private void transformSelected(Matrix change, float degrees, float scaleX, float scaleY) {
        if (selectedPiece == null) return;
        RectF bounds = new RectF();
        selectedPiece.area.computeBounds(bounds, true);
        change.setRotate(degrees, bounds.centerX(), bounds.centerY());
        change.postScale(scaleX, scaleY, bounds.centerX(), bounds.centerY());
        selectedPiece.matrix.postConcat(change);
        invalidate();
    }

    @Override public void addPieceDrawable(Drawable drawable, String path) {
        CollagePiece target = selectedPiece;
        for (int i = 0; target == null && i < pieces.size(); i++) if (pieces.get(i).drawable == null) target = pieces.get(i);
        if (target == null) pieces.add(target = new CollagePiece());
        target.drawable = drawable;
        target.path = path;
        invalidate();
    }

    @Override public void setPieces(List<Drawable> drawables, List<String> paths) {
        setContents(drawables, paths, null);
    }

    @Override public void setContents(List<Drawable> drawables, List<String> paths, List<Matrix> matrix) {
        while (pieces.size() < drawables.size()) pieces.add(new CollagePiece());
        for (int i = 0; i < drawables.size(); i++) {
            CollagePiece piece = pieces.get(i);
            piece.drawable = drawables.get(i);
            piece.path = paths.get(i);
            piece.matrix.reset();
            if (matrix != null) piece.matrix.set(matrix.get(i));
        }
        layoutAreas();
    }

    @Override public void setPadding(int left, int top, int right, int bottom) {
        super.setPadding(left, top, right, bottom);
        layoutAreas();
    }

    @Override protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutAreas();
    }

    /** The layout's areas, in its order, over the view less the padding; piece i fills area i. */
    private void layoutAreas() {
        List<Path> areas = new ArrayList<>();
        RectF outer = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (layout instanceof GridCollageLayout && !outer.isEmpty()) {
            GridCollageLayout grid = (GridCollageLayout) layout;
            grid.setOuterBounds(outer);
            grid.setPadding(padding);
            grid.initialize(getContext());
            for (int i = 0; i < grid.getAreaCount(); i++) areas.add(grid.getArea(i).getAreaPath());
        } else if (layout instanceof DefaultCollageLayout && !outer.isEmpty()) {
            DefaultCollageLayout mask = (DefaultCollageLayout) layout;
            outer.inset(padding, padding);
            mask.setOuterBounds(outer);
            mask.initialize(getContext());
            for (DefaultCollageLayout.Area area : mask.getAreas()) {
                Path path = area.path != null ? area.path : new Path();
                if (area.path == null) path.addRect(area.areaRect, Path.Direction.CW);
                areas.add(path);
            }
        }
        while (pieces.size() < areas.size()) pieces.add(new CollagePiece());
        for (int i = 0; i < pieces.size(); i++) {
            pieces.get(i).area.reset();
            if (i < areas.size()) pieces.get(i).area.set(areas.get(i));
        }
        invalidate();
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF bounds = new RectF(), turned = new RectF();
        Paint corners = new Paint();
        corners.setPathEffect(new CornerPathEffect(radius));
        for (CollagePiece piece : pieces) {
            if (piece.drawable == null || piece.area.isEmpty()) continue;
            piece.area.computeBounds(bounds, true);
            float scale = Math.max(bounds.width() / Math.max(1, piece.drawable.getIntrinsicWidth()),
                    bounds.height() / Math.max(1, piece.drawable.getIntrinsicHeight()));
            float w = piece.drawable.getIntrinsicWidth() * scale, h = piece.drawable.getIntrinsicHeight() * scale;
            piece.drawable.setBounds(Math.round(bounds.centerX() - w / 2), Math.round(bounds.centerY() - h / 2),
                    Math.round(bounds.centerX() + w / 2), Math.round(bounds.centerY() + h / 2));
            Path clip = new Path();
            if (radius > 0) corners.getFillPath(piece.area, clip); else clip.set(piece.area);
            // A turned image is scaled up about the centre until it covers its area again.
            turned.set(piece.drawable.getBounds());
            piece.matrix.mapRect(turned);
            float cover = Math.max(1f, Math.max(bounds.width() / turned.width(), bounds.height() / turned.height()));
            canvas.save();
            canvas.clipPath(clip);
            canvas.scale(cover, cover, bounds.centerX(), bounds.centerY());
            canvas.concat(piece.matrix);
            piece.drawable.draw(canvas);
            canvas.restore();
        }
        if (selectedPiece != null) {
            linePaint.setColor(selectedLineColor);
            canvas.drawPath(selectedPiece.area, linePaint);
        }
    }

    @Override public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnable) return false;
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL && cancelListener != null) cancelListener.onCancel();
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        Region clip = new Region(0, 0, Math.max(1, getWidth()), Math.max(1, getHeight()));
        for (int i = 0; i < pieces.size(); i++) {
            Region region = new Region();
            region.setPath(pieces.get(i).area, clip);
            if (region.contains((int) event.getX(), (int) event.getY())) {
                selectedPiece = pieces.get(i);
                invalidate();
                if (selectedListener != null) selectedListener.onPieceSelected(selectedPiece, i);
                return true;
            }
        }
        selectedPiece = null;
        invalidate();
        if (unSelectedListener != null) unSelectedListener.onPieceUnSelected();
        return true;
    }
}
