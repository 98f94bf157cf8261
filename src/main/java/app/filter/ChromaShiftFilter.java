package app.filter;

/**
 * Animated colour split: red is read at the pixel, while green and blue come from a sample shifted
 * right by an amount that swings with iTime. Alpha is forced to 1.
 */
public class ChromaShiftFilter extends ShaderFilter implements Adjustable {

    public ChromaShiftFilter() {
        // The shift is s = |sin(iTime * 0.0168)| * 0.3. For example, iTime 25 gives sin(0.42) *
        // 0.3 ≈ 0.12 of the width, and iTime 75 gives about 0.29. At iTime 0 both samples match
        // and only alpha changes.
        super("uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform highp vec2 inputSize;\n" +
                "uniform highp float iTime;\n" +
                "\n" +
                "const highp float amount = .3;\n" +
                "const highp float speed = .0168;\n" +
                "\n" +
                "void main()\n" +
                "{\n" +
                "    highp vec2 uv = textureCoordinate;\n" +
                "    highp float s = abs(sin(iTime * speed)) * amount;\n" +
                "\n" +
                "    highp vec4 left = texture2D(inputImageTexture, uv);\n" +
                "    highp vec4 right = texture2D(inputImageTexture, uv + vec2(s, 0.0));\n" +
                "\n" +
                "    highp vec3 color = vec3(left.r, right.gb);\n" +
                "\n" +
                "    color = clamp(color, 0.0, 1.0);\n" +
                "    gl_FragColor = vec4(color, 1.0);\n" +
                "}");
    }

    @Override
    public void setValue(float value) {
        // Forwards the value unchanged to setTime in ShaderFilter.
        setTime(value);
    }
}
