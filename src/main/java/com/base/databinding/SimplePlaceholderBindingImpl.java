/*
 * Concrete binding for simple_placeholder. It maps one bound view, tags it, and tracks pending
 * rebinds in a long of dirty flags whose reads and writes are all wrapped in synchronized blocks.
 * setVariable sends each BR ID to its setter, and every setter only stores its value.
 * invalidateAll sets a flag and requests a rebind, hasPendingBindings reports whether the flags
 * are non-zero, and executeBindings clears them without writing to any view.
 */
package com.base.databinding;

import java.util.List;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.base.BR;
import com.base.entities.BaseEntity;
import com.base.ui.mvvm.BindViewModel;

import java.util.HashMap;

public class SimplePlaceholderBindingImpl extends SimplePlaceholderBinding {

    /**
     * Both are null because the layout declares no included layouts and no extra ID-mapped views,
     * so mapBindings has nothing beyond its single slot to fill.
     */
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = null;
    }

    private @NonNull
    final View placeholderView;

    /**
     * Any non-zero value means a rebind is pending; the constructor narrows the initial all-bits
     * value to 0x200 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SimplePlaceholderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for a one-element array, whose only entry becomes placeholderView
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }

    private SimplePlaceholderBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // With zero local fields, the binding observes no observable objects, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0);

        this.placeholderView = (View) bindings[0];
        // Marks the mapped view with the plain string tag placeholder before the binding is
        // attached to root by setRootTag.
        this.placeholderView.setTag("placeholder");

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x200 is the only non-zero flag value assigned after construction; requestRebind
            // schedules executeBindings, which resets it to 0.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings use for their
            // writes, so the result reflects the latest completed update.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each BR ID maps to one setter through an unchecked cast, so a value of the wrong type
        // throws ClassCastException. An unknown ID returns false so the caller can tell the
        // variable was not handled.
        if (BR.path == variableId) {
            setPath((String) variable);
        } else if (BR.vm == variableId) {
            setVm((BindViewModel) variable);
        } else if (BR.header == variableId) {
            setHeader((String) variable);
        } else if (BR.expandable == variableId) {
            setExpandable((HashMap) variable);
        } else if (BR.stateSelection == variableId) {
            setStateSelection((Boolean) variable);
        } else if (BR.listener == variableId) {
            setListener((Class) variable);
        } else if (BR.selections == variableId) {
            setSelections((List<Integer>) variable);
        } else if (BR.holder == variableId) {
            setHolder((RecyclerView) variable);
        } else if (BR.data == variableId) {
            setData((BaseEntity) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable BaseEntity data) {
        // Like the other setters, this stores the value without touching mDirtyFlags or notifying
        // observers.
        this.mData = data;
    }

    @Override
    public void setExpandable(@Nullable HashMap expandable) {
        this.mExpandable = expandable;
    }

    @Override
    public void setHeader(@Nullable String header) {
        this.mHeader = header;
    }

    @Override
    public void setHolder(@Nullable RecyclerView holder) {
        this.mHolder = holder;
    }

    @Override
    public void setListener(@Nullable Class listener) {
        this.mListener = listener;
    }

    @Override
    public void setPath(@Nullable String path) {
        this.mPath = path;
    }

    @Override
    public void setSelections(@Nullable List<Integer> selections) {
        this.mSelections = selections;
    }

    @Override
    public void setStateSelection(@Nullable Boolean stateSelection) {
        this.mStateSelection = stateSelection;
    }

    @Override
    public void setVm(@Nullable BindViewModel vm) {
        this.mVm = vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag; no view properties are written here.
            mDirtyFlags = 0;
        }
    }
}
