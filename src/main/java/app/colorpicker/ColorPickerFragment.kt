package app.colorpicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener
import app.databinding.RecyclerListBinding2
import app.fragment.FragmentFactory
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

/** Text colour panel: a picked colour becomes the current text sticker's colour, or its background's for TEXT_BACKGROUND. */
class ColorPickerFragment : BaseCreatorFragment<ColorListViewModel, RecyclerListBinding2>(ColorListViewModel::class.java),
    OnItemRecyclerViewListener, ViewReadyListener {

    companion object {
        private const val EXTRAS_COLOR_TYPE = "extrasColorType"

        fun createFactory(type: ColorType = ColorType.TEXT): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = ColorPickerFragment().apply {
                arguments = Bundle().apply { putInt(EXTRAS_COLOR_TYPE, type.ordinal) }
            }
        }
    }

    private val colorType: ColorType by lazy { ColorType.values()[arguments?.getInt(EXTRAS_COLOR_TYPE) ?: 0] }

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
            when (colorType) {
                ColorType.TEXT_BACKGROUND -> it.setBackgroundColor(ColorText(item.data.value))
                else -> it.setStateTextColor(ColorText(item.data.value))
            }
            creatorViewModel.requestRefresh()
        }
        adapter?.changeSelect(position)
    }

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        RecyclerListBinding2.inflate(inflater, parent, false)
}
