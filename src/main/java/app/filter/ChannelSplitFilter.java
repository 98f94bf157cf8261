/*
 * Produces a scanlined RGB-split look: the fragment shader takes red from a pixel shifted right,
 * blue from one shifted left, and green and alpha from the pixel itself. The shift comes from the
 * slider value kept in progress. That value is pushed to the u_Offset uniform when it is set and
 * again before every draw.
 */
package app.filter;

import android.opengl.GLES20;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class ChannelSplitFilter extends GPUImageFilter implements Adjustable {
    /**
     * Slider value kept between draws; the default 60 gives an offset of (60 - 50) * 0.001 = 0.01
     * of the texture width.
     */
    private float progress = 60;
    private int offsetLocation;

    public ChannelSplitFilter() {
        // changeval clamps shifted x coordinates to [0, 1]. Rows alternate every 1/200 of the
        // height between 0.9 and 0.8 brightness.
        super("attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\n \nvarying vec2 textureCoordinate;\n \nvoid main()\n{\n    gl_Position = position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}", "precision highp float;" +
                " varying  vec2 textureCoordinate;\n" +
                "\n" +
                "uniform sampler2D inputImageTexture;\n" +
                "uniform float u_Offset;\n" +
                " float changeval( float val){\n" +
                "    if(val>1.0){\n" +
                "    val=1.0;\n" +
                "    }\n" +
                "    if(val<0.0){\n" +
                "    val=0.0;\n" +
                "    }\n" +
                "    return val;\n" +
                "}void main(){\n" +
                "  lowp vec4 fragmentColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                "   float minx=changeval(textureCoordinate.x+ u_Offset);\n" +
                "   float maxx=changeval(textureCoordinate.x- u_Offset);\n" +
                " lowp vec4 red = texture2D(inputImageTexture, vec2(minx,textureCoordinate.y)); lowp vec4 green = texture2D(inputImageTexture, vec2(maxx,textureCoordinate.y));\n" +
                "   float pos=floor(textureCoordinate.y*200.0);   if(mod(pos,2.0)<1.0){   gl_FragColor = vec4(red.x*0.9,fragmentColor.y*0.9,green.z*0.9,fragmentColor.w);\n" +
                "   }else{   gl_FragColor =vec4(red.x*0.8,fragmentColor.y*0.8,green.z*0.8,fragmentColor.w);\n" +
                "   }}\n");
    }

    @Override
    public void setValue(float value) {
        this.progress = value;
        // Centres the scale on 50: 0 gives -0.05, 50 gives no split, 100 gives 0.05.
        setFloat(offsetLocation, (value - 50.0f) * 0.001f);
    }

    @Override
    public void onInitialized() {
        super.onInitialized();
        offsetLocation = GLES20.glGetUniformLocation(getProgram(), "u_Offset");

    }

    @Override
    protected void onDrawArraysPre() {
        super.onDrawArraysPre();
        // Re-sends the stored value each draw, using the location looked up in onInitialized.
        setValue(progress);
    }
}
