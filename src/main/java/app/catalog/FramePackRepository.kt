/*
 * Copies the frame packs from a lazily created FrameListSource into a fresh list, blocking on that
 * source's result inside the Single's callable.
 */
package app.catalog

import com.calnodor.art.dorreto.free.base.entities.data.FramePack
import frames.FrameListSource
import io.reactivex.Single

object FramePackRepository {

    private val loader by lazy { createLoader() }

    private fun createLoader() = FrameListSource()

    private fun loadFramePacks(): List<FramePack> {
        val result = mutableListOf<FramePack>()
        result.addAll(loader.getOrFetch().blockingGet())
        return result
    }

    fun getFramePacks() = Single.fromCallable {
        loadFramePacks()
    }
}
