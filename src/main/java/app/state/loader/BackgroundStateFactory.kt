/*
 * Builds a state wrapper for a new background in three ordered steps: the editing caches are
 * cleared first, then the background is created, then it is wrapped. The true default only turns
 * the finished Completable into a value that flatMap can take. singleOrError fails the Single if
 * the background observable emits no item.
 */
package app.state.loader

import io.reactivex.Single
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.state.entities.StateBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper

object BackgroundStateFactory {
    private fun loadBackgroundState(backgroundType: CreatorBackgroundType, cacheReady: Boolean) =
        BackgroundCreator.loadBackground(backgroundType).singleOrError()

    private fun wrapBackground(stateBackground: StateBackground) = StateWrapper(stateBackground)

    fun createStateWrapper(backgroundType: CreatorBackgroundType): Single<StateWrapper> {
        return CacheWarmer.loadCaches()
            .toSingleDefault(true)
            .flatMap { cacheReady -> loadBackgroundState(backgroundType, cacheReady) }
            .map(::wrapBackground)
    }
}
