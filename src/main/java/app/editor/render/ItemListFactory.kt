/*
 * Builds the item lists that the editor's pickers and panels display, wrapping repository data in
 * BaseEntity UI entries and inserting titles, "none" entries and pick actions where a list needs
 * them. Every public method returns an RxJava Single. Some wrap their work in Single.fromCallable
 * and call blockingGet on repository Singles inside it, so that work, including the waits, runs on
 * the thread that subscribes. The others map a repository Single directly. The private helpers
 * turn packs and files into categories or dated rows, with lock state from UnlockManager and
 * remote paths prefixed by PREMIUM_HELPER_WRAPPER.baseUrl(); the object itself keeps no fields.
 */
package app.editor.render

import io.reactivex.Single
import app.background2.BackgroundType
import app.bitmap.PREMIUM_HELPER_WRAPPER
import app.bitmap.AssetUtils
import app.bitmap.formatDate
import app.catalog.AssetsBackgroundRepository
import app.catalog.BrushAssetRepository
import app.catalog.ColorPalettes
import app.catalog.CustomColorPaletteRepository
import app.catalog.DecorationAssets
import app.catalog.EmojiAssets
import app.catalog.EnumRepository
import app.catalog.FilterRepository
import app.catalog.FontRepository
import app.catalog.FramePackRepository
import app.catalog.GalleryRepository
import app.catalog.ItemCache
import app.catalog.LayerPackRepository
import app.catalog.LocalFileRepository
import app.catalog.PhotoProjectRepository
import app.catalog.ShapeCutoutAssets
import app.catalog.StickerPacks
import app.catalog.TextGradientProvider
import app.collage2.LayoutPreviewCache
import app.data.UnlockManager
import app.errors.EmptyDataException
import layouts.CollageLayout
import app.sticker.render.TemplatePreviewCache
import app.color.ColorType
import app.font.FontCategory
import app.util.formatName
import com.base.entities.BaseEntity
import com.base.utils.drawableToString
import com.base.utils.getColorResource
import com.base.utils.getStringResource
import com.base.utils.toColor
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.entities.data.Color
import com.calnodor.art.dorreto.free.base.entities.data.ColorPalette
import com.calnodor.art.dorreto.free.base.entities.data.FramePack
import com.calnodor.art.dorreto.free.base.entities.data.StickerPack
import com.calnodor.art.dorreto.free.base.entities.data.UriItem
import com.calnodor.art.dorreto.free.base.entities.type.BackgroundGroupType
import com.calnodor.art.dorreto.free.base.entities.type.DecorationType
import com.calnodor.art.dorreto.free.base.entities.type.MainFeature
import com.calnodor.art.dorreto.free.base.entities.type.UnLockType
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundStoreUI
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUI
import com.calnodor.art.dorreto.free.base.entities.ui.BackgroundTemplateUIWrapper
import com.calnodor.art.dorreto.free.base.entities.ui.BrushUI
import com.calnodor.art.dorreto.free.base.entities.ui.CollageFeatureUI
import com.calnodor.art.dorreto.free.base.entities.ui.ColorPaletteUI
import com.calnodor.art.dorreto.free.base.entities.ui.ColorUI
import com.calnodor.art.dorreto.free.base.entities.ui.DecoratorUI
import com.calnodor.art.dorreto.free.base.entities.ui.EmojiUI
import com.calnodor.art.dorreto.free.base.entities.ui.FeatureUI
import com.calnodor.art.dorreto.free.base.entities.ui.FilterUI
import com.calnodor.art.dorreto.free.base.entities.ui.ElriTecUI
import com.calnodor.art.dorreto.free.base.entities.ui.FolderUI
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleStoreUI
import com.calnodor.art.dorreto.free.base.entities.ui.FontStyleUI
import com.calnodor.art.dorreto.free.base.entities.ui.FrameUI
import com.calnodor.art.dorreto.free.base.entities.ui.GradientUI
import com.calnodor.art.dorreto.free.base.entities.ui.LayerUI
import com.calnodor.art.dorreto.free.base.entities.ui.SelectImagesUI
import com.calnodor.art.dorreto.free.base.entities.ui.ShapeCutoutUI
import com.calnodor.art.dorreto.free.base.entities.ui.StickerUI
import com.calnodor.art.dorreto.free.base.entities.ui.TextTemplateUI
import com.calnodor.art.dorreto.free.base.entities.ui.TextureUI
import com.calnodor.art.dorreto.free.base.ui.collage.select_images.SelectImagesViewModel
import java.io.File

