/*
 * Abstract data-binding base for a mask picker layout. It holds a MaskBackgroundFragment and a
 * MaskImageHandler for a subclass to assign. Both inflate methods reach
 * ViewDataBinding.inflateInternal, and the three-argument form supplies the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.mask.MaskBackgroundFragment;
import app.mask.MaskImageHandler;
import com.calnodor.art.dorreto.free.base.R;

public abstract class MaskImageBinding extends ViewDataBinding {

    /**
     * Both fields stay null until a subclass setter assigns them.
     */
    protected MaskBackgroundFragment maskListener;
    protected MaskImageHandler imageListener;

    protected MaskImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static MaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MaskImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The layout's root is attached to the parent only when attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_black_white, parent, attachToParent, component);
    }
}
