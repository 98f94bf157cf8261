/*
 * Shows a row of tool entries for a text sticker's background, and opens the matching editor when
 * one is chosen. onViewReady starts observing the creator's current sticker. For a TextSticker,
 * the first item shows its background border color, or hides its card background when that color
 * is transparent. Each open function hands creatorViewModel a fragment factory, and passes
 * ColorType.TEXT_BACKGROUND where the target takes a color type.
 */
package collage.ui2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.colorpicker.ColorPickerFragment
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.FiveItemBinding as BaseItemListBinding
import app.fragment.FragmentFactory
import app.presenter.list.GradientColorFragment
import app.roundcorner.RoundCornerFragment
import app.shape.ShapeToolFragment
import com.xiaopo.flying.sticker.Sticker
import app.text.bordercolor.BorderColorFragment
import app.text.sticker.TextSticker
import ui.textcolor.TextColorFragment
import app.textshadow.TextShadowFragment
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.text.background.TextBackgroundViewModel as BackgroundToolViewModel

class BackgroundToolFragment :
    BaseCreatorFragment<BackgroundToolViewModel, BaseItemListBinding>(BackgroundToolViewModel::class.java),
    ViewReadyListener {

    companion object {
        /**
         * Each create call builds a new fragment, so creatorViewModel can open the tool without
         * holding an instance.
         */
        fun createFragmentFactory(): FragmentFactory {
            return object : FragmentFactory {
                override fun create(): Fragment {
                    return BackgroundToolFragment.createFragment()
                }
            }
        }

        fun createFragment(): BackgroundToolFragment {
            return BackgroundToolFragment()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): BaseItemListBinding {
        return BaseItemListBinding.inflate(inflater, container, false)
    }

    private fun setupViews() {
    }

    private fun observeState() {
        // Tied to viewLifecycleOwner, so the observer stops when the fragment's view is destroyed.
        creatorViewModel.currentSticker.observe(viewLifecycleOwner) { onStickerChanged(it) }
    }

    private fun onStickerChanged(sticker: Sticker?) {
        // A null sticker or any other sticker type leaves the item unchanged.
        if (sticker !is TextSticker) return

        val color = sticker.getState().stateBackground.borderColor
        applyBorderColor(color)
    }

    private fun applyBorderColor(color: Int) {
        // Transparent is treated as no color, so the card background is hidden instead of showing
        // a clear swatch.
        if (color != Color.TRANSPARENT) {
            binding.itemOne.setColorSelected(color)
        } else {
            binding.itemOne.hideCardBackground()
        }
    }

    /**
     * Opens ColorPickerFragment for the text background.
     */
    fun openStyleTool() {
        creatorViewModel.openFragment(ColorPickerFragment.createFactory(ColorType.TEXT_BACKGROUND))
    }

    /**
     * Opens GradientColorFragment for the text background.
     */
    fun openShadowTool() {
        creatorViewModel.openFragment(GradientColorFragment.factory(ColorType.TEXT_BACKGROUND))
    }

    /**
     * Opens BorderColorFragment for the text background.
     */
    fun openFilterTool() {
        creatorViewModel.openFragment(BorderColorFragment.providerFor(ColorType.TEXT_BACKGROUND))
    }

    /**
     * Opens TextColorFragment for the text background.
     */
    fun openOpacityTool() {
        creatorViewModel.openFragment(TextColorFragment.createProvider(ColorType.TEXT_BACKGROUND))
    }

    fun openBackgroundEditor() {
        val isCollage = requireActivity() is CreatorActivity
        creatorViewModel.openFragment(TextShadowFragment.createFragmentCreator(ColorType.TEXT_BACKGROUND))
    }

    /**
     * Opens ShapeToolFragment, which takes no color type.
     */
    fun openShapeTool() {
        creatorViewModel.openFragment(ShapeToolFragment.createFragmentFactory())
    }

    fun openMaskTool() {
        val isCollage = requireActivity() is CreatorActivity
        creatorViewModel.openFragment(RoundCornerFragment.createFactory())
    }

    /**
     * observeState needs viewLifecycleOwner, which exists only once the view has been created, so
     * it runs here.
     */
    override fun onViewReady(savedInstanceState: Bundle?) {
        setupViews()
        observeState()
    }
}
