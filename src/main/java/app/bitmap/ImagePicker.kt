/*
 * Builds chooser intents for picking content and puts image picking behind a storage permission
 * request. pickImage and pickImageFromFragment ask for the permissions first. Once they are
 * granted, PremiumHelper.onImagePick runs and the intent from createImageChooser goes to the
 * caller's callback, which is expected to launch it. An ActivityNotFoundException raised inside
 * that callback turns into a toast. The fragment variant drops the result when the fragment is no
 * longer added.
 */
package app.bitmap

import android.content.ActivityNotFoundException
import android.content.ContentResolver
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.base.permission.RequestPermissionActivity
import com.base.permission.helper.Permissions
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.telriro.premiumhelper.PremiumHelper
import app.permission.storagePermissions as imagePermissions

object ImagePicker {

    /**
     * Filters GET_CONTENT by the given MIME type, for example "image/png"; the hook runs on each
     * call, even if the intent is never launched.
     */
    fun createPickIntent(mimeType: String): Intent? {
        PremiumHelper.onImagePick()
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimeType
        }
        return Intent.createChooser(intent, getStringResource(R.string.pick_image))
    }

    fun createImageChooser(): Intent {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        // OPENABLE limits results to URIs that a ContentResolver can open as a stream.
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        return Intent.createChooser(intent, getStringResource(R.string.select_picture))
    }

    fun pickImage(onGranted: (Intent) -> Unit): Unit {
        Permissions.request(imagePermissions(), object : RequestPermissionActivity.CallBack {

            override fun onGranted() {
                try {
                    PremiumHelper.onImagePick()
                    // The catch only takes effect when the callback starts the activity
                    // synchronously within invoke.
                    onGranted.invoke(createImageChooser())
                } catch (e: ActivityNotFoundException) {
                    showToast(getStringResource(R.string.no_pick_tool))
                }
            }

        })
    }

    fun pickImageFromFragment(target: Fragment, onGranted: (Intent) -> Unit): Unit {
        Permissions.request(imagePermissions(), object : RequestPermissionActivity.CallBack {

            override fun onGranted() {
                // The grant can arrive after the fragment has been detached; in that case nothing
                // is delivered and no toast appears.
                if (target.isAdded) {
                    try {
                        PremiumHelper.onImagePick()
                        onGranted.invoke(createImageChooser())
                    } catch (e: ActivityNotFoundException) {
                        showToast(getStringResource(R.string.no_pick_tool))
                    }
                }
            }

        })
    }

    fun handleUri(intent: Intent, resolver: ContentResolver?, uri: Uri) {
    }
}
