package app.folderitem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bitmap.formatDate
import app.databinding.ImageOptionsBinding
import app.imagetext.ImageTextActions
import app.imagetext.ImageTextViewModel
import app.listener.DialogActionListener
import com.base.ui.mvvm.BindFragment
import com.calnodor.art.dorreto.free.base.entities.data.UriItem

/**
 * One saved image of my images: its date and the image, with share (first option), delete (second)
 * and set as wallpaper (third), each handed to the listener FolderActivity gives.
 */
class FolderItemFragment : BindFragment<ImageTextViewModel, ImageOptionsBinding>(ImageTextViewModel::class.java),
    ImageTextActions {

    companion object {
        private const val EXTRAS_DATA = "extrasData"

        /** The listener lives in a field, so a recreated fragment has none and its options do nothing. */
        fun newInstance(item: UriItem, listener: DialogActionListener) = FolderItemFragment().apply {
            arguments = Bundle().apply { putParcelable(EXTRAS_DATA, item) }
            this.listener = listener
        }
    }

    private var listener: DialogActionListener? = null

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        ImageOptionsBinding.inflate(inflater, parent, false)

    override fun onViewReady(savedInstanceState: Bundle?) {
        val item = arguments?.getParcelable<UriItem>(EXTRAS_DATA) ?: return
        viewModel.firstText.post(formatDate(item.lastTimeModify))
        viewModel.secondText.post(item.uriString)
    }

    override fun onFirstImageClick() = requireActivity().onBackPressedDispatcher.onBackPressed()

    override fun onFirstOptionClick() { listener?.onConfirmTap() }

    override fun onSecondOptionClick() { listener?.onCancelTap() }

    override fun onThirdOptionClick() { listener?.onDismissed() }
}
