package com.base

/** The library's application base, as the app extends it, for tests of code that reads BaseApp.instance. */
class BaseTestApp : BaseApp()
