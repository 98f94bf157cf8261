/*
 * Turns an effect id into a deferred GPUImage filter by checking three id catalogues in turn:
 * presets, adjustable filters and AdjustType entries. createEffect picks the first catalogue that
 * knows the id and wraps the matching builder in lazy, so nothing is built until the caller reads
 * value. Presets become overlays built with the App instance, stock GPUImage filters or tone
 * curves read from assets, and they ignore progress. The other two builders push progress into the
 * new filter before returning it.
 */
package app.effects

import app.adjust.BrightnessAdjust
import app.adjust.ContrastAdjust
import app.adjust.ExposureAdjust
import app.adjust.FadeAdjust
import app.adjust.GammaAdjust
import app.adjust.HueAdjust
import app.adjust.ProgressAdjustable
import app.adjust.SaturationAdjust
import app.adjust.SharpenAdjust
import app.adjust.ShadowAdjust
import app.adjust.TemperatureAdjust
import app.adjust.VignetteAdjust

import app.filter.AberrationFilter
import app.filter.Adjustable
import app.filter.BadSignalFilter
import app.filter.BadTvFilter
import app.filter.BlowOutFilter
import app.filter.BrokenGlassFilter
import app.filter.BulgeFilter
import app.filter.Cartoon2Filter
import app.filter.CartoonFilter
import app.filter.ChannelSplitFilter
import app.filter.ChromaLeftFilter
import app.filter.ChromaShiftFilter
import app.filter.ChromaShiftRightFilter
import app.filter.ChromaSplitFilter
import app.filter.ColorShiftFilter
import app.filter.DualAxisAdjustFilter
import app.filter.FixedSizeFilter
import app.filter.FourColorSwirlFilter
import app.filter.OffsetAdjustFilter
import app.filter.RadialFilter
import app.filter.SharpenFilter
import app.filter.SliceGlitchFilter
import app.filter.SobelFilter
import app.filter.SoftFlipFilter
import app.filter.SpeedFilter
import app.filter.TileMirrorFilter
import app.filter.TriangleFilter
import app.filter.VerticalExtrudeFilter
import app.filter.VerticalScaleFilter
import app.filter.VisionFilter
import app.filter.VortexFilter
import app.filter.WaveDistortFilter
import app.filter.WipeFilter

import app.overlay.BitmapOverlay
import app.overlay.CantataBitmapOverlay
import app.overlay.ChoraleMixedBitmapOverlay
import app.overlay.EtudeMixedBitmapOverlay
import app.overlay.FugueBitmapOverlay
import app.overlay.HomophonyPairedBitmapOverlay
import app.overlay.MarchMixedBitmapOverlay
import app.overlay.OperaBitmapOverlay
import app.overlay.OvertureBitmapOverlay
import app.overlay.PairedBitmapOverlay
import app.overlay.RhapsodyBitmapOverlay
import app.overlay.SerenadeBitmapOverlay
import app.overlay.SymphonyBitmapOverlay

import com.base.utils.print
import com.calnodor.art.dorreto.free.base.App

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSolarizeFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageCGAColorspaceFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHalftoneFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter

/**
 * Maps an effect id to a lazily created filter; returns null for an unknown id.
 */
object EffectFactory {

    /**
     * The returned Lazy uses Kotlin's default synchronized mode, so concurrent reads of value
     * build the filter once.
     */
    fun createEffect(id: String, progress: Int = 50): Lazy<GPUImageFilter>? {
        // All three lookups run eagerly, even though at most one result is used.
        val background = PresetFilter.findById(id)
		val filter = AdjustFilter.findById(id)
		val adjust = AdjustType.fromId(id)

        // Order sets precedence: an id found in PresetFilter wins over AdjustFilter, which wins
        // over AdjustType, so a shared id never reaches the later builders. An id in none of them
        // yields null rather than a Lazy that fails.
        return when {
            background != null -> lazy { createBackground(background) }
            filter != null -> lazy { createFilter(filter, progress) }
            adjust != null -> lazy { createAdjust(adjust, progress) }
            else -> null
        }
    }

