/*
 * Abstract base for the dialog_confirm_delete_sticker layout binding, holding a DeleteDialog as
 * its callback. inflate creates the view with no parent and attachToRoot false, using the default
 * binding component unless one is passed in.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.dialog.DeleteDialog;
import com.calnodor.art.dorreto.free.base.R;

public abstract class SimpleItemBinding extends ViewDataBinding {

    // region Fields
    protected DeleteDialog mCallback;
    // endregion Fields

    protected SimpleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SimpleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SimpleItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // The cast relies on the runtime mapping this layout to a subclass of this type.
        return (SimpleItemBinding)inflateInternal(inflater, R.layout.dialog_confirm_delete_sticker, null, false, bindingComponent);
    }

}
