package app.filter;

/**
 * Warps the image with two chained sine displacements and a faint colour wash. The strength of
 * both displacements grows with iTime.
 */
public class WaveDistortFilter extends ShaderFilter implements Adjustable {

    public WaveDistortFilter() {
        // The displacement scale is sin(0.07 + iTime / 769.23). It is about 0.07 at iTime 0 and
        // about 0.20 at iTime 100. The first pass moves uv by a wave in x (frequency 8 on uv /
        // 0.7), weighted 0.2. The second pass reads the already-moved uv.y (frequency 25),
        // weighted 0.108, so swapping the passes changes the result. The final mix keeps 90% of
        // the sampled texture and adds 10% of a red/blue tint that varies with y.
        super("uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}",
                "" +
                        "precision highp float;\n" +
                        "\n" +
                        "varying highp vec2 textureCoordinate;\n" +
                        "\n" +
                        "uniform sampler2D inputImageTexture;\n" +
                        "\n" +
                        "uniform highp float iTime;\n" +
                        "\n" +
                        "uniform highp vec2 inputSize;\n" +
                        "\n" +
                        "\n" +
                        "vec2 pa(in vec2 uv, in float per){\n" +
                        "    vec2 result = (sin(uv.x*per)) * normalize(vec2(cos((uv.x)*per), .5));\n" +
                        "    return result;\n" +
                        "}\n" +
                        "\n" +
                        "vec2 pb(in vec2 uv, in float per){\n" +
                        "    vec2 result = (cos(uv.y*per)) * normalize(vec2(1., cos((uv.y)*per)));\n" +
                        "    return result;\n" +
                        "}\n" +
                        "\n" +
                        "void main()\n" +
                        "{\n" +
                        "    float Amplitude = 0.07 + iTime/769.23;\n" +
                        "\n" +
                        "    vec2 uv = textureCoordinate;\n" +
                        "\n" +
                        "    vec2 vpert = pa(uv/.7,  0.08  *100.0);\n" +
                        "    uv += vpert * sin(Amplitude) *.2;\n" +
                        "\n" +
                        "    vec2 hpert = pb(uv/.7,   0.25  *100.0);\n" +
                        "    uv += hpert * sin(Amplitude) * .108;\n" +
                        "\n" +
                        "    vec4 col = texture2D(inputImageTexture, uv);\n" +
                        "    gl_FragColor = mix(vec4(sin(uv.y*2.), 0., cos(uv.y*3.), 1.), col, .9);\n" +
                        "}");
    }

    @Override
    public void setValue(float value) {
        // Forwards the value unchanged to setTime in ShaderFilter.
        setTime(value);
    }
}
