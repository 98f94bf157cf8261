/*
 * Puts a draggable text selection on a TextView: a background-color span marks the selected text,
 * and two small popup handles, one at each end, let the user move either end by whole characters
 * or whole lines. selectRange and enableSelection only record a pending range and set a dirty
 * flag. The view tree's pre-draw callback then clamps that range to the current text, fills the
 * shared Label, applies the span and places the handles. A scroll hides the handles until frames
 * stop arriving for 100 ms, and release must come last because it drops every reference.
 */
package widget.selection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;
import android.widget.TextView;
import app.label.state.Label;
import app.label.state.Spacing;
import kotlin.Pair;
import util.DisplayUtils;

/**
 * Built only through Builder; construction at once selects all text and registers view-tree and
 * touch listeners on the TextView, which stay until release removes them.
 */
public class SelectionController {
    /**
     * One end of the selection, drawn as a circle with one squared quadrant inside its own
     * PopupWindow so it floats over the TextView; its handle type says which Label end it moves
     * and is exchanged when the handles cross.
     */
    private class SelectionHandle extends View {
        private int handleType;
        /**
         * Raw screen point that drag deltas are measured from; it advances only by the width or
         * height actually stepped, so movement smaller than one character or line keeps
         * accumulating across move events.
         */
        private final PointF dragOffset = new PointF();
        /**
         * True when the handle sits near the screen edge it faces, which draws its pointed corner
         * on the other side.
         */
        private boolean flipped;
        private Paint paint;
        private PopupWindow popup;

        public SelectionHandle(Context context, int handleType) {
            super(context);
            this.handleType = handleType;
            initPopup();
        }

        /**
         * The paint reads handleColor from the controller, which is why the constructor sets that
         * field before creating the handles. Clipping is disabled so the popup may be placed
         * partly off screen near the edges.
         */
        private void initPopup() {
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setColor(handleColor);

            popup = new PopupWindow();
            popup.setContentView(this);
            popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setClippingEnabled(false);

            invalidate();
        }

