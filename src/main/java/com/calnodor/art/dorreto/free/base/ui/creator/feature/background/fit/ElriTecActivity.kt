/*
 * Hosts an image editor that places a caller-supplied bitmap on a canvas over a separate
 * background view and offers four tool panels. The caller must call setInputData before starting
 * the activity; the image sits in a static field that is cleared on a real destroy but kept across
 * configuration changes. Tab clicks post a choice to the view model, whose observed streams swap
 * the tool fragment, restyle the background, resize the canvas and update the shape preview. Tool
 * fragments report back through view-model events handled here. An emitted image path ends the
 * activity as its result.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Size
import android.view.View
import androidx.activity.addCallback
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel.AdjustEvent
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel.BackgroundEvent
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.fit.CyreDorViewModel.BitmapResult
import app.fit2.CyreDorFragment as AdjustFragment
import app.aspectratio2.AspectRatioFragment
import l6.CyreDorFragment
import com.base.ui.mvvm.BindActivity as BaseViewModelActivity
import app.ui.color.ColorFragment
import app.creator.colorfit.ColorFitFragment
import com.base.listener.OnDialogListener
import com.base.utils.FragmentUtils
import com.base.utils.log
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView
import app.databinding.FragmentElriTecBinding
import app.dialog.PlainMessageDialog
import app.dialog.SimpleDialog
import app.project.export.BackgroundBitmapProvider
import app.project.export.BackgroundBitmapSource
import app.project.export.BackgroundExportSource
import app.project.export.BackgroundExporter
import app.fit.FitBorder
import app.fit.ElriTecInputData as PendingImage
import app.cyredor.CyreDorFragment as ElriTecFragment
import app.bitmap.RangeUtils
import app.shape.cutout.ShapeCutoutFragment
import app.util.setSize
import kotlin.math.min

/**
 * All editor state arrives through the view model's observable streams. The activity only forwards
 * user actions and renders what those streams emit.
 */
class ElriTecActivity : BaseViewModelActivity<CyreDorViewModel, FragmentElriTecBinding>(CyreDorViewModel::class.java) {

    companion object {
        // Image handed over by the caller before this activity is started
        private var pendingImage: PendingImage? = null

        private fun createPreviewHelper() = BackgroundExporter()

        private fun createBackgroundFactory() = BackgroundBitmapProvider()

        private fun createLoadingDialog(activity: ElriTecActivity) = SimpleDialog(activity)

        /**
         * This must run before the activity starts. Otherwise restoreSourceImage finds nothing and
         * finishes at once.
         */
        fun setInputData(image: PendingImage) {
            pendingImage = image
        }
    }

    /**
     * Each helper below is built lazily on first use, so nothing is created until a tool or export
     * needs it.
     */
    private val previewHelper: BackgroundExportSource by lazy { createPreviewHelper() }
    private val loadingDialog: SimpleDialog by lazy { createLoadingDialog(this) }
    private val backgroundProcessor: BackgroundBitmapSource by lazy { createBackgroundFactory() }

    override fun inflateViewBinding() = FragmentElriTecBinding.inflate(layoutInflater)

