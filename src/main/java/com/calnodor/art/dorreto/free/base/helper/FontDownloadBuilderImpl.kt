/*
 * Takes the regular file as the download link, empty when absent, and names the stored file by
 * font id.
 */
package com.calnodor.art.dorreto.free.base.helper

import com.calnodor.art.dorreto.free.base.entities.FontInfo
import java.io.File

class FontDownloadBuilderImpl : FontDownloadBuilder {

    override fun getLinkDownload(fontInfo: FontInfo): String {
        return fontInfo.files.regular.orEmpty()
    }

    override fun getStoredFontFile(path: String, fontInfo: FontInfo): File = File(path, fontInfo.fontId)
}
