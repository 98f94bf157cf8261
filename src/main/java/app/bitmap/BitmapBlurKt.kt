/*
 * Blurs a bitmap with RenderScript's intrinsic blur on a copy shrunk to 40 percent, and returns
 * that smaller blurred bitmap.
 */
package app.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import kotlin.math.roundToInt

/**
 * Maps 0..100 percent linearly onto the intrinsic's 25-pixel radius ceiling: 40 gives 10.
 */
fun radiusFromPercent(percent: Int): Float {
    val maxRadius = 25f
    return (percent / 100f) * maxRadius
}

fun blur(context: Context, image: Bitmap, radius: Float): Bitmap {
    val width = (image.width * 0.4f).roundToInt()
    val height = (image.height * 0.4f).roundToInt()
    val inputBitmap = Bitmap.createScaledBitmap(image, width, height, false)
    val outputBitmap = Bitmap.createBitmap(inputBitmap)
    val rs = RenderScript.create(context)
    val theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    val tmpIn = Allocation.createFromBitmap(rs, inputBitmap)
    val tmpOut = Allocation.createFromBitmap(rs, outputBitmap)
    theIntrinsic.setRadius(radius)
    theIntrinsic.setInput(tmpIn)
    theIntrinsic.forEach(tmpOut)
    tmpOut.copyTo(outputBitmap)
    tmpIn.destroy()
    tmpOut.destroy()
    theIntrinsic.destroy()
    rs.destroy()
    // The scaled copy is recycled only when it is neither the result nor the caller's bitmap,
    // since createScaledBitmap and createBitmap may hand back their source.
    if (inputBitmap !== outputBitmap && inputBitmap !== image) inputBitmap.recycle()
    return outputBitmap
}
