/*
 * Keeps five on/off switches in step with string preferences. Each ItemSetting is paired with its
 * key in one map; onViewReady copies the stored values onto the switches, and each click handler
 * flips one switch and writes its new value back under the same key. The remaining handlers open
 * premium, rating, share, support, store and special-offer screens.
 */
package com.calnodor.art.dorreto.free.base.ui.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.edit
import app.bitmap.PremiumHelperWrapper
import app.databinding.ActivitySettingBinding
import com.base.helper.pref.SharePreferencesHelper
import com.base.ui.mvvm.BindActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.view.ItemSetting
import viewmodel.SettingViewModel

/**
 * The settings screen: premium, rate, share, support and more apps, and switches kept as
 * "true"/"false" strings in the app's preferences ("prefUseNewColorList" picks the colour list).
 */
class SettingActivity : BindActivity<SettingViewModel, ActivitySettingBinding>(SettingViewModel::class.java) {

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, SettingActivity::class.java))
    }

    /**
     * Lazy so the findViewById lookups run only after the layout exists. The map is keyed by view,
     * so toggle gets a key from the view it flips.
     */
    private val switches by lazy {
        mapOf(
            binding.root.findViewById<ItemSetting>(R.id.colorSetting) to "prefUseNewColorList",
            binding.root.findViewById<ItemSetting>(R.id.shadowSetting) to "prefShowShadow",
            binding.root.findViewById<ItemSetting>(R.id.strokeSetting) to "prefShowStroke",
            binding.root.findViewById<ItemSetting>(R.id.outlineSetting) to "prefShowOutline",
            binding.root.findViewById<ItemSetting>(R.id.alignSetting) to "prefShowAlign"
        )
    }

    override fun inflateViewBinding(): ActivitySettingBinding = ActivitySettingBinding.inflate(layoutInflater)

    override fun getVisibleContentView(): View = binding.rootLayout

    override fun onViewReady(savedInstanceState: Bundle?) {
        // The binding wires every item but Support (item four), so it is wired here.
        binding.itemFour.setOnClickListener { onItemFourClick() }
        switches.forEach { (item, key) ->
            item.setSwitchChecked(SharePreferencesHelper.pref.getString(key, "true")?.toBoolean() ?: false)
        }
    }

    private fun toggle(item: ItemSetting) {
        // The new state is the switch's current state inverted: for example, an on switch is
        // turned off and "false" is stored under its key, which onViewReady reads back on the next
        // launch.
        val checked = !item.checkedSwitch
        item.setSwitchChecked(checked)
        SharePreferencesHelper.pref.edit { putString(switches[item], checked.toString()) }
    }

    /**
     * findViewById returns the same view instance the map holds, so switches[item] finds that
     * view's key.
     */
    fun onColorSettingClick() = toggle(binding.root.findViewById(R.id.colorSetting))

    fun onShadowSettingClick() = toggle(binding.root.findViewById(R.id.shadowSetting))

    fun onStrokeSettingClick() = toggle(binding.root.findViewById(R.id.strokeSetting))

    fun onOutlineSettingClick() = toggle(binding.root.findViewById(R.id.outlineSetting))

    fun onAlignSettingClick() = toggle(binding.root.findViewById(R.id.alignSetting))

    fun onItemOneClick() = PremiumHelperWrapper.startSubscriptionFlow(this, "setting_remove_ads")

    fun onItemTwoClick() = PremiumHelperWrapper.showRatingScreen(this)

    fun onItemThreeClick() {
        val text = getString(R.string.share_app_text, "https://play.google.com/store/apps/details?id=$packageName")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text), getString(R.string.share_app)))
    }

    fun onItemFourClick() = PremiumHelperWrapper.showSupportDialog(this)

    fun onItemFiveClick() =
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))))

    fun onBottomCardClick() = PremiumHelperWrapper.showSpecialOffer(this)
}
