/*
 * Decides, for the fragment currently shown and the selected sticker, whether a different editor
 * fragment should be supplied. Each known sticker type is checked against one fragment type. If
 * the fragment does not match, the result is InValid carrying a factory for the right fragment. If
 * it does match, or the sticker type is unknown, the result is Unsupported.
 */
package sticker.fragment

import androidx.fragment.app.Fragment
import app.creator.BaseDialogButtonsBinding
import app.presenter.list.GradientColorFragment as ColorFilterFragment
import app.creator.ViewModelOwner
import app.creator.ViewReadyListener
import app.creator.ViewReadyListener2
import app.alnoza.AlnoZaSticker
import app.text.template.TextTemplateSticker as ShapeSticker
import app.sticker.BitmapSticker
import app.text.sticker.TextSticker
import app.creator.source.CreatorSource as ColorBitmapStickerFragment
import edithanddraw.AlnoZaStickerFragment
import app.textedit.TextTemplateFragment as ShapeStickerFragment
import app.creator.tools.CreatorToolsFragment as TextStickerFragment
import app.fragment.FragmentFactory
import com.xiaopo.flying.sticker.Sticker

object StickerFragmentResolver {

    /**
     * InValid carries the FragmentFactory to use instead. Unsupported carries nothing and means no
     * replacement is provided.
     */
    sealed class FragmentResolution {
        data class InValid(val fragmentProvider: FragmentFactory) : FragmentResolution()
        object Unsupported : FragmentResolution()
    }

    /**
     * Order matters, because the first matching sticker type wins. For example, a TextSticker with
     * a fragment that is not a ViewReadyListener yields
     * InValid(TextStickerFragment.createFragmentFactory()).
     */
    fun resolve(fragment: Fragment, sticker: Sticker): FragmentResolution {
        return when (sticker) {
            is TextSticker -> {
                // If the fragment isn't a ViewReadyListener,
                // provide the TextStickerFragment.
                if (fragment is ViewReadyListener) FragmentResolution.Unsupported
                else FragmentResolution.InValid(TextStickerFragment.createFragmentFactory())
            }

            is BitmapSticker -> {
                // If the fragment isn't a ViewReadyListener2, or the sticker doesn't use a color filter
                // while the fragment is a ColorFilterFragment, provide the ColorBitmapStickerFragment.
                if (fragment !is ViewReadyListener2 ||
                    (!sticker.state.isUseColorFilter && fragment is ColorFilterFragment)) {
                    // For example, a ColorFilterFragment that is also a ViewReadyListener2 still
                    // gets the default picker when isUseColorFilter is false. When
                    // isUseColorFilter is true, the result is Unsupported.
                    FragmentResolution.InValid(ColorBitmapStickerFragment.defaultPicker())
                } else {
                    FragmentResolution.Unsupported
                }
            }

            is AlnoZaSticker -> {
                // An AlnoZaSticker keeps a ViewModelOwner fragment; any other fragment gets the
                // AlnoZaStickerFragment provider.
                if (fragment is ViewModelOwner) FragmentResolution.Unsupported
                else FragmentResolution.InValid(AlnoZaStickerFragment.fragmentProvider())
            }

            is ShapeSticker -> {
                // A ShapeSticker keeps a BaseDialogButtonsBinding fragment; any other fragment
                // gets the ShapeStickerFragment factory.
                val fragmentResolution = if (fragment is BaseDialogButtonsBinding) FragmentResolution.Unsupported
                else FragmentResolution.InValid(ShapeStickerFragment.createFactory())
                fragmentResolution
            }

            else -> FragmentResolution.Unsupported // Default case if no specific type matches.
        }
    }
}
