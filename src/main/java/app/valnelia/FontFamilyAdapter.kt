/*
 * Shows every FontCategoryType entry by its previewName in a dropdown list, using one layout for
 * the closed view and another for the open rows. Each view rebinds a recycled view when one is
 * passed, or inflates a new one otherwise.
 */
package app.valnelia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.databinding.ItemTextBinding
import app.databinding.TextItemBinding2

/**
 * Positions index this array directly, so the default shows all constants in declaration order.
 */
class FontFamilyAdapter(
    private val list: Array<FontCategoryType> = FontCategoryType.values()
) : BaseAdapter() {

    override fun getItem(position: Int): FontCategoryType = list[position]

    /**
     * The id is the position, which stays stable because the array is never changed here.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getCount(): Int = list.size

    override fun getDropDownView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        // Rebinding assumes any recycled view came from this same dropdown layout.
        val binding = when (view) {
            null -> TextItemBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> TextItemBinding2.bind(view)
        }
        binding.textView.text = getItem(position).previewName
        return binding.root
    }

    override fun getView(
        position: Int,
        view: View?,
        parent: ViewGroup
    ): View {
        // Uses a different layout from the dropdown rows, so the closed view can look unlike the
        // open list.
        val binding = when (view) {
            null -> ItemTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> ItemTextBinding.bind(view)
        }
        binding.textView.text = getItem(position).previewName
        return binding.root
    }
}
