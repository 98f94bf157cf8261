// A stand-in for the premium helper SDK's configuration (com.telriro.premiumhelper), which is not public.
package com.telriro.premiumhelper.configuration.appconfig

import android.app.Application

class PremiumHelperConfiguration {

    /** Builder: the flags are taken and not used, as no service stands behind them. */
    class Builder(application: Application, debug: Boolean) {
        fun b(flag: Boolean) = this
        fun build() = PremiumHelperConfiguration()
    }
}
