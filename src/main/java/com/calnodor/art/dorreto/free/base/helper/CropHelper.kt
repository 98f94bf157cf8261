/*
 * Launches the UCrop screen on a picked image, writing the result to one fixed file in app storage
 * and offering a shared set of aspect-ratio presets; the activity and fragment overloads differ
 * only in where the crop result is delivered under request code 1717.
 */
package com.calnodor.art.dorreto.free.base.helper

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.model.AspectRatio

object CropHelper {
    private val aspectRatio by lazy {
        listOf(
            AspectRatio(null, 1f, 1f),
            AspectRatio(null, 3f, 4f),
            AspectRatio("Original", 0f, 0f),
            AspectRatio(null, 3f, 2f),
            AspectRatio(null, 16f, 9f)
        )
    }

    private fun createOption() = UCrop.Options().apply {
        // Index 0 makes the first preset, the square one, selected when the crop screen opens.
        setAspectRatioOptions(0, *aspectRatio.toTypedArray())
    }

    fun crop(activity: AppCompatActivity, uri: Uri) {
        UCrop.of(uri, FilePathHelper.createOutputUriCrop(activity))
            .withOptions(createOption())
            .start(activity, 1717)
    }

    fun crop(fragment: Fragment, uri: Uri) {
        UCrop.of(uri, FilePathHelper.createOutputUriCrop(fragment.requireContext()))
            .withOptions(createOption())
            .start(fragment.requireActivity(), fragment, 1717)
    }
}
