/*
 * A fallback tip that always reports its permission as granted and requests nothing. It supplies
 * only the default title and message strings.
 */
package com.base.permission.tippermisssion

import android.app.Activity
import com.base.R
import com.base.utils.getStringResource

class PermissionDefault : PermissionTip {
    override fun getPermission(): String {
        return ""
    }

    override fun getMessage(): Pair<String, String> {
        return Pair(
            getStringResource(R.string.per_title_default),
            getStringResource(R.string.per_mess_default)
        )
    }

    override fun hasPermission(): Boolean {
        return true
    }

    /**
     * Does nothing, because hasPermission never returns false.
     */
    override fun requestPermission(act: Activity, requestCode: Int) {
    }
}
