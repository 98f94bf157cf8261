/*
 * Intent payloads for the cutout screen: NewEdit carries the source image in, and Result carries
 * the saved file path out.
 */
package com.calnodor.art.dorreto.free.base.ui.creator.shape_crop

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class TransitionData : Parcelable {

    @Parcelize
    data class Result(
        val imageFilePath: String
    ) : TransitionData()

    @Parcelize
    data class NewEdit(
        val imageFilePath: String
    ) : TransitionData()
}
