/*
 * Shows one saved image with a date title and forwards delete, set background and share clicks to
 * a listener. newInstance puts the image in the arguments and the listener on the instance.
 * onViewReady reads the image back and posts its path and title into DetailViewModel.
 */
package com.calnodor.art.dorreto.free.base.ui.folder.detail

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.utils.DateFormatter
import com.calnodor.art.dorreto.free.base.entities.Image
import com.calnodor.art.dorreto.free.base.listener.OnDetailListener
import com.calnodor.art.dorreto.free.base.ui.base.IBindingFragment
import java.io.File

class DetailFragment : IBindingFragment<DetailViewModel>(R.layout.fragment_my_image_detail, DetailViewModel::class.java) {
    companion object {
        private const val EXTRAS_DATA = "extrasData"

        fun newInstance(item: Image.Created, callback: OnDetailListener): DetailFragment {
            return DetailFragment().apply {
                this.arguments = Bundle().apply {
                    putParcelable(EXTRAS_DATA, item)
                }
                this.callback = callback
            }
        }
    }

    /**
     * Kept only on this instance, not in the arguments; the click handlers use ?. so they do
     * nothing while it is null.
     */
    var callback: OnDetailListener? = null

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val item = arguments?.getParcelable<Image.Created>(EXTRAS_DATA)
        item?.let {
            val file = File(it.data)
            viewModel.pathImage.post(file.path)
            // The title uses the file's last-modified time on disk, which File reports as 0 when
            // the file is missing.
            viewModel.title.post(DateFormatter.formatTitle(file.lastModified()))
        }
    }

    fun onBackPressed() {
        requireActivity().onBackPressed()
    }

    fun onDeleteClicked() {
        callback?.onDeleteClicked()
    }

    fun onSetBackgroundClicked() {
        callback?.onChangeBackgroundClicked()
    }

    fun onShareClicked() {
        callback?.onShareClicked()
    }
}
