/*
 * Declares the binding type for the text opacity fragment layout, holding final references to a
 * guideline, a FitCardView, a seek bar and a title text, plus protected panelState and panelModel
 * slots. inflate calls inflateWithComponent with the default binding component, which inflates
 * fragment_text_opacity and casts the result to this type.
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
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import ui.textcolor.CardPanelState;
import ui.textcolor.TextColorFragment;

public abstract class FitCardPanelBinding extends ViewDataBinding {

    /**
     * panelState holds a CardPanelState and panelModel the TextColorFragment, and subclasses
     * assign both.
     */
    protected CardPanelState panelState;
    protected TextColorFragment panelModel;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final FitCardView cardView;
    @NonNull
    public final ISeekBar seekBar;
    @NonNull
    public final ITextView titleText;

    /**
     * The four views are stored unchanged; the component and local field count go to
     * ViewDataBinding.
     */
    protected FitCardPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guideline
        , FitCardView cardView
        , ISeekBar seekBar
        , ITextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.cardView = cardView;
        this.seekBar = seekBar;
        this.titleText = titleText;
    }

    @NonNull
    public static FitCardPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FitCardPanelBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // returned view; with true, the view is added to root during inflation.
        return (FitCardPanelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_opacity, root, attachToRoot, bindingComponent);
    }
}
