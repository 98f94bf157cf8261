/*
 * Shows a grid of emoji grouped under full-width titles, and turns a tapped emoji into a picker
 * result for the creator screen. onViewReady builds the grid adapter, which is bound to the view
 * model's items live data. It then subscribes to the view model's result event and asks the view
 * model to load the list. Taps on emoji rows go to selectEmoji. A successful result hands the
 * bitmap provider to the shared creator view model and opens the default picker. A failed result
 * is reported and shown as a toast.
 */
package emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.adapter.recyclerview.adapter.IAdapter
import com.base.adapter.recyclerview.entities.ICreator
import com.base.adapter.recyclerview.helper.IAdapterBuilder
import com.base.adapter.recyclerview.viewholder.IBindingViewHolder
import com.base.adapter.recyclerview.viewholder.IViewHolder
import com.base.entities.BaseEntity
import com.base.extensions.createBinding
import com.base.helper.recyclerview_manager.IManagerHelper
import com.base.listener.OnItemRecyclerViewListener
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.ui.EmojiUI.Item
import com.calnodor.art.dorreto.free.base.entities.ui.EmojiUI.Title
import app.fragment.FragmentFactory
import app.creator.BaseCreatorFragment
import app.creator.ViewReadyListener2
import app.databinding.RecyclerBinding3 as RecyclerBinding
import emoji.EmojiViewModel.EmojiResult
import app.crashreport.CrashReporter
import app.creator.source.CreatorSource

class EmojiFragment : BaseCreatorFragment<EmojiViewModel, RecyclerBinding>(EmojiViewModel::class.java),
  ViewReadyListener2 {

  companion object {

    /**
     * On Success the provider is posted to pickerEvent before the picker screen is opened. On
     * Failed the throwable goes to the crash reporter and the user sees the image-load error
     * string.
     */
    private fun handleResult(fragment: EmojiFragment, result: EmojiResult) {
      when (result) {
        is EmojiResult.Success -> {
          fragment.creatorViewModel.pickerEvent.post(result.provider)
          fragment.creatorViewModel.openFragment(CreatorSource.defaultPicker())
        }
        is EmojiResult.Failed -> {
          CrashReporter.recordException(result.throwable)
          val string = fragment.getString(R.string.error_failed_to_load_image)
          showToast(string)
        }
      }
    }

    fun createFragment(): EmojiFragment {
      return EmojiFragment()
    }

    /**
     * The returned factory builds a new EmojiFragment on each createFragment call.
     */
    fun createProvider(): FragmentFactory {
      return object : FragmentFactory {
        override fun createFragment(): Fragment = EmojiFragment.createFragment()
      }
    }
  }

  /**
   * The span lookup and the click listener read items by position through this field. It stays
   * null until attachTo returns in setupRecycler.
   */
  private var adapter: IAdapter<BaseEntity>? = null

  /**
   * The recycler and its binding to viewModel.items are built before loadEmojis runs, so there is
   * an adapter in place when the loaded list is posted.
   */
  override fun onViewReady(savedInstanceState: Bundle?) {
    setupRecycler()
    observeEvents()
    viewModel.loadEmojis()
  }

  override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): RecyclerBinding {
    return RecyclerBinding.inflate(inflater, container, false)
  }

  private fun setupRecycler() {
    adapter = IAdapterBuilder()
      .addLayoutManager(
        IManagerHelper.grid(requireContext(), 7)
          .apply {
            // Titles span the full row of 7 columns
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
              override fun getSpanSize(position: Int): Int {
                // If the adapter field is still null, item is null and the cell spans 1 column.
                // For example, a Title at position 0 returns 7 and fills its own row, while each
                // following Item takes one of the 7 columns.
                val item = adapter?.getItemAtPosition(position)
                return if (item is Title) 7 else 1
              }
            }
          }
      )
      .apply {
        creators[Title::class.java] = TitleCreator(R.layout.item_emoji_title)
        creators[Item::class.java] = ItemCreator(R.layout.item_emoji_item)
      }
      .addItemListener(object : OnItemRecyclerViewListener {
        override fun onItemClick(holder: RecyclerView.ViewHolder, position: Int) {
          // The safe cast below ignores clicks on Title rows. Only Item rows pass their asset file
          // path to the view model.
          val item = adapter?.getItemAtPosition(position)

          (item as? Item)?.let {
            viewModel.selectEmoji(it.data.assetFilePath)
          }
        }
      })
      .addPreviewLiveData(viewModel.items)
      .attachTo(viewLifecycleOwner, binding.recyclerView) as IAdapter<BaseEntity>
  }

  private fun observeEvents() {
    // The observer is tied to the view lifecycle, so results stop being delivered once the view is
    // destroyed.
    viewModel.resultEvent.observe(viewLifecycleOwner) { handleResult(this, it) }
  }

  /**
   * TitleCreator and ItemCreator both inflate a binding for their layout and wrap it in an
   * IBindingViewHolder with the shared item listener. They differ only in the entity class they
   * are registered under.
   */
  class TitleCreator(@LayoutRes private val layoutId: Int) : ICreator {

    override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
      return IBindingViewHolder(parent.createBinding(layoutId), itemListener)
    }
  }

  class ItemCreator(@LayoutRes private val layoutId: Int) : ICreator {

    override fun <R> create(parent: ViewGroup, itemListener: OnItemRecyclerViewListener?): IViewHolder<R> {
      return IBindingViewHolder(parent.createBinding(layoutId), itemListener)
    }
  }
}
