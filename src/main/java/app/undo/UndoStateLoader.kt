/*
 * Picks a target state from the undo store and diffs the live state against it, emitting the
 * resulting change list. The current wrapper is cloned when loadDiffs is called, while the store
 * is read only on subscription.
 */
package app.undo

import app.state.cache.StateWrapperSerializer
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import com.xiaopo.flying.sticker.Sticker
import io.reactivex.Observable

class UndoStateLoader(private val undoDataHelper: StateWrapperSerializer) {
    fun loadDiffs(
        currentStateWrapper: StateWrapper,
        currentStickers: List<Sticker>,
        undo: Boolean,
    ): Observable<List<StateDiffer.StateDiff>> = currentStateWrapper.clone().let { wrapper ->
        Observable
            .fromCallable { currentOrPrevious(undo) }
            .map { diffStates(wrapper, currentStickers, it) }
            .onErrorReturn { emptyOnError(it) }
    }

    /**
     * undo = true reads current() and undo = false reads previous(). A null result throws
     * IllegalStateException with the message "No state", which onErrorReturn turns into an empty
     * list.
     */
    private fun currentOrPrevious(undo: Boolean) = undoDataHelper
        .let { if (undo) it.current() else it.previous() }
        ?: error("No state")

    private fun diffStates(currentState: StateWrapper, currentStickers: List<Sticker>, it: StateWrapper) =
        StateDiffer.diff(currentState, currentStickers, it)

    /**
     * Every error, not only a missing state, becomes an empty list, so subscribers see no changes
     * rather than an error.
     */
    private fun emptyOnError(it: Throwable): List<StateDiffer.StateDiff> = emptyList()
}
