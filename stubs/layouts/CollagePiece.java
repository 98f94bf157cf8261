package layouts;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

/** Stand-in for the collage view library (not served): one piece of a collage, its image and the layout area it fills. */
public class CollagePiece {
    public Drawable drawable;
    public String path = "";
    public final Matrix matrix = new Matrix();
    public final Path area = new Path();

    public Drawable getDrawable() {
        return drawable;
    }

    public String getPath() {
        return path;
    }

    public Matrix getMatrix() {
        return matrix;
    }
}