/**
 * Converts data produced by the repositories into lists of UI entity items
 * (the concrete BaseEntity subclasses defined in *UI objects).
 */
object ItemListFactory {

    // ------------------------------------------------------------------
    // Features (main menu)
    // ------------------------------------------------------------------

    fun featureItems(): Single<List<FeatureUI.Item>> {
        // Emits eight main-menu features in a fixed order, each built with false as its second
        // argument; the list order is the order they are added here.
        return Single.fromCallable {
            arrayListOf<FeatureUI.Item>().apply {
                add(FeatureUI.Item(MainFeature.BACKGROUND, false))
                add(FeatureUI.Item(MainFeature.ADD_TEXT, false))
                add(FeatureUI.Item(MainFeature.ADD_IMAGE, false))
                add(FeatureUI.Item(MainFeature.DECORATOR, false))
                add(FeatureUI.Item(MainFeature.STICKER, false))
                add(FeatureUI.Item(MainFeature.EMOJI, false))
                add(FeatureUI.Item(MainFeature.HAND_DRAW, false))
                add(FeatureUI.Item(MainFeature.TEXT_TEMPLATE, false))
            }
        }
    }

    // ------------------------------------------------------------------
    // Colors
    // ------------------------------------------------------------------

    fun colorItems(): Single<List<BaseEntity>> {
        // Emits a title, the default colors, a second title, then all colors; if either inner
        // blockingGet fails, the exception escapes the callable and the Single ends in error.
        return Single.fromCallable {
            arrayListOf<BaseEntity>().apply {
                add(ColorUI.Title(R.string.default_colors))
                addAll(ColorPalettes.getAlternateOrLegacyColors().map { colors -> colors.map { ColorUI.Item(it) } }.blockingGet())
                add(ColorUI.Title(R.string.all_colors))
                addAll(ColorPalettes.getColors().map { colors -> colors.map { ColorUI.Item(it) } }.blockingGet())
            }
        }
    }

    /**
     * Emits the same two color lists as colorItems, default colors first and then all colors, with
     * no title rows between them.
     */
    fun colorItemsAll(): Single<List<ColorUI.Item>> {
        return Single.fromCallable {
            arrayListOf<ColorUI.Item>().apply {
                addAll(ColorPalettes.getAlternateOrLegacyColors().map { colors -> colors.map { ColorUI.Item(it) } }.blockingGet())
                addAll(ColorPalettes.getColors().map { colors -> colors.map { ColorUI.Item(it) } }.blockingGet())
            }
        }
    }

    /**
     * Chooses header rows by type. TEXT gives Title, Custom, defaults, Title, colors. SHADOW gives
     * None, Custom, defaults, Title, colors. COLLAGE gives None, Custom, defaults, colors. Custom
     * is always added, and backgroundItems depends on that.
     */
    fun colorItemsByType(type: ColorType): Single<List<BaseEntity>> {
        return Single.fromCallable {
            arrayListOf<BaseEntity>().apply {
                // The default-colors title is left out for SHADOW, BORDER, TEXT_TEMPLATE and
                // COLLAGE.
                if (type != ColorType.SHADOW && type != ColorType.BORDER &&
                    type != ColorType.TEXT_TEMPLATE && type != ColorType.COLLAGE) {
                    add(ColorUI.Title(R.string.default_colors))
                }
                // The "none" entry is left out for TEXT, COLOR_PALETTE, COLOR_WORD and
                // TEXT_TEMPLATE, so those pickers always need a concrete color.
                if (type != ColorType.TEXT && type != ColorType.COLOR_PALETTE &&
                    type != ColorType.COLOR_WORD && type != ColorType.TEXT_TEMPLATE) {
                    add(ColorUI.None)
                }
                add(ColorUI.Custom)
                addAll(ColorPalettes.getAlternateOrLegacyColors().map { colors -> colors.map { ColorUI.Item(it) } }.blockingGet())
                // Only COLLAGE leaves out the all-colors title, so its two color groups run
                // together.
                if (type != ColorType.COLLAGE) {
                    add(ColorUI.Title(R.string.all_colors))
                }
                addAll(ColorPalettes.getColors().map { colors -> colors.map { ColorUI.Item(it) } }.blockingGet())
            }
        }
    }

