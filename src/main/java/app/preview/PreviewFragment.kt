/*
 * Shows one background image, local or remote, and lets the user download it, crop it in an editor
 * and return the result to the host activity. The item arrives as a Parcelable argument set in
 * newInstance and is read in onCreate. onViewReady then loads the preview and subscribes to the
 * EditorViewModel. A remote item resolves to an already-downloaded file if one exists, otherwise
 * to a URL, and the Glide callbacks report success or failure through loadError. Editor states
 * then drive launching the crop editor, showing an error dialog or finishing the activity with the
 * chosen path.
 */
package app.preview

import app.R
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment
import com.calnodor.art.dorreto.free.base.helper.BGStoreFilePathBuilder
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.data.BackgroundStoreNames
import app.data.ProjectFileManager
import app.databinding.ItemCardBinding
import app.dialog.MessageDialog
import app.dialog.SimpleDialog
import app.editor.render.CropIntentFactory
import com.base.extensions.load
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import app.fragment.FragmentFactory
import com.calnodor.art.dorreto.free.base.ui.store.background.BackgroundStoreViewModel
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import java.io.File

class PreviewFragment : BaseViewModelFragment<EditorViewModel, ItemCardBinding>(EditorViewModel::class.java) {

    /**
     * Each subclass parcels its own fields, and each CREATOR must read them back in exactly the
     * order writeToParcel wrote them.
     */
    sealed class PreviewItem : Parcelable {

        class LocalPreviewItem(
            val path: String,
        ) : PreviewItem() {
            companion object CREATOR : Parcelable.Creator<LocalPreviewItem> {
                override fun createFromParcel(parcel: Parcel): LocalPreviewItem {
                    // A null string in the parcel throws here. writeToParcel always writes the
                    // non-null path, so a parcel produced by this class round-trips.
                    return LocalPreviewItem(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<LocalPreviewItem?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(path)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is LocalPreviewItem) return false

                if (path != other.path) return false

                return true
            }

            override fun hashCode(): Int {
                return path.hashCode()
            }

            override fun toString(): String {
                return "LocalPreviewItem(path=$path)"
            }
        }

        /**
         * The id and category locate a downloaded copy on disk. The private path is a remote path
         * that gets appended to the base URL.
         */
        class RemotePreviewItem(
            val id: String,
            val category: String,
            private val path: String
        ) : PreviewItem() {

            val filePath
                get() = path

            companion object CREATOR : Parcelable.Creator<RemotePreviewItem> {
                override fun createFromParcel(parcel: Parcel): RemotePreviewItem {
                    // Reads id, category and path in that order, matching writeToParcel.
                    return RemotePreviewItem(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                    )
                }

                override fun newArray(size: Int): Array<RemotePreviewItem?> {
                    return arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(id)
                dest.writeString(category)
                dest.writeString(path)
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RemotePreviewItem) return false

                if (id != other.id) return false
                if (category != other.category) return false
                if (path != other.path) return false

                return true
            }

            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + category.hashCode()
                result = 31 * result + path.hashCode()
                return result
            }

            override fun toString(): String {
                return "RemotePreviewItem(id=$id, category=$category, path=$path)"
            }
        }
    }

    companion object {
        /**
         * Stores the item under "EXTRA_DATA", the same key onCreate reads back.
         */
        fun newInstance(data: PreviewItem): PreviewFragment {
            return PreviewFragment().apply {
                arguments = Bundle().apply { putParcelable("EXTRA_DATA", data) }
            }
        }

        /**
         * Each createFragment call builds a new fragment carrying the same item.
         */
        fun createFragmentFactory(data: PreviewItem): FragmentFactory {
            return object : FragmentFactory {
                override fun createFragment(): Fragment {
                    return newInstance(data)
                }
            }
        }
    }


    /**
     * Both lateinit fields are set only when the "EXTRA_DATA" argument is present. The fragment
     * must therefore be created through newInstance, or onViewReady fails on first access.
     */
    private lateinit var previewItem: PreviewItem
    private lateinit var backgroundStoreViewModel: BackgroundStoreViewModel
    /**
     * Lazy because requireContext is unavailable until the fragment is attached.
     */
    private val loadingDialog by lazy { SimpleDialog(requireContext()) }

