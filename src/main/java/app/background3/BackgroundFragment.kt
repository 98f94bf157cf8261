/*
 * Runs the background settings panel of the creator screen. Its public methods are the panel's
 * actions, and most of them first check that the shared creator state holds an image background,
 * posting a message if it does not. Some actions open sub-screens through
 * creatorViewModel.openFragment, and the flip and rotate actions rewrite the shared rotation
 * state. Others start activities through three result launchers, whose results feed
 * BackgroundViewModel.loadImage or creatorViewModel.setTransform. The panel's own view model
 * reports back through message, background and flag events, which onViewReady subscribes to for
 * the life of the view.
 */
package app.background3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.background.frame.BackgroundFrameFragment
import app.bitmap.hasScheme
import app.creator.BaseCreatorFragment
import app.data.ProjectFileManager
import app.databinding.ItemListPanelBinding
import app.editor.render.CropIntentFactory
import app.filter.transition.AdjustFilterTransitionData
import app.filter.transition.ResultAdjustFilter
import app.fit.ElriTecInputData
import app.mask.MaskBackgroundFragment
import app.state.mapper.toFilterAdjust
import com.base.extensions.OnViewClicked
import com.base.extensions.showSnackBar
import com.base.permission.RequestPermissionActivity
import com.base.permission.helper.Permissions
import com.base.utils.getStringResource
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateAdjust
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.adjust.AdjustActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.ElriTecActivity
import creator.background.CreatorBackgroundFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import editor.backgroundlayer.BackgroundLayerFragment
import effects.EffectTabsFragment
import app.fragment.FragmentFactory
import java.io.File
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment
import app.permission.storagePermissions
import ui.blur.BlurFragment

/**
 * viewModel is this panel's BackgroundViewModel. creatorViewModel comes from the base class and
 * holds the shared background, transform and rotation state that these methods read and write.
 */
