/*
 * Lets the user choose an image for the selected collage piece, either from the gallery or from
 * BackgroundActivity, and hands the loaded result to the shared collage state. A gallery pick is
 * checked, then sent to a crop activity, and the cropped output file is what gets loaded. A
 * background pick is loaded straight from its URI string. Loading runs in ImagePickerViewModel,
 * which answers through its events stream, so onViewReady must have run for results to reach
 * collageViewModel.setItem or to show an error toast. The piece index is read when a result
 * arrives, not when the picker was opened.
 */
package app.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.fragment.app.Fragment
import app.bitmap.ImagePicker
import app.bitmap.UriUtils
import app.collage.base.BaseCollageFragment
import app.data.ProjectFileManager
import app.databinding.BottomSheetBinding
import app.editor.render.CropIntentFactory
import app.fragment.FragmentFactory
import app.picker.ImagePickerViewModel.Event
import collage.transition.PickerCallback
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity

class ImagePickerFragment : BaseCollageFragment<ImagePickerViewModel, BottomSheetBinding>(ImagePickerViewModel::class.java),
    PickerCallback {
    companion object {
        fun createFragment(): ImagePickerFragment = ImagePickerFragment()

        fun createFactory(): FragmentFactory = object : FragmentFactory {
            override fun createFragment(): Fragment {
                return ImagePickerFragment.createFragment()
            }
        }
    }

    /**
     * Launchers are registered as property initializers so registration happens while the fragment
     * is constructed, as the Activity Result API requires. Only RESULT_OK is handled, so a
     * cancelled pick does nothing.
     */
    private val backgroundLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            handlePickedUri(it.data)
        }
    }
    private val galleryLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            handleGalleryIntent(it.data)
        }
    }
    /**
     * Receives the crop activity's result, which handleGalleryIntent launches after a gallery
     * pick.
     */
    private val cameraLauncher = registerForActivityResult(StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            handleCameraIntent(it.data)
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): BottomSheetBinding {
        return BottomSheetBinding.inflate(inflater, parent, false)
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner, { handleEvent(it) })
    }

    private fun handleEvent(result: Event) {
        // Success passes the loaded piece to the shared collage view model, and Failure shows a
        // generic error toast.
        when (result) {
            is Event.Success -> collageViewModel.setItem(result.data)
            Event.Failure -> showToast(getString(R.string.all_error_image_processing))
        }
    }

    fun openPicker() {
        ImagePicker.pickImage {
            galleryLauncher.launch(it)
        }
    }

    fun openBackground() {
        // BackgroundActivity reads both boolean extras, and its result comes back through
        // backgroundLauncher.
        backgroundLauncher.launch(Intent(context, BackgroundActivity::class.java).putExtra("extrasResult", true).putExtra("extrasCollage", true))
    }

    private fun handlePickedUri(data: Intent?) {
        // If there is no intent or no data URI, the chain ends silently without a load.
        data?.data?.toString()?.let { viewModel.loadImage(it, collageViewModel.selectedPieceIndex) }
    }

    private fun handleGalleryIntent(data: Intent?) {
        if (data == null) return
        data.data?.let {
            // A URI that fails UriUtils.hasScheme shows a toast and never reaches the crop step.
            if (!UriUtils.hasScheme(it)) {
                showToast(getString(R.string.message_image_could_not_loaded))
                return
            }
            ImagePicker.handleUri(data, requireContext().contentResolver, it)

            // The crop activity writes its output to the file ProjectFileManager returns, and
            // handleCameraIntent later reads that path from the result.
            val output = Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile())
            val intent = CropIntentFactory.createCropIntentForFragment(this, it, output)
            cameraLauncher.launch(intent)
        }
    }

    private fun handleCameraIntent(data: Intent?) {
        val path = CropIntentFactory.getCropResultPath(data)
        // A blank path means no crop result, so nothing is loaded and no error is shown.
        if (path.isBlank()) {
            return
        }
        viewModel.loadImage(path, collageViewModel.selectedPieceIndex)
    }
}