        /**
         * Moves this handle's end by at most one character sideways and one line vertically per
         * call, and only when the drag distance exceeds that character's width or that line's
         * height. Example: with a 12 px character being passed over and dx of -15, the end steps
         * back one character and dragOffset.x shifts by 12, so the next event's dx is counted from
         * there. Steps that would land outside the parent's padded visible area are refused, and
         * after any step the handles swap roles if they crossed.
         */
        private void dragBy(float dx, float dy) {
            final Layout layout = textView.getLayout();

            // For the start handle the moving end is leading and the static end trailing; for the
            // end handle it is the reverse.
            Spacing movingLb = (handleType == HANDLE_START) ? selection.leading : selection.trailing;
            Spacing staticLb = (handleType == HANDLE_END) ? selection.leading : selection.trailing;

            // Tentative drag origin, copied into dragOffset only when a step is actually taken.
            PointF dragOffset2 = new PointF();
            dragOffset2.x = dragOffset.x;
            dragOffset2.y = dragOffset.y;

            boolean doDrag = false;
            boolean doStart = false;
            boolean doEdge = false;

            int width = 0;
            int height = 0;

            float hgap = 0;
            float vgap = 0;

            float nextX = 0;
            float nextY = 0;

            int nextLine = 0;
            int nextChar = 0;

            // Visible content size of the parent minus the TextView's padding; without a parent
            // both stay 0.
            if (textView.getParent() != null) {
                ViewGroup parent = (ViewGroup) textView.getParent();

                width = parent.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                height = parent.getHeight() - textView.getPaddingTop() - textView.getPaddingBottom();
            }

            // Candidate step of one character along the current line
            if (dx < 0) {
                // Left steps stop at the current line's start, the bound being one past it to
                // match the one-based value the start end stores.
                int start = layout.getLineStart(movingLb.after) + 1;

                if (movingLb.before > start) {
                    nextChar = movingLb.before - 1;
                    // The step width is the measured width of the single character being passed
                    // over.
                    hgap = textView.getPaint().measureText(textView.getText().charAt(movingLb.before - 2) + "");
                    doStart = true;

                    nextX = movingLb.offset.x - hgap;
                    dragOffset2.x = dragOffset.x - hgap;
                }
            } else {
                // Right steps stop at the current line's end offset.
                int end = layout.getLineEnd(movingLb.after);

                if (movingLb.before < end) {
                    nextChar = movingLb.before + 1;
                    hgap = textView.getPaint().measureText(textView.getText().charAt(movingLb.before) + "");
                    doStart = true;

                    nextX = movingLb.offset.x + hgap;
                    dragOffset2.x = dragOffset.x + hgap;
                }
            }

            if (doStart) {
                // A step whose new x would fall left of the scroll position or past the visible
                // width is dropped.
                if (nextX - scrollX < 0 || nextX - scrollX > width) {
                    doStart = false;
                }
            }

            // The step is committed only when the drag has gone farther than the character's
            // width.
            if (doStart && Math.abs(dx) > hgap) {
                movingLb.before = nextChar;
                movingLb.offset.x = nextX;

                dragOffset.x = dragOffset2.x;

                doDrag = true;
            }

            // Candidate step of one line up or down
            if (dy < 0) {
                if (movingLb.after > 0) {
                    nextLine = movingLb.after - 1;
                    // Upward steps use the current line's height as the distance.
                    vgap = layout.getLineBottom(movingLb.after) - layout.getLineTop(movingLb.after);

                    nextY = movingLb.offset.y - vgap;
                    dragOffset2.y = dragOffset.y - vgap;

                    // Upward steps are allowed only if the new line bottom stays at or below the
                    // scroll position.
                    doEdge = !(nextY - scrollY < 0);
                }
            } else {
                if (movingLb.after < layout.getLineCount() - 1) {
                    nextLine = movingLb.after + 1;
                    // Downward steps use the next line's height as the distance.
                    vgap = layout.getLineBottom(nextLine) - layout.getLineTop(nextLine);

                    nextY = movingLb.offset.y + vgap;
                    dragOffset2.y = dragOffset.y + vgap;

                    doEdge = !(nextY - scrollY > height);
                }
            }

            if (doEdge && Math.abs(dy) > vgap) {
                movingLb.after = nextLine;

                movingLb.offset.y = nextY;
                dragOffset.y = dragOffset2.y;

                // After a line change the character offset is re-derived from the same x on the
                // new line; the start end adds one to keep its one-based form, and x snaps to that
                // character's edge. An offset outside 1 to the text length leaves before and x
                // unchanged even though the line still changes.
                int ofs = layout.getOffsetForHorizontal(nextLine, movingLb.offset.x);

                if (handleType == HANDLE_START) ofs += 1;

                if (ofs >= 1 && ofs <= textView.length()) {
                    float x = (handleType == HANDLE_START)
                            ? layout.getPrimaryHorizontal(ofs - 1)
                            : layout.getPrimaryHorizontal(ofs);

                    movingLb.before = ofs;
                    movingLb.offset.x = x;

                    dragOffset.x = dragOffset2.x;
                }

                doDrag = true;
            }

            if (doDrag) {
                boolean swap = false;

                // The handles crossed each other: swap their roles
                if (handleType == HANDLE_START) {
                    if (movingLb.before > staticLb.before) {
                        staticLb.before = staticLb.before + 1;

                        swap = true;
                    }
                } else if (handleType == HANDLE_END) {
                    if (movingLb.before < staticLb.before) {
                        staticLb.before = staticLb.before - 1;

                        swap = true;
                    }
                }

                // Swaps the Label ends, the controller's handle references and both types, so this
                // handle keeps being dragged but now drives the other end; both then recompute
                // their flip and redraw.
                if (swap) {
                    SelectionHandle ohandle;

                    if (handleType == HANDLE_START) {
                        ohandle = endHandle;
                    } else {
                        ohandle = startHandle;
                    }

                    Spacing tmp = selection.leading;

                    selection.leading = selection.trailing;
                    selection.trailing = tmp;

                    SelectionHandle tmp2 = startHandle;

                    startHandle = endHandle;
                    endHandle = tmp2;

                    handleType = (handleType == HANDLE_START) ? HANDLE_END : HANDLE_START;
                    ohandle.handleType = (ohandle.handleType == HANDLE_START) ? HANDLE_END : HANDLE_START;

                    updateFlip();

                    invalidate();

                    ohandle.updateFlip();
                    ohandle.invalidate();
                } else {
                    updateFlip();

                    invalidate();
                }

                // Passes notify as true so the listener hears of user drags, unlike the pre-draw
                // path.
                applyHighlight(selection.leading.before, selection.trailing.before, true);
            }
        }

