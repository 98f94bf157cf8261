/*
 * Abstract binding for the fragment_background_perspective layout that exposes a guideline, a
 * start and an end seek bar and a start and an end title as public final fields. It also keeps two
 * nullable variables typed as PerspectiveBackgroundFragment and PerspectiveBackgroundViewModel. A
 * subclass hands the views to the constructor, and the static inflate methods inflate the layout
 * and return the binding created for it, cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundViewModel;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment;

/**
 * Base for a panel with two seek bars and two titles. Subclasses set panelViewModel and
 * counterViewModel and bind them.
 */
public abstract class SeekBarPanelBinding5 extends androidx.databinding.ViewDataBinding {

    // views
    @androidx.annotation.NonNull
    public final Guideline guideline;
    @androidx.annotation.NonNull
    public final ISeekBar seekBarStart;
    @androidx.annotation.NonNull
    public final ISeekBar seekBarEnd;
    @androidx.annotation.NonNull
    public final ITextView titleStart;
    @androidx.annotation.NonNull
    public final ITextView titleEnd;
    // variables
    @androidx.annotation.Nullable
    protected PerspectiveBackgroundFragment panelViewModel;
    @androidx.annotation.Nullable
    protected PerspectiveBackgroundViewModel counterViewModel;

    protected SeekBarPanelBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , ISeekBar seekBarStart
        , ISeekBar seekBarEnd
        , ITextView titleStart
        , ITextView titleEnd
    ) {
        // Views are stored in the order guideline, start bar, end bar, start title, end title;
        // swapping two arguments of the same type would put them in the wrong fields with no
        // error.
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.seekBarStart = seekBarStart;
        this.seekBarEnd = seekBarEnd;
        this.titleStart = titleStart;
        this.titleEnd = titleEnd;
    }
    public static SeekBarPanelBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent, which is null when none was set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SeekBarPanelBinding5 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (SeekBarPanelBinding5)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_perspective, root, attachToRoot, bindingComponent);
    }
}
