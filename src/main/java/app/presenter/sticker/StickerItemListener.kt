/*
 * Extends the recycler item listener with callbacks for a sticker row's lock toggle, drag-handle
 * touch and visibility toggle.
 */
package app.presenter.sticker

import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.base.listener.OnItemRecyclerViewListener

interface StickerItemListener : OnItemRecyclerViewListener {

    fun onLockClick(view: View, holder: ViewHolder)

    fun onDragTouch(event: MotionEvent, holder: ViewHolder): Boolean

    fun onVisibilityClick(view: View, holder: ViewHolder)

}
