/*
 * Settings for texture-filled text: source image path, rotation, offset and shader scale.
 */
package com.calnodor.art.dorreto.free.base.state.entities

import android.graphics.PointF

data class TextureText(
    var imageFilePath: String = "",

    var rotation: Float = 0f,

    var offset: PointF = PointF(),

    var shaderScale: PointF = PointF(1f, 1f)
) : StateTextColor()
