/*
 * These functions bind data to views: recycler long clicks, selection feedback, item sizing,
 * palette colors, text, icons, fonts, Glide image loads, and the editor background. loadBackground
 * works out the editing area's size. A color background gets a square as wide as the display, and
 * an image gets its bitmap's aspect ratio within the height left between navigator dimensions. It
 * then resizes the StickerView, pulls stickers back inside the new bounds and writes that size
 * into the caller's sizeBackground Point. The rotation, layer and mask functions each push one
 * piece of background state onto an IBackgroundImageView. A null input either skips the binding or
 * falls back to a reset, a hidden state or an error image, depending on the function.
 */
package com.calnodor.art.dorreto.free.base.bindingAdapter

import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.base.extensions.container
import com.base.extensions.gone
import com.base.extensions.invisible
import com.base.extensions.load
import com.base.extensions.visible
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.getColorResource
import com.base.utils.getDimenPixelOffsetResource
import com.base.utils.getDisplay
import com.base.view.textview.ITextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.calnodor.art.dorreto.free.base.R
import app.visibility.VisibilityMode
import com.calnodor.art.dorreto.free.base.entities.BackgroundCategory
import com.calnodor.art.dorreto.free.base.entities.ColorPalette
import com.calnodor.art.dorreto.free.base.glide.FilterTransformation
import com.calnodor.art.dorreto.free.base.glide.SignatureLocalKey
import com.calnodor.art.dorreto.free.base.helper.BGStoreFilePathBuilder
import com.calnodor.art.dorreto.free.base.helper.StickerViewUtils
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundPerspective
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.view.IBackgroundImageView
import com.calnodor.art.dorreto.free.base.view.ItemView
import com.xiaopo.flying.sticker.StickerView

/**
 * The listener is set only when both listener and holder are present; otherwise any earlier
 * long-click listener stays. adapterPosition is read when the click happens, not at bind time, and
 * returning true consumes the long click.
 */
fun bindLongClickListener(v: View, onItemRecyclerViewListener: OnItemRecyclerViewListener?, holder: RecyclerView.ViewHolder?) {
    if (onItemRecyclerViewListener != null && holder != null) {
        v.setOnLongClickListener {
            onItemRecyclerViewListener.onItemLongClick(holder, holder.adapterPosition)
            true
        }
    }
}

/**
 * ImageViews and tagged views hide whenever selected or listSelected is null. Other views are left
 * untouched in that case, and BACKGROUND and HIGH_LIGHT change only CardViews.
 */
fun loadSelect(v: View, selected: Int?, listSelected: List<Int>?, typeSelection: VisibilityMode? = VisibilityMode.ZOOM) {
    // Image views and views tagged "selectBackground" only toggle their visibility
    if (v is ImageView || v.tag?.toString() == "selectBackground") {
        if (selected != null && listSelected != null && listSelected.container(selected)) {
            v.visible()
        } else {
            v.invisible()
        }
    } else {
        if (selected != null && listSelected != null && typeSelection != null) {
            when (typeSelection) {
                // The scale animates to 1.2 on selection and back to 1 otherwise, so rebinding a
                // recycled view also restores its size.
                VisibilityMode.ZOOM -> {
                    if (listSelected.container(selected)) {
                        v.animate().scaleY(1.2f).scaleX(1.2f).start()
                    } else {
                        v.animate().scaleY(1f).scaleX(1f).start()
                    }
                }
                VisibilityMode.BACKGROUND -> {
                    if (v is CardView) {
                        if (listSelected.container(selected)) {
                            v.setCardBackgroundColor(getColorResource(R.color.colorAccent))
                        } else {
                            v.setCardBackgroundColor(getColorResource(R.color.colorNormalBackgroundItem))
                        }
                    }
                }
                VisibilityMode.HIGH_LIGHT -> {
                    if (v is CardView) {
                        if (listSelected.container(selected)) {
                            v.setCardBackgroundColor(getColorResource(R.color.colorBackgroundColorPreview))
                        } else {
                            v.setCardBackgroundColor(getColorResource(R.color.colorPrimary))
                        }
                    }
                }
            }
        }
    }
}

/**
 * Integer division, so a 1080 px display with quant 4 gives 270 px per item; quant 0 throws
 * ArithmeticException. The view's layoutParams must already exist.
 */
