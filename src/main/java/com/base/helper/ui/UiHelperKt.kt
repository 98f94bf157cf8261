/*
 * Top-level shortcuts that forward to UIHelper's delay and post.
 */
@file:JvmName("UiHelperKt")

package com.base.helper.ui

fun runDelay(task: () -> Unit, delayMillis: Int) = UIHelper.delay(task, delayMillis)

fun runMain(vararg task: () -> Unit) = UIHelper.post(*task)
