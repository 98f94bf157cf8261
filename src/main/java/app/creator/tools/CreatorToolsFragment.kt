/*
 * Shows the creator's tool grid and, for the sticker that the creator view model currently
 * selects, marks which text colors are in use. Each open*Tool method hands a fragment factory to
 * creatorViewModel.openFragment, which decides how the tool is shown. Observation starts in
 * onViewReady and is tied to viewLifecycleOwner, so updates stop when the view is destroyed. A
 * text sticker's state drives three grid items: shadow and neon come from its text effect, and
 * border comes from its border color, with Color.TRANSPARENT meaning the item shows no color.
 */
package app.creator.tools

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import app.colorpalette.ColorPaletteFragment
import app.colorpicker.ColorPickerFragment
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.ItemGridBinding2
import app.fitcard.FitCardHandler
import app.fragment.FragmentFactory
import app.presenter.list.GradientColorFragment
import app.textstyle.ColorViewModel
import app.text.bordercolor.BorderColorFragment
import app.text.neoncolor.NeonColorFragment
import app.text.sticker.TextSticker
import app.brasario.TextColorFragment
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
import sticker.position.StickerPositionFragment
import com.xiaopo.flying.sticker.Sticker

class CreatorToolsFragment : BaseCreatorFragment<ItemMenuViewModel, ItemGridBinding2>(ItemMenuViewModel::class.java),
    ViewReadyListener {
    companion object {
        /**
         * Lets callers create this fragment lazily through the shared FragmentFactory interface;
         * createFragmentFactory returns a new instance on each call.
         */
        class Factory : FragmentFactory {
            override fun create(): Fragment = CreatorToolsFragment.newFragment()
        }

        fun newFragment(): CreatorToolsFragment = CreatorToolsFragment()

        fun createFragmentFactory(): FragmentFactory = Factory()
    }

    /**
     * Color.TRANSPARENT acts as the "no color" value: the card background is hidden instead of
     * showing a transparent swatch.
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
     * Shadow and neon are exclusive: the item for the active effect shows its color and the other
     * is cleared, and any other effect type clears both. For example, a NeonTextEffect with red
     * sets neon to red and hides the shadow card.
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
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) {
            onStickerChanged(it)
        }
    }

    /**
     * A null or non-text sticker leaves the items unchanged, so they keep the last text sticker's
     * colors.
     */
    private fun onStickerChanged(sticker: Sticker?) {
        if (sticker is TextSticker) {
            applyTextEffect(sticker.getState().stateTextEffect)
            applyBorderColor(sticker.getState().borderColor)
        }
    }


    private fun initViews() {
    }

    fun openTemplateTool() {
        creatorViewModel.openFragment(ColorViewModel.createFactory())
    }

    fun openOverlayTool() {
        creatorViewModel.openFragment(BackgroundToolFragment.createFragmentFactory())
    }

    fun openTextTool() {
        creatorViewModel.openFragment(ColorPaletteFragment.createProvider())
    }

    fun openAdjustTool() {
        creatorViewModel.openFragment(ui.textcolor.TextColorFragment.createProvider())
    }

    /**
     * Posts creatorViewModel's undo event and opens no fragment.
     */
    fun openBackgroundTool(){
        creatorViewModel.undoEvent.post()
    }

    fun openColorTool() {
        creatorViewModel.openFragment(
            FitCardHandler.createFactory()
        )
    }
    fun openStickerTool() {
        val isCreatorActivity = requireActivity() is CreatorActivity
        creatorViewModel.openFragment(
            TextAdjustFragment.createProvider()
        )
    }

    fun openBlendTool() {
        val isCreatorActivity = requireActivity() is CreatorActivity
        creatorViewModel.openFragment(
            TextShadowFragment.createFragmentCreator(ColorType.TEXT)
        )
    }

    fun openTextStyleTool() {
        creatorViewModel.openFragment(
            ColorPickerFragment.createFactory(
                type = ColorType.TEXT,
            )
        )
    }

    fun openPresetTool() {
        val isCreatorActivity = requireActivity() is CreatorActivity
        creatorViewModel.openFragment(
            TextColorFragment.createProvider()
        )
    }

    fun postAction() {
        creatorViewModel.openFragment(
            NeonColorFragment.createFragmentFactory()
        )
    }

    fun openShapeTool() {
        creatorViewModel.openFragment(
            BorderColorFragment.providerFor()
        )
    }

    fun openStyleTool() {
        // Wraps StickerPositionFragment.create in an inline factory, so the fragment is built only
        // when create is called.
        creatorViewModel.openFragment(object : FragmentFactory {
            override fun create(): Fragment = StickerPositionFragment.create()
        })
    }

    fun openEffectTool() {
        creatorViewModel.openFragment(TextureFragment.getFragmentFactory())
    }

    fun openFontTool() {
        creatorViewModel.openFragment(GradientColorFragment.factory())
    }

    fun openFilterTool() {
        creatorViewModel.openFragment(
            FontPickerFragment.getFragmentFactory()
        )
    }

    /**
     * Runs once the view exists, so viewLifecycleOwner is valid for observeState.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        observeState()
        initViews()
    }

    /**
     * Inflated with attachToParent set to false, because a fragment's view must not be attached by
     * the inflater.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): ItemGridBinding2 {
        return ItemGridBinding2.inflate(inflater, viewGroup, false)
    }
}
