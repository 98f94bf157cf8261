package com.calnodor.art.dorreto.free.base.ui.creator

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.util.Size
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import app.alnoza.AlnoZaSticker
import app.creator.CreatorFeatureFragment
import app.data.ProjectFileManager
import app.creator.CreatorMode
import app.creator.FeatureOption
import app.presenter.sticker.StickerEditorFragment
import app.state.migration.StateSerializer
import app.sticker.BitmapSticker
import app.text.sticker.TextSticker
import app.text.template.TextTemplateSticker
import app.transition.SaveTransitionData
import app.undo.StateDiffApplier
import app.undo.StateDiffer
import app.dialog.RestoreErrorDialog
import app.editor.render.AppSchedulers
import app.state.migration.StateAutoSaver
import io.reactivex.disposables.CompositeDisposable
import app.databinding.ActivityCreatorBinding
import com.base.extensions.toBitmap
import com.base.ui.mvvm.BindActivity
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateTextTemplate
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.ui.creator.add_text.AddTextActivity
import com.calnodor.art.dorreto.free.base.ui.save.SaveActivity
import export.ImageFormat
import java.io.File
import sticker.fragment.StickerFragmentResolver
import sticker.fragment.StickerFragmentResolver.FragmentResolution

/**
 * The editor: a background with stickers over it, the tools or layers panel below, undo through
 * the view model's history. It starts from a NewProjectSource: a white page, a picked background or a
 * saved project.
 */
class CreatorActivity : BindActivity<CreatorViewModel, ActivityCreatorBinding>(CreatorViewModel::class.java) {
    companion object {
        const val EXTRA_PROJECT_SOURCE = "extra_project_source"
        private const val EXTRA_RESTORE = "extra_restore"

        fun getDefaultText(): String = getStringResource(R.string.creator_default_text)

        /** Opens the editor on the source; with none, a white page. */
        fun start(context: Context, source: NewProjectSource = NewProjectSource.BlankProject) =
            context.startActivity(Intent(context, CreatorActivity::class.java).putExtra(EXTRA_PROJECT_SOURCE, source))

        /** Opens the editor on the session its auto-save left. */
        fun restore(context: Context) = context.startActivity(Intent(context, CreatorActivity::class.java).putExtra(EXTRA_RESTORE, true))
    }

    override fun getVisibleContentView(): View = binding.root

