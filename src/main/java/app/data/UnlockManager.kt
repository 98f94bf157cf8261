/*
 * Decides whether premium stickers, frames, layers and text templates may be used, and records
 * unlock times. Each item's preference key is a prefix plus its id, and each unlock method stores
 * the current epoch millis as a string under that key in the shared preferences. Every
 * availability check goes through isUnlocked, whose outcome comes from the premium status. Text
 * templates and elements can also pass through free index thresholds.
 */
package app.data

import androidx.core.content.edit
import app.bitmap.PremiumHelperWrapper
import com.base.helper.pref.SharePreferencesHelper
import java.util.concurrent.TimeUnit

object UnlockManager {

    /**
     * All four durations are 24 hours, which is 86,400,000 milliseconds.
     */
    private val stickerUnlockDuration = TimeUnit.HOURS.toMillis(24)
    private fun getStickerUnlockKey(stickerId: String) = "unlock_sticker_$stickerId"

    private val textTemplateUnlockDuration = TimeUnit.HOURS.toMillis(24)
    /**
     * Takes no id, so all text templates share one key.
     */
    private fun getTextTemplateUnlockKey() = "unlock_text_template"

    private val frameUnlockDuration = TimeUnit.HOURS.toMillis(24)
    private fun getFrameUnlockKey(frameId: String) = "unlock_frame_$frameId"

    private val layerUnlockDuration = TimeUnit.HOURS.toMillis(24)
    private fun getLayerUnlockKey(layerId: String) = "unlock_layer_$layerId"

    private fun isUnlocked(unlockTimeKey: String, unlockDuration: Long): Boolean {
        // The result depends only on PremiumHelperWrapper.isPremiumActive().
        return PremiumHelperWrapper.isPremiumActive()
    }

    fun isFrameUnlocked(frameId: String): Boolean {
        return isUnlocked(getFrameUnlockKey(frameId), frameUnlockDuration)
    }

    fun isLayerUnlocked(layerId: String): Boolean {
        return isUnlocked(getLayerUnlockKey(layerId), layerUnlockDuration)
    }

    /**
     * 5 mẫu free, từ mẫu thứ 6 yêu cầu unlock
     * Trả về true nếu index < 5 (free) hoặc đã được unlock
     */
    fun isTextTemplateAvailable(index: Int): Boolean {
        // Indices 0 to 4 return true without checking the premium status, and index 5 onward falls
        // through to isUnlocked.
        if (index < 5) return true
        return isUnlocked(getTextTemplateUnlockKey(), textTemplateUnlockDuration)
    }

    /**
     * 35 elements đầu free, elements từ vị trí 35+ cần unlock
     */
    fun isElementAvailable(id: String, indexOfAllPremium: Int): Boolean {
        // isStickerUnlocked runs first, so the premium status is read even for indices below 35.
        // Index 34 passes on the threshold alone, while index 35 depends on the unlock check.
        return isStickerUnlocked(id) || indexOfAllPremium < 35
    }

    fun isStickerUnlocked(stickerId: String): Boolean {
        return isUnlocked(getStickerUnlockKey(stickerId), stickerUnlockDuration)
    }

    fun unlockSticker(stickerId: String) {
        val pref = SharePreferencesHelper.pref
        // The core-ktx edit extension applies its changes asynchronously by default.
        pref.edit {
            putString(getStickerUnlockKey(stickerId), System.currentTimeMillis().toString())
        }
    }

    fun unlockFrame(frameId: String) {
        val pref = SharePreferencesHelper.pref
        pref.edit {
            putString(getFrameUnlockKey(frameId), System.currentTimeMillis().toString())
        }
    }

    fun unlockLayer(layerId: String) {
        val pref = SharePreferencesHelper.pref
        pref.edit {
            putString(getLayerUnlockKey(layerId), System.currentTimeMillis().toString())
        }
    }

}
