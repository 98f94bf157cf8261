/*
 * Abstract data-binding base for a single slider panel: a seek bar, a value text and a guideline.
 * It holds a SliderState and a BlurFragment as layout variables. The inflateView overloads inflate
 * fragment_background_blur and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import ui.blur.BlurFragment;
import ui.blur.SliderState;

public abstract class SeekBarPanelBinding3 extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ISeekBar seekBar;
    @NonNull
    public final ITextView valueText;
    // variables
    @Nullable
    protected SliderState sliderState;

    @Nullable
    protected BlurFragment sliderListener;

    protected SeekBarPanelBinding3(Object bindingComponent, View root, int localFieldCount
        ,  Guideline guideline,
         ISeekBar seekBar,
         ITextView valueText) {
        super(bindingComponent, root, localFieldCount
        );

        this.guideline = guideline;

        this.seekBar = seekBar;

        this.valueText = valueText;

    }

    @NonNull
    public static SeekBarPanelBinding3 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set through DataBindingUtil, which is null if none
        // was set.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SeekBarPanelBinding3 inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding created for this layout extends SeekBarPanelBinding3.
        // With attachToRoot true, the view is added to root.
        return ((SeekBarPanelBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_blur, root, attachToRoot, component));
    }
}
