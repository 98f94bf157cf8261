/*
 * Names three unlock kinds by their string codes and parses text that lists several of them.
 */
package com.calnodor.art.dorreto.free.base.entities.type

enum class UnLockType(val value: String) {
    FREE("free"),
    ADS("ads"),
    PREMIUM("premium");

    companion object {
        fun get(unlockType: String): List<UnLockType> {
            val types = values()
            val result = mutableListOf<UnLockType>()
            for (type in types) {
                // This is a plain substring test, so "ads,premium" gives [ADS, PREMIUM]. Results
                // follow enum order, not input order.
                if (unlockType.contains(type.value)) result += type
            }
            return result
        }
    }
}
