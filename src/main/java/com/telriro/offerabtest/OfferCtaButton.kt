/*
 * Builds a call-to-action button whose layout, label text and animation depend on the CTA type of
 * the active offer test variant. The constructor reads that type once and inflates either the
 * zero-trial layout or the standard one. It then shows an arrow bounce, a Lottie file or a shimmer
 * as the type asks, and resolves the label text. The text reaches the label only when the hosting
 * context's offer event stream emits a Loaded event, which is observed from onAttachedToWindow.
 * onDetachedFromWindow stops the animations.
 */
package com.telriro.offerabtest

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.growth.CtaButtonType
import com.airbnb.lottie.LottieAnimationView
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerFrameLayout
import com.telriro.premiumhelper.PremiumHelper
import offer.OfferState
import offer.StoreOwner
import res.GrowthLayouts
import res.StringIds
import res.ViewIds

class OfferCtaButton @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {
    /**
     * Holds a default only until init replaces it; every later method reads this value.
     */
    private var variant: CtaButtonType = CtaButtonType.START_FREE_TRIAL
    private var ctaText: String? = null
    private var bounceAnim: ObjectAnimator? = null

    // Lottie animation assets
    private val animationFile1 = "growth_ps_test_animation_1.json"
    private val animationFile2 = "growth_ps_test_animation_2.json"
    private val animationFile3 = "growth_ps_test_animation_3.json"

    init {
        // This order is required: inflateLayout picks the layout from the variant, and
        // updateVariantViews looks up the children that inflation created.
        variant = PremiumHelper.getInstance().offerTestSettings().activeVariant().ctaButtonType()
        inflateLayout()
        updateVariantViews()
        // Only stored here; applyState writes it to the label later.
        ctaText = resolveCtaText()
    }

    private fun inflateLayout() {
        // All six TRY_FOR_ZERO types get their own layout, and every other type uses the standard
        // one.
        if(isZeroTrial()) {
            inflate(context, GrowthLayouts.ctaButtonZeroTrial, this)
            return
        }
        inflate(context, GrowthLayouts.ctaButton, this)
    }

    private fun updateVariantViews() {
        // Any of these can be null if the inflated layout lacks that view, which is why every use
        // below goes through ?.
        val ctaAnimation = findViewById<LottieAnimationView>(ViewIds.ctaAnimation)
        val arrowOffer2 = findViewById<ImageView>(ViewIds.ctaArrow)
        val shimmerContainer = findViewById<ShimmerFrameLayout>(ViewIds.ctaShimmer)

        when(variant) {
            CtaButtonType.START_FREE_TRIAL,
            CtaButtonType.TRY_FOR_FREE,
            CtaButtonType.TRY_FOR_ZERO,
            CtaButtonType.CONTINUE -> {
                // Plain button: hide arrow and animation
                arrowOffer2?.isGone = true
                ctaAnimation?.isGone = true
            }

            // In this group the arrow's visibility is left as the layout declares it, whereas
            // ANIM2 and ANIM3 hide it.
            CtaButtonType.START_FREE_TRIAL_ANIM1,
            CtaButtonType.TRY_FOR_FREE_ANIM1,
            CtaButtonType.TRY_FOR_ZERO_ANIM1,
            CtaButtonType.CONTINUE_ANIM1 -> {
                clearButtonBackground()
                ctaAnimation?.setAnimation(this.animationFile1)
                ctaAnimation?.isVisible = true
            }

            CtaButtonType.START_FREE_TRIAL_ANIM2,
            CtaButtonType.TRY_FOR_FREE_ANIM2,
            CtaButtonType.TRY_FOR_ZERO_ANIM2,
            CtaButtonType.CONTINUE_ANIM2 -> {
                arrowOffer2?.isGone = true
                clearButtonBackground()
                ctaAnimation?.setAnimation(this.animationFile2)
                ctaAnimation?.isVisible = true
            }

            CtaButtonType.START_FREE_TRIAL_ANIM3,
            CtaButtonType.TRY_FOR_FREE_ANIM3,
            CtaButtonType.TRY_FOR_ZERO_ANIM3,
            CtaButtonType.CONTINUE_ANIM3 -> {
                arrowOffer2?.isGone = true
                clearButtonBackground()
                ctaAnimation?.setAnimation(this.animationFile3)
                ctaAnimation?.isVisible = true
            }

            CtaButtonType.START_FREE_TRIAL_ANIM4,
            CtaButtonType.TRY_FOR_FREE_ANIM4,
            CtaButtonType.TRY_FOR_ZERO_ANIM4,
            CtaButtonType.CONTINUE_ANIM4 -> {
                // The animator is kept in bounceAnim so that attach can restart it and detach can
                // cancel it.
                arrowOffer2?.isVisible = true
                startBounceAnimation(arrowOffer2)
            }

            CtaButtonType.START_FREE_TRIAL_ANIM5,
            CtaButtonType.TRY_FOR_FREE_ANIM5,
            CtaButtonType.TRY_FOR_ZERO_ANIM5,
            CtaButtonType.CONTINUE_ANIM5 -> {
                // Only this group makes the shimmer container visible; the other groups leave it
                // as inflated.
                arrowOffer2?.isGone = true
                shimmerContainer?.isVisible = true
                startShimmer(shimmerContainer)
            }
        }
    }

