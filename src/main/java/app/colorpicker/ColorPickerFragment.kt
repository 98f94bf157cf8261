package app.colorpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.RecyclerListBinding2
import app.text.sticker.TextSticker
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.entities.BaseEntity
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import textcolor.TextColorFragment

/** Text colour panel: a picked colour becomes the current text sticker's colour. */
class ColorPickerFragment : BaseCreatorFragment<ColorListViewModel, RecyclerListBinding2>(ColorListViewModel::class.java),
    OnItemRecyclerViewListener, ViewReadyListener {

    private var adapter: ISelectionAdapter<BaseEntity>? = null

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.setVariable(18, viewModel)
        binding.setVariable(9, this)
        adapter = IAdapterBuilder()
            .addLayoutManager(IManagerHelper.grid(requireContext(), 6))
            .setModeSelection(ModeSelection.SINGLE)
            .addItemListener(this)
            .apply {
                creators[ColorUI.Title::class.java] = TextColorFragment.TitleCreator(R.layout.item_color_title_circle)
                creators[ColorUI.Item::class.java] = TextColorFragment.ItemCreator(R.layout.item_color_item_circle)
            }
            .addPreviewLiveData(viewModel.colors)
            .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<BaseEntity>
        viewModel.loadColors()
    }

    override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
        val item = adapter?.getItemAtPosition(position) as? ColorUI.Item ?: return
        (creatorViewModel.currentSticker.get() as? TextSticker)?.let {
            it.setStateTextColor(ColorText(item.data.value))
            creatorViewModel.requestRefresh()
        }
        adapter?.changeSelect(position)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        RecyclerListBinding2.inflate(inflater, parent, false)
}
