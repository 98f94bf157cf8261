/*
 * Renders the editor view into a single JPEG file and returns that file through an Observable. The
 * background capture is drawn underneath the editor only when the GPU image is visible.
 * exportBackground only wraps the work, so renderBackgroundToFile runs when the Observable is
 * subscribed, on the subscribing thread unless a scheduler is applied. An OutOfMemoryError during
 * rendering is rethrown as OutOfMemoryException and reaches the subscriber through onError.
 */
package app.project.export

import android.graphics.Bitmap
import android.graphics.Canvas
import app.bitmap.BitmapLoader
import app.bitmap.recycleSafely
import app.data.ProjectFileManager
import com.base.extensions.toBitmap
import com.calnodor.art.dorreto.free.base.utils.OutOfMemoryException
import com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView
import com.calnodor.art.dorreto.free.base.view.fit.editor.ElriTecEditorView
import io.reactivex.Observable
import java.io.File

class BackgroundExporter : BackgroundExportSource {
    override fun exportBackground(
        editorView: ElriTecEditorView,
        backgroundView: ElriTecView
    ): Observable<File> {
        return Observable.fromCallable { renderBackgroundToFile(backgroundView, editorView) }
    }

    companion object {
        private fun renderBackgroundToFile(
            backgroundView: ElriTecView,
            editorView: ElriTecEditorView
        ): File {
            return try {
                val outputFile = ProjectFileManager.getProcessingImageFile()
                val resultBitmap: Bitmap
                // With the GPU image visible, the result is built by layering the background
                // capture first and the editor bitmap on top, both at the origin. Otherwise the
                // editor bitmap alone is saved.
                if (backgroundView.isGpuImageVisible) {
                    // The canvas takes the editor view's size, so any part of the background
                    // capture beyond that width and height is clipped.
                    resultBitmap = Bitmap.createBitmap(editorView.width, editorView.height, Bitmap.Config.ARGB_8888)
                    val canvas = Canvas(resultBitmap)
                    val bgBitmap = backgroundView.captureBitmap()
                    canvas.drawBitmap(bgBitmap, 0.0f, 0.0f, null)
                    // Each intermediate bitmap is recycled right after it is drawn, because its
                    // pixels are already in resultBitmap; this keeps fewer full-size bitmaps alive
                    // at once.
                    bgBitmap.recycleSafely()
                    val editorBitmap = editorView.toBitmap()
                    canvas.drawBitmap(editorBitmap, 0.0f, 0.0f, null)
                    editorBitmap.recycleSafely()
                } else {
                    resultBitmap = editorView.toBitmap()
                }
                // The save must come before the recycle below, since a recycled bitmap has no
                // pixels left to compress.
                BitmapLoader.saveBitmap(outputFile, resultBitmap, Bitmap.CompressFormat.JPEG)
                resultBitmap.recycleSafely()
                outputFile
            } catch (e: OutOfMemoryError) {
                throw OutOfMemoryException("", e)
            }
        }
    }
}