    override fun inflateViewBinding(): ActivityCreatorBinding = ActivityCreatorBinding.inflate(layoutInflater)

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.stickerView.onStickersChanged = { viewModel.notifyContentChanged() }
        binding.stickerView.onStickerSelected = {
            viewModel.currentSticker.post(it)
            // A picked sticker opens its kind's panel unless the open panel edits that kind or is the layer list.
            val panel = supportFragmentManager.findFragmentById(R.id.textBottom)
            if (it != null && panel != null && panel !is StickerEditorFragment) (StickerFragmentResolver.resolve(panel, it) as? FragmentResolution.InValid)
                ?.let { resolution -> viewModel.openFragment(resolution.fragmentProvider) }
        }
        binding.stickerView.onStickerDoubleTapped = { (it as? TextSticker)?.let { text -> editText.launch(Intent(this, AddTextActivity::class.java).putExtra("extrasText", text.getState().text)) } }
        viewModel.undoEvent.observe(this) { undo() }
        viewModel.notifyEvent.observe(this) { viewModel.saveState(currentState()) }
        viewModel.stickerAddedEvent.observe(this) { binding.stickerView.addSticker(it) }
        viewModel.stickerListEvent.observe(this) { StateDiffApplier.apply(viewModel, it) }
        viewModel.stickerResultEvent.observe(this) { result ->
            val selected = binding.stickerView.selectedStickerIndex
            binding.stickerView.setStickers((result as CreatorViewModel.StickerResult.Success).sticker)
            // The open panel goes on with the sticker now at the selected one's place, or closes when there is none.
            viewModel.currentSticker.post(binding.stickerView.stickers.getOrNull(binding.stickerView.selectedStickerIndex))
            if (selected != binding.stickerView.selectedStickerIndex) supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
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
            // A left session's blank page is not recorded, so the session put back is the history's first state.
            @Suppress("DEPRECATION")
            if (intent.getBooleanExtra(EXTRA_RESTORE, false)) viewModel.setBackground(ColorBackground(Color.WHITE), false)
            else viewModel.loadSource(intent.getParcelableExtra(EXTRA_PROJECT_SOURCE) ?: NewProjectSource.BlankProject, currentState())
            changeMode(CreatorMode.FEATURE)
        }
        // A recreated editor, or one opened on a left session, takes its state back from the auto-save.
        if (savedInstanceState != null || intent.getBooleanExtra(EXTRA_RESTORE, false)) restoreSession()
        sessionJobs.add(StateAutoSaver.startAutoSave { currentState() })
    }

    private val sessionJobs = CompositeDisposable()

    /** Puts back the auto-saved background parts and stickers, then records them for undo; a failed read says so. */
    private fun restoreSession() = currentState().let { current ->
        sessionJobs.add(StateAutoSaver.restoreStateAsync()
            .map { saved -> saved to StateDiffer.diff(current, emptyList(), saved) }
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe({ (saved, diffs) ->
                StateDiffApplier.apply(viewModel, diffs)
                viewModel.saveState(saved)
            }, { RestoreErrorDialog(this).show() }))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // A recreated editor reads its stickers back from the auto-save, so it is brought up to date now.
        StateAutoSaver.saveIfChanged(currentState())
    }

    override fun onDestroy() {
        sessionJobs.clear()
        super.onDestroy()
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

    /**
     * Writes the canvas at its own size (the sticker view's) to a PNG, the background under the
     * stickers and no selection frame, and the state beside it, and opens the save screen on them.
     * The background view fills its picture to its own size, so it is scaled to the canvas.
     */
    fun gotoSavePreview() {
        val canvasView = binding.stickerView
        val background = binding.backgroundImageView
        val bitmap = Bitmap.createBitmap(canvasView.width, canvasView.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            save()
            scale(canvasView.width.toFloat() / background.width, canvasView.height.toFloat() / background.height)
            background.draw(this)
            restore()
            canvasView.drawStickers(this, false)
        }
        val image = ProjectFileManager.getExportImageFile()
        image.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val state = ProjectFileManager.getExportStateWrapperFile()
        StateSerializer.saveStateToFile(currentState(), state, false)
        // An opened project goes along, so the save screen saves it again under its own name.
        @Suppress("DEPRECATION")
        val opened = (intent.getParcelableExtra<NewProjectSource>(EXTRA_PROJECT_SOURCE) as? NewProjectSource.NewFromExistingProject)?.photoProject
        SaveActivity.start(this, SaveTransitionData(image.path, state.path, ImageFormat.PNG, opened))
    }

    /** Picks an image from the device for the background; the view model copies it in. */
    private val pickImage = registerForActivityResult(ActivityResultContracts.GetContent()) { uri -> uri?.let { viewModel.loadUri(it) } }

    fun openImageGallery() = pickImage.launch("image/*")

    /** The words that come back replace the double-tapped (so selected) text's; a blank text, as addTextLauncher's, changes nothing. */
    private val editText = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val text = result.data?.getStringExtra("extrasText").orEmpty()
        if (result.resultCode != RESULT_OK || text.isBlank()) return@registerForActivityResult
        (viewModel.currentSticker.get() as? TextSticker)?.setText(text) ?: return@registerForActivityResult
        viewModel.notifyContentChanged()
        viewModel.requestRefresh()
    }

    fun onHideClicked(view: View) = viewModel.toolbarVisible.post(viewModel.toolbarVisible.get() == false)

    fun getCanvasSize() = Size(binding.stickerView.width, binding.stickerView.height)

    fun usedFontPaths(): List<String> = binding.stickerView.stickers.filterIsInstance<TextSticker>().map { it.getState().fontPath }

    fun setPanelVisible() { binding.frameFooter.visibility = View.VISIBLE }

    fun selectStickerAt(index: Int) = binding.stickerView.selectStickerAt(index)

    fun isEditorReady() = viewModel.background.get() != null
}
