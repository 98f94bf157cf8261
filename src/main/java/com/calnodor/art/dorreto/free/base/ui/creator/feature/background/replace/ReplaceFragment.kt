/*
 * Lets the user replace the creator's background with a template or a gallery image. Each button
 * starts an activity for a result under its own request code, and onActivityResult routes the
 * reply. A template returns an image string and a color, which go straight to changeBackground. A
 * gallery image is checked, kept readable and sent to cropping. The crop output comes back as a
 * third result and is applied with color 0.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.base.utils.getStringResource
import com.base.utils.showToast
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.utils.AppStorageHelper
import com.calnodor.art.dorreto.free.base.utils.FileUriChecker
import com.calnodor.art.dorreto.free.base.helper.CropHelper
import com.calnodor.art.dorreto.free.base.helper.FilePathHelper
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.yalantis.ucrop.UCrop

class ReplaceFragment : BindCreatorFeatureFragment<ReplaceViewModel>(R.layout.fragment_background_replace, ReplaceViewModel::class.java) {

    companion object {
        fun newInstance(): ReplaceFragment {
            return ReplaceFragment()
        }
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {

    }

    fun onGalleryClicked() {
        AppStorageHelper.openGallery(this, 1919)
    }

    fun onTemplatesClicked() {
        BackgroundActivity.startResult(this, 1818)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every branch needs both a success code and an intent, so cancelled picks or crops change
        // nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                // template picked
                1818 -> {
                    val uri = data.getStringExtra("extrasDataImage")
                    val color = data.getIntExtra("extrasDataColor", 0)
                    // A missing image extra becomes an empty string, and a missing color becomes
                    // 0.
                    creatorViewModel.changeBackground(uri.orEmpty(), color)
                }
                // image picked from gallery
                1919 -> {
                    // A result without a URI is dropped without any message.
                    data.data?.let {
                        if (!FileUriChecker.checkAndShowExceptionIfFalse(it)) {
                            showToast(getStringResource(R.string.error_can_not_get_file))
                        } else {
                            // Persistable read access is taken before cropping, so the URI stays
                            // usable after this result is handled.
                            AppStorageHelper.takePersistablePermission(data, context?.contentResolver, it)
                            CropHelper.crop(this, FilePathHelper.createSourceInputUriCrop(requireContext(), it))
                        }
                    }
                }
                // cropped image
                1717 -> {
                    val resultUri = UCrop.getOutput(data)
                    resultUri?.let {
                        creatorViewModel.changeBackground(it.toString(), 0)
                    }
                }
            }
        }
    }
}
