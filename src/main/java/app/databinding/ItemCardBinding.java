/*
 * Declares the data-binding type for a card layout with an image, a title and a subtitle. It
 * exposes those views as non-null fields and keeps two protected variables for a concrete binding.
 * The inflate overloads create fragment_background_store_detail through
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;

import app.preview.EditorViewModel;
import app.preview.PreviewFragment;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ItemCardBinding extends ViewDataBinding {

    protected EditorViewModel toolModel;
    protected PreviewFragment editorModel;
    @NonNull
    public final CardView card;
    @NonNull
    public final AppCompatImageView image;
    @NonNull
    public final ITextView title;
    @NonNull
    public final ITextView subtitle;

    /**
     * Only stores views already found by the concrete binding. _localFieldCount goes to
     * ViewDataBinding, which sizes its observable-field tracking from it.
     */
    protected ItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView card, AppCompatImageView image, ITextView title, ITextView subtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    @NonNull
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_background_store_detail, root, attachToRoot, component);
    }
}
