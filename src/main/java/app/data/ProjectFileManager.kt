/*
 * Resolves the files and folders the editor uses, under the app's internal files and cache dirs,
 * its external files dir and shared Pictures. Per-project content lives under Photo Project/<name>
 * in Frame, Layer, Draft Image and Draft Font subfolders, while the in-progress session mirrors
 * this layout under Editing. Directory getters mostly create their folder on demand, and numbered
 * content files come from createUniqueFile, which picks a name from a base name and millisecond
 * time but does not create the file. Each fixed-name temp file resolves to one shared path, so
 * each use overwrites the previous one.
 */
package app.data

import android.os.Environment
import app.bitmap.toBackupFile
import com.calnodor.art.dorreto.free.base.App
import java.io.File

object ProjectFileManager {

    /**
    * Font root dir in project directory
     */
    private fun getDraftFontDir(projectName: String): File {
        // Goes through getProjectDir, so the project folder itself is also created when missing.
        val projectDir = getProjectDir(projectName)
        val draftFontDir = File(projectDir, "Draft Font")
        if (!draftFontDir.exists()) {
            draftFontDir.mkdirs()
        }
        return draftFontDir
    }

    /**
     * Frame root dir in project directory
     */
    private fun getFrameDir(projectName: String): File {
        val projectDir = getProjectDir(projectName)
        val frameDir = File(projectDir, "Frame")
        if (!frameDir.exists()) {
            frameDir.mkdirs()
        }
        return frameDir
    }

    /**
     * Layer root dir in project directory
     * Contains drawing layers and texture layers
     */
    private fun getLayerDir(projectName: String): File {
        val projectDir = getProjectDir(projectName)
        // Drawing layers and textures share this folder; only the base names layer and texture
        // tell their files apart.
        val layerDir = File(projectDir, "Layer")
        if (!layerDir.exists()) {
            layerDir.mkdirs()
        }
        return layerDir
    }

    /**
     * Frame root dir in current editing directory
     */
    private fun getEditingFrameDir(): File {
        // Same layout as getFrameDir, but under the Editing session folder rather than a named
        // project.
        val editingDir = getEditingDir()
        val draftFrameDir = File(editingDir, "Frame")
        if (!draftFrameDir.exists()) {
            draftFrameDir.mkdirs()
        }
        return draftFrameDir
    }

    /**
    * Draft image root dir in current editing directory
     */
    private fun getEditingDraftImageDir(): File {
        val editingDir = getEditingDir()
        val draftImageDir = File(editingDir, "Draft Image")
        if (!draftImageDir.exists()) {
            draftImageDir.mkdirs()
        }
        return draftImageDir
    }

    /**
    * Layer root dir in current editing directory
     */
    private fun getEditingLayerDir(): File {
        val editingDir = getEditingDir()
        val draftLayerDir = File(editingDir, "Layer")
        if (!draftLayerDir.exists()) {
            draftLayerDir.mkdirs()
        }
        return draftLayerDir
    }

    private fun createUniqueFile(parentDir: File, baseName: String): File {
        // The time is read once, so retries differ only by suffix: base layer at time 1700 gives
        // layer_1700, then layer_1700_1, layer_1700_2 while the earlier names hold data.
        val timestamp = System.currentTimeMillis()
        var suffix = 0
        while (true) {
            val fileName = if (suffix == 0) "${baseName}_${timestamp}" else "${baseName}_${timestamp}_${suffix}"
            val file = File(parentDir, fileName)
            // An existing file of zero length counts as free and is returned for reuse; only a
            // non-empty file moves the suffix up.
            if (!file.exists() || file.length() <= 0) {
                // Nothing is written to disk here, so the name is only taken once the caller
                // writes to the returned file.
                return file
            }
            suffix++
        }
    }

    /**
     * Moves lastEditData.txt from the root of filesDir into the Editing folder.
     */
    private fun migrateLastEditData(newFile: File) {
        val oldFile = File(App.instance.filesDir, "lastEditData.txt")
        // Returns early when the new file or its backup counterpart already exists, so older data
        // never replaces newer data and later calls do nothing.
        if (newFile.exists() || toBackupFile(newFile).exists()) return

        val oldBackupFile = toBackupFile(oldFile)
        // The old backup takes priority over the old main file: it is renamed onto the new main
        // path, and the old main file is then deleted.
        if (oldBackupFile.exists()) {
            oldBackupFile.renameTo(newFile)
            oldFile.delete()
        } else if (oldFile.exists()) {
            // The old main file is moved only when no old backup exists.
            oldFile.renameTo(newFile)
        }
    }

    private fun getDraftImageDir(projectName: String): File {
        val projectDir = getProjectDir(projectName)
        val draftImageDir = File(projectDir, "Draft Image")
        if (!draftImageDir.exists()) {
            draftImageDir.mkdirs()
        }
        return draftImageDir
    }

    /**
     * Targets the named project's Draft Image folder; createDraftImageFile targets the Editing
     * session instead.
     */
    fun getDraftImageFile(projectName: String): File {
        return createUniqueFile(getDraftImageDir(projectName), "draft_image")
    }

    fun getProjectFrameFile(projectName: String): File {
        return createUniqueFile(getFrameDir(projectName), "frame")
    }

    fun getProjectLayerFile(projectName: String): File {
        return createUniqueFile(getLayerDir(projectName), "layer")
    }

    /**
     * Shares the Layer folder with getProjectLayerFile and differs only in the texture base name.
     */
    fun getProjectTextureFile(projectName: String): File {
        return createUniqueFile(getLayerDir(projectName), "texture")
    }

