/*
 * Builds the editor's pick lists (backgrounds, filters, fonts, ornaments, stickers, colors,
 * palettes, gradients and quotes) from asset folders, resource arrays and stored data, and wraps
 * each lookup in an RxJava Observable so the work runs on subscription. Most lists are filled into
 * member fields on the first call, and that same list instance is returned afterwards. Saving,
 * deleting or reloading therefore changes lists that earlier subscribers already hold. Saving and
 * deleting palettes depends on the layout that getListColorPaletteTemplate builds, so that method
 * must run first.
 */
package com.calnodor.art.dorreto.free.base.data

import android.content.res.AssetManager
import com.base.entities.BaseEntity
import com.base.extensions.addNeedClear
import com.base.helper.gson.GsonHelper
import com.base.utils.getColorResource
import com.base.utils.getResourceId
import com.base.utils.getStringArrayResource
import com.base.utils.getStringResource
import com.base.utils.toColor
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import com.calnodor.art.dorreto.free.base.constance.ColorType
import com.calnodor.art.dorreto.free.base.entities.Color
import com.calnodor.art.dorreto.free.base.entities.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.CreateNewColorPalette
import com.calnodor.art.dorreto.free.base.entities.Filter
import com.calnodor.art.dorreto.free.base.entities.Font
import com.calnodor.art.dorreto.free.base.entities.GradientColor
import com.calnodor.art.dorreto.free.base.entities.Image
import com.calnodor.art.dorreto.free.base.entities.None
import com.calnodor.art.dorreto.free.base.entities.Ornament
import com.calnodor.art.dorreto.free.base.entities.PickGallery
import com.calnodor.art.dorreto.free.base.entities.Quotes
import com.calnodor.art.dorreto.free.base.entities.Sticker
import com.calnodor.art.dorreto.free.base.entities.TitleColor
import com.calnodor.art.dorreto.free.base.filter.preset.PresetFilter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import java.io.File

class DataResponseImpl : DataResponse {
    companion object {
        const val BASE_URL_FONT = "https://www.googleapis.com/"

        const val PATH_FILTER = "filters"
        const val PATH_ORNAMENT = "ornaments"
        const val PATH_STICKER = "stickers"
        const val PATH_FONT = "fonts"
        const val PATH_BACKGROUND = "backgrounds"
        const val PATH_QUOTES = "quotes"
        const val PATH_GRADIENT = "text_gradient"

        const val prefixAsset = "file:///android_asset/"
    }

    private val assetManager: AssetManager = App.instance.assets
    private val mBackgroundList = mutableListOf<BaseEntity>()
    private val mOrnamentList = mutableListOf<Ornament>()
    /**
     * Caches ornament items keyed by the asset folder path given to getListOrnamentItem, until
     * clearListOrnamentItem drops them.
     */
    private val mMapOrnamentList = mutableMapOf<String, List<Image.Item>>()
    private val mStickerList = mutableListOf<BaseEntity>()
    private val mFontList = mutableListOf<BaseEntity>()
    private val mColorList = mutableListOf<Color>()
    private val mColorBorderList = mutableListOf<Color>()
    /**
     * Ordered as the create entry at index 0, then any custom palettes, then a templates title
     * (only when customs exist), then the built-in templates; deleteColorPalette and
     * saveColorPalette index into this layout.
     */
    private val mColorPaletteTemplate = mutableListOf<BaseEntity>()
    private val mColorGradientList = mutableListOf<GradientColor>()

    /**
     * Parsed from JSON once, on the first getListQuotes call.
     */
    private var mQuotes: Quotes? = null

    /**
     * Strips every underscore, then uppercases the first remaining character, so "floral_frames"
     * becomes "Floralframes"; the name needs at least one character that is not an underscore.
     */
    private fun formatName(name: String) = name.replace("_", "").run {
        this[0].toUpperCase().toString() + substring(1)
    }

    private fun innerGetListFilterAsset(background: String): List<Filter> =
            (assetManager.list(PATH_FILTER) ?: emptyArray()).map {
                val filterPath = "$PATH_FILTER${File.separator}$it"
                // The name is the text before the first dot, so "sepia.acv" gives the name "sepia"
                // with the path "filters/sepia.acv"; each filter asset needs a dot in its file
                // name.
                val extension = it.indexOf(".")
                val filterName = it.substring(0, extension)
                Filter(filterPath, filterName, background)
            }

    /**
     * Preset filters pass their enum id where asset filters pass a path; getListFilter appends
     * them after the asset filters.
     */
    private fun innerGetListFilterPreset(background: String): List<Filter> =
            PresetFilter.values().map { filter ->
                Filter(filter.id, filter.filterName, background)
            }

    private fun innerGetListFontAsset(): List<Font> {
        return assetManager.list(PATH_FONT)?.map { Font("$PATH_FONT/$it") }
                ?: listOf()
    }

