/*
 * Drives the text template panel: a horizontal single-selection list of templates, an invert
 * switch and a line spacing seek bar. Each of these asks TextTemplateViewModel to render a bitmap
 * for the current text sticker. Rendered results come back through resultEvent. They either update
 * the current TextSticker in place or, when no text sticker is current, post a new one through
 * creatorViewModel.fontEvent. Going the other way, when the current sticker changes or the lists
 * finish loading, syncSelectionWithTemplate copies the sticker's template, invert flag and line
 * spacing back into the controls.
 */
package app.textedit

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bitmap.PremiumHelperWrapper as PremiumHelper
import app.bitmap.RangeUtils
import app.creator.BaseCreatorFragment
import app.creator.BaseDialogButtonsBinding
import app.data.UnlockManager
import app.databinding.SwitchSettingBinding
import app.dialog.SimpleDialog
import app.listener.SeekBarListenerAdapter
import com.base.adapter.recyclerview.adapter.ISelectionAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.entities.ModeSelection
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.display
import com.base.utils.getDimenPixelOffsetResource
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.TextTemplateUI
import com.calnodor.art.dorreto.free.base.state.entities.ColorText
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.roundToInt
import app.fragment.FragmentFactory
import provider.FontData as TextEditArgs
import com.xiaopo.flying.sticker.Sticker
import app.text.template.TextTemplateSticker as TextSticker
import text.styles.TextType

