/*
 * Builds a RecyclerView adapter in two stages. The add and set methods only record creators, data,
 * listeners, a layout manager and a selection mode. attachTo then creates the adapter from those
 * values, wires the listeners, loads the data and attaches it all to the view. A selection mode,
 * which can also be set through enableClickToSelection, makes attachTo create a selecting adapter.
 * Live data is observed for the owner's lifetime, while touch handling and the layout manager take
 * effect only when a view is passed.
 */
package com.base.adapter.recyclerview.helper;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.base.adapter.recyclerview.adapter.ILiveDataAdapter;
import com.base.adapter.recyclerview.adapter.ISelectionAdapter;
import com.base.adapter.recyclerview.entities.ICreator;
import com.base.adapter.recyclerview.entities.ModeSelection;
import com.base.adapter.recyclerview.listener.OnViewHolderListener;
import com.base.listener.OnItemRecyclerViewListener;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Collects creators, data, listeners and a layout manager, then makes the adapter in attachTo:
 * an ISelectionAdapter when a selection mode was set, else an ILiveDataAdapter. attachTo gives the
 * raw adapter type, so callers assign or cast it to the item type they show.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class IAdapterBuilder {
    // attachTo copies these entries with putAll in insertion order. Creators added after attachTo
    // never reach that adapter.
    public final LinkedHashMap<Type, ICreator> creators = new LinkedHashMap<>();
    private RecyclerView.LayoutManager layoutManager;
    private LiveData<? extends List<?>> liveData;
    private List<?> normalData;
    private OnItemRecyclerViewListener itemListener;
    private OnItemRecyclerViewListener touchListener;
    private OnViewHolderListener viewHolderListener;
    private ModeSelection modeSelection;
    private boolean clickToSelection;

    public IAdapterBuilder addLayoutManager(RecyclerView.LayoutManager layoutManager) { this.layoutManager = layoutManager; return this; }

    public IAdapterBuilder addPreviewLiveData(LiveData<? extends List<?>> liveData) { this.liveData = liveData; return this; }

    // If both kinds of data are set, this list is shown first, and each non-null list from the
    // live data then replaces it.
    public IAdapterBuilder addPreviewNormalData(List<?> data) { this.normalData = data; return this; }

    public IAdapterBuilder addItemListener(OnItemRecyclerViewListener listener) { this.itemListener = listener; return this; }

    /** Taps and long presses are read from the list's touches, not from click listeners in the item views. */
    public IAdapterBuilder addItemTouchListener(OnItemRecyclerViewListener listener) { this.touchListener = listener; return this; }

    public IAdapterBuilder setViewHolderListener(OnViewHolderListener listener) { this.viewHolderListener = listener; return this; }

    public IAdapterBuilder setModeSelection(ModeSelection modeSelection) { this.modeSelection = modeSelection; return this; }

    /** A click on an item selects it (through changeSelect) before the item listener hears of it. */
    public IAdapterBuilder enableClickToSelection() {
        clickToSelection = true;
        // An existing mode is kept, and a later setModeSelection call still replaces it.
        if (modeSelection == null) modeSelection = ModeSelection.SINGLE;
        return this;
    }

    public ILiveDataAdapter attachTo(LifecycleOwner lifecycleOwner) { return attachTo(lifecycleOwner, null); }

    /**
     * Makes the adapter, shows normal data at once, follows the live data while the owner lives
     * (a null owner follows nothing), and sets the adapter and layout manager on the view if given.
     */
    public ILiveDataAdapter attachTo(LifecycleOwner lifecycleOwner, RecyclerView view) {
        ILiveDataAdapter adapter;
        if (modeSelection != null) {
            ISelectionAdapter selectionAdapter = new ISelectionAdapter();
            selectionAdapter.setModeSelection(modeSelection);
            adapter = selectionAdapter;
        } else {
            adapter = new ILiveDataAdapter();
        }
        adapter.getMCreator().putAll(creators);
        adapter.setViewHolderListener(viewHolderListener);
        OnItemRecyclerViewListener listener = itemListener;
        // enableClickToSelection sets a mode when none was set, so the adapter built above is then
        // an ISelectionAdapter, which the cast in onItemClick relies on. A click first selects the
        // item, then informs the listener. A long click is only passed on.
        if (clickToSelection) {
            ILiveDataAdapter selecting = adapter;
            adapter.setMOnItemListener(new OnItemRecyclerViewListener() {
                @Override
                public void onItemClick(@NonNull RecyclerView.ViewHolder v, int position) {
                    ((ISelectionAdapter) selecting).changeSelect(position, true);
                    if (listener != null) listener.onItemClick(v, position);
                }

                @Override
                public void onItemLongClick(@NonNull RecyclerView.ViewHolder holder, int position) {
                    if (listener != null) listener.onItemLongClick(holder, position);
                }
            });
        } else {
            // Without click selection, the item listener is set as it is, null included.
            adapter.setMOnItemListener(listener);
        }
        if (normalData != null) adapter.updatePreviewData(normalData);
        if (lifecycleOwner != null && liveData != null) {
            ILiveDataAdapter observing = adapter;
            // Null lists are ignored, so the list last shown stays.
            liveData.observe(lifecycleOwner, list -> { if (list != null) observing.updatePreviewData(list); });
        }
        // attachTo(owner) passes no view, so a touch listener is then never wired.
        if (view != null && touchListener != null) {
            OnItemRecyclerViewListener touch = touchListener;
            GestureDetector detector = new GestureDetector(view.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(@NonNull MotionEvent e) {
                    View child = view.findChildViewUnder(e.getX(), e.getY());
                    // The adapter position is passed on unchecked, and RecyclerView can report
                    // NO_POSITION for a child that is being removed or not yet laid out.
                    if (child != null) touch.onItemClick(view.getChildViewHolder(child), view.getChildAdapterPosition(child));
                    return child != null;
                }

                @Override
                public void onLongPress(@NonNull MotionEvent e) {
                    View child = view.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) touch.onItemLongClick(view.getChildViewHolder(child), view.getChildAdapterPosition(child));
                }
            });
            view.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                    detector.onTouchEvent(e);
                    // Returning false only lets the detector watch the touches, so scrolling and
                    // the children's own touch handling still work.
                    return false;
                }
            });
        }
        if (view != null) {
            // The layout manager is set before the adapter. Without either one, the view keeps
            // what it already had.
            if (layoutManager != null) view.setLayoutManager(layoutManager);
            view.setAdapter(adapter);
        }
        return adapter;
    }
}
