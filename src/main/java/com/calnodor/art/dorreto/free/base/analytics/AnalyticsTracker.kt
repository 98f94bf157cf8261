/*
 * Sends Firebase Analytics events from anywhere in the app. Each helper takes an optional Context
 * that defaults to App.instance and does nothing when it is null. Otherwise it fetches the
 * FirebaseAnalytics instance for that context and logs one event. logSimpleEvent sends a
 * caller-chosen name with no parameters, while the other three log fixed names from AnalyticsConst
 * with a Bundle of string and double values.
 */
package com.calnodor.art.dorreto.free.base.analytics

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.calnodor.art.dorreto.free.base.App

/**
 * A null context, including a null App.instance, drops the event silently instead of
 * throwing.
 */
fun logSimpleEvent(eventName: String, context: Context? = App.instance) {
    context?.run {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent(eventName, null)
    }
}

fun logInterstitialAds(screenName: String, context: Context? = App.instance) {
    context?.run {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        // The Bundle keys here and below are the parameter names the values are reported under, so
        // renaming a key splits its data from earlier events.
        bundle.putString("screenName", screenName)
        firebaseAnalytics.logEvent(EVENT_NAME_SHOW_ADS, bundle)
    }
}

fun logStartCheckoutEvent(price: Double, currencyCode: String, context: Context? = App.instance) {
    context?.run {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putDouble("price", price)
        bundle.putString("currency", currencyCode)
        firebaseAnalytics.logEvent(EVENT_NAME_START_CHECKOUT, bundle)
    }
}

fun logPurchaseEvent(price: Double, currencyCode: String, name: String, productId: String, context: Context? = App.instance) {
    context?.run {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        val bundle = Bundle()
        bundle.putDouble("price", price)
        bundle.putString("currency", currencyCode)
        bundle.putString("itemName", name)
        bundle.putString("itemId", productId)
        firebaseAnalytics.logEvent(EVENT_NAME_PURCHASE, bundle)
    }
}