    /**
     * Reads from loadAlternateColors, unlike the other color lists, which use
     * getAlternateOrLegacyColors. The color equal to the dark_gray resource is paired with white
     * as a second Color; all other colors are wrapped alone.
     */
    fun textColorItems(): Single<List<ColorUI.Item>> {
        return ColorPalettes.loadAlternateColors()
            .map { colors ->
                colors.map { color ->
                    if (color.value == R.color.dark_gray.getColorResource()) {
                        return@map ColorUI.Item(color, Color(R.color.white.getColorResource()))
                    }
                    ColorUI.Item(color)
                }
            }
    }

    /**
     * Order is the create-new entry, the saved custom palettes, then one title per pack followed
     * by that pack's palettes.
     */
    fun colorPaletteItems(): Single<List<BaseEntity>> {
        return Single.fromCallable {
            arrayListOf<BaseEntity>().apply {
                add(ColorPaletteUI.CreateNewItem)
                val customPalettes = CustomColorPaletteRepository.getCustomPalettes()
                if (customPalettes.isNotEmpty()) {
                    addAll(customPalettes.map { ColorPaletteUI.Item(it) })
                }
                CustomColorPaletteRepository.getPalettePacks().forEach { pack ->
                    add(ColorPaletteUI.Title(pack.name))
                    // Each pack entry is a list of color values converted with toColor; each
                    // becomes a ColorPalette built with false as its flag.
                    val palettes = pack.items.map { colors ->
                        ColorPalette(colors.map { Color(it.toColor()) }, false)
                    }
                    addAll(palettes.map { ColorPaletteUI.Item(it) })
                }
            }
        }
    }

    // ------------------------------------------------------------------
    // Filters
    // ------------------------------------------------------------------

    fun filterItems(imageFilePath: String): Single<List<BaseEntity>> {
        // The None entry always comes first, and every normal filter is paired with the same image
        // path to render its preview.
        return FilterRepository.getNormalFilters()
            .map { filters ->
                arrayListOf<BaseEntity>().apply {
                    add(FilterUI.None)
                    addAll(filters.map { FilterUI.NormalItem(imageFilePath, it) })
                }
            }
    }

    /**
     * Same layout as filterItems, except that each entry wraps the result of the filter's copy()
     * instead of the instance the repository returned.
     */
    fun glitchItems(imageFilePath: String): Single<List<BaseEntity>> {
        return FilterRepository.getGlitchFilters()
            .map { filters ->
                arrayListOf<BaseEntity>().apply {
                    add(FilterUI.None)
                    addAll(filters.map { FilterUI.GlitchItem(imageFilePath, it.copy()) })
                }
            }
    }

    /**
     * No None entry here: one AdjustItem per adjust filter, in repository order.
     */
    fun adjustItems(): Single<List<FilterUI.AdjustItem>> {
        return FilterRepository.getAdjustFilters()
            .map { filters ->
                filters.map { FilterUI.AdjustItem(it) }
            }
    }

    // ------------------------------------------------------------------
    // Background / Fit
    // ------------------------------------------------------------------

    fun cyreDorItems(): Single<List<BaseEntity>> {
        // Two fixed color rows come first: transparent labelled with the fit string and black
        // labelled with the background string. One Group row follows for each BackgroundGroupType,
        // in declaration order.
        return Single.fromCallable {
            arrayListOf<BaseEntity>().apply {
                add(ElriTecUI.Color(R.color.transparent.getColorResource(), R.string.fit.getStringResource()))
                add(ElriTecUI.Color(R.color.black.getColorResource(), R.string.background.getStringResource()))
                addAll(BackgroundGroupType.values().map { ElriTecUI.Group(it) })
            }
        }
    }

