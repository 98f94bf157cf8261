// A stand-in for the crop library's screen (com.lyrebirdstudio.croppylib, not public): it keeps the
// whole image, writing the source to the request's destination and returning that uri; a failure goes
// to CropLauncher's error listener and cancels.
package com.lyrebirdstudio.croppylib.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import dradavex.CropLauncher
import kotlinx.parcelize.Parcelize

@Parcelize
class CropRequest(val uri: Uri, val destinationUri: Uri) : Parcelable

class CroppyActivity : Activity() {

    companion object {
        fun newIntent(context: Context, request: CropRequest): Intent =
            Intent(context, CroppyActivity::class.java).putExtra("cropRequest", request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val request = intent.getParcelableExtra<CropRequest>("cropRequest")!!
        try {
            contentResolver.openInputStream(request.uri)!!.use { input ->
                contentResolver.openOutputStream(request.destinationUri)!!.use { input.copyTo(it) }
            }
            setResult(RESULT_OK, Intent().setData(request.destinationUri))
        } catch (e: Exception) {
            CropLauncher.errorListener?.onError(e)
            setResult(RESULT_CANCELED)
        }
        finish()
    }
}