	/**
	 * with(App.instance) makes this the application object that each overlay constructor receives;
	 * the stock GPUImage filters take no arguments. The when covers every preset as an expression,
	 * so a new PresetFilter entry needs a branch here to compile.
	 */
	private fun createBackground(preset: PresetFilter): GPUImageFilter =
		with(App.instance) {
			when (preset) {
				PresetFilter.NOCTURNE -> BitmapOverlay(this);
				PresetFilter.PRELUDE -> PairedBitmapOverlay(this)
				PresetFilter.FUGUE -> FugueBitmapOverlay(this)
				PresetFilter.HOMOPHONY -> HomophonyPairedBitmapOverlay(this)
				PresetFilter.OVERTURE -> OvertureBitmapOverlay(this)
				PresetFilter.OPERA -> OperaBitmapOverlay(this)
				PresetFilter.SERENADE -> SerenadeBitmapOverlay(this)
				PresetFilter.CHORALE -> ChoraleMixedBitmapOverlay(this)
				PresetFilter.RHAPSODY -> RhapsodyBitmapOverlay(this)
				PresetFilter.SYMPHONY -> SymphonyBitmapOverlay(this)
				PresetFilter.ETUDE -> EtudeMixedBitmapOverlay(this)
				PresetFilter.CANTATA -> CantataBitmapOverlay(this)
				PresetFilter.MARCH -> MarchMixedBitmapOverlay(this)
				PresetFilter.GRAYSCALE -> GPUImageGrayscaleFilter()
				PresetFilter.TOON -> GPUImageToonFilter()
				PresetFilter.VIGNETTE -> GPUImageVignetteFilter()
				PresetFilter.SOLARIZE -> GPUImageSolarizeFilter()
				PresetFilter.SEPIA -> GPUImageSepiaToneFilter()
				PresetFilter.HALFTONE -> GPUImageHalftoneFilter()
				PresetFilter.CGA -> GPUImageCGAColorspaceFilter()

				// These presets are tone-curve files: preset.id doubles as the asset path handed
				// to loadAsset.
				PresetFilter.APPLE,
				PresetFilter.BLUE_POPPIES,
				PresetFilter.BLUE_YELLOW_FIELD,
				PresetFilter.CLOUD_NINE,
				PresetFilter.COLD_DESERT,
				PresetFilter.COLD_HEART,
				PresetFilter.DIGITAL_FILM,
				PresetFilter.DOCUMENTARY,
				PresetFilter.FILM_1,
				PresetFilter.FILM_2,
				PresetFilter.GHOST,
				PresetFilter.GOOD_LUCK_CHARM,
				PresetFilter.GREEN_ENVY,
				PresetFilter.HUMMING_BIRDS,
				PresetFilter.KISS_KISS,
				PresetFilter.LULLABYE,
				PresetFilter.MOTH_WINGS,
				PresetFilter.OLD_POSTCARD_I,
				PresetFilter.OLD_POSTCARD_II -> loadAsset(preset.id)
			}
		}

	/**
	 * Builds a fresh tone-curve filter and fills it from the asset at path, relative to the assets
	 * root.
	 */
	private fun loadAsset(path: String) =
		GPUImageToneCurveFilter().apply {
			// A missing or unreadable file is only printed; the filter is still returned without
			// that file's curve data, so the caller cannot tell the load failed.
			try {
				setFromCurveFileInputStream(App.instance.assets.open(path))
			} catch (e: Exception) {
				e.print()
			}
		}

