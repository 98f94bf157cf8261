/*
 * Helpers that drive a FragmentManager. replace uses the fragment's class name both as the tag and
 * as the back stack entry name, and getPreviousFragment relies on that pairing to map an entry
 * back to its fragment. Every pop or remove helper returns without acting once state is saved.
 */
package com.base.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.base.R

object FragmentUtils {
    /**
     * Works on the fragment's child fragment manager, so containerId must be inside that
     * fragment's view. Passing -1 for an animation picks its slide default.
     */
    fun replace(containerFragment: Fragment,
                containerId: Int,
                addToBackStack: Boolean,
                fragment: Fragment,
                enterAnim: Int = -1,
                exitAnim: Int = -1,
                popEnterAnim: Int = -1,
                popExitAnim: Int = -1) {
        val fragmentManager = containerFragment.childFragmentManager
        innerReplace(fragmentManager, containerId, addToBackStack, fragment, enterAnim, exitAnim, popEnterAnim, popExitAnim)
    }
    
    /**
     * Works on the activity's support fragment manager, the one the lookup and pop helpers also
     * read.
     */
    fun replace(activity: FragmentActivity,
                containerId: Int,
                addToBackStack: Boolean,
                fragment: Fragment,
                enterAnim: Int = -1,
                exitAnim: Int = -1,
                popEnterAnim: Int = -1,
                popExitAnim: Int = -1) {
        val fragmentManager = activity.supportFragmentManager
        innerReplace(fragmentManager,
                containerId,
                addToBackStack,
                fragment,
                enterAnim,
                exitAnim,
                popEnterAnim,
                popExitAnim)
    }
    
    
    private fun innerReplace(fragmentManager: FragmentManager,
                             containerId: Int,
                             addToBackStack: Boolean,
                             fragment: Fragment,
                             enterAnim: Int,
                             exitAnim: Int,
                             popEnterAnim: Int,
                             popExitAnim: Int) {
        // Two instances of one class share a tag. commitAllowingStateLoss lets this run after
        // state is saved, where the change may be lost on restore.
        fragmentManager.beginTransaction().apply {
            if (addToBackStack) addToBackStack(fragment.javaClass.name)
            // Each -1 falls back to its slide animation; any other value, including 0, is used as
            // given.
            setCustomAnimations(
                    if (enterAnim == -1) R.anim.slide_in_from_right else enterAnim,
                    if (exitAnim == -1) R.anim.slide_out_to_left else exitAnim,
                    if (popEnterAnim == -1) R.anim.slide_in_from_left else popEnterAnim,
                    if (popExitAnim == -1) R.anim.slide_out_to_right else popExitAnim)
        }.replace(containerId, fragment, fragment.javaClass.name).commitAllowingStateLoss()
    }
    
    /**
     * 获取回退栈的数量
     */
    fun getCountOfBackStack(activity: FragmentActivity): Int = activity.supportFragmentManager.backStackEntryCount
    
    /**
     * 获取当前fragment
     */
    fun getCurrentFragment(activity: FragmentActivity): Fragment? =
            activity.supportFragmentManager.fragments.lastOrNull()
    
    /**
     * 根据tag获取fragment
     */
    fun getFragmentByTag(activity: FragmentActivity, tag: String): Fragment? {
        val fragmentManager = activity.supportFragmentManager
        return fragmentManager.findFragmentByTag(tag)
    }
    
    /**
     * 获取上一个fragment
     */
    fun getPreviousFragment(activity: FragmentActivity): Fragment? {
        val fragmentManager = activity.supportFragmentManager
        var previousFragment: Fragment? = null
        // Index of the entry below the top. With 3 entries, index 1 is read; with fewer than 2,
        // the result stays null.
        val backStackCount = fragmentManager.backStackEntryCount - 2
        if (backStackCount >= 0) {
            previousFragment =
                    getFragmentByTag(activity, fragmentManager.getBackStackEntryAt(backStackCount).name ?: "")
        }
        return previousFragment
    }
    
    /**
     * 处理返回键：回退栈多于一个时弹出，并返回上一个fragment；状态已保存时返回null
     */
    fun handleBackPress(activity: FragmentActivity): Fragment? {
        val fragmentManager = activity.supportFragmentManager
        // Popping after state is saved would throw, so this returns null before touching the
        // stack.
        if (fragmentManager.isStateSaved) {
            return null
        }
        // The lookup runs before the pop, while the previous entry is still second from the top.
        // With one entry nothing is popped and null is returned.
        val previousFragment = getPreviousFragment(activity)
        if (fragmentManager.backStackEntryCount > 1) {
            fragmentManager.popBackStack()
        }
        return previousFragment
    }
    
    fun popBackStackToStackName(activity: FragmentActivity, toName: String) {
        val fragmentManager = activity.supportFragmentManager
        
        if (fragmentManager.isStateSaved) {
            return
        }
        // Flag 0 pops the entries above the one named toName and keeps that entry. An unknown name
        // pops nothing.
        fragmentManager.popBackStack(toName, 0)
    }
    
    /**
     * 移除当前fragment
     */
    fun remove(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) {
            return
        }
        // Pops the top entry synchronously; an empty back stack is left unchanged.
        fragmentManager.popBackStackImmediate()
    }
    
    /**
     * 移除fragment
     */
    fun remove(activity: FragmentActivity, fragment: Fragment) {
        val fragmentManager = activity.supportFragmentManager
        if (fragmentManager.isStateSaved) {
            return
        }
        // Unlike replace, plain commit is not state-loss tolerant, hence the guard above.
        fragmentManager.beginTransaction().remove(fragment).commit()
    }
}
