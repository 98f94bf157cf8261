/*
 * Builds crop-screen intents from a source and destination Uri, and reads the output path back
 * from the result intent. Both intent builders share buildCropRequest, so an activity caller and a
 * fragment caller get the same request.
 */
package app.editor.render

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.lyrebirdstudio.croppylib.main.CropRequest
import dradavex.CropLauncher

/**
 * Factory for Croppy crop intent creation.
 * Provides methods for crop operations and result path extraction.
 */
object CropIntentFactory {

    fun createCropIntent(
        activity: AppCompatActivity,
        uri: Uri,
        destinationUri: Uri
    ): Intent {
        val request = buildCropRequest(uri, destinationUri)
        // The only difference from the fragment variant is which host is passed to CropLauncher.
        return CropLauncher.createIntent(activity, request)
    }

    fun createCropIntentForFragment(
        fragment: Fragment,
        uri: Uri,
        destinationUri: Uri
    ): Intent {
        val request = buildCropRequest(uri, destinationUri)
        return CropLauncher.createIntent(fragment, request)
    }

    fun buildCropRequest(uri: Uri, destinationUri: Uri): CropRequest {
        return CropRequest(uri, destinationUri)
    }

    /**
     * Returns an empty string, not null, when the intent, its data Uri, or that Uri's path is
     * missing, so callers must treat "" as no result.
     */
    fun getCropResultPath(resultIntent: Intent?): String {
        return resultIntent?.data?.path.orEmpty()
    }
}
