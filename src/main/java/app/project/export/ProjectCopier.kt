/*
 * Duplicates a saved project: it loads the serialized state, copies every referenced asset into
 * the target project's directory, and rewrites the in-memory paths to point at the copies before
 * saving the state there. duplicateProject resolves the target paths and runs copyAllFiles inside
 * a BackupFileWriter write on the project directory. copyAllFiles calls the per-asset copiers in a
 * fixed order. How a missing source is handled depends on the asset: the background image and
 * thumbnail are fatal, stickers, textures, frame and layer are skipped, and font failures are only
 * logged.
 */
package app.project.export

import app.bitmap.copyStreamToFile
import app.bitmap.openStream
import app.data.ProjectFileManager
import app.editor.render.BackupFileWriter
import app.state.migration.StateSerializer
import com.calnodor.art.dorreto.free.base.entities.data.PhotoProject
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundLayer
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.calnodor.art.dorreto.free.base.state.entities.TextureText
import java.io.File

/**
 * Copies a project's state wrapper and the files it references (background,
 * bitmap stickers, textures, fonts, frame, layer and thumbnail) into the
 * target project's directory.
 */
object ProjectFileDuplicator {
    /**
     * Only an ImageBackground references a file. Unlike the frame and the layer, a background
     * source that cannot be opened aborts the whole duplication.
     */
    private fun copyBackgroundImage(
        stateWrapper: StateWrapper,
        targetProjectName: String
    ) {
        val stateBackground = stateWrapper.stateBackground
        if (stateBackground !is ImageBackground) {
            return
        }
        val imageStream = openStream(stateBackground.imageFilePath)
            ?: throw IllegalStateException("Failed when getStreamFromFile")
        val toBackgroundFile = ProjectFileManager.getProjectEditBackgroundFile(targetProjectName)
        if (!copyStreamToFile(imageStream, toBackgroundFile)) {
            throw IllegalStateException("Failed when copy background")
        }
        // The path is rewritten only after a successful copy, so the state never points at a file
        // that was not written.
        stateBackground.imageFilePath = toBackgroundFile.absolutePath
    }

