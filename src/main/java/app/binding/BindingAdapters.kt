/*
 * Data binding adapters that let layout XML attributes push nullable state into views. Data
 * binding calls them as static methods, which is why each one carries @JvmStatic inside this
 * object. Most adapters return early on null and leave the view as it was. Otherwise they forward
 * data to custom views, start Glide loads whose cache signatures come from ImageCacheKey, or set
 * activation, visibility, colors and sizes. The sizing adapters pass bitmap dimensions through
 * AspectFitter with a StickerRenderSize limit and resize the view to the result. No state is
 * shared between adapters, so each call depends only on its current arguments.
 */
package app.binding

import app.bitmap.AspectFitter
import app.bitmap.PremiumHelperWrapper
import app.bitmap2.FilterTransformation
import app.bitmap2.TransparentTransformation
import app.data.BackgroundStoreNames
import com.xiaopo.flying.sticker.Sticker
import app.sticker.render.StickerRenderSize
import app.transform.ImageCacheKey
import app.transform.RotateTransformation
import app.util.setSize
import app.visibility.VisibilityMode
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.base.extensions.container
import com.base.extensions.gone
import com.base.extensions.invisible
import com.base.extensions.load
import com.base.extensions.visible
import com.base.helper.typeface.TypefaceHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.display
import com.base.utils.getColorResource
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import com.calnodor.art.dorreto.free.base.entities.data.ColorGradient
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.entities.data.Filter
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.entities.ui.FeatureUI
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundFrame
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.view.GradientPreviewView
import com.calnodor.art.dorreto.free.base.view.IBackgroundImageView
import com.calnodor.art.dorreto.free.base.view.ItemBrushView
import com.calnodor.art.dorreto.free.base.view.ItemView
import com.calnodor.art.dorreto.free.base.view.StickerPreviewView
import com.calnodor.art.dorreto.free.base.view.ZoomStickerView
import model.rotation.Rotation

/**
 * Binding adapters xml
 */
object BindingAdapters {

    /**
     * A null title leaves the previous text on screen rather than clearing it. The same textItem
     * attribute is also used by the two-attribute iconItem adapter further down.
     */
    @BindingAdapter(value = ["textItem"], requireAll = true)
    @JvmStatic
    fun ItemView.setItemText(s: String?) {
        s?.let { binding.titleTwo.text = it }
    }

    /**
     * A null sticker keeps whatever sticker the preview already shows.
     */
    @BindingAdapter(value = ["sticker"], requireAll = true)
    @JvmStatic
    fun StickerPreviewView.bindSticker(c: Sticker?) {
        if (c == null) return
        this.setSticker(c)
    }

    /**
     * A null listener sets nothing, so any touch listener already on the view stays attached.
     */
    @BindingAdapter(value = ["onTouch"], requireAll = true)
    @JvmStatic
    @SuppressLint("ClickableViewAccessibility")
    fun View.setTouchListener(listener: View.OnTouchListener?) {
        if (listener == null) return
        this.setOnTouchListener { view, event -> listener.onTouch(view, event) }
    }

    /**
     * Resizes the sticker canvas to match the background. Image backgrounds are fitted into
     * StickerRenderSize.fitMaxSize() with their aspect ratio kept. Color backgrounds become a
     * square. An image background with no current bitmap, or any other background type, leaves the
     * size unchanged.
     */
    @BindingAdapter(value = ["zvBackground"], requireAll = true)
    @JvmStatic
    fun ZoomStickerView.fitStickerToBackground(background: StateBackground?) {
        when (background) {
            is ImageBackground -> {
                val bitmap = background.currentBitmap ?: return
                val maxSize = StickerRenderSize.fitMaxSize()
                val fitSize = AspectFitter.fit(bitmap.width, bitmap.height, maxSize)

                setSize(fitSize.width, fitSize.height)
            }
            is ColorBackground -> {
                // The square uses the display width for both sides, so a 1080 px wide screen gives
                // a 1080 by 1080 canvas.
                val displaySize = com.base.utils.display.widthPixels
                setSize(displaySize, displaySize)
            }
            else -> {}
        }
    }

