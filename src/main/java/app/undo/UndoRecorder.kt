/*
 * Pushes a snapshot of the editor state onto the undo store, but only when it differs from the
 * stored top entry. Both sides are compared in serialized form.
 */
package app.undo

import app.state.cache.StateWrapperSerializer
import app.state.migration.StateSerializer
import com.calnodor.art.dorreto.free.base.state.entities.StateWrapper
import io.reactivex.Completable

class UndoRecorder(private val undoDataHelper: StateWrapperSerializer) {
    /**
     * The clone and the reset of selectedStickerIndex to -1 run when record is called. The
     * comparison and push are deferred until the Completable is subscribed. Clearing the selection
     * means a change of selected sticker alone never creates an entry.
     */
    fun record(stateWrapper: StateWrapper): Completable = stateWrapper.clone().also { it.selectedStickerIndex = -1 }
        .let { Completable.fromAction { pushIfChanged(it) } }

    private fun pushIfChanged(wrapper: StateWrapper) {
        val currentState = undoDataHelper.top()
        val currentJson = StateSerializer.toJsonAny(currentState)
        val newJson = StateSerializer.toJsonAny(wrapper)
        // An equal serialized form means nothing is pushed, so repeated records of an unchanged
        // state add no entries.
        if (currentJson != newJson) undoDataHelper.push(wrapper)
    }
}
