/*
 * Lets the user set the alignment of the selected text sticker. onChangeAlignClicked writes the
 * chosen Layout.Alignment onto the sticker, posts true to isValidateStickerView on the shared
 * creator view model, and logs the change. The fragment needs no view setup of its own.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.align

import android.os.Bundle
import android.text.Layout
import androidx.databinding.ViewDataBinding
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.TextFeature
import com.calnodor.art.dorreto.free.base.view.ITextSticker
import com.xiaopo.flying.sticker.Sticker

class AlignFragment : BindCreatorFeatureFragment<AlignViewModel>(R.layout.fragmet_text_align, AlignViewModel::class.java), TextFeature {

    companion object {
        fun newInstance() = AlignFragment()
    }

    fun onChangeAlignClicked(alignment: Layout.Alignment) {
        (creatorViewModel.currentSelectedSticker.get() as Sticker?)?.let {
            if (it is ITextSticker) {
                it.alignment = alignment
                creatorViewModel.isValidateStickerView.post(true)
                logSimpleEvent("click_change_text_align")
            }
        }
    }

    /**
     * Intentionally empty: all work happens in onChangeAlignClicked.
     */
    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    }
}
