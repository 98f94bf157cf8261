package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calnodor.art.dorreto.free.base.R;

/**
 * Exposes a guideline, a seek bar and a value text. The two nullable variables, sliderViewModel
 * and panelViewModel, are held separately.
 */
public abstract class SeekBarPanelBinding11 extends ViewDataBinding {
    @Nullable
    protected app.seekbar.SeekBarViewModel sliderViewModel;

    protected SeekBarPanelBinding11(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.Guideline guideline, com.calnodor.art.dorreto.free.base.view.ISeekBar seekBar, com.base.view.textview.ITextView valueText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.seekBar = seekBar;
        this.valueText = valueText;
    }
    @Nullable
    protected app.seekbar.EraseBrushFragment panelViewModel;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline;
    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ISeekBar seekBar;
    @NonNull
    public final com.base.view.textview.ITextView valueText;

    /**
     * Inflates the view hierarchy represented by the specified root node in the XML layout
     * resource. The view hierarchy can be inflated into any view group by specifying the
     * ViewGroup to be the parent within which the view hierarchy will be inflated.
     *
     * @param inflater
     *         The LayoutInflater to inflate the view hierarchy with
     * @param root
     *         The ViewGroup to adopt the inflated view hierarchy into
     * @param attachToRoot
     *         True to adopt the inflated view hierarchy into the root view group
     * @return The binding of the inflated view hierarchy
     */
    @NonNull
    public static SeekBarPanelBinding11 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass a root even when attachToRoot is false so the root element's layout params are
        // resolved. With true, the hierarchy is added to root immediately.
        return inflateWithBindingComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeekBarPanelBinding11 inflateWithBindingComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The fixed layout id must belong to this binding's layout, or the cast throws
        // ClassCastException.
        return (SeekBarPanelBinding11)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brush_erase, root, attachToRoot, bindingComponent);
    }
}
