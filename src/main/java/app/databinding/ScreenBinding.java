/*
 * Abstract data-binding base for the dialog_confirm_clone_sticker layout, holding an
 * ActionConfirmDialog as its bound viewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.ActionConfirmDialog;

import com.calnodor.art.dorreto.free.base.R;

public abstract class ScreenBinding extends ViewDataBinding {

    protected ActionConfirmDialog viewModel;

    protected ScreenBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public static ScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflateWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScreenBinding inflateWithComponent(LayoutInflater layoutInflater, Object obj) {
        // Inflated with a null parent and attachToParent false, so the root view is returned
        // unattached for the caller to place.
        return (ScreenBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_confirm_clone_sticker, null, false, obj);
    }
}
