package app.filter;

/**
 * Fills the frame with nested, ever-smaller copies of the image, framed like concentric rings. The
 * number of rings grows with iTime.
 */
public class TileMirrorFilter extends ShaderFilter implements Adjustable {
    public TileMirrorFilter() {
        // repeat is iTime / 15.5 + 1.2. The ring index is the smaller count of 1 / (2 * repeat)
        // steps from the nearest edge, and that ring's inner square is stretched back to [0, 1].
        // For example, at iTime 0, x = 0.1 is ring 0 and is sampled unchanged. The centre is ring
        // 1, with offset 0.4167 and scale 6, so it maps back to (0.5, 0.5).
        super("uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "" +
                "precision highp float;\n" +
                "\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform highp float iTime;\n" +
                "\n" +
                "uniform highp vec2 inputSize;\n" +
                "\n" +
                "void main() {\n" +
                "    float repeat = iTime / 15.5 + 1.2;\n" +
                "\n" +
                "    highp vec2 uv = textureCoordinate;\n" +
                "    highp vec2 uv_inverted = 1.0 - uv;\n" +
                "\n" +
                "    highp vec2 fiter = floor(uv * repeat * 2.0);\n" +
                "    highp vec2 riter = floor(uv_inverted * repeat * 2.0);\n" +
                "    highp vec2 iter = min(fiter, riter);\n" +
                "    float offset_mul = min(iter.x, iter.y);\n" +
                "\n" +
                "    highp vec2 offset = (vec2(0.5, 0.5) / repeat) * offset_mul;\n" +
                "\n" +
                "    highp vec2 uv_mul = 1.0 / (vec2(1.0, 1.0) - offset * 2.0);\n" +
                "\n" +
                "    highp vec2 finaluv = (uv - offset) * uv_mul;\n" +
                "\n" +
                "    gl_FragColor = texture2D(inputImageTexture, finaluv);\n" +
                "}\n");
    }

    @Override
    public void setValue(float value) {
        // Forwards the value unchanged to setTime in ShaderFilter.
        setTime(value);
    }
}