    /**
     * COLORS reuses the COLLAGE color list, GRADIENTS reuses gradientItems with a None row, and
     * every other type lists image brushes as patterns after a None row.
     */
    fun backgroundItems(backgroundType: BackgroundType): Single<List<BaseEntity>> {
        return when (backgroundType) {
            BackgroundType.COLORS ->
                colorItemsByType(ColorType.COLLAGE)
                    .map {
                        // colorItemsByType always adds Custom, so the index is never -1. For
                        // COLLAGE the list starts None, Custom, so the index is 1 and PickImage
                        // lands between None and Custom.
                        val customColorIndex = it.indexOfFirst { item -> item is ColorUI.Custom }
                        it.toMutableList().apply {
                            add(customColorIndex, CollageFeatureUI.PickImage)
                        }
                    }
            BackgroundType.GRADIENTS ->
                gradientItems(withNone = true)
            else ->
                BrushAssetRepository.observeImageBrushes()
                    .map { patterns ->
                        arrayListOf<BaseEntity>().apply {
                            add(ColorUI.None)
                            addAll(patterns.map { CollageFeatureUI.Pattern(it) })
                        }
                    }
        }
    }

    /**
     * One item per file from ShapeCutoutAssets.getOrFetch, with no None row.
     */
    fun shapeCutoutItems(): Single<List<ShapeCutoutUI.Item>> {
        return ShapeCutoutAssets.getOrFetch()
            .map { files -> files.map { ShapeCutoutUI.Item(it) } }
    }

    /**
     * Same items as shapeCutoutItems behind a leading None row. The fetch is awaited inside the
     * callable, so a fetch error fails this Single.
     */
    fun shapeCutoutWithNone(): Single<List<BaseEntity>> {
        return Single.fromCallable {
            arrayListOf<BaseEntity>().apply {
                add(ShapeCutoutUI.None)
                addAll(ShapeCutoutAssets.getOrFetch()
                    .map { items -> items.map { ShapeCutoutUI.Item(it) } }
                    .blockingGet())
            }
        }
    }

    // ------------------------------------------------------------------
    // Collage
    // ------------------------------------------------------------------

    fun collageLayout(type: Int): Single<CollageLayout> {
        // Emits only the first layout cached for the type; an empty result becomes an
        // EmptyDataException error instead of a null.
        return ItemCache.observeItems(type)
            .map { it.firstOrNull() ?: throw EmptyDataException() }
    }

    /**
     * For each layout the preview path comes from LayoutPreviewCache. The layout object is
     * assigned after construction through apply, because the constructor only takes the id and the
     * path.
     */
    fun collageLayoutItems(type: Int): Single<List<CollageFeatureUI.Layout>> {
        return ItemCache.observeItems(type)
            .map { layouts ->
                layouts.map { collageLayout ->
                    val previewPath = LayoutPreviewCache.getLayoutPreviewFile(collageLayout).absolutePath
                    CollageFeatureUI.Layout(
                        collageLayout.id,
                        previewPath,
                    ).apply { layout = collageLayout }
                }
            }
    }

    // ------------------------------------------------------------------
    // Folder / Gallery items
    // ------------------------------------------------------------------

    fun folderItems(): Single<Pair<Int, List<BaseEntity>>> {
        // The pair's first value counts gallery files only, not the date titles added between
        // them.
        return GalleryRepository.getUriItems()
            .map { files -> toDateFolderItems(files) }
    }

    // Newest first, with a date title before each new date.
    private fun toDateFolderItems(files: List<UriItem>): Pair<Int, List<BaseEntity>> {
        // Items are visited newest first, so items sharing a formatted date stay together and a
        // title is added each time the date string changes. For example, two files from one day
        // and one from an earlier day give Title, Item, Item, Title, Item, returned as 3 paired
        // with 5 entries.
        val list = arrayListOf<BaseEntity>()
        var lastDate = ""
        files.sortedWith(UriTimeComparator()).forEach { item ->
            val time = formatDate(item.lastTimeModify)
            if (time != lastDate) {
                lastDate = time
                list.add(FolderUI.Title(time))
            }
            list.add(FolderUI.Item(item))
        }
        // files.size is the number of input files; list.size also counts the title rows.
        return files.size to list
    }

