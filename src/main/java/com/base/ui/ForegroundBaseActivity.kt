package com.base.ui

import androidx.appcompat.app.AppCompatActivity

/**
 * Root of the library's activities.
 */
abstract class ForegroundBaseActivity : AppCompatActivity()
