/*
 * Names each font's file by its fontId within a folder; a missing regular path becomes an empty
 * string.
 */
package app.font

import com.calnodor.art.dorreto.free.base.entities.FontInfo
import java.io.File

class FontFileResolver : FontFileProvider {

    override fun resolveFontFile(folder: File, fontInfo: FontInfo): File =
        File(folder, fontInfo.fontId)

    override fun getRegularPath(fontInfo: FontInfo): String =
        fontInfo.files.regular ?: ""
}