    // ------------------------------------------------------------------
    // Stickers
    // ------------------------------------------------------------------

    fun stickerCategories(): Single<List<StickerUI.Category>> {
        // Loads sticker packs and converts them to categories through toStickerCategories.
        return StickerPacks.observeStickerPacks()
            .map { packs -> toStickerCategories(packs) }
    }

    /**
     * Maps each sticker pack by subtype: remote packs lock at category level, local packs lock per
     * item.
     */
    private fun toStickerCategories(listPack: List<StickerPack>): List<StickerUI.Category> {
        return listPack.map { pack ->
            when (pack) {
                is StickerPack.Remote -> StickerUI.Category(
                    pack.id,
                    pack.name,
                    pack,
                    if (UnlockManager.isStickerUnlocked(pack.id)) listOf(UnLockType.FREE) else UnLockType.get(
                        pack.unlockType
                    ),
                    StickerUI.CategoryContent(
                        pack.data.map {
                            // Remote sticker URLs are the base URL, then the pack path, then the
                            // file name, joined with no separator added, so the path must carry
                            // its own slashes.
                            StickerUI.RemoteItem(PREMIUM_HELPER_WRAPPER.baseUrl() + pack.path + it)
                        }
                    )
                )
                is StickerPack.Local -> StickerUI.Category(
                    pack.id,
                    pack.name,
                    pack,
                    listOf(UnLockType.FREE),
                    StickerUI.CategoryContent(
                        pack.data.mapIndexed { index, filename ->
                            StickerUI.AssetItem(
                                !UnlockManager.isElementAvailable(pack.id, index),
                                filename
                            )
                        }
                    )
                )
            }
        }
    }

    // ------------------------------------------------------------------
    // Frames
    // ------------------------------------------------------------------

    fun frameCategories(): Single<List<FrameUI.Category>> {
        // Loads frame packs and converts them to categories through toFrameCategories.
        return FramePackRepository.getFramePacks()
            .map { packs ->
                toFrameCategories(packs)
            }
    }

    /**
     * A pack that UnlockManager reports as unlocked is listed as FREE; otherwise its stored
     * unlockType string is parsed by UnLockType.get.
     */
    private fun toFrameCategories(listPack: List<FramePack>): List<FrameUI.Category> {
        return listPack.map { pack ->
            FrameUI.Category(
                pack.id,
                pack.name,
                pack,
                if (UnlockManager.isFrameUnlocked(pack.id)) listOf(UnLockType.FREE) else UnLockType.get(pack.unlockType),
                FrameUI.CategoryContent(
                    pack.items.map {
                        // The item id prefixes the file name with the pack id and an underscore,
                        // so equal file names in different packs get different ids; the URL is
                        // joined the same way as sticker URLs.
                        FrameUI.Item(pack.id + "_" + it, PREMIUM_HELPER_WRAPPER.baseUrl() + pack.path + it)
                    },
                )
            )
        }
    }

    // ------------------------------------------------------------------
    // Layers
    // ------------------------------------------------------------------

    fun layerCategories(): Single<List<LayerUI.Category>> {
        // Builds one built-in "color" category, then one category per remote layer pack; waiting
        // on the pack load inside the callable means a pack error fails the whole list.
        return Single.fromCallable {
            arrayListOf<LayerUI.Category>().apply {
                val items = arrayListOf<LayerUI.Item>().apply {
                    // Default colors come first, then all colors, mirroring colorItemsAll but as
                    // layer items.
                    addAll(ColorPalettes.getAlternateOrLegacyColors().map { colors -> colors.map { LayerUI.Item.Color(it) } }.blockingGet())
                    addAll(ColorPalettes.getColors().map { colors -> colors.map { LayerUI.Item.Color(it) } }.blockingGet())
                }
                // The color category passes its drawable icon as the preview and null where remote
                // categories pass their pack, and it is always FREE.
                add(
                    LayerUI.Category(
                        "color",
                        R.string.colors.getStringResource(),
                        R.drawable.ic_color.drawableToString(),
                        null,
                        listOf(UnLockType.FREE),
                        LayerUI.CategoryContent(items)
                    )
                )
                addAll(LayerPackRepository.observeLayerPacks()
                    .map {
                        it.map { pack ->
                            val unLockTypes = if (UnlockManager.isLayerUnlocked(pack.id)) listOf(UnLockType.FREE) else UnLockType.get(pack.unlockType)
                            // Image ids and URLs follow the frame scheme of pack id, underscore
                            // and file name, with the base URL, pack path and file name joined.
                            val content = pack.items
                                .map { item ->
                                    LayerUI.Item.ImageRemote(
                                        pack.id + "_" + item,
                                        PREMIUM_HELPER_WRAPPER.baseUrl() + pack.path + item
                                    )
                                }
                                .let { images -> LayerUI.CategoryContent(images) }
                            // The first image of the pack serves as the category preview.
                            val preview = content.items.firstOrNull() as? LayerUI.Item.ImageRemote
                            // A pack with no items has a null preview, because firstOrNull returns
                            // null.
                            LayerUI.Category(
                                pack.id,
                                pack.name,
                                preview?.fullPath,
                                pack,
                                unLockTypes,
                                content
                            )
                        }
                    }
                    .blockingGet())
            }
        }
    }

