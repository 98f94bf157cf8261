package com.calnodor.art.dorreto.free.base.ui.store.background.detail.image

import dialog.ErrorDialog
import dialog.LoadingDialog

import base.BindingFragment

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProviders

import analytics.EventLogger

import com.base.extensions.load
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calnodor.art.dorreto.free.base.R

import config.ServerConfig

import databinding.FragmentBackgroundPreviewBinding

import navigation.FragmentCreator

import util.AppFiles
import util.ImageSignatures

import java.io.File

import crop.CropIntents

import storage.BackgroundPaths

import viewmodel.BackgroundStoreViewModel

class BackgroundPreviewFragment :
    BindingFragment<BackgroundPreviewViewModel, FragmentBackgroundPreviewBinding>(
        BackgroundPreviewViewModel::class.java
    ) {

    companion object {

        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * The item travels in arguments, so it survives fragment recreation.
         */
        fun newInstance(data: PreviewItem) = BackgroundPreviewFragment().apply {
            arguments = Bundle().apply {
                putParcelable(EXTRA_DATA, data)
            }
        }

        fun factory(data: PreviewItem) = object : FragmentCreator {
            override fun createFragment() = newInstance(data)
        }
    }

    private lateinit var previewItem: PreviewItem
    private lateinit var backgroundStoreViewModel: BackgroundStoreViewModel

    /**
     * This is lazy because requireContext only works once the fragment is attached.
     */
    private val progressDialog by lazy { LoadingDialog(requireContext()) }

    // Khởi tạo ActivityResultLauncher để nhận kết quả từ màn hình cắt ảnh
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onCropResult(result)
    }

    /**
     * Xác định đường dẫn file ảnh và xem ảnh đã được cache hay chưa
     * @param item Dữ liệu cần hiển thị (Local hoặc Remote)
     * @return Cặp (Đường dẫn tệp, Trạng thái đã được lưu trong cache hay chưa)
     */
    private fun resolveImage(item: PreviewItem): Pair<String, Boolean> = when (item) {
        // Nếu là ảnh cục bộ (PreviewItem.LocalPreviewItem), trả về đường dẫn và [true]
        is PreviewItem.LocalPreviewItem -> item.path to true
        // Nếu là ảnh từ xa (PreviewItem.RemotePreviewItem), kiểm tra xem tệp đã tồn tại hay chưa
        is PreviewItem.RemotePreviewItem -> {
            val dir = BackgroundPaths.directoryOf(item.category)
            val name = BackgroundPaths.fileNameOf(item.id)
            // The cached file location depends on both category and id, and its existence decides
            // whether the network is used.
            val file = File(dir, name)
            // Nếu tệp tồn tại, trả về đường dẫn và [true]
            if (file.exists() && file.isFile) file.absolutePath to true

            // Nếu tệp chưa tồn tại, trả về đường dẫn tải xuống và [false]
            else ServerConfig.baseUrl() + item.path to false
        }
    }

    private fun finishWithResult(path: String) {
        // Nếu Fragment không còn gắn vào Activity, không làm gì cả
        if (isAdded.not()) return

        // Lấy Activity hiện tại
        val activity = requireActivity()

        // Tạo Intent mới
        val intent = Intent()
        // Đưa đường dẫn ảnh vào Intent
        intent.putExtra("extrasDataImage", path)

        // Đặt kết quả cho Activity và kết thúc Activity
        activity.setResult(Activity.RESULT_OK, intent)
        requireActivity().finish()
    }

    private fun startCrop(path: String) {
        val source = Uri.fromFile(File(path))

        // The cropped image is written to the app's own output file and passed as the crop target.
        val target = Uri.fromFile(AppFiles.cropOutputFile())

        val intentCrop = CropIntents.create(this, source, target)
        launcher.launch(intentCrop)
    }

    private fun onCropResult(result: ActivityResult) {
        // Kiểm tra kết quả thành công
        if (result.resultCode == Activity.RESULT_OK) {
            // Lấy Intent kết quả chứa ảnh đã cắt
            val intent = result.data
            // A cancelled crop or missing result data is ignored, so the screen stays open.
            if (intent != null) viewModel.handleCropResult(intent)
        }
    }

    private fun observeViewModel() {
        viewModel.previewState().observe(viewLifecycleOwner, ::handleEvent)
        // These observers are bound to viewLifecycleOwner and registered only in onViewReady, so
        // reloadPreview never adds duplicates.
        viewModel.imageSavedEvent().observe(viewLifecycleOwner, ::finishWithResult)
    }

    private fun handleEvent(event: BackgroundPreviewViewModel.Event) = when (event) {
        is BackgroundPreviewViewModel.Event.Ready -> {
            // The loading dialog is dismissed before the crop screen takes over.
            progressDialog.close()
            startCrop(event.path)
            Unit
        }

        is BackgroundPreviewViewModel.Event.Failed -> {
            progressDialog.close()
            ErrorDialog(requireContext()).show()
            Unit
        }

        else -> Unit
    }

    private fun loadPreviewImage() {
        progressDialog.show()

        // The view model learns whether the path is a local file or a download URL before Glide
        // starts, so later events can use it.
        val (path, isCache) = resolveImage(previewItem)
        viewModel.setImageSource(path, isCache)

        val listener = object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                progressDialog.close()
                // This reports the load outcome so the view model knows whether a preview is on
                // screen.
                viewModel.imageLoadFailed().post(true)
                // Returning false lets Glide run its default failure handling on the target.
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                progressDialog.close()
                viewModel.imageLoadFailed().post(false)
                // Returning false lets Glide still set the drawable on the ImageView.
                return false
            }
        }

        when (val item = previewItem) {
            is PreviewItem.LocalPreviewItem -> {
                // Tải ảnh cục bộ lên ImageView
                binding.imagePreview.load(path, listener)
            }

            is PreviewItem.RemotePreviewItem -> {
                // Tạo chữ ký ảnh theo id để tải ảnh từ xa
                val signature = ImageSignatures.create(item.id)
                binding.imagePreview.load(path, signature, listener = listener)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always supplies EXTRA_DATA. Without it, this returns before the view model
        // lookup, and onViewReady reads both lateinit fields.
        previewItem = arguments?.getParcelable(EXTRA_DATA) ?: return
        // This is obtained for the host activity, not this fragment, so setTitle in onViewReady
        // reaches the activity-level instance.
        backgroundStoreViewModel = ViewModelProviders.of(requireActivity()).get(
            BackgroundStoreViewModel::class.java
        )
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        backgroundStoreViewModel.setTitle(getString(R.string.label_preview))
        loadPreviewImage()
        observeViewModel()
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentBackgroundPreviewBinding.inflate(inflater, parent, false)

    // Click actions
    fun onEditClick() {
        // Editing needs a path that the state already holds. In any other state the click does
        // nothing.
        val path = when (val event = viewModel.previewState().get()) {
            is BackgroundPreviewViewModel.Event.Loaded -> event.path
            is BackgroundPreviewViewModel.Event.Ready -> event.path
            else -> return
        }

        startCrop(path)
        EventLogger.log("bg_store_preview_click_start_edit")
    }

    fun onDownloadClick() {
        // Only remote items are downloaded, because local items already have a file path.
        val item = previewItem as? PreviewItem.RemotePreviewItem ?: return
        progressDialog.show()
        viewModel.download(item)
        EventLogger.log("bg_store_preview_click_download")
    }

    // Tải lại ảnh xem trước
    fun reloadPreview() {
        loadPreviewImage()
    }

    sealed class PreviewItem : Parcelable {
        data class LocalPreviewItem(val path: String) : PreviewItem() {
            /**
             * This constructor reads exactly one string written by writeToParcel. A null value
             * throws here.
             */
            constructor(parcel: Parcel) : this(parcel.readString()!!)

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(path)
            }

            override fun describeContents() = 0

            /**
             * Each subclass has its own CREATOR, because unparcelling looks it up on the concrete
             * class.
             */
            companion object CREATOR : Parcelable.Creator<LocalPreviewItem> {
                override fun createFromParcel(parcel: Parcel) = LocalPreviewItem(parcel)
                override fun newArray(size: Int) = arrayOfNulls<LocalPreviewItem>(size)
            }
        }

        data class RemotePreviewItem(
            val id: String,
            val category: String,
            val path: String
        ) : PreviewItem() {
            /**
             * The read order must match writeToParcel: id, category, path.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(category)
                parcel.writeString(path)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<RemotePreviewItem> {
                override fun createFromParcel(parcel: Parcel) = RemotePreviewItem(parcel)
                override fun newArray(size: Int) = arrayOfNulls<RemotePreviewItem>(size)
            }
        }
    }
}
