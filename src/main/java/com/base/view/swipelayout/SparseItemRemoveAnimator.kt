package com.base.view.swipelayout

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * An item animator that allows you to skip one event of [animateRemove].
 */
class SparseItemRemoveAnimator : DefaultItemAnimator() {
    private var skipNext: Boolean

    /**
     * While skipNext is set, the next removal skips animation and clears the flag, so one
     * setSkipNext(true) affects exactly one removal.
     */
    override fun animateRemove(holder: RecyclerView.ViewHolder): Boolean {
        if (!skipNext) {
            return super.animateRemove(holder)
        }
        dispatchRemoveFinished(holder) // finish the removal at once, without animation
        skipNext = false
        // False tells RecyclerView that no pending animation was queued for this holder.
        return false
    }

    fun setSkipNext(skipNext: Boolean) {
        this.skipNext = skipNext
    }

    init {
        skipNext = false
    }
}