    private fun isZeroTrial() =
        variant == CtaButtonType.TRY_FOR_ZERO ||
        variant == CtaButtonType.TRY_FOR_ZERO_ANIM1 ||
        variant == CtaButtonType.TRY_FOR_ZERO_ANIM2 ||
        variant == CtaButtonType.TRY_FOR_ZERO_ANIM3 ||
        variant == CtaButtonType.TRY_FOR_ZERO_ANIM4 ||
        variant == CtaButtonType.TRY_FOR_ZERO_ANIM5

    private fun resolveCtaText(): String? {
        // Zero-trial types map to null, so the label keeps the text its layout holds. The when has
        // no else branch, so any new CtaButtonType must be added here.
        return when(variant) {
            CtaButtonType.START_FREE_TRIAL,
            CtaButtonType.START_FREE_TRIAL_ANIM1,
            CtaButtonType.START_FREE_TRIAL_ANIM2,
            CtaButtonType.START_FREE_TRIAL_ANIM3,
            CtaButtonType.START_FREE_TRIAL_ANIM4,
            CtaButtonType.START_FREE_TRIAL_ANIM5 -> context.getString(StringIds.ctaStartFreeTrial)
            CtaButtonType.TRY_FOR_FREE,
            CtaButtonType.TRY_FOR_FREE_ANIM1,
            CtaButtonType.TRY_FOR_FREE_ANIM2,
            CtaButtonType.TRY_FOR_FREE_ANIM3,
            CtaButtonType.TRY_FOR_FREE_ANIM4,
            CtaButtonType.TRY_FOR_FREE_ANIM5 -> context.getString(StringIds.ctaTryForFree)
            CtaButtonType.TRY_FOR_ZERO,
            CtaButtonType.TRY_FOR_ZERO_ANIM1,
            CtaButtonType.TRY_FOR_ZERO_ANIM2,
            CtaButtonType.TRY_FOR_ZERO_ANIM3,
            CtaButtonType.TRY_FOR_ZERO_ANIM4,
            CtaButtonType.TRY_FOR_ZERO_ANIM5 -> null
            CtaButtonType.CONTINUE,
            CtaButtonType.CONTINUE_ANIM1,
            CtaButtonType.CONTINUE_ANIM2,
            CtaButtonType.CONTINUE_ANIM3,
            CtaButtonType.CONTINUE_ANIM4,
            CtaButtonType.CONTINUE_ANIM5 -> context.getString(StringIds.ctaContinue)
        }
    }

    private fun dispatchState(button: OfferCtaButton, state: OfferState.Event) {
        button.applyState(state)
    }


    private fun applyState(state: OfferState.Event) {
        // Events other than Loaded are ignored, and a Loaded event with a null ctaText also leaves
        // the label unchanged.
        if (state is OfferState.Event.Loaded) {
            ctaText?.let { text ->
                findViewById<TextView>(ViewIds.ctaLabel)?.text = text
            }
        }
    }

    private fun clearButtonBackground() {
        findViewById<TextView>(ViewIds.ctaLabel)?.apply {
            background = null
            backgroundTintList = null
        }
    }

    private fun startShimmer(view: ShimmerFrameLayout?) {
        if (view != null) {
            // A base alpha of 0 with a 0.4 highlight draws only a moving band, tilted 50 degrees,
            // with each pass lasting 2000 ms.
            val shimmer = Shimmer.AlphaHighlightBuilder()
                .setBaseAlpha(0f)
                .setHighlightAlpha(0.4f)
                .setTilt(50f)
                .setDuration(2000)
                .setRepeatMode(1)
                .build()
            view.setShimmer(shimmer)
            view.startShimmer()
        }
    }

    private fun startBounceAnimation(view: ImageView?) {
        if (view != null) {
            // Moves the arrow 0 to 30 px right and back, 550 ms each way, without end; REVERSE
            // runs each repeat backwards instead of jumping back to 0.
            bounceAnim = ObjectAnimator.ofFloat(view, "translationX", 0f, 30f).apply {
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.REVERSE
                startDelay = 5
                duration = 550
            }
            bounceAnim?.start()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // After the cancel in onDetachedFromWindow the animator is no longer started, so a
        // reattached view resumes the bounce here.
        bounceAnim?.takeIf { !it.isStarted }?.start()
        (context as? StoreOwner)?.let {
            // Reached only when the context is a StoreOwner, and that context must also be a
            // LifecycleOwner because the cast is unchecked. The observer is bound to that
            // lifecycle, not to attachment.
            it.offerViewModel().offerEvents()
                .observe(it as LifecycleOwner) { state -> dispatchState(this, state) }
        }
    }

    /**
     * Only the bounce animator is kept; the other animated views are looked up again here.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stop and clear animations
        bounceAnim?.cancel()
        // cancelAnimation stops the Lottie playback, and clearAnimation removes any View animation
        // set on the view.
        findViewById<LottieAnimationView>(ViewIds.ctaAnimation)?.let {
            it.cancelAnimation()
            it.clearAnimation()
        }
        findViewById<ShimmerFrameLayout>(ViewIds.ctaShimmer)?.stopShimmer()
    }
}
