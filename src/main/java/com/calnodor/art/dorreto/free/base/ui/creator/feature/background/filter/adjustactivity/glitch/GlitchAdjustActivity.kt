/*
 * Previews a caller-supplied bitmap in a GPUImage view with a glitch effect built from the
 * intent's transition data, and lets the user tune its strength with a seek bar. The bitmap does
 * not travel in the intent: createIntent or cacheBitmap must store it in the companion field
 * before the activity starts. onViewReady reads that field, builds the filter once in
 * setupPreview, then binds the seek bar, which changes that same filter in place.
 * finishWithProgress returns the chosen progress and glitch type id to the caller.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch

import com.base.ui.mvvm.BindActivity as BaseBindingActivity
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import app.databinding.GlitchAdjustBinding
import app.effects.EffectFactory
import app.filter.Adjustable
import app.adjust.AdjustViewModel as GlitchAdjustViewModel
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.filter.adjustactivity.glitch.GlitchTransitionData as TransitionData
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter as FilterParams
import jp.co.cyberagent.android.gpuimage.GPUImage
import app.listener.SeekBarListenerAdapter

class GlitchAdjustActivity : BaseBindingActivity<GlitchAdjustViewModel, GlitchAdjustBinding>(GlitchAdjustViewModel::class.java) {

    companion object {
        /**
         * Key for the parcelable transition data, written in createIntent and read in
         * readFilterData.
         */
        private const val EXTRAS_TRANSITION_DATA = "extrasTransitionData"

        // Bitmap handed over by the caller before the activity is started
        private var pendingBitmap: Bitmap? = null

        /**
         * Returns null, without caching the bitmap, when the fragment has no context.
         */
        fun createIntent(fragment: Fragment, originalBitmap: Bitmap, filterData: TransitionData): Intent? {
            val context = fragment.context ?: return null
            cacheBitmap(originalBitmap)

            return Intent(context, GlitchAdjustActivity::class.java)
                .putExtra(EXTRAS_TRANSITION_DATA, filterData)
        }

        /**
         * Overwrites any bitmap cached earlier; the activity shows whichever was cached last.
         */
        fun cacheBitmap(bitmap: Bitmap) {
            pendingBitmap = bitmap
        }
    }

    /**
     * Lazy, so the intent is read on first use; null when the extra is missing or has another
     * type.
     */
    private val filterData by lazy { readFilterData(this) }
    /**
     * Stays null when there is no filter data or the factory returns no effect.
     */
    private var filter: FilterParams? = null

    override fun getVisibleContentView(): View = binding.container

    override fun onViewReady(savedInstanceState: Bundle?) {
        val bitmap = pendingBitmap
        // With no cached bitmap there is nothing to preview, so the activity closes at once.
        if (bitmap == null) {
            finish()
            return
        }
        // Runs before bindSeekBar so the filter already exists when the first drag arrives.
        setupPreview(bitmap)
        bindSeekBar()
    }

    override fun inflateViewBinding(): GlitchAdjustBinding {
        return GlitchAdjustBinding.inflate(layoutInflater)
    }

    /**
     * The id is null when no transition data was passed.
     */
    fun finishWithProgress(adjustProgress: Int) {
        val data = Intent().apply {
            putExtra("extrasAdjustProgress", adjustProgress)
            putExtra("extrasAdjustId", filterTypeId)
        }
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    private fun bindSeekBar() {
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Progress set from code is ignored, so only user drags change the effect.
                if (!fromUser) return
                filter?.let { filter ->
                    if (filter is Adjustable) {
                        filter.setValue(progress.toFloat())
                        binding.gpuImageView.requestRender()
                    }
                }
            }
        })
    }

    /**
     * Recomputed from filterData on every read; null if any link is missing.
     */
    private val filterTypeId: String?
        get() = filterData?.glitch?.type?.id

    private fun setupPreview(bitmap: Bitmap) {
        filterData?.let { filterData ->

            viewModel.progressLiveData.post(filterData.glitch.adjustProgress)
            val filterParams = EffectFactory.createEffect(
                filterData.glitch.type.id,
                filterData.glitch.adjustProgress
            )

            filter = filterParams?.value
            binding.gpuImageView.setFilter(filter)
        }
        // For example, 1080 by 1920 gives a ratio of 0.5625; CENTER_INSIDE fits the whole image in
        // the view.
        binding.gpuImageView.setRatio(bitmap.width.toFloat() / bitmap.height)
        binding.gpuImageView.setScaleType(GPUImage.ScaleType.CENTER_INSIDE)
        binding.gpuImageView.setImage(bitmap)
    }

    private fun readFilterData(activity: GlitchAdjustActivity): TransitionData? {
        // The safe cast yields null instead of throwing when the extra is some other Parcelable.
        return activity.intent.getParcelableExtra<Parcelable>(EXTRAS_TRANSITION_DATA) as? TransitionData
    }
}
