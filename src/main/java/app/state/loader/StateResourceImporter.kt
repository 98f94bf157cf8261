/*
 * Prepares a saved photo project for editing. prepareStateWrapper reads the project's state, first
 * migrating it to the current version. It then clears editing storage and copies every referenced
 * background image, sticker bitmap, texture, font, frame and layer into new editing files. The
 * paths inside the wrapper are rewritten in place. Clearing runs before copying; in the reverse
 * order, its recursive deletes of the editing and draft directories could remove newly copied
 * files. Every step blocks on the subscribing thread.
 */
package app.state.loader

import io.reactivex.Observable
import app.bitmap.copyStreamToFile
import app.bitmap.openStream
import app.catalog.FontRepository
import app.catalog.PhotoProjectRepository
import app.data.ProjectFileManager
import app.state.migration.StateMigrations
import app.state.migration.StateSerializer
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import com.calnodor.art.dorreto.free.base.helper.font.FontImportHelper
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer.LayerType
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.state.entities.TextureText
import java.io.File

object StateResourceImporter {
    /**
     * State JSON is migrated to this version; a project stored under any other number goes through
     * upgradeStateVersion before it is parsed.
     */
    private const val CURRENT_STATE_VERSION = 11

    // ---------- Fonts ----------
    private fun copyTextFonts(wrapper: StateWrapper) {
        // Bundled fonts are fetched once and reused for every text sticker.
        val assetFontCache = FontRepository.getLocalFonts().blockingGet()
        wrapper.listTextState.forEach { sticker ->
            runCatching {
                // Matching uses the file name only. For a path ending in a.ttf, a bundled a.ttf
                // wins, then an a.ttf already in the fonts directory; only otherwise is the source
                // copied there as a.ttf.
                val fileName = File(sticker.fontPath).name
                val assetFont = assetFontCache.find { File(it.assetPath()).name == fileName }
                val fontInImportFolder = FontImportHelper.getFontsDirectory().listFiles()?.firstOrNull { it.name == fileName }
                if (assetFont == null) {
                    if (fontInImportFolder == null) {
                        val stream = openStream(sticker.fontPath) ?: throw Exception()
                        val copyFile = File(FontImportHelper.getFontsDirectory(), fileName)
                        if (!copyStreamToFile(stream, copyFile)) {
                            throw IllegalStateException("Failed when copy fonts")
                        }
                        sticker.fontPath = copyFile.absolutePath
                    } else {
                        sticker.fontPath = fontInImportFolder.absolutePath
                    }
                } else {
                    sticker.fontPath = assetFont.assetPath()
                }
            }
            // The font file list is reloaded and awaited after each text sticker, including
            // stickers whose lookup failed. This call sits outside runCatching, so its errors do
            // fail the import.
            FontRepository.getFileItems(true).ignoreElement().blockingAwait()
        }
    }

    // ---------- Private helpers ----------

    private fun loadStateWrapper(photoProject: PhotoProject): StateWrapper {
        // Migration rewrites the state file on disk, so it must finish before the file is parsed.
        upgradeStateVersion(photoProject)
        return StateSerializer.loadStateFromPath(photoProject.stateWrapperFilePath, true)
            ?: throw IllegalStateException("Can not parse state wrapper")
    }

    private fun clearCaches(stateWrapper: StateWrapper) {
        CacheWarmer.loadCaches().blockingAwait()
    }

    private fun copyAllResources(stateWrapper: StateWrapper) {
        // Each step rewrites paths inside the wrapper in place, and a thrown copy failure stops
        // the remaining steps. A missing source is skipped for stickers, textures, frame and
        // layer, but a missing background image throws.
        copyBackgroundImage(stateWrapper)
        copyBitmapStickers(stateWrapper)
        copyTextureImages(stateWrapper)
        copyTextFonts(stateWrapper)
        copyBackgroundFrame(stateWrapper)
        copyBackgroundLayer(stateWrapper)
    }

