/*
 * Abstract binding for the fragment_text_border layout that exposes six views as public final
 * fields and keeps two nullable variables, a BorderColorFragment handler and a
 * BorderColorViewModel. A concrete subclass passes the views to the constructor, and the static
 * inflate methods inflate the layout and return the binding created for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.text.bordercolor.BorderColorFragment;
import app.text.bordercolor.BorderColorViewModel;

public abstract class ListPanelBinding extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerView;
    @androidx.annotation.NonNull
    public final ISeekBar seekBar;
    @androidx.annotation.NonNull
    public final SwitchCompat switchView;
    @androidx.annotation.NonNull
    public final ITextView subtitleView;
    @androidx.annotation.NonNull
    public final ITextView titleView;
    // variables
    @androidx.annotation.Nullable
    protected BorderColorFragment listHandler;
    @androidx.annotation.Nullable
    protected BorderColorViewModel listViewModel;

    /**
     * Each view is stored as given with no null check; the fields are marked non-null, so a
     * subclass is expected to pass views it found in the layout.
     */
    protected ListPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , RecyclerView recyclerView
        , ISeekBar seekBar
        , SwitchCompat switchView
        , ITextView subtitleView
        , ITextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.switchView = switchView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
    public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default DataBindingComponent from DataBindingUtil, which is
        // null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ListPanelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // ListPanelBinding.
        return (ListPanelBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_border, root, attachToRoot, bindingComponent);
    }
}
