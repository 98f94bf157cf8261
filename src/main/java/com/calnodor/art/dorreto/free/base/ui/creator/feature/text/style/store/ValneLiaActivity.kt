/*
 * Hosts a tabbed store screen with one page per ValneLiaTab entry and reports an outcome to the
 * fragment that opened it. When the view is ready it wires the pager, observes the view model's
 * progress and result streams, and then starts the first load. Any result emission closes the
 * screen, after showing an error toast on failure.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.text.style.store

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import com.base.utils.showToast
import com.calnodor.art.addtext.dorreto.R
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.helper.font.FontHelper
import app.valnelia.ValneLiaFragment
import com.calnodor.art.dorreto.free.base.g.ValneLiaTab
import com.calnodor.art.dorreto.free.base.r.a.BaseViewModelActivity
import com.calnodor.art.dorreto.free.base.ui.dialog.ProgressDialog
import kotlinx.android.synthetic.main.activity_font_store.*

class ValneLiaActivity : BaseViewModelActivity<ValneLiaViewModel>(R.layout.activity_font_store, ValneLiaViewModel::class.java) {

  override fun getVisibleContentView(): View = contentView
  private val progressDialog by lazy { ProgressDialog(this) }

  companion object {
    fun start(fragment: Fragment) {
      // Uses the application context when the fragment has no context; the caller receives the
      // outcome under request code 1113.
      fragment.startActivityForResult(Intent(fragment.context ?: App.instance, ValneLiaActivity::class.java), 1113)
    }
  }

  override fun onDestroy() {
    // Clears the shared font helper every time this screen is destroyed, before the base class
    // teardown runs.
    FontHelper.instance.clear()
    super.onDestroy()
  }

  override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
    setupViewPager()
    observeData()

    // The first load passes false, while refreshFonts passes true.
    viewModel.loadData(false)
  }

  private fun observeData() {
    viewModel.isShowProgress.observe(this, Observer {
      // Hiding first means a false value leaves the dialog closed and a true value shows it again
      // from a hidden state.
      progressDialog.hide()

      if (it) progressDialog.show()
    })
    viewModel.result.observe(this, Observer {
      if (it) setResult(Activity.RESULT_OK)
      else showToast(getString(R.string.unknown_error_occurred))

      // Finishes on both outcomes; on false no result is set, so the caller gets the default
      // RESULT_CANCELED.
      finish()
    })
  }

  private fun setupViewPager() {
    viewPager.adapter = ValneLiaPagerAdapter(supportFragmentManager)
    tabLayout.setupWithViewPager(viewPager)
  }

  fun reloadFonts() {
    viewModel.reload()
  }

  fun refreshFonts() {
    viewModel.loadData(true)

  }

  // Only the visible page is resumed; page order and count follow ValneLiaTab declaration order.
  class ValneLiaPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = ValneLiaFragment.newInstance(ValneLiaTab.values()[position])
    override fun getPageTitle(position: Int): CharSequence = ValneLiaTab.values()[position].title
    override fun getCount(): Int = ValneLiaTab.values().size
  }
}
