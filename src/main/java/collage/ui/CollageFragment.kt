/*
 * Shows the collage image features in a three-column grid and turns each tap into an action on the
 * shared collageViewModel, or into a crop of the selected item. A crop sends the selected item's
 * file to CroppyActivity through a launcher registered at construction. The returned path goes to
 * viewModel.loadImage. viewModel then reports back through its events: a Success event puts the
 * loaded data on collageViewModel, and any other event shows a toast. onViewReady wires the
 * adapter and the event observer before it asks viewModel to load features.
 */
package collage.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.UriUtils
import app.collage.base.BaseCollageFragment
import app.data.ProjectFileManager
import app.databinding.RecyclerBinding5 as RecyclerBinding
import app.editor.render.CropIntentFactory
import app.fragment.FragmentFactory
import app.picker.ImagePickerFragment
import app.ui.filter.FilterPagerFragment
import collage.transition.PickerCallback
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.CollageImageFeature
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI
import java.io.File

/**
 * [CollageFragment] allows users to apply collage actions to the currently selected collage item.
 */
class CollageFragment : BaseCollageFragment<CollageViewModel, RecyclerBinding>(CollageViewModel::class.java),
    PickerCallback {

    companion object {
        fun newInstance(): CollageFragment = CollageFragment()
        /**
         * Each call returns a new provider, and each provider builds a fresh fragment through
         * newInstance on every createFragment call.
         */
        fun getFragmentProvider(): FragmentFactory = CollageFragmentProvider()
    }

    class CollageFragmentProvider : FragmentFactory {
        override fun createFragment(): Fragment {
            return newInstance()
        }
    }

    /**
     * Stays null until setupAdapter runs. The click listener reads it with safe calls, so a null
     * adapter or item gives a null type, which falls into the empty else branch.
     */
    private var adapter: IAdapter<CollageFeatureUI.ImageFeature>? = null

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 3))
            .addItemListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    val type = adapter?.getItemAtPosition(position)?.feature
                    when (type) {
                        CollageImageFeature.CROP -> {
                            cropCurrentImage()
                        }

                        CollageImageFeature.CHANGE -> {
                            // CHANGE and FILTER do not open anything here; they hand a fragment
                            // factory to collageViewModel.openFragment.
                            collageViewModel.openFragment(ImagePickerFragment.createFactory())
                        }

                        CollageImageFeature.FILTER -> {
                            collageViewModel.openFragment(FilterPagerFragment.createFragmentCreator())
                        }

                        CollageImageFeature.ROTATE -> {
                            collageViewModel.setSpacing(90f)
                        }

                        CollageImageFeature.FLIP_HORIZONTAL -> {
                            collageViewModel.clear()
                        }

                        CollageImageFeature.FLIP_VERTICAL -> {
                            collageViewModel.reset()
                        }

                        else -> {}
                    }
                }
            })
        // Maps the ImageFeature class to a LayoutCreator, so every feature row inflates
        // item_collage_image_feature. The mapping goes into the builder's creator map before
        // attachTo binds the feature live data.
        builder.creators[CollageFeatureUI.ImageFeature::class.java] = LayoutCreator(R.layout.item_collage_image_feature)
        // attachTo ties the adapter to viewLifecycleOwner and binding.recyclerView. Its result is
        // cast to the typed IAdapter that the click listener reads.
        adapter = builder
            .addPreviewLiveData(viewModel.getCollageFeatures())
            .attachTo(viewLifecycleOwner, binding.recyclerView) as IAdapter<CollageFeatureUI.ImageFeature>
    }

    /**
     * Registered as a property initializer, so it exists from construction, as the Activity Result
     * API requires before the fragment is created.
     */
    private val pickImageLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onPickResult(result)
        }

    private fun onPickResult(result: ActivityResult) {
        // A cancelled crop, or a result without an Intent, is ignored silently.
        if (result.resultCode != Activity.RESULT_OK || result.data == null) return
        handlePickedImage(intent = result.data!!)
    }

    private fun handlePickedImage(intent: Intent) {
        val path = CropIntentFactory.getCropResultPath(intent)
        // A blank path means the crop produced nothing to load, so no load request is sent.
        if (path.isBlank()) return
        // The load request carries collageViewModel's current item count.
        viewModel.loadImage(path, collageViewModel.getItemCount())
    }

    private fun cropCurrentImage() {
        // With no selected item, the tap does nothing and no toast is shown.
        val selectedItem = collageViewModel.selectedItem.get() ?: return
        val inputUri = Uri.fromFile(File(selectedItem.path))
        // An invalid file Uri stops the crop early, with an error toast instead of a launch.
        if (!UriUtils.isValid(inputUri)) {
            showToast(getString(R.string.error_failed_to_load_image))
            return
        }
        // The cropped image is written to ProjectFileManager's after-crop background file.
        val outputUri = Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile())
        val cropRequest = CropIntentFactory.buildCropRequest(
            uri = inputUri,
            destinationUri = outputUri
        )
        val intent = CroppyActivity.newIntent(requireContext(), cropRequest)
        // The crop result comes back to onPickResult through the launcher callback.
        pickImageLauncher.launch(intent)
    }

    private fun handleEvent(it: CollageViewModel.Event) {
        when (it) {
            is CollageViewModel.Event.Success -> {
                collageViewModel.setItem(it.getData())
            }

            else -> {
                showToast(getString(R.string.message_image_could_not_loaded))
            }
        }
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.events.observe(viewLifecycleOwner) {
            handleEvent(it)
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        observeEvents()
        // Features load last, after the adapter and the observer are in place.
        viewModel.loadFeatures()
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RecyclerBinding {
        // attachToParent is false, so the fragment attaches the root view itself.
        return RecyclerBinding.inflate(inflater, container, false)
    }

    class LayoutCreator(@LayoutRes private val idLayout: Int) : ICreator {
        override fun <R> create(
            parent: ViewGroup,
            listener: OnItemRecyclerViewListener?
        ): IViewHolder<R> {
            // The type parameter R is not checked. The holder wraps a binding inflated from
            // idLayout, plus the click listener it was given.
            return IBindingViewHolder(parent.createBinding(idLayout), listener)
        }
    }
}