    // ------------------------------------------------------------------
    // Emojis
    // ------------------------------------------------------------------

    fun emojiItems(): Single<List<BaseEntity>> {
        // For each emoji category, adds a title carrying its name and relative path, then its
        // assets.
        return EmojiAssets.observeEmojiCategories()
            .map {
                arrayListOf<BaseEntity>().apply {
                    it.forEach { category ->
                        add(EmojiUI.Title(category.name, category.relativePath))
                        // Category assets are awaited one category at a time inside map, so the
                        // list is ready only after every category has loaded, and one failing
                        // category fails the whole Single.
                        addAll(EmojiAssets.observeCategoryAssets(category)
                            .map { assets -> assets.map { EmojiUI.Item(it) } }
                            .blockingGet())
                    }
                }
            }
    }

    // ------------------------------------------------------------------
    // Decorators
    // ------------------------------------------------------------------

    fun decoratorCategories(): Single<List<DecoratorUI.Category>> {
        // One category per decoration type, in the order the asset source returns them.
        return DecorationAssets.observeDecorationTypes()
            .map { types -> types.map { DecoratorUI.Category(it) } }
    }

    /**
     * When limited is true, items at index 20 and above get true as their first argument. For
     * example, 25 items give indexes 20 to 24, so five flagged items. When limited is false, every
     * item gets false.
     */
    fun decoratorItems(categoryType: DecorationType, limited: Boolean): Single<List<DecoratorUI.Item>> {
        return DecorationAssets.observeCategoryAssets(categoryType)
            .map { items ->
                items.mapIndexed { index, item -> DecoratorUI.Item(limited && index >= 20, item) }
            }
    }

    // ------------------------------------------------------------------
    // Text Templates
    // ------------------------------------------------------------------

    fun textTemplateItems(): Single<List<TextTemplateUI.Item>> {
        // Each text template design is paired with the absolute path of its preview file from
        // TemplatePreviewCache.
        return EnumRepository.observeItems()
            .map {
                it.map { designs -> TextTemplateUI.Item(
                    TemplatePreviewCache.getPreviewFile(designs).absolutePath,
                    designs,
                ) }
            }
    }

    // ------------------------------------------------------------------
    // Background Store / Templates
    // ------------------------------------------------------------------

    fun backgroundStoreItems(): Single<List<BaseEntity>> {
        // Each storage folder becomes a title named after the directory, followed by its files. A
        // folder whose listing is empty adds nothing, so no empty titles appear.
        return LocalFileRepository.observeStorageFiles()
            .map { folderList ->
                arrayListOf<BaseEntity>().apply {
                    folderList.forEach { item ->
                        val dir = File(item.filePath)
                        val localFiles = LocalFileRepository.listLocalFiles(dir)
                            .map { file -> BackgroundStoreUI.Item(file) }
                        if (localFiles.isNotEmpty()) {
                            add(BackgroundStoreUI.Title(dir.name))
                            addAll(localFiles)
                        }
                    }
                }
            }
    }

