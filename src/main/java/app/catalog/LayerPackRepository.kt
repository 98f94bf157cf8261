package app.catalog

import io.reactivex.Single
import com.calnodor.art.dorreto.free.base.entities.data.LayerPack
import app.layers.background.BackgroundLayersSetting

object LayerPackRepository {
    private val sourceLazy = lazy { createSource() }

    private fun createSource(): BackgroundLayersSetting = BackgroundLayersSetting()

    private fun getSource(): BackgroundLayersSetting = sourceLazy.value

    /**
     * Blocks until getOrFetch() yields, so observeLayerPacks does the work only once subscribed,
     * not when called.
     */
    private fun loadLayerPacks() = ArrayList<LayerPack>().also { packs ->
        getSource().getOrFetch().blockingGet().let(packs::addAll)
    }

    fun observeLayerPacks(): Single<List<LayerPack>> = Single.fromCallable(::loadLayerPacks)
}
