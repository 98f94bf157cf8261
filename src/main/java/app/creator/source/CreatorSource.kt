package app.creator.source

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.colorpicker.ColorPickerFragment
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener2
import app.databinding.ItemMenuBinding
import app.databinding.ThreeItemBinding
import app.fragment.FragmentFactory
import app.presenter.list.GradientColorFragment
import app.sticker.BitmapSticker
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import sticker.position.StickerPositionFragment
import ui.textcolor.TextColorFragment

/** The bitmap-sticker editor panel: colour and gradient (shown for a sticker under a colour filter), border, position and opacity. */
class CreatorSource : BaseCreatorFragment<ItemViewModel, ItemMenuBinding>(ItemViewModel::class.java), ViewReadyListener2 {

    companion object {
        /** The panel opened for a newly picked bitmap sticker. */
        fun defaultPicker(): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = CreatorSource()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ItemMenuBinding =
        ThreeItemBinding.inflate(inflater, container, false) as ItemMenuBinding

    // BindFragment binds the view model (itemData) and this panel (itemActions).
    override fun onViewReady(savedInstanceState: Bundle?) {
        // Runs on every selection change, including a cleared selection.
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { sticker ->
            var isColor = false
            // Only bitmap stickers update proStatus; other stickers leave the previous value.
            if (sticker is BitmapSticker) {
                val useColorFilter = sticker.state.isUseColorFilter
                val stateColor = sticker.state.stateColor
                viewModel.proStatus.post(useColorFilter)
                // The swatch shows only for a solid ColorText under the color filter.
                if (useColorFilter && stateColor is ColorText) {
                    isColor = true
                    binding.secondItem.setColorSelected(stateColor.color)
                }
            }
            if (!isColor) binding.secondItem.hideCardBackground()
        }
    }

    fun onFirstItemClick() = creatorViewModel.openFragment(TextColorFragment.createProvider(ColorType.ORNAMENT))

    // Color and gradient panels both open with ColorType.ORNAMENT.
    fun onSecondItemClick() {
        creatorViewModel.openFragment(ColorPickerFragment.createFactory(ColorType.ORNAMENT))
        logSimpleEvent("click_change_color_bitmap")
    }

    fun onThirdItemClick() {
        creatorViewModel.openFragment(object : FragmentFactory {
            override fun create(): Fragment = StickerPositionFragment.create()
        })
        logSimpleEvent("click_change_position")
    }

    fun onBoundView1Click() = creatorViewModel.openFragment(GradientColorFragment.factory(ColorType.ORNAMENT))

    fun onBoundView2Click() = creatorViewModel.openFragment(BitmapBorderFragment.factory())

    // The two other items name no panel of the tree, so they do nothing.
    fun onBoundView3Click() {}

    fun onBoundView4Click() {}
}
