/*
 * Subclasses implement layout, which adds pieces through addPiece; initialize empties the area
 * list before calling it, so repeated calls rebuild the areas instead of piling them up.
 */
package app.image;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import layouts.CollageLayout;
import layouts.CollageLayoutInfo;

/** Stand-in for the collage layout library's mask layout (not served): free-shaped pieces, each with an optional mask. */
public abstract class DefaultCollageLayout implements CollageLayout {
    public static class AreaInfo {
        public String maskPath = "";
        public String shape = "";
    }

    public static class Info implements CollageLayoutInfo {
        public String id = "";
        public float ratio = 1f;
        public List<AreaInfo> areaInfo = new ArrayList<>();
    }

    public static class Area {
        public final RectF areaRect;
        public final Matrix transform;
        public final Path path;
        public final Drawable maskDrawable;
        public final String maskPath;

        Area(RectF areaRect, Matrix transform, Path path, Drawable maskDrawable, String maskPath) {
            this.areaRect = areaRect;
            this.transform = transform;
            this.path = path;
            this.maskDrawable = maskDrawable;
            this.maskPath = maskPath;
        }
    }

    private final RectF bounds = new RectF();
    private final List<Area> areas = new ArrayList<>();
    private float ratio = 1f;

    public abstract void layout(Context context);

    @Override
    public void initialize(Context context) {
        areas.clear();
        layout(context);
    }

    public void setOuterBounds(RectF rect) {
        bounds.set(rect);
    }

    public RectF getBounds() {
        return bounds;
    }

    /** Width to height of the layout. */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public List<Area> getAreas() {
        return areas;
    }

    protected void addPiece(RectF area, Matrix transform, Path clip, Drawable mask, String maskPath) {
        areas.add(new Area(area, transform, clip, mask, maskPath));
    }
}
