package app.catalog

import androidx.core.content.edit
import app.bitmap.readAssetText
import io.reactivex.Completable
import com.base.extensions.addNeedClear
import com.base.helper.gson.GsonHelper
import com.base.helper.pref.SharePreferencesHelper
import com.google.gson.reflect.TypeToken
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalettePack

object CustomColorPaletteRepository {
    private val customPalettes = mutableListOf<ColorPalette>()
    private val palettePacks = mutableListOf<ColorPalettePack>()

    private fun removeFromPrefs(palette: ColorPalette) {
        // Palettes match by the string form of their colors, so equal colors count as the same
        // palette and only the first match is removed.
        val index = customPalettes.indexOfFirst { it.colors.toString() == palette.colors.toString() } // Tìm index
        if (index != -1) {
            customPalettes.removeAt(index)
            SharePreferencesHelper.pref.edit() { // Mở và chỉnh sửa preferences
                // Rewrites the whole remaining list under the same key, replacing the stored
                // value.
                putString("saveCustomColorPalette", GsonHelper.toJson(customPalettes).toString()) // Lưu lại
            }
        }
    }

    private fun addToPrefs(palette: ColorPalette) {
        // Duplicates are allowed. The saved palettes are loaded first, so the stored value keeps
        // them.
        getCustomPalettes()
        customPalettes.add(palette) // Thêm vào danh sách custom palette
        SharePreferencesHelper.pref.edit() { // Mở và chỉnh sửa preferences
            putString("saveCustomColorPalette", GsonHelper.toJson(customPalettes).toString()) // Lưu lại
        }
    }

    // Xóa palette
    fun deletePalette(item: ColorPalette) = Completable.fromAction { removeFromPrefs(item) }

    // Lấy số lượng các custom palette
    fun getPaletteCount() = customPalettes.size

    // Trả về danh sách các custom palette
    fun getCustomPalettes(): List<ColorPalette> {
        (SharePreferencesHelper.pref.getString("saveCustomColorPalette", "[]") ?: "").apply {
            // Re-read from preferences on every call. A missing key parses as an empty JSON array.
            GsonHelper.fromJsonList<ColorPalette>(this, ColorPaletteListType().type).run(customPalettes::addNeedClear) // Lấy dữ liệu từ preferences
        }
        // Returns the live list, so later saves and deletes show up in it.
        return customPalettes
    }

    // Trả về danh sách các palette packs
    fun getPalettePacks(): List<ColorPalettePack> {
        // The asset is parsed once. An empty result is parsed again on the next call.
        if (palettePacks.isEmpty()) { // Kiểm tra nếu chưa tải
            readAssetText("json/colorPalette.json").run { // Đọc nội dung từ asset
                GsonHelper.fromJsonList<ColorPalettePack>(this, ColorPalettePackListType().type).run(palettePacks::addAll) // Phân tích và thêm vào danh sách
            }
        }
        return palettePacks
    }

    // Hàm savePalette
    fun savePalette(data: ColorPalette) = Completable.fromAction { addToPrefs(data) }

    /**
     * These TypeToken subclasses keep the generic element type at runtime, so Gson can build typed
     * lists.
     */
    class ColorPaletteListType : TypeToken<List<ColorPalette>>()

    class ColorPalettePackListType : TypeToken<Collection<ColorPalettePack>>()
}
