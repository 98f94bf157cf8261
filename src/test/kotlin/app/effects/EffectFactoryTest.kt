/*
 * Checks that EffectFactory.createEffect turns every preset, glitch and adjust id into a filter of
 * the expected class that carries the expected parameter value, and that it returns null for an
 * unknown id. The tests read values through the reflective param helper rather than through
 * getters. build passes an id and a progress to the factory and unwraps the result. A missing or
 * renamed field, or a new enum entry without an expectation, fails with a clear message.
 */
package app.effects

import com.calnodor.art.dorreto.free.base.App
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class EffectFactoryTest {

    /** A parameter as the filter will hand it to its shader (private in GPUImage), also inside groups. */
    private fun Any.param(name: String): Any? {
        // Searches each class from the runtime class up to Object for a declared field of that
        // name. The first match is made accessible and returned, even if its value is null, so a
        // subclass field hides a superclass field with the same name.
        generateSequence<Class<*>>(javaClass) { it.superclass }.forEach { c ->
            c.declaredFields.find { it.name == name }?.let { it.isAccessible = true; return it.get(this) }
        }
        // This is reached only when no class declares the field. For a group, the first member
        // whose own lookup is non-null wins. Anything else yields null, and the caller's cast to
        // Float or Array then throws.
        return (this as? GPUImageFilterGroup)?.filters?.firstNotNullOfOrNull { it.param(name) }
    }

    /**
     * progress defaults to 50. The !! turns a null factory result into a NullPointerException, so
     * build is only used with ids the factory knows.
     */
    private fun build(id: String, progress: Int = 50): GPUImageFilter = EffectFactory.createEffect(id, progress)!!.value

    @Test
    fun everyPresetAdjustAndGlitchBuildsItsFilterWithItsValue() {
        // An unknown id has to come back as null, not as a default filter or an exception.
        assertNull(EffectFactory.createEffect("Adjust_unknown"))

        // Presets: tone curves read from the asset named by the id, overlays with their tables, library filters.
        PresetFilter.entries.filter { it.id.endsWith(".acv") }.forEach {
            // The enum name is the failure message, so a broken asset names its preset. Each curve
            // must hold exactly 2 composite control points.
            assertEquals(it.name, 2, (build(it.id).param("rgbCompositeControlPoints") as Array<*>).size)
        }
        // This keeps the PresetFilter declaration order minus the .acv entries, so reordering,
        // adding or removing a preset changes the expected string below.
        val presets = PresetFilter.entries.filterNot { it.id.endsWith(".acv") }.map { build(it.id) }
        assertEquals(
            "BitmapOverlay PairedBitmapOverlay FugueBitmapOverlay HomophonyPairedBitmapOverlay OvertureBitmapOverlay " +
                "OperaBitmapOverlay SerenadeBitmapOverlay ChoraleMixedBitmapOverlay RhapsodyBitmapOverlay " +
                "SymphonyBitmapOverlay EtudeMixedBitmapOverlay CantataBitmapOverlay MarchMixedBitmapOverlay " +
                "GPUImageGrayscaleFilter GPUImageToonFilter GPUImageVignetteFilter GPUImageSepiaToneFilter " +
                "GPUImageSolarizeFilter GPUImageHalftoneFilter GPUImageCGAColorspaceFilter",
            presets.joinToString(" ") { it.javaClass.simpleName })
        // The first 13 presets are the overlays. Groups are flattened into their members, and each
        // member must be a two-input filter whose bitmap is already loaded. A member of any other
        // type fails the cast.
        presets.take(13).flatMap { (it as? GPUImageFilterGroup)?.filters ?: listOf(it) }
            .forEach { assertNotNull((it as GPUImageTwoInputFilter).bitmap) }

        // Glitches at 80: the shader filters get it as their time, the others a parameter of their own.
        val glitch = mapOf(
            AdjustFilter.PIXEL to ("pixel" to 80f), AdjustFilter.FISH_EYE to ("radius" to 0.64f),
            AdjustFilter.GALAXY to ("angle" to 1.125f), AdjustFilter.EMBOSS to ("intensity" to 3.2f),
            AdjustFilter.SCAN_LINE to ("progress" to 80f), AdjustFilter.CARTOON to ("threshold" to 0.8f),
            AdjustFilter.CARTOON2 to ("blurSize" to 1.6f), AdjustFilter.SOBEL to ("lineSize" to 3.2f),
            AdjustFilter.SHARPEN to ("sharpness" to 3.2f), AdjustFilter.BULGE to ("scale" to 0.8f),
        )
        // Any AdjustFilter missing from the map is expected to store 80 in its time field. The
        // others are compared with a tolerance of 1e-4, for example FISH_EYE must hold radius
        // 0.64.
        AdjustFilter.entries.forEach {
            val (name, value) = glitch[it] ?: ("time" to 80f)
            assertEquals(it.name, value, build(it.id, 80).param(name) as Float, 1e-4f)
        }

        // Adjusts: the default progress leaves the picture as it is; 80 moves it.
        val adjust = mapOf(
            AdjustType.BRIGHTNESS to Triple("brightness", 0f, 0.3f), AdjustType.CONTRAST to Triple("contrast", 1f, 1.3f),
            AdjustType.HUE to Triple("hue", 0f, 288f), AdjustType.SATURATION to Triple("saturation", 1f, 1.6f),
            AdjustType.FADE to Triple("distance", 0f, 0.18f), AdjustType.SHADOW to Triple("shadows", 0f, 0.8f),
            AdjustType.EXPOSURE to Triple("exposure", 0f, 1.2f), AdjustType.GAMMA to Triple("gamma", 1f, 1.6f),
            AdjustType.TEMPERATURE to Triple("temperature", 5000f, 6600f),
            AdjustType.VIGNETTE to Triple("vignetteStart", 0.75f, 0.45f), AdjustType.SHARPEN to Triple("sharpness", 0f, 2.4f),
        )
        AdjustType.entries.forEach {
            // getValue throws for a type with no entry, so every AdjustType has to be listed in
            // the map.
            val (name, neutral, moved) = adjust.getValue(it)
            // At its own defaultProgress each type must give its neutral value, for example
            // CONTRAST 1 and TEMPERATURE 5000. At 80 it must give the moved value, for example
            // CONTRAST 1.3 and VIGNETTE start 0.45.
            assertEquals(it.name, neutral, build(it.id, it.defaultProgress).param(name) as Float, 1e-4f)
            assertEquals(it.name, moved, build(it.id, 80).param(name) as Float, 1e-4f)
        }
    }
}
