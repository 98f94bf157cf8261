/*
 * Recolours the image with a four-corner gradient (red, green, blue, white) that turns around the
 * centre as iTime grows. The shader keeps each pixel's own brightness and alpha. Each pixel's
 * coordinate is rotated, weighted by closeness to each corner, blended into a colour, then
 * rescaled so its average channel matches the source pixel's.
 */
package app.filter;

public class FourColorSwirlFilter extends ShaderFilter implements Adjustable {


    /**
     * rotatePointNorm turns a point about (0.5, 0.5) by 2π * rot - π. Since rot is iTime / 100 +
     * 0.5, the net turn is 2π * iTime / 100. So iTime 25 is a quarter turn, and iTime 100 returns
     * to the starting layout.
     */
    public FourColorSwirlFilter() {
        // Each corner's weight is max(1 - distance, 0), and the blend is divided by the weight
        // sum. At the centre every corner is 0.707 away, so all four weigh about 0.293 equally,
        // giving grey (0.5, 0.5, 0.5). Multiplying by luma1 / luma2 then matches the grey to the
        // source's mean brightness. All corner colours have alpha 1, so the output alpha equals
        // the source alpha.
        super("uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "" +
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
                "const float pi = 3.1415926535897932384626433832795;\n" +
                "\n" +
                "const vec4 color1 = vec4(1.0, 0.0, 0.0, 1.0);\n" +
                "\n" +
                "const vec4 color2 = vec4(0.0, 1.0, 0.0, 1.0);\n" +
                "\n" +
                "const vec4 color3 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
                "\n" +
                "const vec4 color4 = vec4(1.0, 1.0, 1.0, 1.0);\n" +
                "\n" +
                "vec2 rotatePointNorm(vec2 pt, float rot) {\n" +
                "    vec2 returnMe = pt;\n" +
                "\n" +
                "    float r = distance(vec2(0.50), returnMe);\n" +
                "    float a = atan((returnMe.y-0.5),(returnMe.x-0.5));\n" +
                "\n" +
                "    returnMe.x = r * cos(a + 2.0 * pi * rot - pi) + 0.5;\n" +
                "    returnMe.y = r * sin(a + 2.0 * pi * rot - pi) + 0.5;\n" +
                "\n" +
                "    return returnMe;\n" +
                "}\n" +
                "\n" +
                "void main() {\n" +
                "    vec2        pt = textureCoordinate;\n" +
                "    vec4        srcPixel = texture2D(inputImageTexture,pt);\n" +
                "    vec4        dist = vec4(0.0);\n" +
                "    float rotationAngle = iTime/100.0;\n" +
                "    pt = rotatePointNorm(pt,rotationAngle+0.5);\n" +
                "    dist.r = max(1.0-distance(vec2(0.0,0.0),pt),0.0);\n" +
                "    dist.g = max(1.0-distance(vec2(1.0,0.0),pt),0.0);\n" +
                "    dist.b = max(1.0-distance(vec2(0.0,1.0),pt),0.0);\n" +
                "    dist.a = max(1.0-distance(vec2(1.0,1.0),pt),0.0);\n" +
                "\n" +
                "    float       luma1 = (srcPixel.r+srcPixel.g+srcPixel.b)/3.0;\n" +
                "    vec4        resultPixel = (color1 * dist.r + color2 * dist.g + color3 * dist.b + color4 * dist.a) / (dist.r + dist.g + dist.b + dist.a);\n" +
                "    float       luma2 = (resultPixel.r+resultPixel.g+resultPixel.b)/3.0;\n" +
                "    resultPixel.rgb *= luma1 / luma2;\n" +
                "    resultPixel.a *= srcPixel.a;\n" +
                "\n" +
                "    gl_FragColor = resultPixel;\n" +
                "}");
    }

    @Override
    public void setValue(float value) {
        // Forwards the value unchanged to setTime in ShaderFilter.
        setTime(value);
    }
}
