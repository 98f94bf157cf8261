/*
 * Chains two view animations: the view plays R.anim.fr_hide, and the first callback runs when it
 * ends. Then the view plays R.anim.fr_show, and the optional second callback runs when that ends,
 * so callers can change the view's content between the two.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.view.View
import android.view.animation.Animation
import com.base.utils.getAnimationResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.listener.SimpleAnimation

fun View.startAnimationReplaceFeature(
    onPrevHideCallback: () -> Unit,
    onNextShowCallback: (() -> Unit)? = null
) {
    val fadeOutAnimation = getAnimationResource(R.anim.fr_hide)
    fadeOutAnimation.setAnimationListener(object : SimpleAnimation() {
        override fun onAnimationEnd(animation: Animation) {
            onPrevHideCallback.invoke()

            val fadeInAnimation = getAnimationResource(R.anim.fr_show)
            fadeInAnimation.setAnimationListener(object : SimpleAnimation() {
                override fun onAnimationEnd(animation: Animation) {
                    onNextShowCallback?.invoke()
                }
            })
            startAnimation(fadeInAnimation)
        }
    })
    startAnimation(fadeOutAnimation)
}