fun fitScreen(v: View, quant: Int?) {
    if (quant != null) {
        val width = getDisplay().widthPixels / quant
        v.layoutParams.width = width
    }
}

fun bindColorForView(view: View, colorPaletteLiveData: ColorPalette?, position: Int?) {
    if (colorPaletteLiveData != null && position != null) {
        // getOrNull turns an out-of-range position into null, which hides the view. The return
        // inside run skips the gone() call when a color exists.
        colorPaletteLiveData.colors.getOrNull(position)?.run {
            view.visible()
            view.setBackgroundColor(this.value)
            return
        }

        view.gone()
    }
}

/**
 * A null text leaves whatever the recycled view showed before.
 */
fun loadTextItemView(v: ItemView, text: String?) {
    if (text != null) {
        v.findViewById<ITextView>(R.id.tvTextView).text = text
    }
}

fun loadIconItemView(v: ItemView, icon: Any?) {
    if (icon != null) {
        v.findViewById<ImageView>(R.id.imIcon).load(icon)
    }
}

fun loadImageCreated(v: ImageView, icon: Any?) {
    if (icon != null) {
        // im_placeholder is shown while the image loads.
        v.load(icon, R.drawable.im_placeholder)
    }
}

fun loadFilter(v: ImageView, typeFilter: String?, currentBackground: String?) {
    if (typeFilter == null) {
        return
    }
    // DiskCacheStrategy.ALL caches both the source and the transformed result. The signature built
    // from currentBackground becomes part of Glide's cache key, so different backgrounds with the
    // same filter do not share entries.
    val options: RequestOptions = RequestOptions()
            .transform(FilterTransformation(typeFilter))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .signature(SignatureLocalKey(currentBackground))
    // dontAnimate stops a fade when the filtered image replaces the previous one.
    Glide.with(v)
            .load(currentBackground)
            .apply(options)
            .dontAnimate()
            .into(v)
}

fun loadFont(v: TextView, typeface: Typeface?) {
    typeface?.let {
        v.setTypeface(it)
    }
}

fun bindBackgroundThumbnail(v: ImageView, category: BackgroundCategory?, position: Int?) {
    // A null position falls back to index 0. A missing category, missing data or out-of-range
    // index shows ic_error instead.
    category
            ?.data
            ?.getOrNull(position
                    ?: 0)
            ?.let {
                loadBackgroundStoreThumbnail(v, it)
                // The return keeps the error image from overwriting the thumbnail.
                return
            }

    v.load(R.drawable.ic_error)
}

fun loadBackgroundStoreThumbnail(v: ImageView, item: BackgroundCategory.Item?) {
    item ?: return
    // The cache key comes from the item id rather than the URL, and the thumbnail is fetched from
    // a fixed server by its thumbnail path.
    val cacheKey = BGStoreFilePathBuilder.getCacheKeyThumbnail(item.id)
    v.load("http://files.example:8797/${item.thumbnail}", cacheKey)
}

fun loadBackgroundRotation(v: IBackgroundImageView, backgroundRotation: StateBackgroundRotation?) {
    if (backgroundRotation == null) {
        return
    }

    v.rotation = backgroundRotation.rotation
    // The flip values are written straight in as scale factors, so -1 mirrors the view on that
    // axis and 1 leaves it as is.
    v.scaleX = backgroundRotation.flipH
    v.scaleY = backgroundRotation.flipV
}

fun loadBackgroundLayer(v: IBackgroundImageView, layer: StateBackgroundLayer?) {
    if (layer == null) {
        // Unlike loadMask and loadBackgroundRotation, a null layer actively clears the previous
        // layer.
        v.clearBackgroundLayer()
    } else {
        v.setBackgroundLayer(layer.color)
        // Opacity is a percentage. Converting to float first keeps 75 as 0.75f, where integer
        // division would give 0.
        v.setBackgroundOpacity(layer.opacity.toFloat() / 100)
    }
}

fun loadMask(v: IBackgroundImageView, mask: StateBackgroundBlackWhite?) {
    if (mask == null) {
        return
    }

    // A null mask keeps the mask already set.
    v.setMask(mask.type)
}

