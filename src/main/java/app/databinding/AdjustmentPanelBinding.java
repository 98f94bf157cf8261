/*
 * Abstract data-binding base for a panel of five seek bars, each paired with a text label and laid
 * out against one guideline. The subclass looks up the views and hands them to the constructor,
 * which stores them in public final fields. The static inflateView overloads inflate the
 * fragment_resize_text layout and cast the result to this type. The listener and viewModel fields
 * hold the two layout variables, which the subclass reads when it binds.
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

import editor.textadjust.AdjustViewModel;
import editor.textadjust.TextAdjustFragment;

public abstract class AdjustmentPanelBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ISeekBar seekBar1;
    @NonNull
    public final ISeekBar seekBar2;
    @NonNull
    public final ISeekBar seekBar3;
    @NonNull
    public final ISeekBar seekBar4;
    @NonNull
    public final ISeekBar seekBar5;
    @NonNull
    public final ITextView label1;
    @NonNull
    public final ITextView label2;
    @NonNull
    public final ITextView label3;
    @NonNull
    public final ITextView label4;
    @NonNull
    public final ITextView label5;
    // variables
    @Nullable
    protected TextAdjustFragment listener;

    @Nullable
    protected AdjustViewModel viewModel;

    /**
     * The constructor only stores references. localFieldCount goes straight to ViewDataBinding and
     * sets how many observable fields the subclass can register.
     */
    protected AdjustmentPanelBinding(Object bindingComponent, View root, int localFieldCount
        ,  Guideline guideline,
         ISeekBar seekBar1,
         ISeekBar seekBar2,
         ISeekBar seekBar3,
         ISeekBar seekBar4,
         ISeekBar seekBar5,
         ITextView label1,
         ITextView label2,
         ITextView label3,
         ITextView label4,
         ITextView label5) {
        super(bindingComponent, root, localFieldCount
        );

        this.guideline = guideline;

        this.seekBar1 = seekBar1;

        this.seekBar2 = seekBar2;

        this.seekBar3 = seekBar3;

        this.seekBar4 = seekBar4;

        this.seekBar5 = seekBar5;

        this.label1 = label1;

        this.label2 = label2;

        this.label3 = label3;

        this.label4 = label4;

        this.label5 = label5;

    }

    @NonNull
    public static AdjustmentPanelBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component. This is null unless one was set
        // through DataBindingUtil.
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdjustmentPanelBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated view is added to root. The cast holds only if the
        // binding created for this layout extends this class.
        return ((AdjustmentPanelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resize_text, root, attachToRoot, component));
    }
}
