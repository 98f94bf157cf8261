/*
 * Declares a collage view's calls: padding, radius, spacing, pieces, selection, layout and piece
 * images, plus three listener callbacks.
 */
package collage;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

import java.util.List;

import layouts.CollageLayout;
import layouts.CollagePiece;

/** Stand-in for the collage view library (not served): what a collage view offers its host. */
public interface Collage {
    interface OnPieceSelectedListener {
        void onPieceSelected(CollagePiece piece, int position);
    }

    interface OnPieceUnSelectedListener {
        void onPieceUnSelected();
    }

    interface OnCollageCancelListener {
        void onCancel();
    }

    void draw(Canvas canvas);

    float getCollagePadding();

    float getCollageRadius();

    void setCollagePadding(float padding);

    void setCollageRadius(float radius);

    List<CollagePiece> getCollageGrids();

    float getSpacing();

    void setSpacing(float spacing);

    CollagePiece getSelectedPiece();

    void setSelectedPiece(CollagePiece piece);

    CollagePiece getPrevHandlingQueShotGrid();

    void setPrevHandlingQueShotGrid(CollagePiece piece);

    void setLayout(CollageLayout layout);

    void setLayoutAnimated(CollageLayout layout);

    void reset();

    void finish();

    void addPieceDrawable(Drawable drawable, String path);

    void setPieces(List<Drawable> drawables, List<String> paths);

    void setContents(List<Drawable> drawables, List<String> paths, List<Matrix> matrix);
}