        /**
         * Refreshes the stored x of this handle's end from the layout and flips the handle when it
         * lies within two handle widths of the screen edge it faces, the same threshold
         * updateHandle uses. Does nothing before a layout exists.
         */
        private void updateFlip() {
            Layout layout = textView.getLayout();

            if (layout == null) return;

            if (handleType == HANDLE_START) {
                int sel = selection.leading.before;

                selection.leading.offset.x = layout.getPrimaryHorizontal(sel - 1);

                flipped = ((int) selection.leading.offset.x + computeLeftOffset() - scrollX) <= (handleSize + handlePadding * 2) * 2;
            } else if (handleType == HANDLE_END) {
                int width = DisplayUtils.getScreenWidth(context);
                int end = selection.trailing.before;

                int lineEnd = layout.getLineEnd(selection.trailing.after);

                // The trailing x is refreshed only while the end lies within its recorded line.
                if (end <= lineEnd) {
                    selection.trailing.offset.x = layout.getPrimaryHorizontal(end);
                }

                flipped = (width - ((int) selection.trailing.offset.x + computeLeftOffset() - scrollX)) <= (handleSize + handlePadding * 2) * 2;
            }
        }

        /**
         * Keeps an already shown popup on its end during scrolling and relayout, using
         * updateHandle's arithmetic: window x of the end, y at the line bottom, and a shift left
         * by one handle width for an unflipped start handle or a flipped end handle.
         */
        private void updatePopupPosition() {
            if (textView.getLayout() != null) {
                int x;
                int y;

                if (handleType == HANDLE_START) {
                    x = (int) selection.leading.offset.x + computeLeftOffset() - scrollX;
                    y = (int) selection.leading.offset.y + computeTopOffset() - scrollY;

                    if (x > (handleSize + handlePadding * 2) * 2) {
                        x -= handleSize + handlePadding * 2;
                    }
                } else if (handleType == HANDLE_END) {
                    int width = DisplayUtils.getScreenWidth(context);

                    x = (int) selection.trailing.offset.x + computeLeftOffset() - scrollX;
                    y = (int) selection.trailing.offset.y + computeTopOffset() - scrollY;

                    if ((width - x) <= (handleSize + handlePadding * 2) * 2) {
                        x -= handleSize + handlePadding * 2;
                    }
                } else {
                    x = 0;
                    y = 0;
                }

                try {
                    popup.update(x, y, -2, -2);
                } catch (Throwable t) {
                    // 忽略
                }
            }
        }

        /**
         * Besides dismissing the popup, removes the shared highlight span from the text and clears
         * the field, so the next applyHighlight creates a fresh span; resetState calls this for
         * both handles.
         */
        public void reset() {
            flipped = false;

            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }

            spannable.removeSpan(highlightSpan);

            highlightSpan = null;
        }

        public void hide() {
            if (popup != null && popup.isShowing()) {
                popup.dismiss();
            }
        }

        /**
         * Gravity 0 places the popup at the given window coordinates in the TextView's window.
         */
        public void showAt(int x, int y) {
            try {
                popup.showAtLocation(textView, 0, x, y);
            } catch (Throwable t) {
                // 忽略
            }
        }

