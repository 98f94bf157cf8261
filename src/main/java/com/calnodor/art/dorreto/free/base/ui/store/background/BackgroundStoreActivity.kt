/*
 * Hosts the background store as a stack of fragments in R.id.container. The first fragment is
 * added only on a fresh launch. Later fragments replace it whenever the view model's navigation
 * LiveData emits a FragmentFactory. Back pops them until one remains, then finishes the activity
 * with RESULT_CANCELED.
 */
package com.calnodor.art.dorreto.free.base.ui.store.background

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import app.backgroundstore.fragment.BackgroundStoreFragmentFactory
import com.base.ui.mvvm.BindActivity as BaseViewModelActivity
import app.databinding.BackgroundStoreBinding
import app.fragment.FragmentFactory
import com.base.utils.FragmentUtils
import com.calnodor.art.dorreto.free.base.R

class BackgroundStoreActivity : BaseViewModelActivity<BackgroundStoreViewModel, BackgroundStoreBinding>(BackgroundStoreViewModel::class.java) {

  override fun getVisibleContentView(): View? {
    return binding.contentLayout
  }

  private fun observeViewModel() {
    // Each emitted factory builds a new fragment, so re-emitting the same factory shows a fresh
    // instance rather than reusing the old one.
    viewModel.navigation.observe(this) {
      onFragmentSwitch(this, it)
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On recreation the fragment manager restores its own stack, so adding the first fragment
    // again would duplicate it.
    if (savedInstanceState == null) {
      replaceFragment(BackgroundStoreFragmentFactory.create())
    }

    // The callback is tied to this activity's lifecycle and takes over Back for as long as the
    // activity is alive.
    onBackPressedDispatcher.addCallback(this) {
      handleBackPressed(this@BackgroundStoreActivity, this)
    }
  }

  override fun onViewReady(savedInstanceState: Bundle?) {
    observeViewModel()
  }

  override fun inflateViewBinding(): BackgroundStoreBinding {
    return BackgroundStoreBinding.inflate(layoutInflater)
  }

  private fun onFragmentSwitch(activity: BackgroundStoreActivity, factory: FragmentFactory) {
    activity.replaceFragment(factory.create())
  }

  // Pops the inner fragment, or closes the store when only the first one is left
  private fun handleBackPressed(activity: BackgroundStoreActivity, backPressedCallback: OnBackPressedCallback) {
    // A count above 1 means a navigated fragment sits over the initial one and can be popped; with
    // 1 entry (or 0) the store closes instead.
    if (activity.supportFragmentManager.backStackEntryCount > 1) {
      FragmentUtils.handleBackPress(activity)
    } else {
      // Lets a caller waiting for a result see that the store was left via Back.
      activity.setResult(Activity.RESULT_CANCELED)
      activity.finish()
    }
  }

  private fun replaceFragment(fragment: Fragment) {
    FragmentUtils.replace(this, R.id.container, true, fragment)
  }
}
