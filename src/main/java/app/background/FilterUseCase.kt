package app.background

import android.content.Context
import android.graphics.Bitmap
import com.calnodor.art.dorreto.free.base.state.entities.StateAdjust
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import io.reactivex.Observable

/** Applies a preset or glitch filter, or a set of adjusts, to a background. */
interface FilterUseCase {
    fun filter(context: Context, originalBackground: Bitmap, stateFilter: StateFilter): Observable<Bitmap>
    fun adjust(context: Context, originalBackground: Bitmap, stateAdjust: StateAdjust): Observable<Bitmap>
}