	/**
	 * Picks the filter class for the type, then hands it progress as a float unchanged, e.g. 30
	 * becomes 30f; how that value is read is up to each filter's setValue. Every class listed must
	 * implement Adjustable, or the cast after the when throws ClassCastException when the Lazy is
	 * first read.
	 */
	private fun createFilter(type: AdjustFilter, progress: Int): GPUImageFilter {
		val filter: GPUImageFilter = when (type) {
			AdjustFilter.SHAKE_RGB -> ChromaSplitFilter()
			AdjustFilter.SHAKE_GB -> ChromaShiftFilter()
			AdjustFilter.SHAKE_RB -> ChromaShiftRightFilter()
			AdjustFilter.SHAKE_RG -> ChromaLeftFilter()
			AdjustFilter.GLITCH -> SliceGlitchFilter()
			AdjustFilter.PIXEL -> FixedSizeFilter()
			AdjustFilter.CARTOON -> CartoonFilter()
			AdjustFilter.CARTOON2 -> Cartoon2Filter()
			AdjustFilter.VORTEX -> VortexFilter()
			AdjustFilter.GALAXY -> OffsetAdjustFilter()
			AdjustFilter.FISH_EYE -> DualAxisAdjustFilter()
			AdjustFilter.BULGE -> BulgeFilter()
			AdjustFilter.SPEED -> SpeedFilter()
			AdjustFilter.SOBEL -> SobelFilter()
			AdjustFilter.SHARPEN -> SharpenFilter()
			AdjustFilter.SCAN_LINE -> ChannelSplitFilter()
			AdjustFilter.BLOW_OUT -> BlowOutFilter()
			AdjustFilter.ABERRATION -> AberrationFilter()
			AdjustFilter.BAD_SIGNAL -> BadSignalFilter()
			AdjustFilter.BAD_TV -> BadTvFilter()
			AdjustFilter.BROKEN_GLASS -> BrokenGlassFilter()
			AdjustFilter.COLOR_TINT -> FourColorSwirlFilter()
			AdjustFilter.DROSTE -> TileMirrorFilter()
			AdjustFilter.EMBOSS -> VerticalScaleFilter()
			AdjustFilter.H_EXTRUDE -> WipeFilter()
			AdjustFilter.V_EXTRUDE -> VerticalExtrudeFilter()
			AdjustFilter.MARBLING -> WaveDistortFilter()
			AdjustFilter.NEON -> ColorShiftFilter()
			AdjustFilter.RADIAL -> RadialFilter()
			AdjustFilter.SOFT_FLIP -> SoftFlipFilter()
			AdjustFilter.TRIANGLE -> TriangleFilter()
			AdjustFilter.VISION -> VisionFilter()
		}

        (filter as Adjustable).setValue(progress.toFloat())

        return filter
    }

	/**
	 * filter and adjust are two views of one new object, assigned together in every branch; as
	 * they are vals, the compiler rejects the when if any AdjustType entry lacks a branch.
	 */
	private fun createAdjust(type: AdjustType, progress: Int): GPUImageFilter {
		val filter: GPUImageFilter
		val adjust: ProgressAdjustable
		when (type) {
			AdjustType.BRIGHTNESS -> BrightnessAdjust().let { filter = it; adjust = it }
			AdjustType.CONTRAST -> ContrastAdjust().let { filter = it; adjust = it }
			AdjustType.HUE -> HueAdjust().let { filter = it; adjust = it }
			AdjustType.SATURATION -> SaturationAdjust().let { filter = it; adjust = it }
			AdjustType.SHADOW -> ShadowAdjust().let { filter = it; adjust = it }
			AdjustType.EXPOSURE -> ExposureAdjust().let { filter = it; adjust = it }
			AdjustType.GAMMA -> GammaAdjust().let { filter = it; adjust = it }
			AdjustType.TEMPERATURE -> TemperatureAdjust().let { filter = it; adjust = it }
			AdjustType.VIGNETTE -> VignetteAdjust().let { filter = it; adjust = it }
			AdjustType.SHARPEN -> SharpenAdjust().let { filter = it; adjust = it }
			AdjustType.FADE -> FadeAdjust().let { filter = it; adjust = it }
		}
		// Progress stays an Int here, unlike createFilter, which converts it to float.
		adjust.setProgress(progress)
		return  filter
	}

}
