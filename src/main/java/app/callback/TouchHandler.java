package app.callback;

import android.view.MotionEvent;
import android.view.View;

/** The bindings' touch callback: passes a touch on to the binding with the view's source id. */
public final class TouchHandler implements View.OnTouchListener {
    final TouchCallback mListener;
    final int mSourceId;

    public TouchHandler(TouchCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return mListener.onTouch(mSourceId, view, event);
    }

    public interface TouchCallback {
        boolean onTouch(int sourceId, View view, MotionEvent event);
    }
}
