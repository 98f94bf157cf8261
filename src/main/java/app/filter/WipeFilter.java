package app.filter;

/**
 * Wipe that smears one edge column across part of the image, sweeping from the right half to the
 * left half as iTime goes from 0 to 100.
 */
public class WipeFilter extends ShaderFilter implements Adjustable {
    public WipeFilter() {
        // time is iTime / 100. Below 0.5, columns right of time + 0.5 repeat that column; for
        // example, iTime 20 smears x = 0.7 over the right 30%. From 0.5 up, columns left of time -
        // 0.5 repeat that column; for example, iTime 80 smears x = 0.3 leftward. At exactly 50 the
        // clamp is at x = 0, so the image shows unchanged.
        super("uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "" +
                "precision highp float;\n" +
                "uniform highp vec2 inputSize;\n" +
                "uniform highp float iTime;\n" +
                "varying highp vec2 textureCoordinate;\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "\n" +
                "void main() {\n" +
                "\n" +
                "    vec2 pixelPos;\n" +
                "    pixelPos.x = textureCoordinate[0];\n" +
                "    pixelPos.y = textureCoordinate[1];\n" +
                "    float time = iTime / 100.0;\n" +
                "    \n" +
                "    if (time < 0.5){\n" +
                "        if (pixelPos.x > (time + 0.5))\n" +
                "        {\n" +
                "            pixelPos.x = (time + 0.5);\n" +
                "        }\n" +
                "    } else {\n" +
                "        if (pixelPos.x < (time - 0.5))\n" +
                "        {\n" +
                "            pixelPos.x = (time - 0.5);\n" +
                "        }\n" +
                "    }\n" +
                "    \n" +
                "    gl_FragColor = texture2D(inputImageTexture, pixelPos);\n" +
                "    \n" +
                "    \n" +
                "}");
    }

    @Override
    public void setValue(float value) {
        // Forwards the value unchanged to setTime in ShaderFilter.
        setTime(value);
    }
}
