/*
 * Shows the main collage tools as a three-column grid, with one cell for each feature the view
 * model loads. A tap either opens the matching tool fragment through the shared collage view model
 * or, for IMAGES, starts the image selection screen with the current selection and loads the
 * images it returns. The result launcher is created once with the fragment and reused for every
 * launch.
 */
package app.collage.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.background2.BackgroundFragment
import app.collage.CollageLayoutFragment
import app.collage.base.BaseCollageFragment
import app.databinding.RecyclerBinding5
import app.settings.SettingsFragment
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.CollageFeature
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesActivity
import app.fragment.FragmentFactory
import ratio.RatioFragment
import selectdata.SelectImagesData
import selectdata.SelectedImagesTransitionData

class CollageMainFragment : BaseCollageFragment<CollageMainViewModel, RecyclerBinding5>(CollageMainViewModel::class.java) {
    /**
     * Set in setupAdapter; the click listener reads tapped items through it.
     */
    private var adapter: IAdapter<CollageFeatureUI.MainFeature>? = null

    /**
     * Registered during construction, because registerForActivityResult must be called before the
     * fragment is started; launching it later from a click is allowed.
     */
    private val imagePicker: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> onImagesPicked(result) }


    override fun onViewReady(savedInstanceState: Bundle?) {
        setupAdapter()
        viewModel.loadFeatures()
    }

    private fun setupAdapter() {
        val builder = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 3))
            .addItemListener(object : OnItemRecyclerViewListener {
                // Maps the tapped feature to a factory for its tool fragment. IMAGES starts the
                // picker and returns instead, and an empty position or any other feature does
                // nothing.
                override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    val item = adapter?.getItemAtPosition(position)
                    val feature = item?.feature ?: return
                    val fragmentFactory = when (feature) {
                        CollageFeature.LAYOUT -> CollageLayoutFragment.createProvider()
                        CollageFeature.BACKGROUND -> BackgroundFragment.createProvider()
                        CollageFeature.SPACE -> SettingsFragment.createProvider()
                        CollageFeature.RATIO -> RatioFragment.createProvider()
                        CollageFeature.IMAGES -> {
                            launchSelectImages()
                            return
                        }
                        else -> return
                    }

                    collageViewModel.openFragment(fragmentFactory)
                }
            })
        // There is only one item type, so every cell uses the same feature layout.
        builder.creators.put(CollageFeatureUI.MainFeature::class.java, object : ICreator {
            override fun <R> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
                return IBindingViewHolder(group.createBinding(R.layout.item_collage_main_feature), listener)
            }
        })
        // The grid follows mainFeatures for the view lifecycle.
        adapter = builder
            .addPreviewLiveData(viewModel.mainFeatures)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as IAdapter<CollageFeatureUI.MainFeature>
    }

    /**
     * Nothing is launched until the collage holds a selected image list. That list is sent under
     * "extrasImages", the same key onImagesPicked reads the result from.
     */
    private fun launchSelectImages() {
        val images = collageViewModel.selectedImages.get() ?: return
        val intent = Intent(requireContext(), SelectImagesActivity::class.java)
            .putExtra("extrasImages", SelectedImagesTransitionData(images))
        imagePicker.launch(intent)
    }

    /**
     * Cancelled results, missing data and extras of another type are ignored; only a
     * SelectImagesData replaces the collage images.
     */
    private fun onImagesPicked(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return

        (result.data?.getParcelableExtra<Parcelable>("extrasImages") as? SelectImagesData)
            ?.let { data ->
                collageViewModel.loadImages(data.images)
            }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding5 {
        return RecyclerBinding5.inflate(inflater, container, false)
    }

    companion object {

        fun newInstance(): CollageMainFragment {
            return CollageMainFragment()
        }

        /**
         * The returned factory builds a new fragment for each request.
         */
        fun createProvider(): FragmentFactory {
            return MainFragmentProvider()
        }

        private class MainFragmentProvider : FragmentFactory {
            override fun createFragment(): Fragment {
                return CollageMainFragment.newInstance()
            }
        }

    }
}
