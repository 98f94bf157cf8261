/*
 * Abstract data binding for the fragment_brush_neon layout. It exposes a guideline, a
 * RecyclerView, two ISeekBar controls and three ITextView labels, and holds a NeonBrushViewModel
 * and a NeonBrushFragment as variables. The constructor only stores the views a subclass finds.
 * inflate builds the tree under the given parent and attaches it only when attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import lanletor.NeonBrushFragment;
import lanletor.NeonBrushViewModel;

public abstract class SeekBarTextBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final RecyclerView recyclerView;
    public final ISeekBar seekBarOne;
    public final ISeekBar seekBarTwo;
    public final ITextView textOne;
    public final ITextView textTwo;
    public final ITextView textThree;

    /**
     * Both variables start null and are not set anywhere in this class.
     */
    protected NeonBrushViewModel seekBarState;
    protected NeonBrushFragment textState;

    protected SeekBarTextBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, RecyclerView recyclerView, ISeekBar seekBarOne, ISeekBar seekBarTwo,
            ITextView textOne, ITextView textTwo, ITextView textThree

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.seekBarOne = seekBarOne;
        this.seekBarTwo = seekBarTwo;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    /**
     * Uses DataBindingUtil's default component; the four-argument form takes an explicit one and
     * passes the parent straight on.
     */
    public static SeekBarTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeekBarTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_brush_neon, root, attachToRoot, component);
    }
}
