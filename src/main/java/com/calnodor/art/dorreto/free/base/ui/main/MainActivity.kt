/*
 * Routes the home screen's taps to other screens: a new project goes through the background
 * picker, and a gallery photo goes through the crop screen into the editor. The remove-ads, rate,
 * share and more-apps actions close the drawer before opening their target. On a fresh start it
 * checks the auto-save, and a dialog either reopens the editor on the left session or stops the
 * auto-save. The gallery and crop launchers are chained: the gallery's uri starts the crop, and
 * only an OK crop result starts the editor with the cropped file's path.
 */
package com.calnodor.art.dorreto.free.base.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.GravityCompat
import app.data.ProjectFileManager
import app.editor.render.CropIntentFactory
import app.bitmap.PremiumHelperWrapper
import app.dialog.TextInputDialog
import app.state.migration.StateAutoSaver
import com.base.listener.OnDialogListener
import com.base.ui.mvvm.BindActivity
import com.calnodor.art.dorreto.free.base.R
import com.calnodor.art.dorreto.free.base.databinding.ActivityMainBinding
import com.calnodor.art.dorreto.free.base.ui.background.BackgroundActivity
import com.calnodor.art.dorreto.free.base.entities.data.CreatorBackgroundType
import com.calnodor.art.dorreto.free.base.ui.creator.CreatorActivity
import com.calnodor.art.dorreto.free.base.ui.creator.NewProjectSource
import com.calnodor.art.dorreto.free.base.ui.folder.FolderActivity
import com.calnodor.art.dorreto.free.base.ui.setting.SettingActivity

/**
 * The home screen: create, gallery and my-images cards, and a drawer with remove ads, rate, share
 * and more apps.
 */
class MainActivity : BindActivity<MainViewModel, ActivityMainBinding>(MainViewModel::class.java) {

    companion object {
        /** Also called with the application context, hence a new task. */
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }
    }

    override fun inflateViewBinding() = ActivityMainBinding.inflate(layoutInflater)

    /** A session the editor's auto-save left is offered back; declining it drops it. */
    override fun onViewReady(savedInstanceState: Bundle?) {
        // The check runs only when there is no saved instance state, so a recreated home screen
        // does not ask again. On confirm, the restore itself is left to CreatorActivity, which
        // reads the auto-save.
        if (savedInstanceState == null && StateAutoSaver.hasPendingSave()) TextInputDialog(this).apply {
            addListener(object : OnDialogListener {
                override fun onConfirm() {
                    dismiss()
                    CreatorActivity.restore(this@MainActivity)
                }

                override fun onCancel() {
                    // On cancel the editor is not opened; the only other step is stopping the
                    // auto-save.
                    dismiss()
                    StateAutoSaver.stopAutoSave()
                }
            })
        }.show()
    }

    override fun getVisibleContentView(): View = binding.rootView

    /**
     * Back first closes an open drawer, and leaves the screen only when the drawer is already
     * shut.
     */
    override fun onBackPressed() {
        if (binding.drLayout.isDrawerOpen(GravityCompat.START)) binding.drLayout.closeDrawer(GravityCompat.START)
        else super.onBackPressed()
    }

    fun onMenuClicked() = binding.drLayout.openDrawer(GravityCompat.START)

    /** A new project starts on a picked background (a colour, an image, a saved project or a collage). */
    fun onCreateClicked() = startActivity(Intent(this, BackgroundActivity::class.java))

    /**
     * Registered as a field so that it exists before the activity starts, as the result API
     * requires. A cancelled crop, meaning any code other than RESULT_OK, leaves the user on the
     * home screen.
     */
    private val cropLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK)
            // The cropped file's path is read from the result intent and passed as an Image
            // background, so the editor opens with it as the page.
            CreatorActivity.start(this, NewProjectSource.NewBackground(CreatorBackgroundType.Image(CropIntentFactory.getCropResultPath(it.data))))
    }

    /** A gallery photo opens in the editor after the crop screen, as in the background picker. */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        uri?.let { cropLauncher.launch(CropIntentFactory.createCropIntent(this, it, Uri.fromFile(ProjectFileManager.getBackgroundAfterCropFile()))) }
    }

    fun onGalleryClicked() = galleryLauncher.launch("image/*")

    fun onFolderClicked() = FolderActivity.start(this)

    fun onSettingClicked() = SettingActivity.start(this)

    fun onRemoveAdsClicked() {
        binding.drLayout.closeDrawer(GravityCompat.START)
        PremiumHelperWrapper.startSubscriptionFlow(this, "main_remove_ads")
    }

    fun onRateClicked() {
        binding.drLayout.closeDrawer(GravityCompat.START)
        PremiumHelperWrapper.showRatingScreen(this)
    }

    fun onShareClicked() {
        binding.drLayout.closeDrawer(GravityCompat.START)
        // The store link is built from the running packageName, so it points at the listing for
        // whatever package the app is installed under.
        val text = getString(R.string.share_app_text, "https://play.google.com/store/apps/details?id=$packageName")
        startActivity(Intent.createChooser(Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text), getString(R.string.share_app)))
    }

    fun onMoreClicked() {
        binding.drLayout.closeDrawer(GravityCompat.START)
        // Searches the store for the publisher named by the developer_name string.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + getString(R.string.developer_name))))
    }
}