    /**
     * Fixed names, so each project has exactly one state wrapper path and one thumbnail preview
     * path.
     */
    fun getStateWrapperFile(projectName: String): File {
        return File(getProjectDir(projectName), "state_wrapper")
    }

    fun getThumbPreviewFile(projectName: String): File {
        return File(getProjectDir(projectName), "thumb_preview")
    }

    /**
     * The crop and collage temps live in cacheDir, which the system may clear, while the export
     * image and export state wrapper use filesDir.
     */
    fun getBackgroundAfterCropFile(): File {
        return File(App.instance.cacheDir, "temp_background_after_crop")
    }

    fun getBackgroundBeforeCropFile(): File {
        return File(App.instance.cacheDir, "temp_background_before_crop")
    }

    fun getBackgroundCollageFile(): File {
        return File(App.instance.cacheDir, "temp_background_collage")
    }

    fun getExportImageFile(): File {
        return File(App.instance.filesDir, "temp_image_for_export")
    }

    fun getExportThumbnailFile(): File {
        return File(App.instance.cacheDir, "temp_image_for_export_thumbnail")
    }

    fun getProcessingImageFile(): File {
        return File(App.instance.cacheDir, "temp_processing_image")
    }

    fun getExportStateWrapperFile(): File {
        return File(App.instance.filesDir, "temp_state_wrapper_for_export")
    }

    /**
     * Created on demand, like the Collage and CollagePreview folders.
     */
    fun getTextTemplatePreviewDir(): File {
        val previewDir = File(App.instance.filesDir, "TextTemplatePreview")
        if (!previewDir.exists()) {
            previewDir.mkdirs()
        }
        return previewDir
    }

    fun getCollageDir(): File {
        val dir = File(App.instance.filesDir, "Collage")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    /**
     * Example: a call at time 1700 gives img_1700 inside Collage.
     */
    fun createCollageImageFile(): File {
        return createUniqueFile(getCollageDir(), "img")
    }

    fun getCollagePreviewDir(): File {
        val previewDir = File(App.instance.filesDir, "CollagePreview")
        if (!previewDir.exists()) {
            previewDir.mkdirs()
        }
        return previewDir
    }

    fun getTempBackgroundForEditFile(): File {
        return File(App.instance.filesDir, "temp_background_for_edit")
    }

    /**
     * Unlike the other directory getters, this one does not create the folder, and it sits at the
     * root of filesDir, not inside a project.
     */
    fun getDraftImageRootDir(): File {
        return File(App.instance.filesDir, "Draft Image")
    }

    /**
     * Root current editing directory.
     * Contains Frame, Layer, Image directories.
     */
    fun getEditingDir(): File {
        // Shared by all the create*File session methods and by the migrated lastEditData.txt.
        val dir = File(App.instance.filesDir, "Editing")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    // Background Edit File

    fun createEditBackgroundFile(): File {
        // Placed directly in Editing rather than in a subfolder; its project counterpart
        // getProjectEditBackgroundFile uses a fixed name instead.
        return createUniqueFile(getEditingDir(), "img_edit_bg")
    }

    fun createDraftFrameFile(): File {
        return createUniqueFile(getEditingFrameDir(), "draft_frame")
    }

    fun createDraftImageFile(): File {
        return createUniqueFile(getEditingDraftImageDir(), "draft_image")
    }

    fun createDraftLayerFile(): File {
        return createUniqueFile(getEditingLayerDir(), "draft_layer")
    }

    fun createTextureFile(): File {
        return createUniqueFile(getEditingLayerDir(), "texture")
    }

    fun getLastEditDataFile(): File {
        val newFile = File(getEditingDir(), "lastEditData.txt")
        // The migration runs on every call before the path is returned, so callers read from the
        // new location once an old file has been moved.
        migrateLastEditData(newFile)
        return newFile
    }

    /**
     * Absolute path on shared external storage, built from the same relative subpath that
     * createExportImagePath uses.
     */
    fun getPicturesDir(): File {
        return File(Environment.getExternalStorageDirectory(), getPicturesSubdirPath())
    }

    /**
     * Relative path Pictures/DorreTo, using the platform separator.
     */
    fun getPicturesSubdirPath(): String {
        return Environment.DIRECTORY_PICTURES + File.separator + "DorreTo"
    }

    fun getFontDataFile(): File {
        return File(App.instance.filesDir, "fontData.json")
    }

    fun getFontDir(): File {
        // Fonts go to app-specific external storage, while the font metadata JSON stays in
        // internal filesDir.
        val fontDir = File(App.instance.getExternalFilesDir(null), "Font")
        if (!fontDir.exists()) {
            fontDir.mkdirs()
        }
        return fontDir
    }

    fun createExportImagePath(extension: String): String {
        // The result is relative, not absolute. For example, extension "jpg" gives
        // Pictures/DorreTo/IMG_<millis>.jpg.
        return "${getPicturesSubdirPath()}${File.separator}IMG_${System.currentTimeMillis()}.${extension}"
    }

    fun getProjectEditBackgroundFile(projectName: String): File {
        return File(getProjectDir(projectName), "img_edit_bg")
    }

    fun getProjectDir(projectName: String): File {
        // The project name becomes a path segment, so the same name always maps to the same
        // folder: name trip gives filesDir/Photo Project/trip.
        val projectDir = File(App.instance.filesDir, "Photo Project/${projectName}")
        if (!projectDir.exists()) {
            projectDir.mkdirs()
        }
        return projectDir
    }

    fun getProjectFile(projectName: String, name: String): File {
        // The file resolves inside the project's Draft Font folder, not the project root, and both
        // folders are created if needed.
        return File(getDraftFontDir(projectName), name)
    }

}
