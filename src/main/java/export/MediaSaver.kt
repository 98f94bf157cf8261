package export

import android.content.ContentResolver
import android.net.Uri

/** Writes an image into the shared media store and removes it again. */
interface MediaSaver {
    fun saveToMediaStore(resolver: ContentResolver, fromPath: String, toRelativePath: String): Uri

    fun deleteFromMediaStore(resolver: ContentResolver, uri: Uri)
}
