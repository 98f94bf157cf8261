package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import addtext.TextStateModel;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity;

/**
 * Base for the add-text screen. The six final views are set once, in constructor argument order;
 * subclasses bind viewModel and activity.
 */
public abstract class AddTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final com.base.view.edittextview.IEditText editText;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final android.view.View separator;
    public final com.base.view.textview.ITextView titleView;
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    protected TextStateModel viewModel;
    protected AddTextActivity activity;

    protected AddTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout RootLayout
        , com.base.view.edittextview.IEditText EditText
        , com.google.android.material.tabs.TabLayout TabLayout
        , android.view.View Separator
        , com.base.view.textview.ITextView TitleView
        , androidx.viewpager.widget.ViewPager ViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.rootLayout = RootLayout;
        this.editText = EditText;
        this.tabLayout = TabLayout;
        this.separator = Separator;
        this.titleView = TitleView;
        this.viewPager = ViewPager;
    }

    /**
     * Inflates this binding's layout using the default binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @return The binding of the inflated layout.
     */
    public static AddTextBinding inflate(LayoutInflater inflater) {
        // Uses the process-wide default component, so binding adapters supplied through it apply
        // here too.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates this binding's layout using the given binding component.
     * @param inflater The {@link LayoutInflater inflater} to be used to create the views.
     * @param component The binding component used to perform binding.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    public static AddTextBinding inflate(LayoutInflater inflater, Object component
    ) {
        // Inflated with no parent and attachToRoot false, so the caller must attach the root. The
        // cast fails if this resource inflates a different binding class.
        return ((AddTextBinding)androidx.databinding.ViewDataBinding
            .inflateInternal(inflater, R.layout.activity_add_text, null, false, component));
    }
}
