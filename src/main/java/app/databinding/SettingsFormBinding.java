/*
 * Abstract data-binding base for the dialog_select_size layout. It holds a radio group with two
 * radio buttons, two edit texts, an options layout and a RecyclerView, plus a ResizeDialog
 * variable named viewModel. inflate builds the layout with no parent, for a subclass to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ResizeDialog;
import com.base.view.edittextview.IEditText;
import com.calnodor.art.dorreto.free.base.R;

public abstract class SettingsFormBinding extends ViewDataBinding {

    protected ResizeDialog viewModel;
    public final LinearLayout optionsLayout;

    public final RadioButton firstRadioButton;

    public final IEditText firstEditText;
    public final RadioGroup radioGroup;

    public final RadioButton secondRadioButton;

    public final RecyclerView recyclerView;

    public final IEditText secondEditText;

    /**
     * The edit texts come first in the parameter list although the fields are declared in another
     * order; values are matched by position, not by name.
     */
    protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IEditText firstEditText, IEditText secondEditText, LinearLayout optionsLayout,
            RadioGroup radioGroup, RadioButton firstRadioButton, RadioButton secondRadioButton,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
        this.optionsLayout = optionsLayout;
        this.radioGroup = radioGroup;
        this.firstRadioButton = firstRadioButton;
        this.secondRadioButton = secondRadioButton;
        this.recyclerView = recyclerView;
    }

    public static SettingsFormBinding inflate(LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsFormBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflated without a parent, so the caller decides where the root is attached.
        return ViewDataBinding.<SettingsFormBinding>inflateInternal(inflater, R.layout.dialog_select_size,
                null, false, component);
    }

}
