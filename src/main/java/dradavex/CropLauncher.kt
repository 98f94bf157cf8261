/*
 * Builds intents that start CroppyActivity for a CropRequest from either an activity or a
 * fragment. The singleton also holds one process-wide CropErrorListener slot.
 */
package dradavex

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lyrebirdstudio.croppylib.main.CroppyActivity
import com.lyrebirdstudio.croppylib.main.CropRequest

object CropLauncher {

    var errorListener: CropErrorListener? = null

    fun createIntent(activity: Activity, cropRequest: CropRequest): Intent {
        return CroppyActivity.newIntent(activity, cropRequest)
    }

    fun createIntent(fragment: Fragment, cropRequest: CropRequest): Intent {
        // requireContext throws IllegalStateException if the fragment is not attached.
        return CroppyActivity.newIntent(fragment.requireContext(), cropRequest)
    }

    fun interface CropErrorListener {
        fun onError(throwable: Throwable)
    }
}
