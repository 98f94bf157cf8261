/*
 * Turns a creator background choice into a state background when the observable from
 * loadBackground is subscribed, on the subscribing thread. An image choice is copied into the edit
 * background file and then referenced by that file's absolute path. A color choice keeps its
 * color, and a transparent choice becomes Color.TRANSPARENT.
 */
package app.state.loader

import io.reactivex.Observable
import android.graphics.Color
import app.bitmap.copyStreamToFile
import app.bitmap.openStream
import app.data.ProjectFileManager
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.state.entities.ColorBackground
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground

object BackgroundCreator {
    private fun createBackground(backgroundType: CreatorBackgroundType): StateBackground {
        return when (backgroundType) {
            is CreatorBackgroundType.Image -> {
                val path = backgroundType.path
                // A path that yields no stream aborts with an exception, which fromCallable
                // delivers as onError.
                val stream = openStream(path) ?: throw Exception("Could not get stream for path $path")
                val file = ProjectFileManager.createEditBackgroundFile()
                // When the source already is the edit background file, copying would read and
                // write the same file, so the stream is only closed.
                if (path != file.absolutePath) {
                    if (!copyStreamToFile(stream, file)) {
                        throw IllegalStateException("Can not copy file")
                    }
                } else {
                    stream.close()
                }
                ImageBackground(file.absolutePath)
            }

            is CreatorBackgroundType.Color -> ColorBackground(backgroundType.color)
            is CreatorBackgroundType.Transparent -> ColorBackground(Color.TRANSPARENT)
        }
    }

    fun loadBackground(backgroundType: CreatorBackgroundType): Observable<StateBackground> {
        return Observable.fromCallable { createBackground(backgroundType) }
    }
}