    /**
     * Assembles four lists at once. compact gives two feature entries, while the full mode adds
     * Collage first and adds a None title with a Transparent entry at the top of the backgrounds.
     * Projects come from backgroundProjects, awaited inside the callable.
     */
    fun backgroundTemplate(compact: Boolean): Single<BackgroundTemplateUIWrapper> {
        return Single.fromCallable {
            // Colors are read directly from AssetsBackgroundRepository, with no Rx wrapper, and
            // are wrapped one to one.
            val colors = AssetsBackgroundRepository.getColors().map { BackgroundTemplateUI.Color(it) }
            val features = if (compact) {
                listOf<BaseEntity>(
                    BackgroundTemplateUI.PickGallery,
                    BackgroundTemplateUI.PickBackgroundStore,
                )
            } else {
                listOf<BaseEntity>(
                    BackgroundTemplateUI.Collage,
                    BackgroundTemplateUI.PickGallery,
                    BackgroundTemplateUI.PickBackgroundStore,
                )
            }
            val backgrounds = arrayListOf<BaseEntity>().apply {
                if (!compact) {
                    add(BackgroundTemplateUI.Title(R.string.none.getStringResource()))
                    add(BackgroundTemplateUI.Transparent)
                }
                // Each background asset folder adds a title made from its relative path by
                // formatAssetName, followed by every asset loaded from that path.
                AssetsBackgroundRepository.loadBackgrounds().forEach { assetsFile ->
                    val path = assetsFile.relativePath
                    add(BackgroundTemplateUI.Title(AssetUtils.formatAssetName(path)))
                    addAll(AssetsBackgroundRepository.loadAssets(path).map { file -> BackgroundTemplateUI.Asset(file) })
                }
            }
            // Blocks until projects load; a project error fails the whole template Single rather
            // than leaving projects empty.
            val projects = backgroundProjects().blockingGet()
            BackgroundTemplateUIWrapper(colors, features, backgrounds, projects)
        }
    }

    /**
     * Wraps each saved photo project as a Project entry, keeping repository order.
     */
    fun backgroundProjects(): Single<List<BackgroundTemplateUI.Project>> {
        return PhotoProjectRepository.observeProjects()
            .map { projects -> projects.map { BackgroundTemplateUI.Project(it) } }
    }

    // ------------------------------------------------------------------
    // Font / Style
    // ------------------------------------------------------------------

    fun fontStyleStoreItems(category: FontCategory): Single<List<FontStyleStoreUI.Item>> {
        // One store item per font that the repository returns for the category.
        return FontRepository.getFontsForCategory(category)
            .map { fonts -> fonts.map { FontStyleStoreUI.Item(it) } }
    }

    /**
     * reload is passed only to the imported-file lookup. Each source falls back to an empty list
     * on error, so zip still emits. If both fail, the result is imported title, Add, fonts title.
     */
    fun fontStyleItems(reload: Boolean): Single<List<BaseEntity>> {
        val assetFontsSource = FontRepository.getLocalFonts().onErrorReturn { emptyList() }
        val importedFontsSource = FontRepository.getFileItems(reload).onErrorReturn { emptyList() }
        return Single.zip(
            assetFontsSource,
            importedFontsSource
        ) { fonts, importedFonts ->
            arrayListOf<BaseEntity>().apply {
                add(FontStyleUI.Title(R.string.imported_fonts.getStringResource()))
                add(FontStyleUI.Add)
                // Imported fonts are labelled with formatName applied to the file name without its
                // extension, so "my_font.ttf" is formatted from "my_font".
                val importedList = importedFonts.map {
                    FontStyleUI.Local(
                        formatName(File(it.filePath).nameWithoutExtension),
                        it
                    )
                }
                addAll(importedList)
                // Asset fonts always follow the imported section, under their own title, even when
                // the imported list is empty.
                add(FontStyleUI.Title(R.string.fonts.getStringResource()))
                val assetFonts = fonts.map { FontStyleUI.Asset(it) }
                addAll(assetFonts)
            }
        }
    }

    /**
     * File items are read only after getFonts succeeds, and an error from getFonts fails the
     * result. Names keep their extensions, and the HashSet collapses duplicate file names.
     */
    fun importedFontNames(): Single<HashSet<String>> {
        return FontRepository.getFonts()
            .flatMap { FontRepository.getFileItems(false) }
            .map { it.map { fileItem -> File(fileItem.filePath).name }.toHashSet() }
    }