    private fun innerListOfImage(): List<BaseEntity> {
        val result = mutableListOf<BaseEntity>()

        val listCategory = assetManager.list(PATH_BACKGROUND)
        listCategory?.map { item ->
            val nameCategory = formatName(item)
            result.add(Image(nameCategory))

            val listBackground = assetManager.list("$PATH_BACKGROUND/$item")
            val backgroundList = listBackground?.map {
                Image.Item("$prefixAsset$PATH_BACKGROUND/$item/$it")
            } ?: listOf()
            result.addAll(backgroundList)
        }

        return result
    }

    override fun clearListOrnamentItem(path: String) {
        // An empty path clears every cached folder; otherwise only that folder is dropped, and the
        // next getListOrnamentItem call lists it again.
        if (path.isNotEmpty()) {
            mMapOrnamentList.remove(path)
        } else {
            mMapOrnamentList.clear()
        }
    }

    override fun clearSticker() {
        mStickerList.clear()
    }

    override fun deleteColorPalette(item: ColorPalette, position: Int): Observable<Pair<List<BaseEntity>, Boolean>> {
        return Observable.fromCallable {
            DataStore.deleteCustomColorPalette(item)
            var isDeleted = false
            // When the deleted palette sits between the create entry and the title, it is the only
            // custom palette, so the title goes too. Removing position + 1 first keeps position
            // valid: [Create, P, Title, T1] with position 1 becomes [Create, T1], and isDeleted is
            // true.
            if (mColorPaletteTemplate.getOrNull(position - 1) is CreateNewColorPalette &&
                    mColorPaletteTemplate.getOrNull(position + 1) is TitleColor) {
                mColorPaletteTemplate.removeAt(position + 1)
                isDeleted = true
            }

            mColorPaletteTemplate.removeAt(position)
            // Returns the cached list itself; the flag tells the caller whether the title row was
            // also removed.
            Pair(mColorPaletteTemplate, isDeleted)
        }
    }

    override fun deleteFont(fontPath: String): Observable<List<BaseEntity>> {
        return Observable.fromCallable {
            File(fontPath).let { if (it.exists()) it.delete() }
            // Forces a rebuild so the imported-font part of the list no longer holds the deleted
            // file.
            true
        }.flatMap { getListFont(true) }
    }

    override fun getColorBackground(): Observable<List<Color>> {
        return Observable.fromCallable {
            mColorList.apply {
                // Filled once with white followed by the full palette; later calls return the same
                // list.
                if (isEmpty()) {
                    add(Color(R.color.white.getColorResource()))
                    addAll(R.array.colorFull.getStringArrayResource().map { Color(it.toColor()) })
                }
            }
        }
    }

    override fun getListBackground(): Observable<List<BaseEntity>> {
        return Observable.fromCallable {
            if (mBackgroundList.isEmpty()) {
                mBackgroundList.addAll(innerListOfImage())
            }
            // Returns a new list each time, so callers are not affected by later changes to the
            // cache.
            mBackgroundList.toList()
        }
    }

    override fun getListColor(type: ColorType): Observable<List<BaseEntity>> {
        return Observable.fromCallable {
            mutableListOf<BaseEntity>().apply {
                addAll(R.array.colorNews.getStringArrayResource().map { Color(it.toColor()) })
                // Layer and shadow pickers get no "more colors" title between the two arrays; this
                // list is rebuilt on every call.
                if (type != ColorType.LAYER && type != ColorType.SHADOW) {
                    add(TitleColor(R.string.more_color.getStringResource()))
                }
                addAll(R.array.colorFull.getStringArrayResource().map { Color(it.toColor()) })
            }
        }
    }

    override fun getListColorBorder(): Observable<List<Color>> {
        return Observable.fromCallable {
            mColorBorderList.apply {
                if (isEmpty()) {
                    addAll(R.array.colorFull.getStringArrayResource().map { Color(it.toColor()) })
                }
            }
        }
    }

    override fun getListColorPaletteTemplate(): Observable<List<BaseEntity>> {
        return Observable.fromCallable {
            mColorPaletteTemplate.apply {
                if (isEmpty()) {
                    add(CreateNewColorPalette())
                    val customPalettes = DataStore.getCustomListColorPalette()
                    if (customPalettes.isNotEmpty()) {
                        addAll(customPalettes)
                        add(TitleColor(R.string.templates.getStringResource()))
                    }
                    addAll(R.array.colorPaletteTemplate.getStringArrayResource().map { palette ->
                        ColorPalette(palette.split(",").map { Color(it.toColor()) }, false)
                    })
                }
            }
        }
    }

    override fun getListFilter(background: String): Observable<List<Filter>> {
        return Observable.fromCallable {
            mutableListOf<Filter>().apply {
                addAll(innerGetListFilterAsset(background))
                addAll(innerGetListFilterPreset(background))
            }
        }
    }

