package collageview;

import android.content.Context;

/** Stand-in for the collage view library (not served): the collage view for mask layouts. */
public class TouchCollageView extends PieceCollageView {
    public TouchCollageView(Context context) {
        super(context);
    }

    public void setSelectedListener(OnPieceSelectedListener listener) { selectedListener = listener; }
    public void setCancelListener(OnCollageCancelListener listener) { cancelListener = listener; }
}
