/*
 * Contract for checking in-app purchases by product id and reporting purchase outcomes.
 */
package com.calnodor.art.dorreto.free.base.helper

interface IapHelper {
    fun isItemPurchased(productId: String): Boolean

    fun onProductPurchased(productId: String)
    fun showPurchaseSuccessMessage()
    fun showPurchaseErrorMessage()
}
