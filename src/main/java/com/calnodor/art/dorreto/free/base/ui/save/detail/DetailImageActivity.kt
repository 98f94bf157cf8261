/*
 * Shows one image whose URI string arrives as an intent extra: start() packs the string under a
 * private key, and onViewReady parses it back into a Uri and hands it to the view model. The
 * screen closes itself when the extra is absent.
 */
package com.calnodor.art.dorreto.free.base.ui.save.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import app.databinding.DetailImageBinding
import app.imageuri.ImageUriViewModel
import com.base.ui.mvvm.BindActivity

class DetailImageActivity : BindActivity<ImageUriViewModel, DetailImageBinding>(ImageUriViewModel::class.java) {

  companion object {
    /**
     * The key shared by start() and onViewReady; both sides must use the same string for the URI
     * to reach the screen.
     */
    private const val EXTRAS_DATA_IMAGE = "extrasDataImage"

    fun start(context: Context, imageUriString: String) {
      val intent = Intent(context, DetailImageActivity::class.java).apply {
        putExtra(EXTRAS_DATA_IMAGE, imageUriString)
      }
      context.startActivity(intent)
    }
  }

  override fun getVisibleContentView(): View? {
    return binding.container
  }

  override fun onViewReady(savedInstanceState: Bundle?) {
    // A missing extra yields null and leads to finish(); Uri.parse does not validate, so a
    // malformed string still reaches the view model.
    val imageUri = intent?.getStringExtra(EXTRAS_DATA_IMAGE)?.let { Uri.parse(it) }
    if (imageUri != null) {
      viewModel.postImageUri(imageUri)
    } else {
      finish()
    }
  }

  override fun inflateViewBinding(): DetailImageBinding {
    return DetailImageBinding.inflate(layoutInflater)
  }
}
