/*
 * Holds the latest image Uri as observable data that postImageUri publishes.
 */
package app.imageuri

import android.net.Uri
import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

class ImageUriViewModel : BindViewModel() {

    val imageUri = ILiveData<Uri>()

    fun postImageUri(imageUri: Uri) {
        this.imageUri.post(imageUri)
    }

}
