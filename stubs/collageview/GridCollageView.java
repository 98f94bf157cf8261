package collageview;

import android.content.Context;

/** Stand-in for the collage view library (not served): the collage view for grid layouts. */
public class GridCollageView extends PieceCollageView {
    public GridCollageView(Context context) {
        super(context);
    }

    public void setOnSelectedListener(OnPieceSelectedListener listener) { selectedListener = listener; }
    public void setOnCancelListener(OnCollageCancelListener listener) { cancelListener = listener; }
}
