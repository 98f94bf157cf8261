package app.filter

import android.opengl.Matrix
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter

/**
 * A GLSL filter driven by one value: the shaders read it as iTime, with their size as inputSize
 * and an identity uMVPMatrix.
 */
open class ShaderFilter(vertexShader: String = VERTEX, fragmentShader: String) :
    GPUImageFilter(vertexShader, fragmentShader) {

    var time = 0f
        private set

    private val locations = IntArray(3)

    override fun onInit() {
        super.onInit()
        listOf("uMVPMatrix", "inputSize", "iTime").forEachIndexed { i, name ->
            locations[i] = android.opengl.GLES20.glGetUniformLocation(program, name)
        }
    }

    override fun onInitialized() {
        super.onInitialized()
        setUniformMatrix4f(locations[0], FloatArray(16).also { Matrix.setIdentityM(it, 0) })
        setTime(time)
    }

    override fun onOutputSizeChanged(width: Int, height: Int) {
        super.onOutputSizeChanged(width, height)
        setFloatVec2(locations[1], floatArrayOf(width.toFloat(), height.toFloat()))
    }

    fun setTime(time: Float) {
        this.time = time
        // Locations exist only once the program is built; onInitialized applies the stored value.
        if (isInitialized) setFloat(locations[2], time)
    }

    companion object {
        const val VERTEX = "uniform mat4 uMVPMatrix;attribute vec4 position;\nattribute vec4 inputTextureCoordinate;\nvarying vec2 textureCoordinate;\nvoid main()\n{\n    gl_Position = uMVPMatrix * position;\n    textureCoordinate = inputTextureCoordinate.xy;\n}"
    }
}
