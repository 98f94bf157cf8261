/*
 * Abstract data binding for the fragment_text_template layout. It exposes a guideline, a
 * RecyclerView, an ISeekBar, a SwitchCompat and two ITextView labels, with a TextTemplateFragment
 * and a TextTemplateViewModel as variables. The constructor only stores the views a subclass
 * passes in. The inflate methods create the tree under the given parent and attach it only when
 * attachToRoot is true.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.base.view.textview.ITextView;
import com.calnodor.art.dorreto.free.base.R;
import com.calnodor.art.dorreto.free.base.view.ISeekBar;

import app.textedit.TextTemplateFragment;
import app.textedit.TextTemplateViewModel;

public abstract class SwitchSettingBinding extends ViewDataBinding {

    public final Guideline guideline;
    public final RecyclerView recyclerView;
    public final ISeekBar seekBar;
    public final SwitchCompat switchView;
    public final ITextView titleText;
    public final ITextView subtitleText;

    /**
     * Both start null; nothing in this class sets them.
     */
    protected TextTemplateFragment listItemState;
    protected TextTemplateViewModel switchState;

    protected SwitchSettingBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            Guideline guideline, RecyclerView recyclerView, ISeekBar seekBar, SwitchCompat switchView,
            ITextView titleText, ITextView subtitleText

    ) {
        super(_bindingComponent, _root, _localFieldCount);

        this.guideline = guideline;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.switchView = switchView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Delegates with DataBindingUtil's default component; the deprecated overload takes the
     * component explicitly.
     */
    public static SwitchSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SwitchSettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component
    ) {
        // With attachToRoot true, root must be the parent that receives the new view; with false
        // it only supplies layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_text_template, root, attachToRoot, component);
    }
}
