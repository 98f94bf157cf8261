package app.filter

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBulgeDistortionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSharpenFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSmoothToonFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSobelEdgeDetectionFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToonFilter

// The glitch filters EffectFactory builds; each takes a value of about 0..100.

private const val HEAD = "precision highp float;\nvarying vec2 textureCoordinate;\nuniform sampler2D inputImageTexture;\nuniform vec2 inputSize;\nuniform float iTime;\n" +
    "float rand(vec2 n) { return fract(sin(dot(n, vec2(12.9898, 78.233))) * 43758.5453); }\n" +
    "vec4 at(vec2 uv) { return texture2D(inputImageTexture, uv); }\n"

/** Time-driven glitch: the value becomes iTime of the fragment shader body. */
open class TimedFilter(body: String) : ShaderFilter(fragmentShader = "$HEAD void main() {\n vec2 uv = textureCoordinate;\n$body\n}"), Adjustable {
    override fun setValue(value: Float) = setTime(value)
}

/** Red and blue pulled apart from the centre, further as the value grows. */
class AberrationFilter : TimedFilter(" vec2 d = (uv - 0.5) * iTime * 0.001;\n gl_FragColor = vec4(at(uv + d).r, at(uv).g, at(uv - d).b, at(uv).a);")

/** Random rows jump sideways and grain is added. */
class BadSignalFilter : TimedFilter(" float row = floor(uv.y * 60.0);\n uv.x += (rand(vec2(row, floor(iTime))) - 0.5) * 0.08 * step(0.75, rand(vec2(floor(iTime), row)));\n vec4 c = at(uv);\n gl_FragColor = vec4(c.rgb + (rand(uv * (iTime + 1.0)) - 0.5) * 0.15, c.a);")

/** A rolling horizontal wave with scan lines. */
class BadTvFilter : TimedFilter(" uv.x += sin(uv.y * 30.0 + iTime * 0.3) * 0.004 * (1.0 + iTime * 0.05);\n vec4 c = at(uv);\n gl_FragColor = vec4(c.rgb * (0.85 + 0.15 * sin(uv.y * inputSize.y * 1.5)), c.a);")

/** Over-exposure: brightens and washes colours out. */
class BlowOutFilter : TimedFilter(" vec4 c = at(uv);\n gl_FragColor = vec4(min(c.rgb * (1.0 + iTime * 0.02) + iTime * 0.002, 1.0), c.a);")

/** Shards: a grid whose cells each sample from a random offset. */
class BrokenGlassFilter : TimedFilter(" vec2 cell = floor(uv * 6.0);\n vec2 off = (vec2(rand(cell), rand(cell + 7.0)) - 0.5) * iTime * 0.001;\n gl_FragColor = at(uv + off);")

/** Radial (zoom) blur towards the centre. */
class RadialFilter : TimedFilter(" vec4 c = vec4(0.0);\n for (int i = 0; i < 10; i++) c += at(uv - (uv - 0.5) * float(i) * iTime * 0.0004);\n gl_FragColor = c / 10.0;")

/** The mirror image blended over the picture. */
class SoftFlipFilter : TimedFilter(" gl_FragColor = mix(at(uv), at(vec2(1.0 - uv.x, uv.y)), iTime / 200.0);")

/** Horizontal motion blur. */
class SpeedFilter : TimedFilter(" vec4 c = vec4(0.0);\n for (int i = 0; i < 10; i++) c += at(uv - vec2(float(i) * iTime * 0.0004, 0.0));\n gl_FragColor = c / 10.0;")

/** Triangle mosaic; the tiles grow with the value. */
class TriangleFilter : TimedFilter(" float s = 0.01 + iTime * 0.0009;\n vec2 g = uv / s;\n vec2 f = fract(g);\n gl_FragColor = at((floor(g) + (f.x > f.y ? vec2(0.66, 0.33) : vec2(0.33, 0.66))) * s);")

/** The vertical twin of WipeFilter: rows past a moving line copy that line. */
class VerticalExtrudeFilter : TimedFilter(" float t = iTime / 100.0;\n if (t < 0.5) uv.y = min(uv.y, t + 0.5); else uv.y = max(uv.y, t - 0.5);\n gl_FragColor = at(uv);")

/** Night vision: green luminance, grain and a dark rim, mixed in by the value. */
class VisionFilter : TimedFilter(" vec4 c = at(uv);\n float l = dot(c.rgb, vec3(0.299, 0.587, 0.114)) + (rand(uv + iTime) - 0.5) * 0.1;\n vec3 g = vec3(0.1, 1.0, 0.2) * l * (1.0 - distance(uv, vec2(0.5)));\n gl_FragColor = vec4(mix(c.rgb, g, iTime / 100.0), c.a);")

/** A twist whose angle grows towards the centre. */
class VortexFilter : TimedFilter(" vec2 p = uv - 0.5;\n float r = length(p);\n float a = atan(p.y, p.x) + iTime * 0.08 * max(0.0, 0.5 - r);\n gl_FragColor = at(vec2(cos(a), sin(a)) * r + 0.5);")

class CartoonFilter : GPUImageToonFilter(), Adjustable {
    // Edge threshold 0..1.
    override fun setValue(value: Float) = setThreshold(value / 100f)
}

class Cartoon2Filter : GPUImageSmoothToonFilter(), Adjustable {
    // Blur before the toon step, 0..2 (the library's default is 0.5).
    override fun setValue(value: Float) = setBlurSize(value / 50f)
}

class SobelFilter : GPUImageSobelEdgeDetectionFilter(), Adjustable {
    // Line size 0..4, 25 gives the library's 1.
    override fun setValue(value: Float) = setLineSize(value / 25f)
}

class SharpenFilter : GPUImageSharpenFilter(), Adjustable {
    // Sharpness 0..4.
    override fun setValue(value: Float) = setSharpness(value * 4f / 100f)
}

class BulgeFilter : GPUImageBulgeDistortionFilter(), Adjustable {
    // Scale 0..1.
    override fun setValue(value: Float) = setScale(value / 100f)
}
