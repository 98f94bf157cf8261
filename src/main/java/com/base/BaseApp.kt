/*
 * Stores itself in the lateinit `instance` during `onCreate`, so reading `instance` earlier
 * throws, and installs a global RxJava error handler.
 */
package com.base

import android.app.Application

import io.reactivex.plugins.RxJavaPlugins

abstract class BaseApp : Application() {

    open var isEnableLog = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Errors passed to this handler are ignored
        RxJavaPlugins.setErrorHandler { }
    }

    companion object {
        lateinit var instance : BaseApp

    }
}
