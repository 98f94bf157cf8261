/*
 * Contract for deriving a font's download link and its local stored file from FontInfo.
 */
package com.calnodor.art.dorreto.free.base.helper

import com.calnodor.art.dorreto.free.base.entities.FontInfo
import java.io.File

interface FontDownloadBuilder {

    fun getLinkDownload(fontInfo: FontInfo): String

    fun getStoredFontFile(path: String, fontInfo: FontInfo): File

}
