package com.calnodor.art.dorreto.free.base.ui.save

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.PremiumHelperWrapper
import app.crashreport.CrashReporter
import app.databinding.SaveActivityBinding
import app.dialog.InputNameDialog
import app.dialog.OverwriteDialog
import app.dialog.PurchaseDialog
import app.dialog.SimpleDialog
import app.transition.SaveTransitionData
import app.ui.purchase.PurchaseFragment
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.ui.mvvm.BindActivity
import com.base.utils.shareImage
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.type.Share
import com.calnodor.art.dorreto.free.base.entities.ui.ShareUI
import com.calnodor.art.dorreto.free.base.ui.save.detail.DetailImageActivity

/**
 * The save screen: the editor's rendered image is written to the gallery as it opens, and the
 * after-save panel (PurchaseFragment) shows over it; from here it is shared, opened in another
 * editor or full screen, set as wallpaper, or its project is saved under a name.
 */
class SaveActivity : BindActivity<SaveViewModel, SaveActivityBinding>(SaveViewModel::class.java) {

    companion object {
        private const val EXTRAS_DATA = "extrasData"

        fun start(context: Context, data: SaveTransitionData) =
            context.startActivity(Intent(context, SaveActivity::class.java).putExtra(EXTRAS_DATA, data))
    }

    private val loadingDialog by lazy { SimpleDialog(this) }

    override fun inflateViewBinding(): SaveActivityBinding = SaveActivityBinding.inflate(layoutInflater)

    override fun getVisibleContentView(): View = binding.contentLayout

    override fun onViewReady(savedInstanceState: Bundle?) {
        // Without the editor's data there is nothing to save.
        val data = intent.getParcelableExtra<SaveTransitionData>(EXTRAS_DATA) ?: return finish()
        initShareList()
        binding.shareButton.setOnClickListener {
            viewModel.imageUri.get()?.let { shareImage(this, it) { error -> CrashReporter.recordException(error) } }
        }
        viewModel.loading.observe(this) { if (it) loadingDialog.show() else loadingDialog.dismissIfShowing() }
        viewModel.saveEvent.observe(this) {
            if (it == SaveViewModel.SaveEvent.Success) showAfterSavePanel() else showToast(getString(R.string.save_failed))
        }
        viewModel.exceedLimitEvent.observe(this) {
            when (it) {
                // A free place (or premium): the project is saved under the name asked for.
                is SaveViewModel.ExceedLimitEvent.Purchased -> InputNameDialog(this) { name -> viewModel.saveProject(name, false) }.show()
                // The free projects are used up: the upgrade is offered.
                is SaveViewModel.ExceedLimitEvent.ExceedLimited -> PurchaseDialog(this,
                    { PremiumHelperWrapper.startSubscriptionFlow(this, "save_project_limit") },
                    { if (it.shouldFinishIfIgnorePurchase) finish() }).show()
            }
        }
        viewModel.projectEvent.observe(this) {
            when (it) {
                // The name is taken: saved over that project only when the user agrees.
                is SaveViewModel.ProjectEvent.ProjectNameError -> OverwriteDialog(this) { viewModel.saveProject(it.projectName, true) }.show()
                is SaveViewModel.ProjectEvent.Completed -> showToast(getString(R.string.save_success))
                else -> showToast(getString(R.string.save_failed))
            }
        }
        viewModel.initialize(data, resources.configuration)
    }

    /** The share targets, one per Share entry, in a row; a tap shares the saved image with that target. */
    private fun initShareList() {
        IAdapterBuilder()
            .addLayoutManager(IManagerHelper.linear(this, RecyclerView.HORIZONTAL))
            .addItemListener(object : OnItemRecyclerViewListener {
                override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
                    viewModel.shareItems.get()?.getOrNull(position)?.let { shareTo(it.data) }
                }
            })
            .apply { creators[ShareUI.Item::class.java] = ShareCreator() }
            .addPreviewLiveData(viewModel.shareItems)
            .attachTo(this, binding.recyclerView)
    }

    class ShareCreator : ICreator {
        override fun <T> create(group: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<T> =
            IBindingViewHolder(group.createBinding(R.layout.item_share), listener)
    }

    /**
     * An app target gets the image in its own share screen, Mail a mail app; Other, or a target that
     * is not installed, the system's share sheet.
     */
    private fun shareTo(target: Share) {
        val uri = viewModel.imageUri.get() ?: return
        val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        when {
            target.packageName.isNotEmpty() -> intent.setPackage(target.packageName)
            target == Share.MAIL -> intent.selector = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            else -> return shareImage(this, uri) { error -> CrashReporter.recordException(error) }
        }
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            shareImage(this, uri) { error -> CrashReporter.recordException(error) }
        }
    }

    /** The after-save panel (home, remove ads, my images) over the screen; back returns to the screen. */
    private fun showAfterSavePanel() {
        if (isFinishing || supportFragmentManager.isStateSaved) return
        supportFragmentManager.beginTransaction().add(android.R.id.content, PurchaseFragment()).addToBackStack(null).commit()
    }

    /** A tap on the saved image (the binding passes its uri) opens it full screen. */
    fun onShareClick(uri: Uri?) {
        uri?.let { DetailImageActivity.start(this, it.toString()) }
    }

    fun onCloseAdClick() = PremiumHelperWrapper.startSubscriptionFlow(this, "save_remove_ads")

    /**
     * A project opened from the picker's project list is saved again under its own name; a new one needs a free
     * place (the free quota, else the upgrade) and a name.
     */
    fun onSaveAgainClick() {
        val project = viewModel.transitionData?.photoProject
        if (viewModel.hasOverlay() && project != null) viewModel.saveProject(project.projectName, true)
        else viewModel.checkExceedLimit(false)
    }

    /** Offers the saved image to the other editors on the device. */
    fun onOpenInPicsartClick() {
        val uri = viewModel.imageUri.get() ?: return
        startActivity(Intent.createChooser(Intent(Intent.ACTION_EDIT).setDataAndType(uri, "image/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION), null))
    }
}
