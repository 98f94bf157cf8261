/*
 * Exception subclass that carries only a caller-supplied message string.
 */
package com.calnodor.art.dorreto.free.base.helper.font

class FontDownloadException(message: String) : Exception(message)
