/*
 * Runs a drawing screen whose strokes arrive and leave through the static companion fields rather
 * than Intent extras. A caller sets transitionData before launch. onViewReady hands it to the view
 * model and observes the view model's streams to swap brush-settings fragments, feed the drawing
 * view and toggle buttons. done() asks the view model to convert the view's strokes. When the
 * result arrives, it is stored in resultData and the activity finishes with RESULT_OK. Observers
 * are registered before applyTransitionData, so the brush list and loading state posted by the
 * load have an observer.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.hand_draw

import com.base.ui.mvvm.BindActivity as BaseViewModelActivity
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.brush.bloom.BloomBrushFragment
import brush.BrushFragment
import com.base.utils.FragmentUtils
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.BrushType
import com.calnodor.art.dorreto.free.base.state.entities.BrushData
import com.calnodor.art.dorreto.free.base.view.alnoza.AlnoZaView
import melmedor.DashBrushFragment
import app.databinding.AlnoZaBinding
import app.dialog.SimpleDialog
import app.brush.BrushEntity
import app.seekbar.EraseBrushFragment
import lanletor.NeonBrushFragment

class AlnoZaActivity : BaseViewModelActivity<AlnoZaViewModel, AlnoZaBinding>(AlnoZaViewModel::class.java) {

    companion object {
        /**
         * Read once in onViewReady. It is cleared only when the activity is really finishing, so a
         * recreated instance after a configuration change reads the same data again.
         */
        var transitionData: TransitionData? = null
        /**
         * The result Intent is empty, so this field is the only place the converted strokes are
         * stored when the screen closes.
         */
        var resultData: TransitionData.ResultAlnoZa? = null
    }

    private val loadingDialog by lazy { SimpleDialog(this) }

    private fun showBrushFragment(brushType: BrushType) {
        // The when is an expression with no else, so a new BrushType value will not compile until
        // it gets a fragment here.
        val fragment = when (brushType) {
            BrushType.LINE -> BrushFragment.newInstance()
            BrushType.BLOOM -> BloomBrushFragment.create()
            BrushType.DASH -> DashBrushFragment.create()
            BrushType.NEON -> NeonBrushFragment.create()
            BrushType.ERASE -> EraseBrushFragment.create()
        }
        FragmentUtils.replace(this, R.id.fragmentContainer, false, fragment)
    }

    private fun applyTransitionData() {
        val transitionData = transitionData
        // This is null, for example, when the process was recreated and the static field was lost.
        // The screen then closes at once instead of drawing without a background or strokes.
        if (transitionData == null) {
            finish()
            return
        }
        viewModel.applyTransitionData(transitionData)
    }

    private fun bindStepListener() {
        // Undo and redo availability is routed through the view model, so the buttons are updated
        // only by the observers.
        binding.alnoZaView.setOnStepListener(object : AlnoZaView.OnStepListener {
            override fun onStep(canUndo: Boolean, canRedo: Boolean) {
                viewModel.undoEnabled.post(canUndo)
                viewModel.redoEnabled.post(canRedo)
            }
        })
    }

    private fun observeViewModel() {
        viewModel.brushType.observe(this) { onBrushTypeChanged(it) }
        viewModel.brushData.observe(this) { onBrushDataChanged(it) }
        viewModel.brushSize.observe(this) { onBrushSizeChanged(it) }
        viewModel.undoEnabled.observe(this) { onPrimaryActionChanged(it) }
        viewModel.redoEnabled.observe(this) { onSecondaryActionChanged(it) }
        viewModel.resultData.observe(this) { onResultReady(it) }
        viewModel.brushList.observe(this) { onBrushListChanged(it) }
        viewModel.loadingState.observe(this) { onLoadingChanged(it) }
    }

    private fun onBrushTypeChanged(brushType: BrushType) {
        showBrushFragment(brushType)
        // The map lookup gives null for a brush type that has no stored entry.
        binding.alnoZaView.setBrushData(viewModel.brushDataMap[brushType])
    }

    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            loadingDialog.show()
        } else {
            loadingDialog.dismissIfShowing()
        }
    }

    private fun onBrushDataChanged(brushData: BrushData) {
        binding.alnoZaView.setBrushData(brushData)
    }

    private fun onBrushSizeChanged(brushSize: Float) {
        binding.brushSizeView.setBrushSize(brushSize)
    }

    private fun onPrimaryActionChanged(undoEnabled: Boolean) {
        binding.colorButton.isActivated = undoEnabled
        binding.colorButton.isEnabled = undoEnabled
    }

    private fun onSecondaryActionChanged(redoEnabled: Boolean) {
        binding.redoButton.isActivated = redoEnabled
        binding.redoButton.isEnabled = redoEnabled
    }

    private fun onResultReady(resultAlnoZa: TransitionData.ResultAlnoZa) {
        // This is stored before finish(), so the field is already set when the finished screen's
        // result is delivered.
        AlnoZaActivity.resultData = resultAlnoZa
        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    private fun onBrushListChanged(brushList: List<BrushEntity>) {
        binding.alnoZaView.setListBrush(brushList)
    }

    fun setBrushType(brushType: BrushType) {
        // Reselecting the current type returns early, so the fragment is not replaced and the
        // view's brush data is not reset.
        if (brushType == viewModel.brushType.get()) return
        viewModel.brushType.post(brushType)
    }

    /**
     * Conversion is asynchronous. The screen stays open until resultData emits, and if conversion
     * fails it stays open with only a printed stack trace.
     */
    fun done() {
        viewModel.saveBrushList(binding.alnoZaView.listBrush)
    }

    override fun inflateViewBinding(): AlnoZaBinding {
        return AlnoZaBinding.inflate(layoutInflater)
    }

    override fun getVisibleContentView(): View {
        return binding.controlsLayout
    }

    override fun onDestroy() {
        if (isFinishing) AlnoZaActivity.transitionData = null
        super.onDestroy()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {
        observeViewModel()
        bindStepListener()

        applyTransitionData()
    }
}
