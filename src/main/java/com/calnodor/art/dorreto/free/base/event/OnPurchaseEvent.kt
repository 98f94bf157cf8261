/*
 * Immutable event value that carries only the id of the purchased product.
 */
package com.calnodor.art.dorreto.free.base.event

data class OnPurchaseEvent(val proId: String)
