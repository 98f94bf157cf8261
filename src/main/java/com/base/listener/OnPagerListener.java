/*
 * Page-change listener whose three ViewPager callbacks default to empty bodies, so implementers
 * override just the events they handle.
 */
package com.base.listener;

import androidx.viewpager.widget.ViewPager;

public interface OnPagerListener extends ViewPager.OnPageChangeListener {
    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    default void onPageScrollStateChanged(int state) {

    }

    @Override
    default void onPageSelected(int position) {

    }
}
