package app.creator.source

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.color.ColorType
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener2
import app.databinding.ItemMenuBinding
import app.databinding.ThreeItemBinding
import app.fragment.FragmentFactory
import sticker.position.StickerPositionFragment
import ui.textcolor.TextColorFragment

/** The bitmap-sticker editor panel: first, second and third items are colour, gradient and position. */
class CreatorSource : BaseCreatorFragment<ItemViewModel, ItemMenuBinding>(ItemViewModel::class.java), ViewReadyListener2 {

    companion object {
        /** The panel opened for a newly picked bitmap sticker. */
        fun defaultPicker(): FragmentFactory = object : FragmentFactory {
            override fun create(): Fragment = CreatorSource()
        }
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ItemMenuBinding =
        ThreeItemBinding.inflate(inflater, container, false) as ItemMenuBinding

    // BindFragment binds the view model (itemData) and this panel (itemActions).
    override fun onViewReady(savedInstanceState: Bundle?) {}

    fun onFirstItemClick() = creatorViewModel.openFragment(TextColorFragment.createProvider(ColorType.ORNAMENT))

    // The gradient panel (app.presenter.list.GradientColorFragment) does not build yet, so nothing opens.
    fun onSecondItemClick() {}

    fun onThirdItemClick() = creatorViewModel.openFragment(object : FragmentFactory {
        override fun create(): Fragment = StickerPositionFragment.create()
    })

    // The four other items name no panel of the tree, so they do nothing.
    fun onBoundView1Click() {}

    fun onBoundView2Click() {}

    fun onBoundView3Click() {}

    fun onBoundView4Click() {}
}
