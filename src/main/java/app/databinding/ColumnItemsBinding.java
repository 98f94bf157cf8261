/*
 * Abstract data-binding base for a layout of three cards, six images, four titles and a guideline.
 * A generated subclass hands the views to the constructor and fills in the handler and listener
 * fields. Both static inflate methods end in ViewDataBinding.inflateInternal. The three-argument
 * form supplies the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.view.textview.ITextView;

import app.ui.purchase.ImageActionHandler;
import app.ui.purchase.PurchaseFragment;
import com.calnodor.art.dorreto.free.base.R;

public abstract class ColumnItemsBinding extends ViewDataBinding {


    @NonNull
    public final Guideline guideline;
    @NonNull
    public final CardView firstCard;
    @NonNull
    public final ITextView fifthTitle;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ITextView firstTitle;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final ImageView sixthImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ITextView sixthTitle;
    @NonNull
    public final ITextView thirdTitle;
    @NonNull
    public final CardView secondCard;
    @NonNull
    public final CardView thirdCard;
    @NonNull
    public final ImageView secondImage;

    /**
     * The parameter order differs from the order the fields are declared in. Callers must pass
     * views in parameter order, because two views of the same type swapped by mistake would still
     * compile.
     */
    protected ColumnItemsBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guideline, CardView firstCard, ImageView firstImage, ITextView firstTitle, ImageView secondImage, ImageView thirdImage, ITextView thirdTitle, ImageView fourthImage, CardView secondCard, ImageView fifthImage, ITextView fifthTitle, CardView thirdCard, ImageView sixthImage, ITextView sixthTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.firstCard = firstCard;
        this.firstImage = firstImage;
        this.firstTitle = firstTitle;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.thirdTitle = thirdTitle;
        this.fourthImage = fourthImage;
        this.secondCard = secondCard;
        this.fifthImage = fifthImage;
        this.fifthTitle = fifthTitle;
        this.thirdCard = thirdCard;
        this.sixthImage = sixthImage;
        this.sixthTitle = sixthTitle;
    }

    /**
     * handler and listener are set by subclass setters and stay null until then.
     */
    protected PurchaseFragment handler;

    protected ImageActionHandler listener;

    @NonNull
    public static ColumnItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil.getDefaultComponent returns the component installed with
        // setDefaultComponent, or null if none was installed.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ColumnItemsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // inflateInternal inflates the layout and returns the binding registered for it, typed as
        // the generic result assigned to ColumnItemsBinding.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_congratulation, parent, attachToParent, component);
    }
}
