package app.font

import com.calnodor.art.dorreto.free.base.entities.FontInfo
import java.io.File

/** Where a font's file lies on disk and where it is downloaded from. */
interface FontFileProvider {
    fun resolveFontFile(folder: File, fontInfo: FontInfo): File

    fun getRegularPath(fontInfo: FontInfo): String
}
