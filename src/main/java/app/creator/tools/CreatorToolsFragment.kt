package app.creator.tools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import app.adjust.AdjustFragment
import app.colorpalette.ColorPaletteFragment
import app.colorpicker.ColorPickerFragment
import app.colortype.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.ItemGridBinding
import app.fitcard.FitCardHandler
import app.fontstyle.FontViewModel
import app.fragment.FragmentFactory
import app.presenter.list.GradientColorFragment
import app.template.ColorViewModel
import app.text.bordercolor.BorderColorFragment
import app.text.neoncolor.NeonColorFragment
import app.text.sticker.TextSticker
import app.text.textcolor.TextColorFragment
import app.dorreto.texture.TextureFragment
import app.textshadow.TextShadowFragment
import collage.ui2.BackgroundToolFragment
import com.calnodor.art.dorreto.free.base.state.entities.NeonTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.ShadowTextEffect
import com.calnodor.art.dorreto.free.base.state.entities.StateTextEffect
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.view.ItemView
import editor.textadjust.TextAdjustFragment
import font.viewmodel.FontPickerFragment
import stickerview.Sticker

class CreatorToolsFragment : BaseCreatorFragment<ItemMenuViewModel, ItemGridBinding>(ItemMenuViewModel::class.java),
    ViewReadyListener {
    companion object {
        /**
         * Each create call returns a new fragment built with no arguments, so no state is passed
         * in.
         */
        class Factory : FragmentFactory {
            override fun create(): Fragment = CreatorToolsFragment.newFragment()
        }

        fun newFragment(): CreatorToolsFragment = CreatorToolsFragment()

        fun createFragmentFactory(): FragmentFactory = Factory()
    }

    /**
     * Color.TRANSPARENT (0) means "no color" and hides the card, so a fully transparent color can
     * never show as selected.
     */
    private fun applyColor(view: ItemView, @ColorInt color: Int) {
        if (color != Color.TRANSPARENT) {
            view.setColorSelected(color)
        } else {
            view.hideCardBackground()
        }
    }

    private fun applyBorderColor(color: Int) {
        applyColor(binding.itemBorder, color)
    }

    /**
     * Shadow and neon are shown as exclusive: the active effect gets its color and the other item
     * is cleared. Any other effect clears both.
     */
    private fun applyTextEffect(effect: StateTextEffect) {
        when (effect) {
            is ShadowTextEffect -> {
                applyColor(binding.itemShadow, effect.color)
                applyColor(binding.itemNeon, Color.TRANSPARENT)
            }
            is NeonTextEffect -> {
                applyColor(binding.itemShadow, Color.TRANSPARENT)
                applyColor(binding.itemNeon, effect.color)
            }
            else -> {
                applyColor(binding.itemShadow, Color.TRANSPARENT)
                applyColor(binding.itemNeon, Color.TRANSPARENT)
            }
        }
    }

    private fun observeState() {
        // Bound to viewLifecycleOwner because the callback touches binding views, which exist only
        // while the view does.
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) {
            onStickerChanged(it)
        }
    }

    /**
     * Null or non-text stickers leave all items as they were; nothing is cleared.
     */
    private fun onStickerChanged(sticker: Sticker?) {
        if (sticker is TextSticker) {
            applyTextEffect(sticker.state.stateTextEffect)
            applyBorderColor(sticker.state.borderColor)
        }
    }


    private fun initViews() {
    }

    fun openTemplateTool() {
        creatorViewModel.openTool(ColorViewModel.createFactory())
    }

    fun openOverlayTool() {
        creatorViewModel.openTool(BackgroundToolFragment.createFactory())
    }

    fun openBlendTool() {
        creatorViewModel.openTool(ColorPaletteFragment.createFactory())
    }

    fun openAdjustTool() {
        creatorViewModel.openTool(AdjustFragment.createFactory())
    }

    /**
     * Only posts undoEvent; the undo itself is left to whoever observes creatorViewModel.
     */
    fun postAction(){
        creatorViewModel.undoEvent.post()
    }

    fun openColorTool() {
        creatorViewModel.openTool(
            FitCardHandler.createFactory()
        )
    }
    fun openStickerTool() {
        val isCreatorActivity = requireActivity() is CreatorActivity
        creatorViewModel.openTool(
            TextAdjustFragment.createFactory()
        )
    }

    fun openTextTool() {
        val isCreatorActivity = requireActivity() is CreatorActivity
        creatorViewModel.openTool(
            TextShadowFragment.createFactory(ColorType.TEXT)
        )
    }

    fun openTextStyleTool() {
        creatorViewModel.openTool(
            ColorPickerFragment.createFactory(
                type = ColorType.TEXT,
            )
        )
    }

    fun openPresetTool() {
        val isCreatorActivity = requireActivity() is CreatorActivity
        creatorViewModel.openTool(
            TextColorFragment.newInstance()
        )
    }

    fun openBackgroundTool() {
        creatorViewModel.openTool(
            NeonColorFragment.createFactory()
        )
    }

    fun openFontTool() {
        creatorViewModel.openTool(
            BorderColorFragment.newInstance()
        )
    }

    fun openStyleTool() {
        creatorViewModel.openTool(FontViewModel.createFactory())
    }

    fun openEffectTool() {
        creatorViewModel.openTool(TextureFragment.createFactory())
    }

    fun openShapeTool() {
        creatorViewModel.openTool(GradientColorFragment.newInstance())
    }

    fun openFilterTool() {
        creatorViewModel.openTool(
            FontPickerFragment.createFactory()
        )
    }

    /**
     * Observing starts here, once the view is ready, so binding exists when the first sticker
     * value arrives.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        observeState()
        initViews()
    }

    /**
     * attachToParent is false because the fragment framework adds the returned root to the
     * container itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ItemGridBinding {
        return ItemGridBinding.inflate(inflater, viewGroup, false)
    }
}
