// A stand-in for the aspect-ratio list library's AspectRatioRecyclerView (not public): a horizontal
// list of the ratio presets; a tap selects one and reports it to the listener.
package com.lyrebirdstudio.aspectratiorecyclerviewlib.aspectratio

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.aspect.AspectRatioItemViewState
import app.aspectratio.AspectRatio
import app.aspectratio.AspectRatioItem

class AspectRatioRecyclerView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    val items = AspectRatio.values().map {
        val size = R.dimen.aspect_ratio_item_size
        AspectRatioItemViewState(AspectRatioItem(size, size, 0, 0, Color.BLUE, Color.GRAY, Color.BLUE, Color.GRAY, it), false)
    }
    private var listener: ((AspectRatioItemViewState) -> Unit)? = null

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = object : Adapter<ViewHolder>() {
            override fun getItemCount() = items.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : ViewHolder(TextView(context).apply { setPadding(24, 24, 24, 24) }) {}
            override fun onBindViewHolder(holder: ViewHolder, position: Int) {
                val item = items[position]
                (holder.itemView as TextView).apply {
                    text = word(item.aspectRatioItem.aspectRatio)
                    setTextColor(item.color)
                    setOnClickListener { e(item.aspectRatioItem.aspectRatio); listener?.invoke(item) }
                }
            }
        }
    }

    /** The ratio's word: its proportion (4:5) where its name is one, else its name's words (Story, Face Post, A4). */
    private fun word(ratio: AspectRatio): String {
        val name = ratio.name.removePrefix("ASPECT_").removePrefix("INS_")
        return if (name[0].isDigit()) name.replace('_', ':')
        else name.replace("_(?=\\d)".toRegex(), "").split('_').joinToString(" ") { it.lowercase().replaceFirstChar(Char::uppercase) }
    }

    /** Selects the ratio's item and no other. */
    fun e(aspectRatio: AspectRatio) {
        items.forEach { it.setSelected(it.aspectRatioItem.aspectRatio == aspectRatio) }
        adapter?.notifyDataSetChanged()
    }

    fun setItemSelectedListener(listener: (AspectRatioItemViewState) -> Unit) {
        this.listener = listener
    }
}
