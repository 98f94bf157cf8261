/*
 * Loads a background bitmap and applies at most one editing transform to it, each returned as an
 * Observable. The defaults wire in the app context and concrete loader, filter and blur use cases,
 * and callers can replace any of them through the constructor.
 */
package app.background

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Observable
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.state.entities.StateAdjust
import com.calnodor.art.dorreto.free.base.state.entities.StateBlur
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import com.calnodor.art.dorreto.free.base.state.entities.StateTransform

class BackgroundTransformer(
    private val context: Context = App.instance,
    private val loadBackgroundUseCase: LoadUseCase = BackgroundLoader(),
    private val filterBackgroundUseCase: FilterUseCase = FilterBackgroundUseCase(),
    private val blurBackgroundUseCase: BlurUseCase = BlurBackgroundUseCase()
) {

    fun loadBackground(path: String): Observable<Bitmap> {
        return loadBackgroundUseCase.load(path)
    }

    fun applyTransform(originalBackground: Bitmap, transform: StateTransform?): Observable<Bitmap> {
        // The runtime type of the state picks the use case. A null or any other type emits the
        // original bitmap unchanged, so callers still get the untouched background.
        return when (transform) {
            is StateFilter -> filterBackgroundUseCase.filter(context, originalBackground, transform)
            is StateBlur -> blurBackgroundUseCase.blur(context, originalBackground, transform.blurRadius)
            is StateAdjust -> filterBackgroundUseCase.adjust(context, originalBackground, transform)
            else -> Observable.fromCallable { originalBackground }
        }
    }

}
