package app.filter;

/**
 * Tints the image by adding a per-column colour offset to every pixel. The red and blue terms
 * drift with iTime, while green depends only on x.
 */
public class ColorShiftFilter extends ShaderFilter implements Adjustable {

    public ColorShiftFilter() {
        // Each term lies in [0, 0.4]: red is (sin(x + iTime * 0.7) + 1) / 5, green is 2x / 5, and
        // blue is (cos(x + iTime * 0.175) + 1) / 5. For example, x = 0.5 and iTime 0 give roughly
        // 0.30, 0.20 and 0.38. The sums are not clamped in the shader.
        super("uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "" +
                "uniform highp vec2 inputSize;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "\n" +
                "uniform highp float iTime;\n" +
                "const highp float speed = 0.175;\n" +
                "const highp float value = 5.0;\n" +
                "\n" +
                "void main() {\n" +
                "    highp vec4 colorOffset = vec4((sin(textureCoordinate.x + iTime * speed * 4.0) + 1.0) / value,\n" +
                "            (textureCoordinate.x * 2.0) / value,\n" +
                "            (cos(textureCoordinate.x + iTime * speed) + 1.0) / value,\n" +
                "            0);\n" +
                "\n" +
                "    gl_FragColor = texture2D(inputImageTexture, textureCoordinate) + colorOffset;\n" +
                "}");
    }

    @Override
    public void setValue(float value) {
        // Forwards the value unchanged to setTime in ShaderFilter.
        setTime(value);
    }

}