class BackgroundFragment : BaseCreatorFragment<BackgroundViewModel, ItemListPanelBinding>(
    classOfViewModel = BackgroundViewModel::class.java
) {

    //region factory
    companion object {

        fun newInstance(): BackgroundFragment = BackgroundFragment()

        /**
         * Each create() call builds a new fragment, so every opening of the panel gets a fresh
         * instance.
         */
        fun getCreator(): FragmentFactory = object : FragmentFactory {
            override fun create(): BackgroundFragment = newInstance()
        }
    }
    //endregion

    //region LAUNCHERS
    private val cropLauncher = registerForActivityResult(StartActivityForResult()) { onCropResult(it) }

    /**
     * Receives the adjust screen's result, which carries a ResultAdjustFilter under
     * "extrasAdjusts".
     */
    private val adjustLauncher = registerForActivityResult(StartActivityForResult()) { onAdjustResult(it) }

    /**
     * Used by elriTec; the returned intent is expected to hold an image path under
     * "extrasDataImage".
     */
    private val imageLauncher = registerForActivityResult(StartActivityForResult()) { onImagePicked(it) }
    //endregion

    //region CALLBACK
    private inner class ChangeClickListener(val fragment: BackgroundFragment) : OnViewClicked {
        /**
         * Backs the "Change" action of the snackbar, so tapping it opens the blend screen.
         */
        override fun onViewClicked(v: View) {
            fragment.applyBlend()
        }

    }
    //endregion

    //region LOGIC
    private fun onImagePicked(result: ActivityResult) {
        // Cancelled or failed results are ignored without a message. Only an OK result that has no
        // image path posts the not-found text.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { intent ->
                intent.getStringExtra("extrasDataImage")?.let {
                    viewModel.loadImage(it)
                } ?: kotlin.run { viewModel.messageEvent.post(getString(R.string.text_can_not_found_image)) }
            }
        }
    }

    private fun onCropResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // CropIntentFactory reads the cropped file's path from the result, and that file is
            // loaded as the new background image.
            result.data?.let { viewModel.loadImage(CropIntentFactory.getCropResultPath(it)) }
        }
    }

    private fun onAdjustResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            // Each returned filter becomes a StateAdjust.Filter of type id and progress, and toSet
            // collapses equal entries. The whole set replaces the current transform rather than
            // merging with it.
            result.data?.getParcelableExtra<ResultAdjustFilter>("extrasAdjusts")
                ?.let { adjust ->
                    creatorViewModel.setTransform(StateAdjust(adjust.filters.map { StateAdjust.Filter(it.type.id, it.adjustProgress) }.toSet()))
                }
        }
    }

    private fun showMessage(msg: String) {
        // After the view is destroyed, view is null and the message is dropped.
        view?.let {
            it.showSnackBar(
                msg, actionText = "Change",
                listener = ChangeClickListener(this@BackgroundFragment)
            )
        }
    }

    private fun applyBackground(stateBackground: StateBackground) {
        (activity as? CreatorActivity)?.let {
            // Until the editor reports ready, the background goes to the activity's own view model
            // instead of the shared creator state.
            if (it.isEditorReady()) {
                creatorViewModel.setBackground(stateBackground)
            } else {
                it.viewModel.setBackground(stateBackground)
            }
        }
    }

    private fun postFlag(flag: Boolean) {
        // Passes the loading flag straight on to the creator's brushLoading event.
        creatorViewModel.brushLoading.post(flag)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ItemListPanelBinding =
        ItemListPanelBinding.inflateView(inflater, container, false)

    private fun observeEvents() {
        // Observing with viewLifecycleOwner ties these subscriptions to the view, so they stop
        // when it is destroyed.
        viewModel.messageEvent.observe(viewLifecycleOwner) { showMessage(it) }
        viewModel.backgroundEvent.observe(viewLifecycleOwner) { applyBackground(it) }
        viewModel.flagEvent.observe(viewLifecycleOwner) { postFlag(it) }
    }

    private fun setupTitle() {
        binding.itemView4.setLeftLabel(getString(R.string.title_background_setting))
    }
    //endregion

    //region FUNCTION
    fun openAdjustScreen() {
        // The bitmap travels through the static AdjustActivity.setSharedBitmap, and only the
        // filter list goes in the intent. For that reason it is set just before launch. If
        // rawBitmap is null, nothing happens and no message is shown.
        if (creatorViewModel.hasImageBackground()) {
            val transform = creatorViewModel.transform.get() as? StateAdjust
            val bitmapAsset = (creatorViewModel.background.get() as? ImageBackground)?.rawBitmap
            if (bitmapAsset != null) {
                // If the transform is not a StateAdjust, the list is empty. mapNotNull drops
                // filters with no adjust mapping, and toSet().toList() removes duplicates before
                // the list is handed over.
                val adjusts = transform?.listFilter?.mapNotNull { it.toFilterAdjust() }.orEmpty()
                val adjustFilterTransitionData = AdjustFilterTransitionData(filters = adjusts.toSet().toList())
                context?.let { context ->
                    AdjustActivity.setSharedBitmap(bitmapAsset)
                    val intent = Intent(context, AdjustActivity::class.java).putExtra("extrasTransitionData", adjustFilterTransitionData)
                    adjustLauncher.launch(intent)
                }
            }
        } else viewModel.messageEvent.post(getStringResource(R.string.text_no_image_background))
    }

    fun applyFilterEffect() {
        // Unlike the effect actions below, this opens without checking for an image background.
        creatorViewModel.openFragment(BackgroundFrameFragment.createFragmentProvider())
    }

    fun applyEffectItem() {
        if (creatorViewModel.hasImageBackground()) {
            creatorViewModel.openFragment(BackgroundLayerFragment.createFragmentProvider())
        } else viewModel.messageEvent.post(getStringResource(R.string.text_no_image_background))
    }

    fun applyOverlayEffect() {
        if (creatorViewModel.hasImageBackground()) {
            creatorViewModel.openFragment(PerspectiveBackgroundFragment.getCreator())
        } else viewModel.messageEvent.post(getStringResource(R.string.text_no_image_background))
    }

    fun applyStickerEffect() {
        if (creatorViewModel.hasImageBackground()) {
            creatorViewModel.openFragment(MaskBackgroundFragment.createFactory())
        } else viewModel.messageEvent.post(getStringResource(R.string.text_no_image_background))
    }

    fun applyTextureEffect() {
        if (creatorViewModel.hasImageBackground()) {
            creatorViewModel.openFragment(BlurFragment.factory())
        } else viewModel.messageEvent.post(getStringResource(R.string.text_no_image_background))
    }

    fun cropImageWithPermission() {
        if (creatorViewModel.hasImageBackground()) {
            // The crop only starts from onGranted. If permission is denied or the background has
            // no file path, nothing further happens.
            Permissions.request(storagePermissions(), object : RequestPermissionActivity.CallBack {
                override fun onGranted() {
                    (creatorViewModel.background.get() as? ImageBackground)?.imageFilePath?.let { path ->
                        val sourceUri = Uri.fromFile(File(path))
                        // A source URI without a scheme posts the locked-disk message, and the
                        // return leaves onGranted without cropping.
                        if (!sourceUri.hasScheme) {
                            viewModel.messageEvent.post(getStringResource(R.string.disk_is_locked))
                            return
                        }
                        // The crop writes to a fixed background-after-crop file, which
                        // onCropResult then loads.
                        val destinationUri = Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile())
                        cropLauncher.launch(CroppyActivity.newIntent(requireContext(), CropIntentFactory.buildCropRequest(sourceUri, destinationUri)))
                    }
                }
            })
        } else viewModel.messageEvent.post(getStringResource(R.string.text_no_image_background))
    }

    /**
     * A non-image background posts a message. An image with a null currentBitmap returns silently.
     */
    fun elriTec() {
        val background = creatorViewModel.background.get() as? ImageBackground ?: run {
            viewModel.messageEvent.post(getStringResource(R.string.text_no_image_background))
            return
        }
        val bitmap = background.currentBitmap ?: return

        val elriTecInputData = ElriTecInputData(inputBitmap = bitmap)
        // The input is handed over through a static setter before launch, not through the intent.
        // The result comes back to onImagePicked as a new image path.
        ElriTecActivity.setInputData(elriTecInputData)
        imageLauncher.launch(Intent(context, ElriTecActivity::class.java))
    }

    fun flipHorizontal() {
        // With no image background this returns without a message, unlike the effect actions.
        if (!creatorViewModel.hasImageBackground()) return
        // The value toggles between 1 and -1, and any value other than 1 becomes 1. The state is
        // copied with the new value and handed to setRotation.
        creatorViewModel.rotation.get()
            .let { it as StateBackgroundRotation? ?: StateBackgroundRotation() }
            .run { copy(flipH = if (flipH == 1) -1 else 1) }
            .also { creatorViewModel.setRotation(it) }
    }

    fun flipVertical() {
        if (!creatorViewModel.hasImageBackground()) return
        // Mirrors flipHorizontal on the vertical axis: flipV 1 becomes -1, and any other value
        // becomes 1.
        creatorViewModel.rotation.get()
            .let { it as StateBackgroundRotation? ?: StateBackgroundRotation() }
            .run { copy(flipV = if (flipV == 1) -1 else 1) }
            .also { creatorViewModel.setRotation(it) }
    }

    fun applyEffectPreset() {
        if (creatorViewModel.hasImageBackground()) {
            creatorViewModel.openFragment(EffectTabsFragment.factory())
        } else viewModel.messageEvent.post(getStringResource(R.string.text_no_image_background))
    }

    fun applyBlend() {
        // Opens the blend screen without an image check. The snackbar's Change action also calls
        // it.
        creatorViewModel.openFragment(CreatorBackgroundFragment.fragmentFactory)
    }

    fun rotate() {
        if (!creatorViewModel.hasImageBackground()) return
        // Rotation steps by 90 and wraps at 360: for example, 270 gives 0 and 0 gives 90. A
        // missing rotation state starts from StateBackgroundRotation's defaults.
        creatorViewModel.rotation.get()
            .let { it as StateBackgroundRotation? ?: StateBackgroundRotation() }
            .run { copy(rotation = (rotation + 90) % 360) }
            .also { creatorViewModel.setRotation(it) }
    }
    //endregion

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Observers are attached first, so events posted while the view is set up reach the panel.
        observeEvents()
        setupTitle()
    }
}
