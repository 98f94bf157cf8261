/*
 * Presents font categories as tabs over a ViewPager, one ValneLiaFragment per FontCategory value,
 * and drives font import through FontImportViewModel. Transition data from the launch intent
 * restores view-model state before the first import runs. Loading events toggle a SimpleDialog,
 * and every error event finishes the screen with either RESULT_OK or a toast. reloadFonts and
 * showRefreshing are public entry points into the view model, and the typeface cache is cleared on
 * destroy.
 */
package com.calnodor.art.dorreto.free.base.ui.store.style

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.base.ui.mvvm.BindActivity as BaseViewModelActivity
import app.databinding.ValneLiaBinding
import app.dialog.SimpleDialog
import app.font.FontTypefaceLoader
import app.font.FontCategory
import app.valnelia.ValneLiaFragment
import com.base.extensions.inflate
import com.base.utils.showToast
import com.base.view.textview.ITextView
import com.google.android.material.tabs.TabLayout
import com.calnodor.art.dorreto.free.base.R
import font.transition.FontImportViewModel
import font.transition.ValneLiaTransitionData

class ValneLiaActivity : BaseViewModelActivity<FontImportViewModel, ValneLiaBinding>(FontImportViewModel::class.java) {

  companion object {
    /**
     * Returns null when the fragment has no context; the extra key must match the one read in
     * readTransitionData.
     */
    fun createIntent(fragment: Fragment, transitionData: ValneLiaTransitionData): Intent? {
      return fragment.context?.let { context ->
        Intent(context, ValneLiaActivity::class.java).putExtras(Bundle().apply {
          putParcelable("extrasTransitionData", transitionData)
        })
      }
    }
  }

  private val loadingDialog: SimpleDialog by lazy {
    createLoadingDialog(this)
  }

  /**
   * Null when started without the extra; restoreState receives that null unchanged.
   */
  private val transitionData: ValneLiaTransitionData? by lazy {
    readTransitionData(this)
  }

  override fun getVisibleContentView(): View? {
    return binding.container
  }

  private fun setupViewPager() {
    binding.viewPager.adapter = FontPagerAdapter(supportFragmentManager)
    binding.tabLayout.setupWithViewPager(binding.viewPager)

    // Replace each tab with a custom view showing its title
    for (position in 0 until binding.tabLayout.tabCount) {
      val tab: TabLayout.Tab = binding.tabLayout.getTabAt(position)
        ?: return
      val tabView: View = layoutInflater.inflate(R.layout.layout_font_tab, null)
      val textView: ITextView = tabView.findViewById(R.id.textView)
      // tab.text comes from getPageTitle, that is, the category's previewName.
      textView.text = tab.text
      tab.customView = tabView
    }
  }

  override fun onDestroy() {
    FontTypefaceLoader.clearCache()
    super.onDestroy()
  }

  override fun onViewReady(savedInstanceState: Bundle?) {
    setupViewPager()
    observeViewModel()

    // State is restored before importFonts(false) so the import starts from the passed-in
    // transition data; showRefreshing uses true instead.
    viewModel.restoreState(transitionData)
    viewModel.importFonts(false)
  }

  override fun inflateViewBinding(): ValneLiaBinding {
    return ValneLiaBinding.inflate(layoutInflater)
  }

  private fun createLoadingDialog(activity: ValneLiaActivity): SimpleDialog {
    return SimpleDialog(activity)
  }

  private fun readTransitionData(activity: ValneLiaActivity): ValneLiaTransitionData? {
    return activity.intent.getParcelableExtra("extrasTransitionData")
  }

  private fun observeViewModel() {
    viewModel.importedEvent.observe(this) {
      updateLoading(this, it)
    }
    viewModel.errorEvent.observe(this) {
      finishWithResult(this, it)
    }
  }

  private fun updateLoading(context: ValneLiaActivity, isLoading: Boolean) {
    // Each event dismisses first: true then true re-shows the single dialog, and false leaves it
    // hidden.
    context.loadingDialog.dismissIfShowing()
    if (isLoading) {
      context.loadingDialog.show()
    }
  }

  private fun finishWithResult(activity: ValneLiaActivity, isImported: Boolean) {
    // With false no result is set, so the caller gets the default RESULT_CANCELED.
    if (isImported) {
      activity.setResult(RESULT_OK)
    } else {
      activity.getString(R.string.message_font_store_error)
        .showToast()
    }
    activity.finish()
  }

  fun reloadFonts() {
    // Only re-reads font names and does not rerun the import.
    viewModel.loadFontNames()
  }

  fun showRefreshing() {
    viewModel.importFonts(true)
  }

  /**
   * Only the visible page reaches RESUMED; the other pages stay at STARTED.
   */
  class FontPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): ValneLiaFragment {
      // The position indexes FontCategory.values() directly, so page order follows enum
      // declaration order; getCount uses the same array, which keeps every position in range.
      return ValneLiaFragment.newInstance(FontCategory.values()[position])
    }

    override fun getCount(): Int {
      return FontCategory.values().size
    }

    override fun getPageTitle(position: Int): CharSequence {
      return FontCategory.values()[position].previewName
    }
  }
}
