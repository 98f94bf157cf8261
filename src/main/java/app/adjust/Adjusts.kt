package app.adjust

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGammaFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHazeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHighlightShadowFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageWhiteBalanceFilter

/**
 * An adjust driven by a 0..100 progress; its AdjustType.defaultProgress leaves the image unchanged.
 */
interface ProgressAdjustable {
    fun setProgress(progress: Int)
}

/** Brightness -0.5..0.5, none at 50. */
class BrightnessAdjust : GPUImageBrightnessFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setBrightness((progress - 50) / 100f)
}

/** Contrast 0.5..1.5, none (1.0) at 50. */
class ContrastAdjust : GPUImageContrastFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setContrast(0.5f + progress / 100f)
}

/** Hue rotation 0..360 degrees. */
class HueAdjust : GPUImageHueFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setHue(progress * 3.6f)
}

/** Saturation 0..2, none (1.0) at 50. */
class SaturationAdjust : GPUImageSaturationFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setSaturation(progress / 50f)
}

/** Fade as haze -0.3..0.3: above 50 washes towards white, below deepens; none at 50. */
class FadeAdjust : GPUImageHazeFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setDistance((progress - 50) * 0.006f)
}

/** Lifts the shadows 0..1. */
class ShadowAdjust : GPUImageHighlightShadowFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setShadows(progress / 100f)
}

/** Exposure -2..2 stops, none at 50. */
class ExposureAdjust : GPUImageExposureFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setExposure((progress - 50) / 25f)
}

/** Gamma 0..2, none (1.0) at 50. */
class GammaAdjust : GPUImageGammaFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setGamma(progress / 50f)
}

/** Warms the white balance from the neutral 5000K up to 7000K. */
class TemperatureAdjust : GPUImageWhiteBalanceFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setTemperature(5000f + progress * 20f)
}

/** Vignette starting 1.25..0.25 from the centre, fading in over 0.45; none shows up to 50. */
class VignetteAdjust : GPUImageVignetteFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) {
        val start = 1.25f - progress / 100f
        setVignetteStart(start)
        setVignetteEnd(start + 0.45f)
    }
}

/** Sharpness -4..4, none at 50. */
class SharpenAdjust : GPUImageSharpenFilter(), ProgressAdjustable {
    override fun setProgress(progress: Int) = setSharpness((progress - 50) / 12.5f)
}
