/*
 * Base binding for a sticker layer list item. It carries four nullable bindable inputs: the
 * selected positions, the view holder, a StickerItemListener and the StickerLayerUI.Item. It also
 * holds four final views: back, delete and front icons and a StickerPreviewView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.base.adapter.recyclerview.viewholder.IViewHolder;
import com.calnodor.art.dorreto.free.base.entities.ui.StickerLayerUI;
import com.calnodor.art.dorreto.free.base.view.StickerPreviewView;

import java.util.List;

import app.presenter.sticker.StickerItemListener;

public abstract class AbstractStickerItemBinding extends ViewDataBinding {

    @Nullable
    @Bindable
    protected List<java.lang.Integer> positions;
    @Nullable
    @Bindable
    protected IViewHolder viewHolder;
    @Nullable
    @Bindable
    protected StickerItemListener callback;
    @Nullable
    @Bindable
    protected StickerLayerUI.Item item;
    // views
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final AppCompatImageView deleteIcon;
    @NonNull
    public final AppCompatImageView frontIcon;
    @NonNull
    public final StickerPreviewView preview;

    /**
     * All four views are stored in final fields, so a subclass must resolve every one of them
     * before calling this constructor.
     */
    protected AbstractStickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView backIcon, AppCompatImageView deleteIcon, AppCompatImageView frontIcon, StickerPreviewView preview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.frontIcon = frontIcon;
        this.preview = preview;
    }

}
