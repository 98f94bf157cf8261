/*
 * Shows the background editing menu of the creator screen and routes each menu tap to an editing
 * step. Most taps are handled by handing a new feature fragment to the shared creator view model.
 * Rotate and flip taps edit the rotation state object in place instead. Crop asks for read/write
 * permission and opens UCrop. The cropped image returns through onActivityResult and replaces the
 * background. Image-only actions are refused when the background is a plain colour, and the error
 * reaches the user through this fragment's own view model and a snackbar.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.feature.background

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import com.base.extensions.OnViewClicked
import com.base.extensions.showSnackBar
import com.base.helper.session.SessionHelper
import com.base.permission.RequestPermissionActivity
import com.base.permission.helper.Permissions
import com.base.utils.getStringResource
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.extensions.FileUriChecker
import com.calnodor.art.dorreto.free.base.extensions.ViewSizeHelper
import com.calnodor.art.dorreto.free.base.analytics.logSimpleEvent
import com.calnodor.art.dorreto.free.base.constance.readWritePermission
import com.calnodor.art.dorreto.free.base.helper.FilePathHelper
import com.calnodor.art.dorreto.free.base.state.entities.ImageBackground
import com.calnodor.art.dorreto.free.base.state.entities.StateBackgroundRotation
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.feature.BindCreatorFeatureFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blackwhite.BlackWhiteFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.blur.BlurFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.layer.LayerFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.overlay.OverlayFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.perspective.PerspectiveBackgroundFragment
import com.calnodor.art.dorreto.free.base.ui.creator.feature.background.replace.ReplaceFragment
import com.calnodor.art.dorreto.free.base.view.ItemView
import com.yalantis.ucrop.UCrop

class BackgroundFragment : BindCreatorFeatureFragment<BackgroundViewModel>(
    R.layout.fragment_creator_background, BackgroundViewModel::class.java
) {

    companion object {
        fun newInstance() = BackgroundFragment()
    }

    override fun onViewReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // Sizes the root scroll view from the creator's sticker view size, so the menu panel
        // matches the editing area.
        ViewSizeHelper.applySize(
            view!!.findViewById<ScrollView>(R.id.llRootView),
            creatorViewModel.getStickerViewSize(), true
        )
        // Error text is shown on the creator's content view rather than this fragment's view. Its
        // "Change" action leads straight to the replace screen, which is how the user leaves a
        // colour background.
        viewModel.messageSnackBar.observe(viewLifecycleOwner) {
            requireActivity().window.decorView
                .findViewById<View>(com.calnodor.art.addtext.dorreto.R.id.creatorContentView)
                .showSnackBar(it, actionText = "Change", listener = object : OnViewClicked {
                    override fun onViewClicked(v: View) {
                        onReplaceClicked()
                    }
                })
        }

        initLabel()
    }

    private fun initLabel() {
        // The ads icon on the layer item appears only when ads are allowed and the
        // "showAdsBackgroundLayer" session flag is true or absent (it defaults to true). That flag
        // key is the same one used in onBackgroundLayerClicked.
        if (canShowAds()) {
            if (SessionHelper.getNotNull(
                    "showAdsBackgroundLayer", true
                )
            ) {
                view!!.findViewById<ItemView>(R.id.itemBackgroundLayer)
                    .showIconLeft(R.drawable.ic_label_ads)
            }
        }

        view!!.findViewById<ItemView>(R.id.itemBlackWhite)
            .showTextLabelLeft(getString(R.string.new_feature))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            // 1717 must match the request code passed to UCrop in onCropClicked. Cancelled results
            // and results without data are ignored.
            when (requestCode) {
                // UCrop request code
                1717 -> UCrop.getOutput(data)?.let { sourceUri ->
                    creatorViewModel.changeBackground(sourceUri.toString(), 0)
                }
            }
        }
    }

    /* --- Action --- */
    fun onReplaceClicked() {
        creatorViewModel.changeFeature(ReplaceFragment.newInstance())
        logSimpleEvent("click_background_replace")
    }

    fun onBackgroundPerspectiveClicked() {
        // Perspective, crop, blur, overlay and layer need an image, so a colour background posts
        // an error instead.
        if (creatorViewModel.isColorBackground()) {
            viewModel.messageSnackBar.post(getStringResource(R.string.error_choose_filter))
        } else {
            creatorViewModel.changeFeature(PerspectiveBackgroundFragment.newInstance())
        }
        // The event is logged whether or not the feature opened.
        logSimpleEvent("click_change_background_perspective")
    }

    fun onRotateClicked() {
        // Each tap adds 90 degrees, cycling 90, 180, 270 and then back to 0 when 360 is reached.
        // With no state yet, a new state starting at 90 stands for the first quarter turn.
        creatorViewModel.getStateBackgroundRotation().change {
            if (it != null) {
                it.rotation += 90
                if (it.rotation >= 360) {
                    it.rotation = 0
                }
                it
            } else {
                StateBackgroundRotation(rotation = 90)
            }
        }
        logSimpleEvent("click_background_rotate")
    }

    fun onFlipHorizontalClicked() {
        creatorViewModel.getStateBackgroundRotation().change {
            if (it != null) {
                // Toggles between 1 and -1, and any other value becomes 1. A missing state starts
                // at -1, so the first tap always flips.
                it.flipH = if (it.flipH == 1) -1 else 1
                it
            } else {
                StateBackgroundRotation(flipH = -1)
            }
        }
        logSimpleEvent("click_background_flip_h")
    }

    fun onFlipVerticalClicked() {
        creatorViewModel.getStateBackgroundRotation().change {
            if (it != null) {
                it.flipV = if (it.flipV == 1) -1 else 1
                it
            } else {
                StateBackgroundRotation(flipV = -1)
            }
        }
        logSimpleEvent("click_background_flip_v")
    }

    fun onCropClicked() {
        if (creatorViewModel.isColorBackground()) {
            viewModel.messageSnackBar.post(getStringResource(R.string.error_choose_filter))
        } else {
            Permissions.request(readWritePermission, object : RequestPermissionActivity.CallBack {
                override fun onGranted() {
                    val stateBackground =
                        creatorViewModel.getStateBackground().get() as? ImageBackground
                    stateBackground?.imagePath?.let {
                        val sourceUri = FilePathHelper.createSourceInputUriCrop(
                            requireContext(), Uri.parse(it)
                        )
                        // This return leaves onGranted, so UCrop never opens for an unreadable
                        // source.
                        if (FileUriChecker.isValidUri(sourceUri).not()) {
                            viewModel.messageSnackBar.post(getStringResource(R.string.error_can_not_get_file))
                            return
                        }

                        val destinationUri = FilePathHelper.createOutputUriCrop(requireContext())
                        // The crop result lands in onActivityResult through this fragment under
                        // code 1717.
                        UCrop.of(sourceUri, destinationUri).start(requireContext(), this@BackgroundFragment, 1717)
                    }
                }
            })
        }
        logSimpleEvent("click_background_crop")
    }

    fun onBlurClicked() {
        if (creatorViewModel.isColorBackground()) {
            viewModel.messageSnackBar.post(getStringResource(R.string.error_choose_filter))
        } else {
            creatorViewModel.changeFeature(BlurFragment.newInstance())
        }
    }

    fun onBlackWhiteClicked() {
        creatorViewModel.changeFeature(BlackWhiteFragment.newInstance())
    }

    fun onOverlayClicked() {
        if (creatorViewModel.isColorBackground()) {
            viewModel.messageSnackBar.post(getStringResource(R.string.error_choose_filter))
        } else {
            creatorViewModel.changeFeature(OverlayFragment.newInstance())
        }
    }

    fun onBackgroundLayerClicked() {
        if (creatorViewModel.isColorBackground()) {
            viewModel.messageSnackBar.post(getStringResource(R.string.error_choose_filter))
        } else if (requireActivity() is CreatorActivity) {
            (requireActivity() as CreatorActivity).apply {
                // The layer feature opens only inside the callback passed to showFeatureAds under
                // the shared ads key. If the host activity is not a CreatorActivity, nothing
                // happens.
                showFeatureAds("showAdsBackgroundLayer") {
                    this@BackgroundFragment.creatorViewModel.changeFeature(LayerFragment.newInstance())
                }
            }
        }
    }
}
