/*
 * Holds the views of the text curve fragment layout: a root layout with a seek bar and three texts
 * for label, value and unit. The inflate methods pass that layout id to the data binding library,
 * which creates the concrete binding. The protected constructor stores the views in public final
 * fields. panelPresenter holds a FitCardHandler and panelModel a FitCardViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.fitcard.FitCardHandler;
import app.fitcard.FitCardViewModel;
import com.calnodor.art.dorreto.free.base.R;

public abstract class SeekBarPanelBinding7 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.calnodor.art.dorreto.free.base.view.ISeekBar seekBar;
    @NonNull
    public final com.base.view.textview.ITextView unitText;
    @NonNull
    public final com.base.view.textview.ITextView valueText;
    @NonNull
    public final com.base.view.textview.ITextView labelText;
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Three parameters share the ITextView type. A subclass that swapped label, value or unit
     * would still compile but bind the wrong text view.
     */
    protected SeekBarPanelBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout rootLayout
        , com.calnodor.art.dorreto.free.base.view.ISeekBar seekBar
        , com.base.view.textview.ITextView labelText
        , com.base.view.textview.ITextView valueText
        , com.base.view.textview.ITextView unitText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
        this.unitText = unitText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.rootLayout = rootLayout;
    }
    @NonNull
    public static SeekBarPanelBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SeekBarPanelBinding7 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent) {
        // With attachToParent true the root is added to container. With false, container only
        // supplies layout params.
        return (SeekBarPanelBinding7)inflateInternal(inflater, R.layout.fragment_text_curve, container, attachToParent, bindingComponent);
    }

    /** The {@link FitCardHandler} bound to this panel. */
    protected FitCardHandler panelPresenter;
    /** The {@link FitCardViewModel} bound to this panel. */
    protected FitCardViewModel panelModel;
}