    /**
     * Data binding calls this only when both attributes are set, but either value can still be
     * null. A null index falls back to 0.
     */
    @BindingAdapter(value = ["categoryThumbnail", "subCategoryIndex"], requireAll = true)
    @JvmStatic
    fun ImageView.loadCategoryThumbnail(category: BackgroundCategory?, index: Int?) {
        // A missing category, an empty data list or an index outside it all show the placeholder.
        // For example, index 5 on a list of 3 items makes getOrNull return null.
        category?.data?.getOrNull(index ?: 0)?.run { loadItemThumbnail(this) } ?: load(R.drawable.place_holder_3_2)
    }

    /**
     * Null inputs leave the view untouched. An index past the end of the palette hides the view
     * with gone.
     */
    @BindingAdapter(value = ["colorPalette", "item"], requireAll = true)
    @JvmStatic
    fun View.bindPaletteColor(palette: ColorPalette?, index: Int?) {
        if (palette == null || index == null) return
        val color = palette.colors.getOrNull(index)
        if (color != null) {
            visible()
            setBackgroundColor(color.value)
        } else {
            gone()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["feature"])
    fun ItemView.bindFeature(item: FeatureUI.Item?) {
        if (item == null) return
        binding.imageOne.setImageResource(item.feature.iconRes)
        binding.titleTwo.setText(item.feature.stringRes)
        // Locked features show the premium icon. Unlocked ones hide it, which also clears an icon
        // left over from an earlier bind.
        if (item.isLock) {
            setLeftIconResource(R.drawable.ic_premium)
        } else {
            hideLeftIcon()
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["iconItem", "textItem"], requireAll = true)
    fun bindIconAndText(view: ItemView, iconRes: Int?, textRes: Int?) {
        // Both resources are needed; if either is null, the icon and title stay as they were.
        if (iconRes == null || textRes == null) {
            return
        }
        view.binding.imageOne.setImageResource(iconRes)
        view.binding.titleTwo.setText(textRes)
    }

    @JvmStatic
    @BindingAdapter(value = ["onItemLongCLickListener", "viewHolder"])
    fun View.setItemLongClickListener(listener: OnItemRecyclerViewListener?, itemHolder: RecyclerView.ViewHolder?) {
        // The listener is registered only when both values are present. The position is read when
        // the long click happens, not when it is bound, so it reflects the holder's current
        // adapter position.
        if (listener != null && itemHolder != null) {
            setOnLongClickListener {
                listener.onItemLongClick(
                        itemHolder,
                        itemHolder.adapterPosition
                )
                // Returning true consumes the long click, so no regular click follows it.
                return@setOnLongClickListener true
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["selectedBrushType", "brushType"])
    fun bindBrushActivated(brushView: ItemBrushView, selectedBrushType: BrushType?, brushType: BrushType?) {
        // Two null brush types do not count as a match; the view is activated only for a non-null
        // selected type equal to its own.
        brushView.isActivated = selectedBrushType != null && selectedBrushType == brushType
    }

    @BindingAdapter("isActive")
    @JvmStatic
    fun bindActivated(v: View, isActive: Boolean?) {
        // A null value deactivates the view.
        v.isActivated = isActive ?: false
    }

    @BindingAdapter(value = ["background", "rotation"])
    @JvmStatic
    fun FrameLayout.bindCreatorBackground(type: CreatorBackgroundType?, rotation: Rotation?) {
        // A null type leaves the frame and its preview as they were.
        type ?: return

        // The frame must contain an ImageView with id imagePreview.
        val imageView = findViewById<ImageView>(R.id.imagePreview)
        when (type) {
            is CreatorBackgroundType.Color -> {
                imageView.setBackgroundColor(type.color)
                // Color and transparent backgrounds make the frame square by setting its height to
                // its last measured width.
                this@bindCreatorBackground.setSize(height = measuredWidth)
            }
            is CreatorBackgroundType.Image -> {
                // The load runs asynchronously and applies the rotation before the bitmap arrives.
                // The frame is resized only in onResourceReady, using imageMaxSize rather than the
                // fitMaxSize used by the sticker canvas.
                Glide.with(this@bindCreatorBackground)
                        .asBitmap()
                        .load(type.path)
                        .transform(RotateTransformation(rotation))
                        .into(object : CustomTarget<Bitmap>() {
                            // Clearing the request does nothing to imageView, which keeps the
                            // bitmap it was given.
                            override fun onLoadCleared(placeholder: Drawable?) {}

                            override fun onResourceReady(bitmap: Bitmap, transition: Transition<in Bitmap>?) {
                                val maxSize = StickerRenderSize.imageMaxSize()
                                val fitSize = AspectFitter.fit(bitmap.width, bitmap.height, maxSize)
                                // The unqualified setSize resolves to the enclosing FrameLayout,
                                // so the frame itself takes the fitted size.
                                setSize(fitSize.width, fitSize.height)

                                imageView.setImageBitmap(bitmap)
                            }
                        })
            }
            is CreatorBackgroundType.Transparent -> {
                imageView.setImageResource(R.drawable.bg_transparency)
                this@bindCreatorBackground.setSize(height = measuredWidth)
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["backgroundData"])
    fun bindBackgroundData(backgroundImageView: IBackgroundImageView, background: StateBackground?) {
        // A null background is skipped here. The frame and layer adapters below, unlike this one,
        // forward null to the view.
        background?.let { backgroundImageView.setBackgroundData(it) }
    }

    @JvmStatic
    @BindingAdapter(value = ["frameData"])
    fun bindFrame(backgroundImageView: IBackgroundImageView, frame: StateBackgroundFrame?) {
        backgroundImageView.setFrame(frame)
    }

    @JvmStatic
    @BindingAdapter(value = ["layerData"])
    fun bindLayer(backgroundImageView: IBackgroundImageView, frame: StateBackgroundLayer?) {
        backgroundImageView.setLayer(frame)
    }

    @BindingAdapter("itemThumbnail")
    @JvmStatic
    fun ImageView.loadItemThumbnail(item: BackgroundCategory.Item?) {
        item ?: return

        // The cache name comes from the item id. The thumbnail string is appended directly to the
        // base URL with nothing inserted between them.
        val name = BackgroundStoreNames.thumbnailName(item.id)
        load(PremiumHelperWrapper.baseUrl() + item.thumbnail, name)
    }

    @JvmStatic
    @BindingAdapter("filterThumbnail", "filterPath")
    fun ImageView.loadFilterPreview(filter: Filter?, path: String?) {
        if (filter == null || path == null) return

        // The filter is applied as a Glide transformation. The signature combines the path with
        // the filter's cacheKey, so each filter of the same image gets its own cache entry.
        // DiskCacheStrategy.ALL stores both the source and the filtered result.
        val options = RequestOptions()
                .transform(FilterTransformation(filter))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .signature(ImageCacheKey(path, filter.cacheKey))

        Glide.with(this)
                .load(path)
                .apply(options)
                .dontAnimate()
                .into(this)
    }

    @BindingAdapter("android:fontPath")
    @JvmStatic
    fun TextView.bindTypeface(path: String?) {
        path ?: return

        // Typefaces are obtained through TypefaceHelper by path; a null path keeps the current
        // typeface.
        typeface = TypefaceHelper.getOrInitTypeFace(path)
    }

    @BindingAdapter(value = ["gradientPreview"])
    @JvmStatic
    fun GradientPreviewView.bindGradient(gradient: ColorGradient?) {
        gradient ?: return

        setData(gradient)
    }

    @BindingAdapter(value = ["iconUrl"])
    @JvmStatic
    fun bindIconImage(view: ItemView, obj: Any?) {
        obj?.let {
            val imageView = view.binding.imageOne
            // Any model object is passed straight to load, and null leaves the icon unchanged.
            imageView.load(obj)
        }
    }

    @BindingAdapter(value = ["imageExtraSource"])
    @JvmStatic
    fun loadImage(imageView: ImageView, path: String?) {
        path ?: return

        // Paths under the premium base URL are loaded with a store name derived from the path and
        // a 3:2 placeholder. Every other path goes to a plain load.
        if (path.startsWith(PremiumHelperWrapper.baseUrl())) {
            val name = BackgroundStoreNames.getBackgroundPath(path)
            imageView.load(path, name, -1, R.drawable.place_holder_3_2)
        } else {
            imageView.load(path)
        }
    }

    @BindingAdapter(value = ["src"], requireAll = true)
    @JvmStatic
    fun loadImageWithPlaceholder(imageView: ImageView, obj: Any?) {
        obj?.let {
            // Null skips the load, so the view keeps its current image and no placeholder is
            // shown.
            imageView.load(obj, R.drawable.ic_place_holder)
        }
    }

    @BindingAdapter("maskType")
    @JvmStatic
    fun bindMask(backgroundImageView: IBackgroundImageView, mask: StateBackgroundBlackWhite?) {
        mask ?: return

        // Only the mask type is passed on; the rest of the state object is not used here.
        backgroundImageView.setMask(mask.type)
    }

    @BindingAdapter("shift")
    @JvmStatic
    fun bindPerspective(backgroundImageView: IBackgroundImageView, shift: StateBackgroundPerspective?) {
        shift ?: return

        // The state's integer shifts are converted to floats and passed in
        // vertical-then-horizontal order.
        val (vertical, horizontal) = shift.run { vertical to horizontal }
        backgroundImageView.setShift(vertical.toFloat(), horizontal.toFloat())
    }

    @BindingAdapter("transformPath")
    @JvmStatic
    fun loadTransformedImage(image: ImageView, path: String?) {
        path ?: return

        // The transparency transformation is applied on every load. The signature is built from
        // the path alone.
        val options = RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .signature(ImageCacheKey(path))
                .transform(TransparentTransformation(image.context))

        Glide.with(image.context)
                .load(path)
                .apply(options)
                .into(image)
    }

    @BindingAdapter("loadWithFade", "imageBackground")
    @JvmStatic
    fun loadUriWithFade(image: ImageView, path: Uri?, background: View?) {
        path ?: return

        // skipMemoryCache(true) bypasses the memory cache, so every bind decodes again from disk
        // or source.
        val options = RequestOptions()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .transform(TransparentTransformation(image.context))

        Glide.with(image.context)
                .load(path)
                .apply(options)
                .listener(object : RequestListener<Drawable?> {
                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable?>?,
                                                 dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        // The background view becomes fully opaque only once the image is ready.
                        // Returning false still lets Glide set the drawable on the target.
                        background?.also { it.alpha = 1f }
                        return false
                    }

                    // Returning false on failure lets Glide handle the error as usual, and the
                    // background keeps its alpha.
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>, isFirstResource: Boolean) = false
                })
                .into(image)
    }

    @BindingAdapter("itemIndex", "listVisibleMode", "visibleMode")
    @JvmStatic
    fun applyStateStyle(v: View, itemIndex: Int?, listVisible: List<Int>?, visibleMode: VisibilityMode?) {
        // Null inputs apply no style. A null or unlisted mode reaches the empty else branch and
        // also changes nothing.
        if (itemIndex == null || listVisible == null) return
        when (visibleMode) {
            VisibilityMode.ZOOM -> {
                // Any running animation is cleared first so the new scale starts from the current
                // state. Selected items scale to 1.2, so a 100 px item appears 120 px wide; others
                // return to 1.
                v.clearAnimation()
                if (listVisible.container(itemIndex)) {
                    v.animate().scaleY(1.2f).scaleX(1.2f).start()
                } else {
                    v.animate().scaleY(1f).scaleX(1f).start()
                }
            }
            VisibilityMode.BACKGROUND -> {
                if (listVisible.container(itemIndex)) {
                    v.setBackgroundColor(getColorResource(R.color.bg_white_opacity))
                } else {
                    v.setBackgroundColor(getColorResource(R.color.seperate_color))
                }
            }
            VisibilityMode.HIGH_LIGHT -> {
                // Highlighting only affects CardView and ImageView. A CardView gets its card color
                // changed; an ImageView gets an SRC_IN tint; any other view is left unchanged.
                if (v is CardView) {
                    if (listVisible.container(itemIndex)) {
                        v.setCardBackgroundColor(getColorResource(R.color.md_red_900))
                    } else {
                        v.setCardBackgroundColor(getColorResource(R.color.item_background))
                    }
                } else if (v is ImageView) {
                    if (listVisible.container(itemIndex)) {
                        v.setColorFilter(getColorResource(R.color.md_red_900), PorterDuff.Mode.SRC_IN)
                    } else {
                        v.setColorFilter(getColorResource(R.color.item_background_icon), PorterDuff.Mode.SRC_IN)
                    }
                }
            }
            VisibilityMode.CHANGE_VISIBLE -> {
                // Whether an item counts as selected here comes from
                // listVisible.container(itemIndex), the same test every mode uses.
                if (listVisible.container(itemIndex)) {
                    v.visible()
                } else {
                    v.invisible()
                }
            }
            VisibilityMode.ACTIVATED -> {
                v.isActivated = listVisible.container(itemIndex)
            }
            else -> {
            }
        }
    }
}