    private fun copyBackgroundImage(stateWrapper: StateWrapper) {
        val background = stateWrapper.stateBackground
        if (background is ImageBackground) {
            // Unlike the other copies, a background image that can't be opened aborts the whole
            // import.
            val stream = openStream(background.imageFilePath)
                ?: throw IllegalStateException("Failed when getStreamFromFile")
            val imageFile = ProjectFileManager.createEditBackgroundFile()
            if (!copyStreamToFile(stream, imageFile)) {
                throw IllegalStateException("Failed when copy background")
            }
            background.imageFilePath = imageFile.absolutePath
        }
    }

    private fun copyBitmapStickers(stateWrapper: StateWrapper) {
        stateWrapper.listBitmapState.forEach {
            // A sticker whose source can't be opened keeps its old path.
            val stream = openStream(it.path) ?: return@forEach
            val imageFile = ProjectFileManager.createDraftImageFile()
            if (!copyStreamToFile(stream, imageFile)) {
                throw IllegalStateException("Failed when copy bitmap sticker")
            }
            it.path = imageFile.absolutePath
        }
    }

    private fun copyTextureImages(stateWrapper: StateWrapper) {
        stateWrapper.listTextState.forEach {
            val textColor = it.stateTextColor
            if (textColor !is TextureText) return@forEach
            val stream = openStream(textColor.imageFilePath) ?: return@forEach
            val imageFile = ProjectFileManager.createTextureFile()
            if (!copyStreamToFile(stream, imageFile)) {
                throw IllegalStateException("Failed when copy bitmap sticker")
            }
            textColor.imageFilePath = imageFile.absolutePath
        }
    }

    private fun copyBackgroundLayer(stateWrapper: StateWrapper) {
        // Only an image layer has a file to copy; a missing layer, a color layer or an unreadable
        // file leaves the state unchanged.
        val stateBackgroundLayer = stateWrapper.stateBackgroundLayer ?: return
        val stateLayerType = stateBackgroundLayer.layerType
        if (stateLayerType !is LayerType.LayerImage) return
        val stream = openStream(stateLayerType.filePath) ?: return
        val layerFile = ProjectFileManager.createDraftLayerFile()
        if (!copyStreamToFile(stream, layerFile)) {
            throw IllegalStateException("Failed when copy layer")
        }
        stateLayerType.filePath = layerFile.absolutePath
    }

    private fun copyBackgroundFrame(stateWrapper: StateWrapper) {
        val stateBackgroundFrame = stateWrapper.stateBackgroundFrame ?: return
        val stream = openStream(stateBackgroundFrame.filePath) ?: return
        val frameFile = ProjectFileManager.createDraftFrameFile()
        if (!copyStreamToFile(stream, frameFile)) {
            throw IllegalStateException("Failed when copy frame")
        }
        stateBackgroundFrame.filePath = frameFile.absolutePath
    }

    private fun upgradeStateVersion(photoProject: PhotoProject) {
        // The migrated JSON is saved over the state file before the stored version is bumped and
        // the project record is saved. A failed save therefore throws while the project still
        // carries its old version.
        if (photoProject.stateWrapperVersion != CURRENT_STATE_VERSION) {
            val jsonString = StateSerializer.readFileAt(photoProject.stateWrapperFilePath, true)
            val state = StateMigrations.loadState(photoProject.stateWrapperVersion, CURRENT_STATE_VERSION, jsonString).blockingGet()
            if (!StateSerializer.saveStateToPath(state, photoProject.stateWrapperFilePath, true)) {
                throw IllegalStateException("Can not save state wrapper")
            }
            photoProject.stateWrapperVersion = CURRENT_STATE_VERSION
            PhotoProjectRepository.saveProject(photoProject).blockingAwait()
        }
    }

    // ---------- Public function ----------

    fun prepareStateWrapper(photoProject: PhotoProject): Observable<StateWrapper> {
        // Each doOnNext runs on the emitted wrapper before the subscriber gets it, so the
        // subscriber receives the wrapper with its paths rewritten. An exception in any step
        // becomes onError.
        return Observable.fromCallable { loadStateWrapper(photoProject) }
            .doOnNext(::clearCaches)
            .doOnNext(::copyAllResources)
    }
}
