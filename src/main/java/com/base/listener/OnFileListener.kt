/*
 * Reports a file outcome: a path on success, a message on error.
 */
package com.base.listener

interface OnFileListener {
    fun success(path: String) { }
    fun error(e: String) { }
}