    /**
     * Each font is wrapped in its own try, so one bad font does not stop the others; a failed font
     * simply keeps its original path. The copy keeps the source file name, so for example
     * /fonts/a.ttf becomes a.ttf inside the target project.
     */
    private fun copyTextFonts(stateWrapper: StateWrapper, targetProjectName: String) {
        for (stateText in stateWrapper.listTextState) {
            try {
                val fontPath = stateText.fontPath
                val fontStream = openStream(fontPath) ?: throw Exception()

                val fontFile = File(fontPath)
                val fileName = fontFile.name

                val toFontFile = ProjectFileManager.getProjectFile(targetProjectName, fileName)
                // When the source already is the target file, no copy is made and the path stays
                // as it is.
                if (fontPath != toFontFile.absolutePath) {
                    if (!copyStreamToFile(fontStream, toFontFile)) {
                        throw Exception()
                    }

                    stateText.fontPath = toFontFile.absolutePath
                } else {
                    // The opened stream is not handed to copyStreamToFile on this branch, so it is
                    // closed here.
                    fontStream.close()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Copies the background frame file into the target project directory.
     * `StateBackgroundFrame` presence is optional — skips gracefully if absent.
     */
    private fun copyBackgroundFrame(stateWrapper: StateWrapper, targetProjectName: String) {
        val stateBackgroundFrame = stateWrapper.stateBackgroundFrame ?: return
        val frameStream = openStream(stateBackgroundFrame.filePath) ?: return
        val toBackgroundFrame = ProjectFileManager.getProjectFrameFile(targetProjectName)
        if (!copyStreamToFile(frameStream, toBackgroundFrame)) {
            throw IllegalStateException("Failed when copy frame")
        }
        stateBackgroundFrame.filePath = toBackgroundFrame.absolutePath
    }

    /**
     * Copies the background layer image into the target project directory.
     * Only handles `LayerImage` type layers; other layer types are skipped.
     * `StateBackgroundLayer` presence is optional — skips gracefully if absent.
     */
    private fun copyBackgroundLayer(stateWrapper: StateWrapper, targetProjectName: String) {
        val stateBackgroundLayer = stateWrapper.stateBackgroundLayer ?: return
        val layerType = stateBackgroundLayer.layerType
        if (layerType !is StateBackgroundLayer.LayerType.LayerImage) {
            return
        }
        val layerStream = openStream(layerType.filePath) ?: return

        val toLayerFile = ProjectFileManager.getProjectLayerFile(targetProjectName)
        if (!copyStreamToFile(layerStream, toLayerFile)) {
            throw IllegalStateException("Failed when copy layer")
        }
        layerType.filePath = toLayerFile.absolutePath
    }

    /**
     * The thumbnail path comes from the source project rather than from the state, so it is not
     * rewritten.
     */
    @Throws(IllegalStateException::class)
    private fun copyThumbnail(thumbnailFilePath: String, toThumbnailFile: File) {
        // An unopenable stream throws.
        val thumbnailStream = openStream(thumbnailFilePath)
            ?: throw IllegalStateException("Failed when getStreamFromFile")
        if (!copyStreamToFile(thumbnailStream, toThumbnailFile)) {
            throw IllegalStateException("Failed when copy thumbnail")
        }
    }

    private fun copyAllFiles(
        stateWrapper: StateWrapper,
        targetProjectName: String,
        toStateWrapperFile: File,
        fromProject: PhotoProject,
        toThumbnailFile: File,
        backupFile: File?
    ): Boolean {
        // Every copier must run before saveStateWrapper, because each one rewrites paths in
        // stateWrapper; saving earlier would persist the source paths. A throw stops the remaining
        // steps, and files already copied stay in place.
        copyBackgroundImage(stateWrapper, targetProjectName)
        copyBitmapStickers(stateWrapper, targetProjectName)
        copyTextureImages(stateWrapper, targetProjectName)
        copyTextFonts(stateWrapper, targetProjectName)
        copyBackgroundFrame(stateWrapper, targetProjectName)
        copyBackgroundLayer(stateWrapper, targetProjectName)
        saveStateWrapper(stateWrapper, toStateWrapperFile)
        copyThumbnail(fromProject.thumbnailFilePath, toThumbnailFile)

        // The only reachable result is true; failures surface as exceptions instead.
        return true
    }

    /**
     * Stickers whose source cannot be opened are skipped and keep their old path, but a failed
     * copy is fatal.
     */
    private fun copyBitmapStickers(stateWrapper: StateWrapper, targetProjectName: String) {
        for (stateBitmap in stateWrapper.listBitmapState) {
            val bitmapPath = stateBitmap.path
            val bitmapStream = openStream(bitmapPath) ?: continue

            // A target file is requested from ProjectFileManager separately for each sticker.
            val toBitmapFile = ProjectFileManager.getDraftImageFile(targetProjectName)
            if (!copyStreamToFile(bitmapStream, toBitmapFile)) {
                throw IllegalStateException("Failed when copy bitmap sticker")
            }
            stateBitmap.path = toBitmapFile.absolutePath
        }
    }

    /**
     * Only TextureText colours reference an image. Other text colours, and textures that cannot be
     * opened, are skipped.
     */
    private fun copyTextureImages(stateWrapper: StateWrapper, targetProjectName: String) {
        // text
        for (stateText in stateWrapper.listTextState) {
            val stateTextColor = stateText.stateTextColor
            if (stateTextColor !is TextureText) {
                continue
            }
            val bitmapStream = openStream(stateTextColor.imageFilePath) ?: continue
            val toTextureFile = ProjectFileManager.getProjectTextureFile(targetProjectName)
            if (!copyStreamToFile(bitmapStream, toTextureFile)) {
                throw IllegalStateException("Failed when copy bitmap sticker")
            }
            stateTextColor.imageFilePath = toTextureFile.absolutePath
        }
    }

    /**
     * The serializer's false result is turned into an exception, so copyAllFiles stops before the
     * thumbnail is copied.
     */
    private fun saveStateWrapper(stateWrapper: StateWrapper, toStateWrapperFile: File) {
        if (!StateSerializer.saveStateToFile(stateWrapper, toStateWrapperFile, true)) {
            throw IllegalStateException("Can not save state wrapper")
        }
    }

    @Throws(IllegalStateException::class)
    fun duplicateProject(fromProject: PhotoProject, targetProjectName: String): PhotoProject {
        // A state that cannot be parsed aborts the duplication before anything is written to the
        // target.
        val stateWrapper =
            StateSerializer.loadStateFromPath(fromProject.stateWrapperFilePath, true)
                ?: throw IllegalStateException("Can not parse state wrapper")

        val toStateWrapperFile = ProjectFileManager.getStateWrapperFile(targetProjectName)
        val toThumbnailFile = ProjectFileManager.getThumbPreviewFile(targetProjectName)
        val projectDir = ProjectFileManager.getProjectDir(targetProjectName)

        // All copying runs inside BackupFileWriter.write for the target project directory, and the
        // callback receives backupFile from it.
        BackupFileWriter(projectDir).write { backupFile ->
            copyAllFiles(
                stateWrapper,
                targetProjectName,
                toStateWrapperFile,
                fromProject,
                toThumbnailFile,
                backupFile
            )
        }

        // The returned project holds only the copied thumbnail path and the copied state path.
        return PhotoProject.obtainDataOnlyProject(
            toThumbnailFile.absolutePath,
            toStateWrapperFile.absolutePath
        )
    }
}
