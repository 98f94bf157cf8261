/*
 * Pager adapter that shows one page per image path. Each page inflates the given layout, then
 * either binds the path to a data-binding variable or loads it into an ImageView with id im. Each
 * page object is the inflated view itself, so isViewFromObject compares by identity and
 * destroyItem removes that same view.
 */
package com.base.adapter.viewpager

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter

import com.base.BR
import com.base.R
import com.base.extensions.inflate
import com.base.extensions.load

// chi su dung cho layout
class SlideAdapter(private val listImage: List<String>, @LayoutRes private val layoutResId: Int, private val isUseDataBinding : Boolean) : PagerAdapter() {
    override fun getCount(): Int {
        return listImage.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This identity check holds because instantiateItem returns the exact view it added to the
        // container.
        return view === `object` as View
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val path = listImage[position]
        val view : View
        if (isUseDataBinding){
            // attachToParent is false, so the view is added to the container exactly once,
            // explicitly, on the lines below.
            val binding: ViewDataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context), layoutResId, container, false)
            binding.setVariable(BR.path,path)
            view = binding.root
            container.addView(view)
        } else {
            // Layouts used without data binding must contain an ImageView with id im for the
            // lookup below.
            view = container.inflate(layoutResId)
            container.addView(view)
            (view.findViewById<View>(R.id.im) as ImageView).load(path)
        }

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