        /**
         * Reports whether the popup is showing rather than view visibility; the pre-draw listener
         * relies on this to move only handles on screen.
         */
        @Override
        public boolean isShown() {
            return (popup != null) && popup.isShowing();
        }

        /**
         * A circle of diameter handleSize inset by the padding, plus a square over one quadrant to
         * form a pointed corner: top-right for an unflipped start handle, top-left for an
         * unflipped end handle, mirrored when flipped.
         */
        @Override
        protected void onDraw(Canvas canvas) {
            float x = handleSize / 2 + handlePadding;
            float y = handleSize / 2 + handlePadding;
            float r = handleSize / 2;

            canvas.drawCircle(x, y, r, paint);

            switch (handleType) {
                case HANDLE_START: {
                    if (flipped) {
                        canvas.drawRect(handlePadding, handlePadding, handlePadding + r, handlePadding + r, paint);
                    } else {
                        canvas.drawRect(x, handlePadding, x + r, r + handlePadding, paint);
                    }

                    break;
                }

                case HANDLE_END: {
                    if (flipped) {
                        canvas.drawRect(x, handlePadding, x + r, r + handlePadding, paint);
                    } else {
                        canvas.drawRect(handlePadding, handlePadding, handlePadding + r, handlePadding + r, paint);
                    }

                    break;
                }
            }
        }

