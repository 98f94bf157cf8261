/*
 * Inflates a data-binding layout using this ViewGroup's layout params without attaching it, then
 * casts the binding to the type the caller expects.
 */
package app.databinding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

@Suppress("UNCHECKED_CAST")
fun <T : ViewDataBinding> ViewGroup.inflate2(layoutId: Int): T {
    val inflater = LayoutInflater.from(context)
    return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, this, false) as T
}
