/*
 * Abstract data-binding base for the fragment_text_background_round_corner layout that exposes a
 * guideline, card, seek bar and label, and holds the fragment callbacks and a LiveDataProvider
 * view model for a subclass to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.roundcorner.LiveDataProvider;
import app.roundcorner.RoundCornerFragment;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.FitCardView;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

public abstract class SeekBarPanelBinding4 extends ViewDataBinding {

    protected RoundCornerFragment callbacks;
    public final FitCardView fitCard;
    public final Guideline guideline;
    public final ITextView label;
    public final ISeekBar seekBar;
    protected LiveDataProvider mViewModel;

    protected SeekBarPanelBinding4(Object obj, View view, int i, Guideline guideline2, FitCardView fitCardView, ISeekBar iSeekBar, ITextView iTextView) {
        // The constructor takes guideline, card, seek bar, then label, which differs from the
        // field declaration order.
        super(obj, view, i);
        this.guideline = guideline2;
        this.fitCard = fitCardView;
        this.seekBar = iSeekBar;
        this.label = iTextView;
    }

    public static SeekBarPanelBinding4 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Inflates with the default DataBindingComponent; z is the attachToParent flag.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeekBarPanelBinding4 inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast throws ClassCastException if the layout's generated binding is not a
        // SeekBarPanelBinding4.
        return (SeekBarPanelBinding4) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_text_background_round_corner, viewGroup, z, obj);
    }
}
