// A stand-in for the ads SDK's banner view (com.telriro.ads, not public): it shows no ad and takes no room.
package com.telriro.ads.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class PhShimmerBannerAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        visibility = GONE
    }
}
