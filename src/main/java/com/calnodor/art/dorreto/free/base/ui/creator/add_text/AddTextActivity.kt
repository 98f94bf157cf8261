package com.calnodor.art.dorreto.free.base.ui.creator.add_text

import addtext.TextStateModel
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.databinding.AddTextBinding
import com.base.ui.mvvm.BindActivity
import quotes.ui.QuotesFragment

/**
 * Writes the text of a new text sticker, typed or picked from the quote pages. The text comes in
 * and goes back as the "extrasText" extra; confirm and done both return it.
 */
class AddTextActivity : BindActivity<TextStateModel, AddTextBinding>(TextStateModel::class.java) {

    override fun inflateViewBinding(): AddTextBinding = AddTextBinding.inflate(layoutInflater)

    override fun getVisibleContentView(): View = binding.rootLayout

    override fun onViewReady(savedInstanceState: Bundle?) {
        binding.editText.setText(intent.getStringExtra("extrasText"))
        viewModel.titles().observe(this) { titles ->
            binding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getCount() = titles.size
                override fun getItem(position: Int) = QuotesFragment.newInstance(titles[position])
                override fun getPageTitle(position: Int) = titles[position]
            }
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
        viewModel.selectedQuote().observe(this) { quote ->
            binding.editText.setText(quote)
            binding.editText.setSelection(binding.editText.length())
        }
        // Scrolling a quote list makes room for it by closing the keyboard.
        viewModel.scrollStartEvent().observe(this) {
            getSystemService(InputMethodManager::class.java).hideSoftInputFromWindow(binding.editText.windowToken, 0)
        }
        viewModel.loadQuotes()
    }

    fun confirm() {
        setResult(RESULT_OK, Intent().putExtra("extrasText", binding.editText.text?.toString().orEmpty()))
        finish()
    }

    fun done() = confirm()
}