    // ------------------------------------------------------------------
    // Textures
    // ------------------------------------------------------------------

    fun textureItems(): Single<List<BaseEntity>> {
        // The texture list holds only the gallery pick entry.
        return Single.fromCallable {
            arrayListOf<BaseEntity>().apply {
                add(TextureUI.PickGallery)
            }
        }
    }

    /**
     * Built from bloom brushes, unlike brushImageList, which uses the image brushes that
     * backgroundItems shows as patterns.
     */
    fun brushImageItems(): Single<List<BrushUI.Image>> {
        return BrushAssetRepository.observeBloomBrushes()
            .map { brushes -> brushes.map { BrushUI.Image(it) } }
    }

    fun brushImageList(): Single<List<BrushUI.Image>> {
        return BrushAssetRepository.observeImageBrushes()
            .map { brushes -> brushes.map { BrushUI.Image(it) } }
    }

    // ------------------------------------------------------------------
    // Gradients
    // ------------------------------------------------------------------

    fun gradientItems(withNone: Boolean = true): Single<List<BaseEntity>> {
        // Order is an optional None row, then image gradients, then color gradients. Both sources
        // are awaited inside the callable, so either failing fails the list.
        return Single.fromCallable {
            arrayListOf<BaseEntity>().apply {
                if (withNone) add(GradientUI.None)
                addAll(TextGradientProvider.getAssetItems().map { items -> items.map { GradientUI.ImageItem(it) } }.blockingGet())
                addAll(TextGradientProvider.getColorGradients().map { gradients -> gradients.map { GradientUI.ColorItem(it) } }.blockingGet())
            }
        }
    }

    // ------------------------------------------------------------------
    // Select Images
    // ------------------------------------------------------------------

    fun selectImages(prevSelectedImages: List<String>): Single<SelectImagesViewModel.ImageDataLoad> {
        // Returns the flat adapter list and the selections to restore, with positions that index
        // into that same list, titles included.
        return GalleryRepository.getGalleryItems()
            .map { state ->
                val itemsMap = state.groupBy { it.bucketName }
                val items = arrayListOf<BaseEntity>()
                val selectedItems = mutableListOf<SelectImagesUI.SelectItem>()

                itemsMap.forEach { (key, value) ->
                    items.add(SelectImagesUI.Title(key))
                    // Each gallery item carries how many times its uri appears in the previous
                    // selection, so a uri selected twice gets a count of 2.
                    val itemList = value.map {
                        SelectImagesUI.GalleryItem(
                            UriItem(it.uriString, it.lastTimeModify),
                            prevSelectedImages.count { img -> img == it.uriString },
                        )
                    }
                    items.addAll(itemList)
                }

                // A selection entry is added for each previous uri, duplicates included, at the
                // index of its first matching gallery item. For buckets A with u1 and u2 and B
                // with u3, the list is Title, u1, u2, Title, u3, and previous selections u3, u1,
                // u3 give positions 4, 1, 4.
                prevSelectedImages.forEach { uri ->
                    val selectPosition = items.indexOfFirst {
                        it is SelectImagesUI.GalleryItem && it.data.uriString == uri
                    }
                    // A uri that is no longer in the gallery has index -1 and is dropped. A kept
                    // entry stores 0 as its modification time, not the gallery value.
                    if (selectPosition != -1)
                        selectedItems.add(SelectImagesUI.SelectItem(UriItem(uri, 0L), selectPosition))
                }

                SelectImagesViewModel.ImageDataLoad(items, selectedItems)
            }
    }

    // ------------------------------------------------------------------
    // Comparator helper for folder sorting
    // ------------------------------------------------------------------

    private class UriTimeComparator : Comparator<UriItem> {
        /**
         * Reverses the usual argument order to sort by modification time with the newest first.
         * For times 100 and 200, comparing the 100 item with the 200 item gives compareValues(200,
         * 100), which is positive, so the 200 item comes first.
         */
        override fun compare(o1: UriItem, o2: UriItem): Int {
            return compareValues(o2.lastTimeModify, o1.lastTimeModify)
        }
    }
}
