package com.calnodor.art.dorreto.free.base.ui.save

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.bitmap.PremiumHelperWrapper
import app.crashreport.CrashReporter
import app.databinding.SaveActivityBinding
import app.transition.SaveTransitionData
import com.base.ui.mvvm.BindActivity
import com.base.utils.shareImage
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R

/**
 * The save screen: the editor's rendered image is written to the gallery as it opens; from here it
 * is shared, opened in another editor, set as wallpaper, or its project is saved again.
 */
class SaveActivity : BindActivity<SaveViewModel, SaveActivityBinding>(SaveViewModel::class.java) {

    companion object {
        private const val EXTRAS_DATA = "extrasData"

        fun start(context: Context, data: SaveTransitionData) =
            context.startActivity(Intent(context, SaveActivity::class.java).putExtra(EXTRAS_DATA, data))
    }

    override fun inflateViewBinding(): SaveActivityBinding = SaveActivityBinding.inflate(layoutInflater)

    override fun getVisibleContentView(): View = binding.contentLayout

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Without the editor's data there is nothing to save.
        val data = intent.getParcelableExtra<SaveTransitionData>(EXTRAS_DATA) ?: return finish()
        viewModel.saveEvent.observe(this) {
            showToast(getString(if (it == SaveViewModel.SaveEvent.Success) R.string.save_success else R.string.save_failed))
        }
        viewModel.projectEvent.observe(this) {
            showToast(getString(if (it == SaveViewModel.ProjectEvent.Completed) R.string.save_success else R.string.save_failed))
        }
        viewModel.initialize(data, resources.configuration)
    }

    fun onShareClick(uri: Uri?) {
        uri?.let { shareImage(this, it) { error -> CrashReporter.recordException(error) } }
    }

    fun onCloseAdClick() = PremiumHelperWrapper.startSubscriptionFlow(this, "save_remove_ads")

    /** Saves the project under its own name, or a new one, over an existing project of that name. */
    fun onSaveAgainClick() {
        val name = viewModel.transitionData?.photoProject?.projectName ?: "Project ${System.currentTimeMillis()}"
        viewModel.saveProject(name, true)
    }

    /** Offers the saved image to the other editors on the device. */
    fun onOpenInPicsartClick() {
        val uri = viewModel.imageUri.get() ?: return
        startActivity(Intent.createChooser(Intent(Intent.ACTION_EDIT).setDataAndType(uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
    }
}
