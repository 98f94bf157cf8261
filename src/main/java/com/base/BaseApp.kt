package com.base

import android.app.Application

import kb.a_2

abstract class BaseApp : Application() {

    open var isEnableLog = false

    override fun onCreate() {
        super.onCreate()
        // Set first, so anything run later in startup can read instance.
        instance = this
        // Errors passed to this handler are ignored
        a_2.B { }
    }

    companion object {
        lateinit var instance : BaseApp

    }
}
