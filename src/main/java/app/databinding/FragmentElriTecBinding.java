/*
 * Abstract data binding for the activity_fit_backround screen. It exposes the layout's views as
 * final fields and keeps an ElriTecActivity and a CyreDorViewModel as binding variables. A
 * subclass looks up the views and passes them to the constructor in a fixed order. The inflate
 * methods build the whole tree from the layout with no parent view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel;
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.ElriTecActivity;
import com.calnodor.art.dorreto.free.base.view.ItemView;
import com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView;
import com.calnodor.art.dorreto.free.base.view.fit.editor.ElriTecEditorView;
import com.zoomable.layout.zoomablelayout.ZoomableLayout;

public abstract class FragmentElriTecBinding extends ViewDataBinding {

    /**
     * Each field is assigned once in the constructor from the matching parameter, so the parameter
     * order, not the field name, decides which view lands where.
     */
    public final ElriTecView backgroundView;
    public final ZoomableLayout zoomableLayout;
    public final LinearLayout container;
    public final ElriTecEditorView editorView;
    public final FrameLayout topFrame;
    public final FrameLayout bottomFrame;
    public final LinearLayout leftPanel;
    public final ItemView itemOne;
    public final ItemView itemTwo;
    public final ItemView itemThree;
    public final ItemView itemFour;
    public final LinearLayout bottomPanel;
    public final View divider;

    /**
     * Binding variables for a subclass to set; both start null.
     */
    protected ElriTecActivity activity;
    protected CyreDorViewModel presenter;

    protected FragmentElriTecBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ElriTecView backgroundView, ZoomableLayout zoomableLayout, LinearLayout container,
            ElriTecEditorView editorView, FrameLayout topFrame,
            FrameLayout bottomFrame, LinearLayout leftPanel, ItemView itemOne, ItemView itemTwo,
            ItemView itemThree, ItemView itemFour, LinearLayout bottomPanel, View divider

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.backgroundView = backgroundView;
        this.zoomableLayout = zoomableLayout;
        this.container = container;
        this.editorView = editorView;
        this.topFrame = topFrame;
        this.bottomFrame = bottomFrame;
        this.leftPanel = leftPanel;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.bottomPanel = bottomPanel;
        this.divider = divider;
    }

    /**
     * Uses DataBindingUtil's default component. The result is not attached to anything, so the
     * caller must place its root view.
     */
    public static FragmentElriTecBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentElriTecBinding inflate(LayoutInflater inflater, Object component
    ) {
        // A null parent with false means no layout params are taken from a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_fit_backround, null, false, component);
    }
}
