/*
 * Abstract data-binding holder for an image-picker bottom sheet whose only variable is the
 * ImagePickerFragment model. Both inflate methods inflate the fragment_collage_image_replace
 * layout through ViewDataBinding.inflateInternal. The non-deprecated form only fills in
 * DataBindingUtil's default component and forwards to the other one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.picker.ImagePickerFragment;
import com.calnodor.art.dorreto.free.base.R;

public abstract class BottomSheetBinding extends ViewDataBinding {

    protected ImagePickerFragment model;

    protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast requires that layout to be generated with a BottomSheetBinding subclass;
        // otherwise it throws ClassCastException.
        return (BottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_collage_image_replace, root, attachToRoot, dataBindingComponent);
    }

    public static BottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
