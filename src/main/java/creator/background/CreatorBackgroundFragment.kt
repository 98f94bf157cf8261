/*
 * Lets the user choose a creator background either from the background store activity or from a
 * picked image that is then cropped. Every path ends in viewModel.selectBackground, whose loaded
 * result comes back through backgroundEvent and is applied to the creator activity. The three
 * result launchers are fields, so they are registered while the fragment is constructed, as the
 * Activity Result API requires before the fragment starts. The pick handler launches the crop step
 * itself.
 */
package creator.background

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import app.bitmap.ImagePicker
import app.bitmap.UriUtils
import app.creator.BaseCreatorFragment
import app.data.ProjectFileManager
import app.databinding.ScrollContentBinding
import app.editor.render.CropIntentFactory
import app.fragment.FragmentFactory
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity

class CreatorBackgroundFragment :
    BaseCreatorFragment<CreatorBackgroundViewModel, ScrollContentBinding>(CreatorBackgroundViewModel::class.java) {

    /**
     * Any result other than RESULT_OK, or one without the background extra, is dropped.
     */
    private val backgroundLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getParcelableExtra<CreatorBackgroundType>("extrasDataBackground")?.let {
                    viewModel.selectBackground(it)
                }
            }
        }

    private val pickImageLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            val resultUri = data.data ?: return@registerForActivityResult
            // A URI without a scheme stops here with an error toast and never reaches the crop
            // step.
            if (!UriUtils.hasScheme(resultUri)) {
                showToast(getStringResource(R.string.error_photo_null))
                return@registerForActivityResult
            }
            // The returned intent and URI go to ImagePicker before the crop intent is built.
            ImagePicker.handleUri(data, context?.contentResolver, resultUri)
            val outputUri = Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile())
            val cropIntent = CropIntentFactory.createCropIntentForFragment(this, resultUri, outputUri)
            // Chaining the launchers here means a picked image always passes through cropping
            // before it is selected.
            cropLauncher.launch(cropIntent)
        }

    private val cropLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val data = result.data ?: return@registerForActivityResult
            // The cropped file's path becomes an Image background; cancelling the crop leaves the
            // background unchanged.
            viewModel.selectBackground(CreatorBackgroundType.Image(CropIntentFactory.getCropResultPath(data)))
        }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Backgrounds that arrive while the host is not a CreatorActivity are ignored.
        viewModel.backgroundEvent.observe(viewLifecycleOwner) { background ->
            val creatorActivity = activity as? CreatorActivity ?: return@observe
            // With the creator showing, the background replaces the creator's current one;
            // otherwise it becomes the first background of the activity's view model.
            if (creatorActivity.isEditorReady()) {
                creatorViewModel.setBackground(background)
            } else {
                creatorActivity.viewModel.setBackground(background)
            }
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ScrollContentBinding {
        return ScrollContentBinding.inflate(inflater, container, false)
    }

    fun pickImage() {
        // The picker supplies the intent, which is sent through pickImageLauncher so that its
        // result is handled above.
        ImagePicker.pickImageFromFragment(this) {
            pickImageLauncher.launch(it)
        }
    }

    fun launchBackgroundStore() {
        // The result of this activity returns to backgroundLauncher.
        backgroundLauncher.launch(BackgroundActivity.newIntent(this))
    }

    companion object {
        fun newInstance() = CreatorBackgroundFragment()

        /** The plain white background a filter panel sets when there is none yet. */
        fun defaultBackground(): StateBackground = ColorBackground()

        /**
         * Each read creates a new factory object, and each create call builds a new fragment.
         */
        val fragmentFactory: FragmentFactory
            get() = object : FragmentFactory {
                override fun create(): Fragment = newInstance()
            }
    }
}