    // Returns the image source and whether it is a local file
    private fun resolvePreview(item: PreviewItem): Pair<String, Boolean> {
        // A remote item with id "a" in category "c" maps to (absolute path of the stored file,
        // true) when that path exists and is a regular file. Otherwise it maps to (baseUrl +
        // filePath, false). The isFile check keeps a directory with that name from being used.
        return when (item) {

            is PreviewItem.LocalPreviewItem -> {
                Pair(item.path, true)
            }

            is PreviewItem.RemotePreviewItem -> {
                val dir = BGStoreFilePathBuilder.getDownloadBGCategoryFolder(item.category)
                val fileName = BGStoreFilePathBuilder.getDownloadBGName(item.id)
                val folder = File(dir, fileName)
                if (folder.exists() && folder.isFile) {
                    Pair(folder.absolutePath, true)
                } else {
                    val urlImage = PREMIUM_HELPER_WRAPPER.baseUrl() + item.filePath
                    Pair(urlImage, false)
                }
            }
        }
    }

    private fun loadPreview() {
        // Shown before loading starts. Both Glide callbacks below dismiss it.
        loadingDialog.show()
        val (resPath, isLocal) = resolvePreview(previewItem)
        // The view model learns the source and whether it is local before the image itself loads.
        viewModel.setPreviewSource(resPath, isLocal)

        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean
            ): Boolean {
                loadingDialog.dismissIfShowing()
                viewModel.loadError.post(true)
                // Returning false lets Glide carry on with its default handling of the failure on
                // the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable, model: Any, target: Target<Drawable>,
                dataSource: DataSource, isFirstResource: Boolean
            ): Boolean {
                loadingDialog.dismissIfShowing()
                viewModel.loadError.post(false)
                // Returning false lets Glide set the drawable on the image view as usual.
                return false
            }
        }


        // Local items load by path alone. Remote items also pass a name derived from their id.
        when (val item = previewItem) {
            is PreviewItem.LocalPreviewItem -> {
                binding.image.load(resPath, listener)
            }

            is PreviewItem.RemotePreviewItem -> {
                val fullSizeName = BackgroundStoreNames.fullSizeName(item.id)
                binding.image.load(resPath, fullSizeName, listener = listener)
            }
        }
    }

    /**
     * Only remote items can be downloaded, so local items make this a no-op. The dialog closes
     * when the state becomes Saved or Failed.
     */
    fun downloadPreviewItem() {
        val item = previewItem
        if (item is PreviewItem.RemotePreviewItem) {
            loadingDialog.show()
            viewModel.downloadPreview(item)
        }
    }

    fun retryPreview() {
        loadPreview()
    }

    private fun finishWithResult(path: String) {
        // The savedFile event can arrive after the fragment is detached, and requireActivity would
        // then throw.
        if (!isAdded) return
        requireActivity().setResult(Activity.RESULT_OK, Intent().apply {
            putExtra("extrasDataImage", path)
        })
        requireActivity().finish()
    }

    /**
     * Registered during field initialisation because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // A result that is not RESULT_OK, such as a cancelled crop, is ignored. Otherwise the
            // returned data goes to the view model.
            result.data?.let { data ->
                viewModel.importEditorResult(data)
            }
        }
    }

    private fun launchEditor(path: String) {
        val imageUri = Uri.fromFile(File(path))
        val cropUri = Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile())
        // The source image and the crop output are passed to the editor as file URIs.
        val intent = CropIntentFactory.createCropIntentForFragment(this, imageUri, cropUri)
        imagePickerLauncher.launch(intent)
    }

    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is EditorViewModel.EditorState.Saved -> {
                    loadingDialog.dismissIfShowing()
                    // A successful save immediately opens the saved file in the crop editor.
                    launchEditor(state.path)
                }

                is EditorViewModel.EditorState.Failed -> {
                    loadingDialog.dismissIfShowing()
                    MessageDialog(requireContext()).show()
                }

                else -> Unit
            }
        }

        // A saved file ends the flow: its path is returned to the calling activity, which then
        // finishes.
        viewModel.savedFile.observe(viewLifecycleOwner) { path -> finishWithResult(path) }
    }

    fun openEditor() {
        // Only the Ready and Saved states carry a path to edit. Any other state returns without
        // doing anything.
        val state = viewModel.state.get()
        val path = when (state) {
            is EditorViewModel.EditorState.Ready -> state.path
            is EditorViewModel.EditorState.Saved -> state.path
            else -> return
        }
        launchEditor(path)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<PreviewItem>("EXTRA_DATA")?.let {
            previewItem = it
            val activityScope = requireActivity()
            // Scoped to the activity, so this view model instance is shared with other fragments
            // hosted by the same activity.
            backgroundStoreViewModel = ViewModelProvider(activityScope)[BackgroundStoreViewModel::class.java]
        }
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The title is set first, then loadPreview, then observeViewModel subscribes to the state
        // changes those calls produce.
        backgroundStoreViewModel.changeTitle(getString(R.string.background_store_background_title))
        loadPreview()
        observeViewModel()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        ItemCardBinding.inflate(inflater, viewGroup, false)
}
