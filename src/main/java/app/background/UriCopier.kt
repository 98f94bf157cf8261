/*
 * Copies a picked URI into the file given by ProjectFileManager.getBackgroundBeforeCropFile and
 * emits that file's URI.
 */
package app.background

import android.net.Uri
import io.reactivex.Observable
import app.data.ProjectFileManager
import app.uri.UriCopier as UriCopyHelper
import com.calnodor.art.dorreto.free.base.App

object UriCopier {

    fun copyUri(inputUri: Uri): Observable<Uri> {
        return Observable.fromCallable { copyToCache(inputUri) }
    }

    private fun copyToCache(uri: Uri): Uri {
        val output = Uri.fromFile(ProjectFileManager.getBackgroundBeforeCropFile())
        // The helper is imported under an alias because this object shares its UriCopier name.
        UriCopyHelper.copyUriByScheme(
            context = App.instance,
            sourceUri = uri,
            destUri = output
        )
        return output
    }

}