    override fun getListFont(isForceUpdate: Boolean): Observable<List<BaseEntity>> =
            if (mFontList.isNotEmpty() && !isForceUpdate) {
                Observable.just(mFontList)
            } else {
                mFontList.clear()
                mFontList.add(None())

                // An error from either source becomes an empty list, so zip still emits. The
                // result is [None, imported..., title, assets...], and the title appears only when
                // imported fonts exist.
                Observable.zip(
                        Observable.fromCallable { innerGetListFontAsset() }
                                .onErrorReturn { emptyList() },
                        FontRepository
                                .getImportedListFont()
                                .onErrorReturn { emptyList() },
                        BiFunction { assetsFonts: List<Font>, importedFonts: List<Font> ->
                            if (importedFonts.isNotEmpty()) {
                                mFontList.addAll(importedFonts)
                                mFontList.add(TitleColor(R.string.more_fonts.getStringResource()))
                            }
                            mFontList.addAll(assetsFonts)
                            mFontList
                        })
            }


    override fun getListImageCreated(): Observable<List<Image.Created>> {
        return Observable.fromCallable {
            val folder = File(AppStorageHelper.getCreatedImageFolder())
            // The folder is created if missing, so a first run lists an empty folder.
            if (!folder.exists()) {
                folder.mkdirs()
            }
            folder.listFiles().map {
                Image.Created(AppStorageHelper.getCreatedImageFolder() + it.name, it.lastModified())
            }
        }
    }

    override fun getListOrnament(): Observable<List<Ornament>> {
        return Observable.fromCallable {
            mOrnamentList.apply {
                if (isEmpty()) {
                    addAll(assetManager.list(PATH_ORNAMENT)?.map { item ->
                        val resource = "ic_$item".getResourceId("drawable")
                        val name = formatName(item)
                        Ornament(resource, name, "$PATH_ORNAMENT/$item")
                    } ?: emptyList())
                }
            }
        }
    }

    override fun getListOrnamentItem(path: String, canLockItem: Boolean): Observable<List<Image.Item>> {
        return Observable.fromCallable {
            // The cache key is the path alone, so the canLockItem from the first call stays in
            // effect until the folder is cleared.
            if (!mMapOrnamentList.containsKey(path)) {
                mutableListOf<Image.Item>().apply {
                    // items from this position on are locked when locking is enabled
                    val index = 20
                    assetManager.list(path)?.forEachIndexed { position, it ->
                        add(Image.Item("$prefixAsset$path/$it", canLockItem && position >= index))
                    }
                }.also { mMapOrnamentList[path] = it }

            }
            mMapOrnamentList[path] ?: emptyList()
        }
    }

    override fun getListQuotes(): Observable<Pair<List<String>, Map<String, List<Quotes.Item>>>> {
        return Observable.fromCallable {
            if (mQuotes == null) {
                val json = AppStorageHelper.readText("$PATH_QUOTES/data.json")
                mQuotes = GsonHelper.createGson().fromJson(json, Quotes::class.java)
            }
            (mQuotes?.category ?: mapOf()).let { Pair(it.keys.toList(), it) }
        }
    }

    override fun getListSticker(canLockItem: Boolean): Observable<List<BaseEntity>> {
        return Observable.fromCallable {
            mStickerList.apply {
                if (isEmpty()) {
                    // Stickers at positions 20 and above are locked when canLockItem is set; like
                    // the ornament items, the first call's flag stays until clearSticker.
                    assetManager.list(PATH_STICKER)?.forEachIndexed { position, item ->
                        add(Sticker("$prefixAsset$PATH_STICKER/$item", canLockItem && position >= 20))
                    }
                    // PickGallery is inserted after the loop, so it does not shift the lock
                    // positions.
                    add(0, PickGallery())
                }
            }
        }
    }

    override fun getListTextColorGradient(): Observable<List<GradientColor>> {
        return Observable.fromCallable {
            mColorGradientList.apply {
                if (isEmpty()) {
                    // A missing gradient folder leaves the cache empty, so the next call lists it
                    // again.
                    addAll(assetManager.list(PATH_GRADIENT)?.map { GradientColor("$prefixAsset$PATH_GRADIENT/$it") }
                            ?: emptyList())
                }
            }
        }
    }

    override fun putListBackgroundPickGallery(list: List<BaseEntity>) {
        mBackgroundList.addNeedClear(list)
    }

    override fun saveColorPalette(data: ColorPalette): Observable<Boolean> {
        return Observable.fromCallable {
            DataStore.saveCustomColorPalette(data)
            // The new palette goes at index 1, right after the create entry. This requires
            // getListColorPaletteTemplate to have filled the list already.
            mColorPaletteTemplate.add(1, data)
            val titleColor = mColorPaletteTemplate.firstOrNull { it is TitleColor }
            // The first custom palette also adds the title that separates customs from templates:
            // [Create, T1] becomes [Create, New, Title, T1].
            if (titleColor == null) {
                mColorPaletteTemplate.add(2, TitleColor(R.string.templates.getStringResource()))
            }
            true
        }
    }
}
