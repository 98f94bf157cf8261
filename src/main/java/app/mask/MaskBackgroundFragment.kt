/*
 * Hosts the mask background panel. It inflates MaskImageBinding and leaves onViewReady empty.
 * applyMaskType lets a caller push a chosen MaskImageType into the shared creatorViewModel,
 * wrapped in StateBackgroundBlackWhite. The companion's FragmentFactory builds a fresh instance
 * through newInstance on every createFragment call.
 */
package app.mask

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.creator.BaseCreatorFragment
import app.databinding.MaskImageBinding
import com.calnodor.art.dorreto.free.base.entities.type.MaskImageType
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundBlackWhite
import app.fragment.FragmentFactory

class MaskBackgroundFragment : BaseCreatorFragment<MaskImageHandler, MaskImageBinding>(MaskImageHandler::class.java) {

  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): MaskImageBinding {
    return MaskImageBinding.inflate(inflater, container, false)
  }

  override fun onViewReady(savedInstanceState: Bundle?) {
  }

  fun applyMaskType(maskImageType: MaskImageType) {
    // Builds a new StateBackgroundBlackWhite on every call, even when the same type is passed
    // again.
    creatorViewModel.setBlackWhite(StateBackgroundBlackWhite(maskImageType))
  }

  companion object {

    fun newInstance(): MaskBackgroundFragment {
      return MaskBackgroundFragment()
    }

    fun createFactory(): FragmentFactory {
      return Factory()
    }

    private class Factory : FragmentFactory {
      override fun createFragment(): Fragment {
        return newInstance()
      }
    }
  }
}