fun loadBackground(
        backgroundView: IBackgroundImageView,
        stickerView: StickerView,
        background: StateBackground?,
        sizeBackground: Point?,
        frameOutSize: View,
        backgroundPerspective: StateBackgroundPerspective?
) {
    // Only ColorBackground and ImageBackground are handled; a null or any other background changes
    // nothing.
    if (background is ColorBackground) {
        val cyreDorWidth = getDisplay().widthPixels
        stickerView.layoutParams.height = cyreDorWidth
        stickerView.layoutParams.width = cyreDorWidth
        stickerView.requestLayout()
        stickerView.invalidate()
        backgroundView.setBackgroundColor(background.color)
        backgroundView.reset()

        frameOutSize.setBackgroundColor(getColorResource(R.color.white))
        // sizeBackground is an output parameter, mutated in place so the caller learns the final
        // size.
        sizeBackground?.set(cyreDorWidth, cyreDorWidth)
        return
    }

    if (background is ImageBackground) {

        // With no bitmap yet, nothing changes but the function still returns.
        background.currentBitmap?.let { bitmap ->
            var perspectiveHorizontal = 0.0f
            var perspectiveVertical = 0.0f
            // Perspective defaults to 0 on both axes when none is stored.
            backgroundPerspective?.run {
                perspectiveHorizontal = horizontal
                perspectiveVertical = vertical
            }

            val device = getDisplay()

            val ratioBitmap = (bitmap.width).toFloat() / bitmap.height.toFloat()
            // This is the height the bitmap takes at full display width. For example, a 1080 px
            // display and a 2000x1000 bitmap give a ratio of 2.0 and 540 px.
            val cyreDorWidth = (device.widthPixels / ratioBitmap)
            val topHeight = getDimenPixelOffsetResource(R.dimen.navigatorBottomArrowTop)
            val arrowHeight = getDimenPixelOffsetResource(R.dimen.navigatorBottomArrow)
            val bottomHeight = getDimenPixelOffsetResource(R.dimen._50sdp)

            val topSpace = topHeight + arrowHeight
            // bottomSpace already includes topSpace.
            val bottomSpace = topSpace + bottomHeight

            // This is the height left over once the fitted image and the bottom space are
            // subtracted from the display height.
            val minHeight = device.heightPixels.toFloat() - bottomSpace - cyreDorWidth

            val navigatorMinHeight = getDimenPixelOffsetResource(R.dimen.navigatorMinHeight) + topSpace

            val backgroundHeight: Int
            val backgroundWidth: Int
            val over = getDimenPixelOffsetResource(R.dimen.backgroundOverSize)
            // Fit to the screen width while the navigator keeps its minimum height, otherwise shrink to the free height
            if (minHeight >= navigatorMinHeight) {
                backgroundWidth = device.widthPixels
                // Rounds up, so 540.3 becomes 541.
                backgroundHeight = Math.ceil(cyreDorWidth.toDouble()).toFloat().toInt()
                frameOutSize.setBackgroundColor(getColorResource(R.color.white))
            } else {
                // For example, with a 2000 px tall display, bottomSpace 300, navigatorMinHeight
                // 500, over 20 and a 750x1000 bitmap (fitted height 1440), minHeight is 260. That
                // falls below 500, so the height becomes min(1220, 1440) = 1220 and the width
                // becomes ceil(1220 × 0.75) = 915.
                backgroundHeight = minOf(device.heightPixels - bottomSpace - navigatorMinHeight + over, cyreDorWidth.toInt())
                backgroundWidth = Math.ceil((backgroundHeight * ratioBitmap).toDouble()).toFloat().toInt()
                frameOutSize.setBackgroundColor(getColorResource(R.color.colorBackgroundFullImage))
            }

            // The sticker view is resized before relocateOutBoundSticker, so stickers are moved
            // into the new bounds. It is invalidated only after they are moved.
            stickerView.layoutParams.width = backgroundWidth
            stickerView.layoutParams.height = backgroundHeight
            stickerView.requestLayout()
            StickerViewUtils.relocateOutBoundSticker(stickerView, backgroundWidth, backgroundHeight)
            stickerView.invalidate()
            sizeBackground?.set(backgroundWidth, backgroundHeight)

            backgroundView.setImageBitmap(bitmap)
            backgroundView.setPerspective(perspectiveVertical, perspectiveHorizontal)
            // Clears any color left by an earlier ColorBackground, since only the bitmap should
            // fill the view now.
            backgroundView.setBackgroundColor(Color.TRANSPARENT)
        }
        return
    }
}