class TextTemplateFragment : BaseCreatorFragment<TextTemplateViewModel, SwitchSettingBinding>(TextTemplateViewModel::class.java),
  BaseDialogButtonsBinding {

  private val disposables = CompositeDisposable()

  private var adapter: ISelectionAdapter<TextTemplateUI.Item>? = null

  /**
   * Built lazily on the first loading change, so requireContext is only called once the fragment
   * is attached.
   */
  private val dialog by lazy { createDialog() }

  /**
   * Read fresh from the seek bar on every access through RangeUtils.progressToValue with bounds
   * 0.005f and 0.3f. syncSelectionWithTemplate maps back with valueToProgress on the same bounds,
   * so the two pairs must change together.
   */
  private val lineSpacing: Float
    get() = RangeUtils.progressToValue(binding.seekBar.progress, 0.005f, 0.3f)

  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): SwitchSettingBinding {
    return SwitchSettingBinding.inflate(inflater, container, false)
  }

  override fun onDestroyView() {
    disposables.clear()
    super.onDestroyView()
  }

  /**
   * The adapter is built before observers register and before loading starts.
   * syncSelectionWithTemplate and applyTemplateAt reach the list only through adapter, and they do
   * nothing while it is null.
   */
  override fun onViewReady(savedInstanceState: Bundle?) {
    setupAdapter()
    setupListeners()
    observeViewModel()
    viewModel.loadTemplatesAndEntities()
  }

  private fun createDialog(): SimpleDialog {
    return SimpleDialog(requireContext())
  }

  /**
   * The payload is ignored. dialogEvent is posted after both lists load, which is the first moment
   * syncSelectionWithTemplate can get past its null check.
   */
  private fun onEventReceived(event: Unit) {
    syncSelectionWithTemplate()
  }

  /**
   * The sticker argument is ignored because the sync reads currentSticker again itself.
   */
  private fun onTemplateChanged(sticker: Sticker?) {
    syncSelectionWithTemplate()
  }

  private fun onResultReceived(result: TextTemplateViewModel.TextTemplateResult) {
    // Empty means the render failed in the view model, and it is reported only as a toast.
    when (result) {
      is TextTemplateViewModel.TextTemplateResult.Success -> {
        val currentSticker = creatorViewModel.currentSticker.get()
        if (currentSticker is TextSticker) { // Update the current text sticker
          currentSticker.updateTemplate(result.bitmap, result.text, result.seed, result.color, result.type, result.invert, result.lineSpacing)
          creatorViewModel.requestRefresh()

          // pushStep is false for results produced while the seek bar is dragged, so each
          // intermediate frame only refreshes. The content change for a drag is sent from
          // onStopTrackingTouch.
          if (result.pushStep) {
            requestRedraw()
          }

        } else { // Add new the text sticker
          // The new sticker starts with white text whatever result.color holds. The rendered
          // bitmap travels along with it.
          creatorViewModel.fontEvent.post(TextEditArgs(result.text, result.seed, ColorText(Color.WHITE), result.type, result.invert, result.lineSpacing, result.bitmap))
        }
      }
      else -> showToast(getString(R.string.message_failed))
    }
  }

  private fun onLoadingChanged(loading: Boolean) {
    // Skipped while the activity is finishing, so the dialog is neither shown nor dismissed on a
    // window that is going away.
    if (activity?.isFinishing == true) {
      return
    }

    if (loading) {
      dialog.show()
    } else {
      dialog.dismiss()
    }
  }

  private fun onItemSelected(position: Int) {
    // Locked positions open the subscription flow under the unlock_sticker_template key instead of
    // rendering, and nothing is selected.
    if (!UnlockManager.isTextTemplateAvailable(position)) {
      PremiumHelper.startSubscriptionFlow(requireActivity(), "unlock_sticker_template")
    } else {
      applyTemplateAt(position)
    }
  }

  private fun applyTemplateAt(position: Int) {
    // If getItemAtPosition yields null, the whole call does nothing.
    adapter?.getItemAtPosition(position)?.let { item ->
      val currentSticker = creatorViewModel.currentSticker.get()
      val isSelected = adapter?.isSelected(position) ?: false

      if (currentSticker is TextSticker) {
        // Tapping the already selected template bumps the seed, for example from 3 to 4, so the
        // same style renders again with a new seed. Picking a different template restarts at seed
        // 1.
        val nextSeed = if (isSelected) currentSticker.state.seed + 1L else 1L
        viewModel.renderTemplate(currentSticker.state.text, nextSeed, currentSticker.state.stateColor, item.data, binding.switchView.isChecked, lineSpacing)
      } else {
        // With no text sticker current, a preview is rendered from the sample string resource in
        // white with seed 1. onResultReceived then posts it as a new sticker.
        viewModel.renderTemplate(getStringResource(R.string.text_sample), 1, ColorText(Color.WHITE), item.data, binding.switchView.isChecked, lineSpacing)
      }

      // Selection moves only for a newly picked item. Repeat taps keep the highlight and just
      // re-render.
      if (!isSelected) {
        // Select this template item
        adapter?.changeSelect(position)
      }

      // Scroll to this item
      scrollToItem(position)
    }
  }

  private fun setupListeners() {
    // A click re-renders the current sticker with the switch's new checked state. Setting
    // isChecked from code in the sync does not fire this click listener.
    binding.switchView.setOnClickListener { view ->
      onApplyClick(view)
    }

    binding.seekBar.setOnSeekBarChangeListener(object : SeekBarListenerAdapter() {
      override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when {
          fromUser -> { // Seek bar touching by user
            // Only user drags render here, which avoids a render loop when the sync sets the
            // progress from code.
            val currentSticker = creatorViewModel.currentSticker.get()
            if (currentSticker is TextSticker) {
              val template = currentSticker.state
              // A stored type that TextType.find cannot resolve stops the render silently.
              val type = TextType.find(template.type) ?: return
              // pushStep is false, so drag frames do not each send a content change.
              viewModel.renderTemplate(template.text, template.seed, template.stateColor, type, binding.switchView.isChecked, lineSpacing, false)
            }
          }
        }
      }

      override fun onStopTrackingTouch(seekBar: SeekBar) {
        super.onStopTrackingTouch(seekBar)
        // One content change per drag, sent when the finger lifts.
        requestRedraw()
      }
    })
  }

  private fun onApplyClick(view: View?) {
    val currentSticker = creatorViewModel.currentSticker.get()
    if (currentSticker is TextSticker) {
      val template = currentSticker.state
      val type = TextType.find(template.type) ?: return
      viewModel.renderTemplate(template.text, template.seed, template.stateColor, type, binding.switchView.isChecked, lineSpacing)
    }
  }

  private fun scrollToItem(position: Int) {
    // Worked example: with widthPixels 1080 and default_horizontal 40 px, commonOffset is 520. If
    // dp_48 resolves to 120 px, templatePaddingEnd is 240. A title measured at 200 px gives
    // titleOffset 100. The offset is then 520 - 240 - 100 = 180 px from the list start.
    val commonOffset = (display.widthPixels - getDimenPixelOffsetResource(R.dimen.default_horizontal)) / 2f
    val templatePaddingEnd = getDimenPixelOffsetResource(R.dimen.dp_48) * 2
    // Before the title has been measured its width reads 0, which leaves titleOffset at 0.
    val titleOffset = binding.titleText.measuredWidth / 2f

    val offset = (commonOffset - templatePaddingEnd - titleOffset).roundToInt()

    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(position, offset)
  }

  private fun requestRedraw() {
    creatorViewModel.notifyContentChanged()
  }

  /**
   * Reflects the current text sticker's template in the list, the invert switch and the line spacing seek bar.
   */
  private fun syncSelectionWithTemplate() {
    val currentSticker = creatorViewModel.currentSticker.get()
    if (currentSticker !is TextSticker) {
      return
    }

    val templates = viewModel.templatesLiveData.get()
    val entities = viewModel.entitiesLiveData.get()
    if (templates != null && entities != null) {
      // Template selection
      val textType = TextType.find(currentSticker.state.type)
      // indexOfFirst yields -1 when no item matches the sticker's type. That -1 still goes to
      // changeSelect, but no scroll happens.
      val position = templates.indexOfFirst { item -> item.data == textType }
      adapter?.changeSelect(position)

      if (position != -1) {
        scrollToItem(position)
      }

      // Invert selection
      binding.switchView.isChecked = currentSticker.state.invert

      // Line spacing
      binding.seekBar.progress = RangeUtils.valueToProgress(currentSticker.state.lineSpace, 0.005f, 0.3f).roundToInt()
    }
  }

  private fun setupAdapter() {
    // Single-selection mode lets changeSelect move one highlight across the list. Clicks route to
    // onItemSelected with the adapter position.
    val builder = IAdapterBuilder()
      .addLayoutManager(IManagerHelper.linear(requireContext(), LinearLayoutManager.HORIZONTAL))
      .setModeSelection(ModeSelection.SINGLE)
      .addItemListener(object : OnItemRecyclerViewListener {
        override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
          onItemSelected(position)
        }
      })
    // Registers the view holder creator for TextTemplateUI.Item rows with the item_text_template
    // layout.
    builder.creators.put(TextTemplateUI.Item::class.java, ItemCreator(R.layout.item_text_template))

    // The list follows templatesLiveData for the lifetime of the view. The cast exposes the
    // selection calls used by applyTemplateAt and the sync.
    adapter = builder.addPreviewLiveData(viewModel.templatesLiveData)
      .attachTo(viewLifecycleOwner, binding.recyclerView) as ISelectionAdapter<TextTemplateUI.Item>
  }

  private fun observeViewModel() {
    viewModel.dialogEvent.observe(viewLifecycleOwner) { event -> onEventReceived(event) }
    // Any change of the current sticker re-syncs the controls, provided it is a text sticker.
    creatorViewModel.currentSticker.observe(viewLifecycleOwner) { sticker -> onTemplateChanged(sticker) }
    viewModel.resultEvent.observe(viewLifecycleOwner) { result -> onResultReceived(result) }
    viewModel.doneLiveData.observe(viewLifecycleOwner) { done -> onLoadingChanged(done) }
  }

  companion object {

    fun createFactory(): FragmentFactory {
      return Factory()
    }

    /**
     * Each createFragment call returns a new fragment instance.
     */
    private class Factory : FragmentFactory {
      override fun createFragment(): Fragment {
        return TextTemplateFragment()
      }
    }
  }

  /**
   * Builds binding view holders for any item type from one layout. The click listener is handed to
   * each holder so taps reach onItemClick.
   */
  class ItemCreator(private val layoutId: Int) : ICreator {

    override fun <R> create(parent: ViewGroup, listener: OnItemRecyclerViewListener?): IViewHolder<R> {
      return IBindingViewHolder<R>(parent.createBinding(layoutId), listener)
    }
  }
}
