/*
 * Error raised when a font cannot be downloaded or loaded.
 */
package com.calnodor.art.dorreto.free.base.helper

class FontDownloadException(message: String) : Exception(message)
