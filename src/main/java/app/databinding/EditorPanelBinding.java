/*
 * Abstract base for the fragment_brush_line layout: exposes two cards, a guideline, two
 * RecyclerViews, a seek bar, a spacer and a label. It keeps a BrushViewModel and a BrushFragment
 * as variables for a subclass to bind, and inflates through the data binding library with an
 * optional parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import brush.BrushFragment;
import brush.BrushViewModel;
import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public abstract class EditorPanelBinding extends ViewDataBinding {

    protected BrushViewModel mStyleViewModel;
    protected BrushFragment mBackgroundViewModel;
    @NonNull
    public final CardView colorCard;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final RecyclerView imageRecyclerView;
    @NonNull
    public final ITextView label;
    @NonNull
    public final RecyclerView colorRecyclerView;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final ISeekBar seekBar;
    @NonNull
    public final Space spacer;
    /**
     * Parameter names differ from field names: bottomCard becomes colorCard, topCard becomes
     * imageCard, listView becomes colorRecyclerView and gridView becomes imageRecyclerView. A
     * subclass must therefore pass views in this parameter order, not in field order.
     */
    protected EditorPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView bottomCard
        , CardView topCard
        , Guideline guideline
        , RecyclerView listView
        , RecyclerView gridView
        , ISeekBar seekBar
        , Space spacer
        , ITextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.colorCard = bottomCard;
        this.imageCard = topCard;
        this.guideline = guideline;
        this.imageRecyclerView = gridView;
        this.colorRecyclerView = listView;
        this.label = label;
        this.seekBar = seekBar;
        this.spacer = spacer;
    }
    @NonNull
    public static EditorPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static EditorPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; with a null root nothing
        // is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brush_line, root, attachToRoot, component);
    }
}
