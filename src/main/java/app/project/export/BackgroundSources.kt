package app.project.export

import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.view.fit.background.ElriTecView
import com.calnodor.art.dorreto.free.base.view.fit.editor.ElriTecEditorView
import io.reactivex.Observable
import io.reactivex.Single
import java.io.File

/** Captures the fit screen's background view. */
interface BackgroundBitmapSource {
    fun fetchBackgroundBitmap(backgroundView: ElriTecView): Single<Bitmap>
}

/** Writes the fit screen's result (background under the editor) to a file. */
interface BackgroundExportSource {
    fun exportBackground(editorView: ElriTecEditorView, backgroundView: ElriTecView): Observable<File>
}