    override fun getVisibleContentView() = binding.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters here. When a tool fragment is showing, back commits or restores its value
        // instead of popping it. With an empty back stack, exit needs confirmation. Otherwise the
        // default back behaviour runs.
        onBackPressedDispatcher.addCallback(this) {
            val currentFragment = FragmentUtils.getCurrentFragment(this@ElriTecActivity)
            when {
                currentFragment is AdjustFragment -> currentFragment.applyCurrentValue()
                currentFragment is ElriTecFragment -> currentFragment.submitPendingSelection()
                currentFragment is ColorFitFragment -> currentFragment.applyPreviousBackground()
                FragmentUtils.getCountOfBackStack(this@ElriTecActivity) < 1 -> {
                    val dialog = PlainMessageDialog(this@ElriTecActivity)
                    dialog.addListener(object : OnDialogListener {
                        override fun onCancel() {
                            dialog.dismiss()
                        }

                        override fun onConfirm() {
                            // A second confirm while the activity is already finishing is ignored.
                            if (isFinishing) return
                            dialog.dismiss()
                            finish()
                        }
                    })
                    dialog.show()
                }

                else -> {
                    // The callback is switched off so the re-dispatched press reaches the default
                    // handler instead of coming back here. It is switched on again afterwards so
                    // the next press is intercepted.
                    this.isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                    this.isEnabled = true
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps the dialog from outliving its window.
        loadingDialog.dismissIfShowing()
        // The image is kept during a rotation so the recreated activity can restore it in
        // onViewReady.
        if (!isChangingConfigurations) pendingImage = null
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The canvas keeps its ratio's pixel size (the saved picture's); on screen it and its background are scaled to fit its space.
        binding.editorView.addOnLayoutChangeListener { v, _, _, _, _, _, _, _, _ ->
            val scale = min((v.parent as View).width / v.width.toFloat(), (v.parent as View).height / v.height.toFloat())
            // The background view gets the same scale so it stays aligned with the canvas.
            for (view in listOf(binding.editorView, binding.backgroundView)) view.run { scaleX = scale; scaleY = scale }
        }
        observeViewModel()
        restoreSourceImage()
    }

    /**
     * This reads the shared static image, so it returns null once a non-rotation destroy has
     * cleared it.
     */
    val sourceImage: Bitmap? get() = pendingImage?.inputBitmap

    /**
     * Each tab handler ignores a click on the tab that is already active, so the tool fragment is
     * not replaced with a fresh copy. This one posts Center; the next three post FitWidth,
     * FitHeight and Stretch.
     */
    fun onBlurTabClicked() {
        if (binding.itemOne.isActivated) return
        viewModel.postTab(CyreDor.Center)
    }

    fun onMosaicTabClicked() {
        if (binding.itemTwo.isActivated) return
        viewModel.postTab(CyreDor.FitWidth)
    }

    fun onColorTabClicked() {
        if (binding.itemThree.isActivated) return
        viewModel.postTab(CyreDor.FitHeight)
    }

    fun onNoneTabClicked() {
        if (binding.itemFour.isActivated) return
        viewModel.postTab(CyreDor.Stretch)
    }

    /**
     * The shape preview is turned off before both views are exported. The export's return value is
     * then handed to the view model as a file to load.
     */
    fun submitShapeSelection() {
        binding.editorView.setShapePreview(false)
        val sourceImagePath = previewHelper.exportBackground(binding.editorView, binding.backgroundView)
        viewModel.loadFile(sourceImagePath)
    }

    private fun observeViewModel() = viewModel.apply {
        tabData.observe(this@ElriTecActivity) {
            // Every left-panel item is deactivated first. An unmatched tab value returns early, so
            // no item stays highlighted.
            clearToolSelection()
            val (item, fragment) = when (it) {
                is CyreDor.Stretch -> binding.itemFour to ShapeCutoutFragment.create()
                is CyreDor.FitWidth -> binding.itemTwo to ColorFragment.create()
                is CyreDor.FitHeight -> binding.itemThree to AspectRatioFragment.create()
                is CyreDor.Center -> binding.itemOne to CyreDorFragment.newInstance()
                else -> return@observe
            }
            item.isActivated = true
            // Same animation for enter, exit, pop enter and pop exit
            FragmentUtils.replace(
                this@ElriTecActivity,
                R.id.containerTools,
                false,
                fragment,
                2130772003,
                2130772003,
                2130772003,
                2130772003
            )
        }
        // Plain colour, gradient and effect-free image backgrounds are all drawn without an
        // effect. Image backgrounds with an effect pass their blur radius or mosaic value along.
        backgroundData.observe(this@ElriTecActivity) {
            when (it) {
                is BackgroundSource.ColorBackground2 -> {
                    binding.backgroundView.setEffectBackground(it.background, ElriTecView.Effect.NONE)
                }

                is BackgroundSource.GradientColorsBackground -> {
                    binding.backgroundView.setEffectBackground(it.background, ElriTecView.Effect.NONE)
                }

                is BackgroundSource.GradientImageBackground -> {
                    binding.backgroundView.setEffectBackground(it.background, ElriTecView.Effect.NONE)
                }

                is BackgroundSource.ImageBackground2 -> {
                    when (val imageEffect = it.effect) {
                        null -> binding.backgroundView.setEffectBackground(it.background, ElriTecView.Effect.NONE)

                        is BackgroundSource.ImageBackground2.ImageEffect.BlurEffect -> {
                            binding.backgroundView.applyEffect(it.background, ElriTecView.Effect.BLUR, imageEffect.blurRadius)
                            log("Change progress ->${imageEffect.blurRadius}")
                        }

                        is BackgroundSource.ImageBackground2.ImageEffect.MosaicEffect -> {
                            binding.backgroundView.applyEffect(it.background, ElriTecView.Effect.MOSAIC, imageEffect.pix)
                        }
                    }
                }
            }
            // Any background change invalidates the shape's background, so it is recomputed
            // unconditionally.
            refreshBackgroundShape(true)
        }
        aspectRatioEvent.observe(this@ElriTecActivity) {
            // The canvas takes the new ratio's pixel size. The layout listener above then rescales
            // it to fit on screen.
            updateEditorSize(it.size, it.previousSize)
        }
        adjustData.observe(this@ElriTecActivity) {
            applyEditorState(it)
        }
        loadingEvent.observe(this@ElriTecActivity) {
            if (it) loadingDialog.show() else loadingDialog.dismissIfShowing()
        }
        // The caller receives the produced path under this extra key with RESULT_OK.
        imagePathEvent.observe(this@ElriTecActivity) {
            val intent = Intent()
            intent.putExtra("extrasDataImage", it)
            setResult(RESULT_OK, intent)
            finish()
        }
        adjustEvent.observe(this@ElriTecActivity) { event ->
            val imageBackground = (viewModel.backgroundData.get() as? BackgroundSource.ImageBackground2) ?: return@observe
            // The progress value is mapped to 1–25 for blur and to 1–100 for mosaic. A cancel
            // re-applies the progress carried by the event and then closes the tool.
            when (imageBackground.effect ?: return@observe) {
                is BackgroundSource.ImageBackground2.ImageEffect.BlurEffect -> {
                    when (event) {
                        is AdjustEvent.AdjustApplied -> FragmentUtils.remove(this@ElriTecActivity)
                        is AdjustEvent.AdjustPreviewProgressChanged -> viewModel.applyFitScale(RangeUtils.progressToValue(event.progress, 1F, 25F))
                        is AdjustEvent.AdjustCanceled -> {
                            viewModel.applyFitScale(RangeUtils.progressToValue(event.progress, 1F, 25F))
                            FragmentUtils.remove(this@ElriTecActivity)
                        }

                        is AdjustEvent.AdjustReset -> viewModel.applyFitScale(RangeUtils.progressToValue(event.progress, 1F, 25F))
                    }
                }

                is BackgroundSource.ImageBackground2.ImageEffect.MosaicEffect -> {
                    when (event) {
                        is AdjustEvent.AdjustApplied -> FragmentUtils.remove(this@ElriTecActivity)
                        is AdjustEvent.AdjustPreviewProgressChanged -> viewModel.applyOpacity(RangeUtils.progressToValue(event.progress, 1F, 100F))
                        is AdjustEvent.AdjustCanceled -> {
                            viewModel.applyOpacity(RangeUtils.progressToValue(event.progress, 1F, 100F))
                            FragmentUtils.remove(this@ElriTecActivity)
                        }

                        is AdjustEvent.AdjustReset -> viewModel.applyOpacity(RangeUtils.progressToValue(event.progress, 1F, 100F))
                    }
                }
            }
        }
        // A preview posts the chosen background immediately. Applying only closes the tool because
        // the value is already posted. Cancelling closes it and re-posts the type carried by the
        // event.
        backgroundEvent.observe(this@ElriTecActivity) {
            when (it) {
                is BackgroundEvent.BackgroundApplied -> FragmentUtils.remove(this@ElriTecActivity)
                is BackgroundEvent.BackgroundCanceled -> {
                    FragmentUtils.remove(this@ElriTecActivity)
                    viewModel.postBackground(it.backgroundType)
                }

                is BackgroundEvent.BackgroundPreview -> viewModel.postBackground(it.backgroundType)
            }
        }
        previewData.observe(this@ElriTecActivity) {
            // With no shape bitmap, the canvas drops its shape and no background shape is
            // computed.
            if (it.shapeBitmap == null) {
                binding.editorView.clearShape()
                return@observe
            }
            binding.editorView.setShapeImage(it.shapeBitmap, it.size)
            // Passing false recomputes the shape background only when the canvas has none yet, so
            // a background is not rebuilt on every preview update.
            refreshBackgroundShape(false)
        }
        resultEvent.observe(this@ElriTecActivity) {
            // On success the bitmap becomes the canvas's shape background. Any other result only
            // shows a toast.
            if (it is BitmapResult.ResultSuccess) {
                binding.editorView.setShapeBackground(it.bitmap, true)
            } else {
                showToast(getString(R.string.something_went_wrong))
            }
        }
    }

    private fun restoreSourceImage() {
        // A local copy is taken because the companion property is mutable and cannot be
        // smart-cast. Without an image, the activity closes before touching any view.
        val pendingImage = pendingImage
        if (pendingImage == null) {
            finish()
            return
        }
        binding.editorView.setBitmap(pendingImage.inputBitmap)
        // The canvas and the view model receive the same bitmap.
        viewModel.initialize(pendingImage.inputBitmap)
    }

    private fun refreshBackgroundShape(forceUpdate: Boolean) {
        // Nothing is done while the canvas has no shape.
        if (!binding.editorView.hasShape()) return
        if (forceUpdate || binding.editorView.backgroundShape == null) {
            // Posting defers the work to the view's message queue, so it runs after the current
            // observer has returned rather than inside it.
            binding.backgroundView.post { applyBackgroundShape() }
        }
    }

    private fun applyBackgroundShape() {
        // The background view's bitmap, fetched by the processor, is passed to the view model's
        // applyExecute.
        viewModel.applyExecute(backgroundProcessor.fetchBackgroundBitmap(binding.backgroundView))
    }

    private fun clearToolSelection() {
        for (i in 0 until binding.leftPanel.childCount) {
            binding.leftPanel.getChildAt(i).isActivated = false
        }
    }

    private fun updateEditorSize(size: Size, previousSize: Size) = binding.editorView.setSize(size.width, size.height)

    private fun applyEditorState(border: FitBorder) {
        // The border's colour and width are passed to setItemOpacity in that order.
        binding.editorView.setItemOpacity(border.borderColor, border.borderWidth)
    }
}
