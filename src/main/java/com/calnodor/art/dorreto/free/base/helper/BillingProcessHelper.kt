/*
 * Wraps the in-app billing processor for two products, remove_ads and premium. purchase and
 * restorePurchase start the flows, and the processor's handler callbacks record ownership through
 * IapHelper and notify the CallBack. Each handler body runs inside runMain. The processor is
 * created and initialized in the constructor and released by onDestroy, so the owner must call
 * onDestroy when finished.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.app.Activity
import android.content.Context
import com.anjlab.android.iab.v3.BillingProcessor
import com.anjlab.android.iab.v3.TransactionDetails
import com.base.helper.ui.runMain
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.App
import com.calnodor.art.dorreto.free.base.R

class BillingProcessHelper(
        val context: Context,
        private val iapHelper: IapHelper,
        val callback: CallBack
) :
        BillingProcessor.IBillingHandler {

    private var billingProcessor: BillingProcessor? = null

    init {
        initBillingProcessor()
    }

    private fun initBillingProcessor() {
        billingProcessor = BillingProcessor.newBillingProcessor(context, "YOUR_GOOGLE_PLAY_LICENSE_KEY", "YOUR_MERCHANT_ID", this)
        billingProcessor?.initialize()
    }

    private fun releaseBillingProcessor() {
        billingProcessor?.release()
    }

    override fun onProductPurchased(productId: String, details: TransactionDetails?) {
        runMain {
            if (billingProcessor == null) return@runMain

            // A local non-null copy, so the calls below need no further !! checks.
            val billingProcessor = billingProcessor!!
            when (productId) {
                "com.textart.dorreto.remove_ads", "com.textart.dorreto.premium" -> {
                    // Ownership is recorded only when details exist and the processor validates
                    // them; any other product id is ignored.
                    if (details != null && billingProcessor.isValidTransactionDetails(details)) {
                        iapHelper.onProductPurchased(productId)
                        callback.onIapItemPurchase(productId)
                        logProductPurchased(billingProcessor, productId, details)
                    }
                }
                else -> return@runMain
            }
        }
    }

    override fun onPurchaseHistoryRestored() {
        runMain {
            if (billingProcessor == null) return@runMain

            val billingProcessor = billingProcessor!!
            // Premium is checked first, so when both are owned only premium is recorded and
            // reported.
            val purchasedId = when {
                billingProcessor.isPurchased("com.textart.dorreto.premium") -> "com.textart.dorreto.premium"
                billingProcessor.isPurchased("com.textart.dorreto.remove_ads") -> "com.textart.dorreto.remove_ads"
                else -> null
            }

            if (purchasedId == null) return@runMain

            iapHelper.onProductPurchased(purchasedId)
            callback.onIapItemPurchase(purchasedId)
            // Shown only when an owned product was found; otherwise the restore ends silently.
            context.getString(R.string.restore_success).showToast()
        }
    }

    override fun onBillingError(errorCode: Int, error: Throwable?) {
        runMain {
            when (errorCode) {
                // user canceled
                1 -> return@runMain
                else -> iapHelper.showPurchaseErrorMessage()
            }
        }
    }

    fun onDestroy() {
        releaseBillingProcessor()
    }

    private fun logProductPurchased(
            billingProcessor: BillingProcessor,
            productId: String,
            details: TransactionDetails?
    ) {
        // Despite the name, this consumes the purchase of productId through the processor; details
        // is not used.
        billingProcessor.let { iap ->
            iap.consumePurchase(productId)
        }
    }

    fun purchase(activity: Activity, productId: String) {
        // An item that IapHelper already counts as owned returns before any billing call.
        if (iapHelper.isItemPurchased(productId)) {
            return
        }

        if (billingProcessor == null) {
            return
        }

        // If any of the three checks fails (processor not initialized, billing service
        // unavailable, or one-time purchases unsupported), the error message is shown instead of
        // starting the flow.
        if (!billingProcessor!!.isInitialized || !BillingProcessor.isIabServiceAvailable(App.instance.baseContext) || !billingProcessor!!.isOneTimePurchaseSupported) {
            // Handle error here.
            iapHelper.showPurchaseErrorMessage()
            return
        }

        billingProcessor?.purchase(activity, productId)
        logStartCheckOutEvent(productId)
    }

    fun restorePurchase() {
        // Returns quietly, with no toast, when the processor is missing or not initialized.
        if (billingProcessor == null || !billingProcessor!!.isInitialized) {
            return
        }

        context.getString(R.string.restoring_purchase).showToast()
        billingProcessor!!.loadOwnedPurchasesFromGoogle()
    }

    private fun logStartCheckOutEvent(productId: String) {}

    override fun onBillingInitialized() {}

    interface CallBack {
        fun onIapItemPurchase(productId: String)
    }
}