        /**
         * A square of handleSize plus padding on both sides, the same size used in every edge
         * threshold.
         */
        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            setMeasuredDimension((handleSize + handlePadding * 2), (handleSize + handlePadding * 2));
        }

        /**
         * Touches are swallowed while a layout is pending, since Label offsets are stale until the
         * next pre-draw. Returning true for every event keeps the whole gesture on this handle;
         * actions other than down and move are ignored.
         */
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (layoutDirty) return true;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    dragOffset.x = event.getRawX();
                    dragOffset.y = event.getRawY();

                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    dragBy(event.getRawX() - dragOffset.x, event.getRawY() - dragOffset.y);

                    break;
                }
            }

            return true;
        }
    }

    /**
     * Handle size is in dp, 20 by default, and converted to pixels by the controller; both colors
     * default to app color resources. Each setter returns the builder for chaining.
     */
    public static class Builder {
        private TextView textView;
        private int handleColor;
        private float handleSize;
        private int highlightColor;

        public Builder(TextView textView) {
            this.textView = textView;
            this.handleColor = textView.getContext().getResources().getColor(com.calnodor.art.dorreto.free.base.R.color.selection_handle);
            this.handleSize = 20f;
            this.highlightColor = textView.getContext().getResources().getColor(com.calnodor.art.dorreto.free.base.R.color.selection_highlight);
        }

        public SelectionController build() {
            return new SelectionController(this);
        }

        public Builder setHandleColor(int handleColor) {
            this.handleColor = handleColor;

            return this;
        }

        public Builder setHandleSize(float handleSize) {
            this.handleSize = handleSize;

            return this;
        }

        public Builder setHighlightColor(int highlightColor) {
            this.highlightColor = highlightColor;

            return this;
        }
    }

    /**
     * Handle types identify which Label end a handle drives.
     */
    private static final int HANDLE_END = 2;
    private static final int HANDLE_START = 1;
    /**
     * Modes set by updateHandlePositions: MODE_TEXT shows both handles, MODE_HANDLE_START only the
     * start, MODE_HANDLE_END only the end, MODE_HANDLES neither, and MODE_DEFAULT is the state
     * after a reset.
     */
    private static final int MODE_DEFAULT = 0;
    private static final int MODE_HANDLES = 1;
    private static final int MODE_HANDLE_END = 3;
    private static final int MODE_HANDLE_START = 2;

    private static final int MODE_TEXT = 4;

    /**
     * A single span reused for every highlight; setting it again moves it to the new range.
     */
    private BackgroundColorSpan highlightSpan;

    private SelectionHandle startHandle;
    private SelectionHandle endHandle;

    private Spannable spannable;

    private TextView textView;
    private Context context;

    private int selectionMode;

    private final int handleColor;

    private final int handleSize;
    private final int highlightColor;

    /**
     * Never assigned in this class, so it stays 0 and sizes and thresholds come from handleSize
     * alone.
     */
    private int handlePadding = 0;
    /**
     * Scroll of whichever view scrolled, from the scroll listener; subtracted to turn layout
     * coordinates into visible ones.
     */
    private int scrollX;
    private int scrollY;

    /**
     * Reused buffer for getLocationInWindow.
     */
    private int[] location = new int[2];

    private PointF touchPoint = new PointF();

    /**
     * Shared pair of ends: leading.before is one past the span start, trailing.before is the span
     * end, each after is a line index, and each offset holds layout x and the line's bottom y.
     */
    private final Label selection;
    /**
     * Copy taken by disableSelection and handed out once by getSelectedOffsets.
     */
    private Label savedSelection;

    /**
     * Pending range from selectRange, applied and clamped at the next pre-draw; the initial
     * extremes clamp to the whole text.
     */
    private int selectionStart;
    private int selectionEnd;

    private boolean selectionEnabled;
    /**
     * Set while a pending range or re-enable waits for the next pre-draw; handle touches are
     * ignored meanwhile.
     */
    private boolean layoutDirty;
    /**
     * Set on the first scroll event; while set, every pre-draw pushes back the re-show task.
     */
    private boolean handlesHidden;

    private Runnable hideHandlesTask;

    private ViewTreeObserver observer;
    private ViewTreeObserver.OnPreDrawListener preDrawListener;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;

    private SelectionListener selectionListener;

    /**
     * handleColor is assigned before the handles are made because initPopup reads it, and
     * initialize runs last because selectAll needs the TextView.
     */
    private SelectionController(Builder builder) {
        this.selectionStart = Integer.MIN_VALUE;
        this.selectionEnd = Integer.MAX_VALUE;
        this.selectionEnabled = true;

        this.textView = builder.textView;
        this.context = textView.getContext();

        this.handleColor = builder.handleColor;

        this.handleSize = DisplayUtils.dpToPx(context, builder.handleSize);
        this.highlightColor = builder.highlightColor;

        this.selection = new Label();
        this.startHandle = new SelectionHandle(context, HANDLE_START);
        this.endHandle = new SelectionHandle(context, HANDLE_END);

        initialize();
    }

    /**
     * Returns to MODE_DEFAULT, dismisses both handles, removes the highlight through the handles'
     * reset and clears the Label.
     */
    private void resetState() {
        this.handlesHidden = false;
        this.selectionMode = MODE_DEFAULT;

        if (startHandle != null) startHandle.reset();
        if (endHandle != null) endHandle.reset();

        this.selection.reset();
    }

    /**
     * Window x of the TextView plus scrollX and left padding; callers subtract scrollX again, so
     * the net result is window position plus padding plus layout x.
     */
    private int computeLeftOffset() {
        textView.getLocationInWindow(location);

        return location[0] + scrollX + textView.getPaddingLeft();
    }

    private int computeTopOffset() {
        textView.getLocationInWindow(location);

        return location[1] + scrollY + textView.getPaddingTop();
    }

    /**
     * A dead observer is replaced by fetching the TextView's current one before listeners are
     * added or removed.
     */
    private ViewTreeObserver obtainViewTreeObserver() {
        if (observer == null || !observer.isAlive()) {
            observer = textView.getViewTreeObserver();
        }

        return observer;
    }

    /**
     * Leaving any non-default mode as MODE_HANDLES makes updateHandle keep both handles hidden
     * until updateHandlePositions recomputes the mode.
     */
    private void dismissHandles() {
        if (selectionMode != MODE_DEFAULT) {
            this.selectionMode = MODE_HANDLES;
        }

        if (startHandle != null) startHandle.hide();
        if (endHandle != null) endHandle.hide();
    }

    private void initialize() {
        selectAll();
        attachListeners();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void attachListeners() {
        // Runs once scrolling settles: it clears handlesHidden and re-places both handles, but
        // only when the mode is still MODE_HANDLES.
        hideHandlesTask = new Runnable() {
            @Override
            public void run() {
                if (selectionMode == MODE_HANDLES) {
                    handlesHidden = false;

                    updateHandlePositions();
                }
            }
        };

        // Takes the parent's scroll when the parent has scrolled, otherwise the TextView's own,
        // then hides the handles once per scroll burst.
        scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (textView.getParent() == null) {
                    scrollX = textView.getScrollX();
                    scrollY = textView.getScrollY();
                } else {
                    ViewGroup parent = (ViewGroup) textView.getParent();

                    if (parent.getScrollX() == 0 && parent.getScrollY() == 0) {
                        scrollX = textView.getScrollX();
                        scrollY = textView.getScrollY();
                    } else {
                        scrollX = parent.getScrollX();
                        scrollY = parent.getScrollY();
                    }
                }

                if (!handlesHidden) {
                    handlesHidden = true;

                    dismissHandles();
                }
            }
        };

        // Applies pending work before each frame: clamps the stored range to the current text
        // length, which may have changed since selectRange, rebuilds the Label, highlights without
        // notifying and places the handles. Example: a stored 3 to 20 on text now ten long becomes
        // 3 to 10. Returns true so drawing proceeds.
        preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (layoutDirty) {
                    layoutDirty = false;

                    int length = textView.getText().length();

                    int start = Math.min(Math.max(0, selectionStart), length);
                    int end = Math.max(Math.min(length, selectionEnd), 0);

                    updateSelectionRange(start, end);
                    applyHighlight(start, end, false);

                    updateHandlePositions();

                    if (startHandle != null) startHandle.invalidate();
                    if (endHandle != null) endHandle.invalidate();
                }

                // Every frame during a scroll reposts the task, so handles reappear only after
                // frames stop for 100 ms.
                if (handlesHidden) {
                    scheduleHide(100);
                }

                if (startHandle != null && startHandle.isShown()) {
                    startHandle.updatePopupPosition();
                }

                if (endHandle != null && endHandle.isShown()) {
                    endHandle.updatePopupPosition();
                }

                return true;
            }
        };

        // Records the down position and returns false so the TextView still handles the touch
        // itself.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    touchPoint.x = event.getX();
                    touchPoint.y = event.getY();
                }

                return false;
            }
        });

        obtainViewTreeObserver().addOnScrollChangedListener(scrollListener);
        obtainViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    /**
     * Removing first keeps at most one pending task; a delay of zero or less runs it at once.
     */
    private void scheduleHide(int delay) {
        textView.removeCallbacks(hideHandlesTask);

        if (delay <= 0) {
            hideHandlesTask.run();
        } else {
            textView.postDelayed(hideHandlesTask, delay);
        }
    }

    /**
     * Takes values in Label form, orders them, then moves the start back by one into a span start,
     * clamped at 0. Example: leading 3 and trailing 6 highlight [2, 6). The text is stored even
     * while disabled, but the span needs selectionEnabled and the listener needs notify; the
     * listener receives span offsets.
     */
    private void applyHighlight(int start, int end, boolean notify) {
        if (start > end) {
            int tmp = start;
            start = end;
            end = tmp;
        }

        if (start >= 1) {
            start--;
        } else {
            start = 0;
        }

        if (highlightSpan == null) {
            this.highlightSpan = new BackgroundColorSpan(highlightColor);
        }

        selection.text = spannable.subSequence(start, end).toString();

        if (selectionEnabled) {
            spannable.setSpan(highlightSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (selectionListener != null && notify) {
            selectionListener.onSelectionChanged(start, end);
        }
    }

    private void updateSelectionRange(int start, int end) {
        Layout layout = textView.getLayout();

        if (start <= 1) {
            selection.leading.before = 1;
            selection.leading.after = 0;
        } else {
            selection.leading.before = start;
            selection.leading.after = layout.getLineForOffset(start - 1);
        }

        if (end > textView.length()) {
            selection.trailing.before = textView.length();
            selection.trailing.after = textView.getLineCount() - 1;
        } else {
            selection.trailing.before = end;
            selection.trailing.after = layout.getLineForOffset(end - 1);
        }
    }

    /**
     * Computes window coordinates with y at the line bottom so the handle hangs below the text. A
     * start handle within two handle widths of the left edge is flipped in place; otherwise it
     * moves left one handle width so its corner meets the end. An end handle moves left only when
     * flipped near the right screen edge. Handles excluded by the mode are hidden instead.
     */
    private void updateHandle(SelectionHandle handle) {
        int x = 0;
        int y = 0;

        switch (handle.handleType) {
            case HANDLE_START: {
                x = (int) selection.leading.offset.x + computeLeftOffset() - scrollX;
                y = (int) selection.leading.offset.y + computeTopOffset() - scrollY;

                if (selectionMode == MODE_HANDLES || selectionMode == MODE_HANDLE_END) {
                    handle.hide();

                    return;
                }

                if (x <= (handleSize + handlePadding * 2) * 2) {
                    handle.flipped = true;
                } else {
                    handle.flipped = false;

                    x -= handleSize + handlePadding * 2;
                }

                break;
            }

            case HANDLE_END: {
                int width = DisplayUtils.getScreenWidth(context);

                x = (int) selection.trailing.offset.x + computeLeftOffset() - scrollX;
                y = (int) selection.trailing.offset.y + computeTopOffset() - scrollY;

                if (selectionMode == MODE_HANDLES || selectionMode == MODE_HANDLE_START) {
                    handle.hide();

                    return;
                }

                if ((width - x) <= (handleSize + handlePadding * 2) * 2) {
                    handle.flipped = true;

                    x -= handleSize + handlePadding * 2;
                } else {
                    handle.flipped = false;
                }

                break;
            }
        }

        handle.showAt(x, y);
    }

    private void updateHandlePositions() {
        Layout layout = textView.getLayout();

        int sb = selection.leading.before;
        int sa = selection.leading.after;

        int se = selection.trailing.before;
        int ea = selection.trailing.after;

        // If the end lies past its recorded line's end, x falls back to that line's width.
        int max = layout.getLineEnd(ea);

        selection.leading.offset.x = layout.getPrimaryHorizontal(sb - 1);
        selection.leading.offset.y = layout.getLineBottom(sa);

        if (se <= max) {
            selection.trailing.offset.x = layout.getPrimaryHorizontal(se);
        } else {
            selection.trailing.offset.x = layout.getLineWidth(ea);
        }

        selection.trailing.offset.y = layout.getLineBottom(ea);

        int x;
        int y;

        // An end counts as visible only if its layout point minus scroll lies inside the parent's
        // padded area; the parent is cast here, so the TextView must be attached to a ViewGroup.
        int width = (((ViewGroup) textView.getParent()).getWidth() - textView.getPaddingLeft() - textView.getPaddingRight());
        int height = (((ViewGroup) textView.getParent()).getHeight() - textView.getPaddingTop() - textView.getPaddingBottom());

        boolean visibleStart = false;
        boolean visibleEnd = false;

        x = (int) selection.leading.offset.x - scrollX;
        y = (int) selection.leading.offset.y - scrollY;

        if (x >= 0 && x <= width) visibleStart = true;
        if (y < 0 || y > height) visibleStart = false;

        x = (int) selection.trailing.offset.x - scrollX;
        y = (int) selection.trailing.offset.y - scrollY;

        if (x >= 0 && x <= width) visibleEnd = true;
        if (y < 0 || y > height) visibleEnd = false;

        if (textView.getText().length() == 0) {
            visibleStart = false;
            visibleEnd = false;
        }

        // Disabled selection forces MODE_HANDLES, so both handles hide.
        if (selectionEnabled) {
            if (visibleStart && visibleEnd) {
                selectionMode = MODE_TEXT;
            } else if (visibleStart) {
                selectionMode = MODE_HANDLE_START;
            } else if (visibleEnd) {
                selectionMode = MODE_HANDLE_END;
            } else {
                selectionMode = MODE_HANDLES;
            }
        } else {
            selectionMode = MODE_HANDLES;
        }

        if (startHandle != null) {
            updateHandle(startHandle);
        }

        if (endHandle != null) {
            updateHandle(endHandle);
        }
    }

    /**
     * Removes listeners and the pending task and drops all references; selectAll, selectRange and
     * enableSelection use the TextView, which is null afterwards, so release must be the last
     * call.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void release() {
        resetState();

        textView.removeCallbacks(hideHandlesTask);
        textView.setOnTouchListener(null);

        if (scrollListener != null) {
            obtainViewTreeObserver().removeOnScrollChangedListener(scrollListener);

            scrollListener = null;
        }

        if (preDrawListener != null) {
            obtainViewTreeObserver().removeOnPreDrawListener(preDrawListener);

            preDrawListener = null;
        }

        selection.reset();
        savedSelection = null;

        startHandle = null;
        endHandle = null;

        selectionListener = null;

        context = null;
        textView = null;
        spannable = null;
    }

    /**
     * Returns the start offset and inclusive end offset, each one less than the Label values and
     * clamped at 0; after selectAll on ten characters this is (0, 9). When the Label is empty, the
     * copy from disableSelection is used once and then cleared.
     */
    public Pair<Integer, Integer> getSelectedOffsets() {
        Label label;

        if (selection.isEmpty()) {
            label = (savedSelection != null) ? savedSelection : selection;
            savedSelection = null;
        } else {
            label = selection;
        }

        int start = label.leading.before - 1;
        int end = label.trailing.before - 1;

        if (start < 0) {
            start = 0;
        }

        if (end < 0) {
            end = 0;
        }

        return new Pair<>(start, end);
    }

    /**
     * Copies the Label before resetState clears it, so getSelectedOffsets can still report the
     * last range; a repeated call does nothing.
     */
    public void disableSelection() {
        if (!selectionEnabled) return;

        selectionEnabled = false;

        savedSelection = selection.clone();

        resetState();
    }

    public void selectAll() {
        selectRange(0, textView.getText().length());
    }

    /**
     * Both bounds are shifted up by one, clamped to the text length and ordered. Example: on ten
     * characters, selectRange(2, 5) stores 3 and 6, which later highlight [2, 6) and report (2,
     * 5). The text becomes a Spannable when needed since spans are set on it, and postInvalidate
     * triggers the pre-draw that applies the range.
     */
    public void selectRange(int start, int end) {
        int length = textView.getText().length();

        selectionStart = Math.min(Math.max(0, start) + 1, length);
        selectionEnd = Math.max(Math.min(length, end + 1), 0);

        start = selectionStart;

        selectionStart = Math.min(start, selectionEnd);
        selectionEnd = Math.max(start, selectionEnd);

        layoutDirty = true;

        if (!(textView.getText() instanceof Spannable)) {
            textView.setText(textView.getText(), TextView.BufferType.SPANNABLE);
        }

        spannable = ((Spannable) textView.getText());

        textView.postInvalidate();
    }

    public void setSelectionListener(SelectionListener listener) {
        this.selectionListener = listener;
    }

    /**
     * Marks the layout dirty so the stored range is highlighted again at the next pre-draw; does
     * nothing if already enabled.
     */
    public void enableSelection() {
        if (selectionEnabled) return;

        selectionEnabled = true;
        layoutDirty = true;

        textView.postInvalidate();
    }
}
