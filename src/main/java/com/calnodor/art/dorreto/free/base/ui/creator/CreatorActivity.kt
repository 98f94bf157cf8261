package com.calnodor.art.dorreto.free.base.ui.creator

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import app.alnoza.AlnoZaSticker
import app.creator.CreatorFeatureFragment
import app.creator.CreatorMode
import app.creator.tools.CreatorToolsFragment
import app.creator.FeatureOption
import app.presenter.sticker.StickerEditorFragment
import app.state.migration.StateSerializer
import app.sticker.BitmapSticker
import app.text.sticker.TextSticker
import app.text.template.TextTemplateSticker
import app.textedit.TextTemplateFragment
import app.transition.SaveTransitionData
import app.undo.StateDiffApplier
import app.databinding.ActivityCreatorBinding
import com.base.extensions.toBitmap
import com.base.ui.mvvm.BindActivity
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateTextTemplate
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.ui.save.SaveActivity
import export.ImageFormat
import java.io.File

/**
 * The editor: a background with stickers over it, the tools or layers panel below, undo through
 * the view model's history. A new project starts on the picked image, or on a white page.
 */
class CreatorActivity : BindActivity<CreatorViewModel, ActivityCreatorBinding>(CreatorViewModel::class.java) {
    companion object {
        private const val EXTRA_IMAGE_PATH = "extra_image_path"

        fun getDefaultText(): String = getStringResource(R.string.creator_default_text)

        /** Opens the editor on a new project; imagePath null gives a white page. */
        fun start(context: Context, imagePath: String? = null) =
            context.startActivity(Intent(context, CreatorActivity::class.java).putExtra(EXTRA_IMAGE_PATH, imagePath))
    }

    override fun getVisibleContentView(): View = binding.root

    override fun inflateViewBinding(): ActivityCreatorBinding = ActivityCreatorBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.stickerView.onStickersChanged = { viewModel.notifyContentChanged() }
        binding.stickerView.onStickerSelected = {
            viewModel.currentSticker.post(it)
            // A picked text opens its tools, a text template its templates, unless they are open.
            val panel = supportFragmentManager.findFragmentById(R.id.textBottom)
            if (it is TextTemplateSticker && panel !is TextTemplateFragment) viewModel.openFragment(TextTemplateFragment.createFactory())
            else if (it is TextSticker && panel !is CreatorToolsFragment) viewModel.openFragment(CreatorToolsFragment.createFragmentFactory())
        }
        viewModel.undoEvent.observe(this) { undo() }
        viewModel.notifyEvent.observe(this) { viewModel.saveState(currentState()) }
        viewModel.stickerAddedEvent.observe(this) { binding.stickerView.addSticker(it) }
        viewModel.stickerListEvent.observe(this) { StateDiffApplier.apply(viewModel, it) }
        viewModel.stickerResultEvent.observe(this) { binding.stickerView.setStickers((it as CreatorViewModel.StickerResult.Success).sticker) }
        viewModel.textTypeEvent.observe(this) { binding.stickerView.addSticker(it) }
        viewModel.refreshEvent.observe(this) { binding.stickerView.invalidate() }
        viewModel.uriEvent.observe(this) { uri -> uri?.path?.let { viewModel.setBackground(ImageBackground(it)) } }
        viewModel.fragmentEvent.observe(this) { showPanel(it) }
        viewModel.messageEvent.observe(this) { Toast.makeText(this, it, Toast.LENGTH_SHORT).show() }
        viewModel.pickerEvent.observe(this) { viewModel.addSticker(BitmapSticker.create(it.path, it.isAsset, it.bitmap).apply { state.isUseColorFilter = it.isTextColor }) }
        viewModel.fontEvent.observe(this) {
            val state = StateTextTemplate(it.text, it.type.type, it.seed, it.color, it.isInvert, it.lineSpace)
            viewModel.addSticker(TextTemplateSticker.create(state, it.bitmap))
        }
        viewModel.transformEvent.observe(this) { binding.stickerView.addSticker(AlnoZaSticker.create(it.brushData, it.listBrush, it.matrix)) }
        if (savedInstanceState == null) {
            val path = intent.getStringExtra(EXTRA_IMAGE_PATH)
            viewModel.setBackground(if (path == null) ColorBackground(Color.WHITE) else ImageBackground(path))
            changeMode(CreatorMode.FEATURE)
        }
    }

    /** The state the history records: the view model's background parts and the stickers in layer order. */
    fun currentState(): StateWrapper = viewModel.run {
        StateSerializer.createStateWrapper(
            background.get(), blackWhite.get(), layer.get(), rotation.get(), binding.stickerView.selectedStickerIndex,
            transform.get(), binding.stickerView.stickers, perspective.get(), frame.get()
        )
    }

    private fun showPanel(option: FeatureOption) {
        if (option.clearBackStack) supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.textBottom, option.fragmentProvider.create())
            .addToBackStack(null).commit()
    }

    fun changeMode(mode: CreatorMode) {
        viewModel.featureMode.post(mode)
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val panel = if (mode == CreatorMode.FEATURE) CreatorFeatureFragment.create() else StickerEditorFragment.create()
        supportFragmentManager.beginTransaction().replace(R.id.textBottom, panel).commit()
    }

    fun undo() = viewModel.updateStickers(currentState(), binding.stickerView.stickers, true)

    /** Redo: the history's next state, as undo reads its previous one. */
    fun gotoHelpScreen() = viewModel.updateStickers(currentState(), binding.stickerView.stickers, false)

    fun finishWorking() = gotoSavePreview()

    /** Writes the canvas (background and stickers) to a PNG and the state beside it, and opens the save screen on them. */
    fun gotoSavePreview() {
        val image = File(filesDir, "creator.png")
        image.outputStream().use { binding.zoomableLayout.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
        val state = File(filesDir, "creator.json")
        StateSerializer.saveStateToFile(currentState(), state, false)
        SaveActivity.start(this, SaveTransitionData(image.path, state.path, ImageFormat.PNG))
    }

    /** Picks an image from the device for the background; the view model copies it in. */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { viewModel.loadUri(it) } }

    fun openImageGallery() = pickImage.launch("image/*")

    fun onHideClicked(view: View) = viewModel.toolbarVisible.post(viewModel.toolbarVisible.get() == false)

    fun getCanvasSize() = Size(binding.stickerView.width, binding.stickerView.height)

    fun usedFontPaths(): List<String> = binding.stickerView.stickers.filterIsInstance<TextSticker>().map { it.getState().fontPath }

    fun setPanelVisible() { binding.frameFooter.visibility = View.VISIBLE }

    fun selectStickerAt(index: Int) = binding.stickerView.selectStickerAt(index)

    fun isEditorReady() = viewModel.background.get() != null
}
