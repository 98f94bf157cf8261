/*
 * Offers three actions: warm the caches and move to MainActivity, start the subscription flow, or
 * open FolderActivity. The premium flag on ImageActionHandler is refreshed each time the fragment
 * resumes.
 */
package app.ui.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.databinding.ColumnItemsBinding
import app.editor.render.AppSchedulers
import app.state.loader.CacheWarmer
import com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity
import com.calnodor.art.dorreto.free.base.ui.main.MainActivity
import com.base.ui.mvvm.BindFragment as BaseViewModelFragment

class PurchaseFragment :
    BaseViewModelFragment<ImageActionHandler, ColumnItemsBinding>(ImageActionHandler::class.java) {

    companion object {}

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ColumnItemsBinding {
        return ColumnItemsBinding.inflate(inflater, container, false)
    }

    fun onFirstActionClick() {
        // isAdded is checked both before the load and inside the callback, because the caches load
        // asynchronously and the fragment may be detached by the time they finish.
        if (!isAdded) return
        CacheWarmer.loadCaches()
            .subscribeOn(AppSchedulers.ioScheduler)
            .observeOn(AppSchedulers.uiScheduler)
            .subscribe {
                if (isAdded) {
                    requireActivity().finish()
                    MainActivity.start(requireNotNull(activity).application)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // This runs on each resume, so coming back from the subscription flow picks up a changed
        // premium state.
        viewModel.isPremium.value = PREMIUM_HELPER_WRAPPER.isPremiumActive()
    }

    override fun onViewReady(savedInstanceState: Bundle?) {}

    fun onSecondActionClick() {
        PREMIUM_HELPER_WRAPPER.startSubscriptionFlow(requireActivity(), "congratulation_remove_ads")
    }

    fun onThirdActionClick() {
        FolderActivity.start(requireContext())
    }
}
