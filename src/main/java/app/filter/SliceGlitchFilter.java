package app.filter;

/**
 * Glitch that shifts a few random horizontal bands sideways. The bands are picked by a hash of a
 * stepped time value, so the pattern holds steady and then jumps as iTime grows. Output alpha is
 * always 1.
 */
public class SliceGlitchFilter extends ShaderFilter implements Adjustable {

    /**
     * The time step is floor(iTime * 0.03 * 60) = floor(iTime * 1.8). For example, iTime 10 gives
     * 18, and a new pattern appears about every 0.56 units of iTime. The loop runs while i < 10 *
     * 0.3, so three bands are drawn (i = 0, 1, 2), each seeded with a different constant.
     */
    public SliceGlitchFilter() {
        // Each band starts at a hashed y in [0, 1), is up to 0.25 tall, and is shifted by a hashed
        // amount in [-0.15, 0.15]. insideRange gives 1 only for bottom ≤ y < top. When sliceY +
        // sliceH passes 1, fract wraps top below bottom, so that band never matches. A later band
        // overwrites an earlier one where they overlap.
        super("uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                "uniform highp vec2 inputSize;\n" +
                        "uniform highp float iTime;\n" +
                        "varying highp vec2 textureCoordinate;\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        "highp float random2d(highp vec2 n) {\n" +
                        "    return fract(sin(dot(n, vec2(12.9898, 4.1414))) * 437.585453);\n" +
                        "}\n" +
                        "\n" +
                        "highp float randomRange (in highp vec2 seed, in highp float min, in highp float max) {\n" +
                        "    return min + random2d(seed) * (max - min);\n" +
                        "}\n" +
                        "\n" +
                        "highp float insideRange(highp float v, highp float bottom, highp float top) {\n" +
                        "    return step(bottom, v) - step(top, v);\n" +
                        "}\n" +
                        "\n" +
                        "const highp float AMT = 0.3;\n" +
                        "const highp float SPEED = 0.03;\n" +
                        "\n" +
                        "void main()\n" +
                        "{\n" +
                        "    highp float time = floor(iTime * SPEED * 60.0);\n" +
                        "\n" +
                        "    highp vec2 uv = textureCoordinate;\n" +
                        "    highp vec2 fragCoord = uv * inputSize;\n" +
                        "\n" +
                        "    highp vec3 outCol = texture2D(inputImageTexture, uv).rgb;\n" +
                        "\n" +
                        "    highp float maxOffset = AMT/2.0;\n" +
                        "    for (highp float i = 0.0; i < 10.0 * AMT; i += 1.0) {\n" +
                        "        highp float sliceY = random2d(vec2(time , 23.450 + float(i)));\n" +
                        "        highp float sliceH = random2d(vec2(time , 90.350 + float(i))) * 0.25;\n" +
                        "        highp float hOffset = randomRange(vec2(time , 96.250 + float(i)), -maxOffset, maxOffset);\n" +
                        "        highp vec2 uvOff = uv;\n" +
                        "        uvOff.x += hOffset;\n" +
                        "        if (insideRange(uv.y, sliceY, fract(sliceY+sliceH)) == 1.0 ){\n" +
                        "            outCol = texture2D(inputImageTexture, uvOff).rgb;\n" +
                        "        }\n" +
                        "    }\n" +
                        "\n" +
                        "    gl_FragColor = vec4(outCol,1.0);\n" +
                        "}");
    }

    @Override
    public void setValue(float value) {
        // Forwards the value unchanged to setTime in ShaderFilter.
        setTime(value);
    }
}
