/*
 * Applies GPUImage effects to a background bitmap when subscribed. It handles either a single
 * filter from a StateFilter or a group of adjustments from a StateAdjust, and builds both through
 * EffectFactory.
 */
package app.background

import android.content.Context
import android.graphics.Bitmap
import io.reactivex.Observable
import app.effects.EffectFactory
import app.sticker.render.GpuFilterApplier
import com.calnodor.art.dorreto.free.base.state.entities.StateAdjust
import com.calnodor.art.dorreto.free.base.state.entities.StateFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup

class FilterBackgroundUseCase : FilterUseCase {

    override fun adjust(context: Context, originalBackground: Bitmap, stateAdjust: StateAdjust): Observable<Bitmap> {
        return Observable.fromCallable { applyAdjustments(stateAdjust, originalBackground) }
    }

    private fun applyAdjustments(adjust: StateAdjust, bitmap: Bitmap): Bitmap {
        // An empty adjustment list returns the original bitmap without any GPU work.
        return if (adjust.listFilter.isNotEmpty()) {
            GpuFilterApplier.applyFilter(
                bitmap,
                GPUImageFilterGroup(
                    adjust.listFilter.map {
                        // Entries whose effect cannot be created give null and are dropped by
                        // mapNotNull, so unknown ids are skipped rather than failing.
                        EffectFactory.createEffect(it.id, it.adjustProgress)?.value
                    }.mapNotNull { it }
                )
            ) ?: throw Exception()
        } else {
            bitmap
        }
    }

    override fun filter(context: Context, originalBackground: Bitmap, stateFilter: StateFilter): Observable<Bitmap> {
        return Observable.fromCallable { applyFilter(stateFilter, originalBackground) }
    }

    private fun applyFilter(filter: StateFilter, bitmap: Bitmap): Bitmap {
        // A blank id means no filter. Otherwise a missing effect or a null render throws, and the
        // error reaches subscribers as onError.
        return if (filter.id.isNotBlank()) {
            EffectFactory.createEffect(filter.id, filter.adjustProgress)
                ?.value
                ?.let { effect -> GpuFilterApplier.applyFilter(bitmap, effect) }
                ?: throw Exception()
        } else bitmap
    }

}
