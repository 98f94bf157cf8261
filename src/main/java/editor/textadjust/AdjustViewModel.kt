package editor.textadjust

import com.base.livedata.ILiveData
import com.base.ui.mvvm.BindViewModel

/**
 * The resize-text panel's bars: the text box's width and height (their maximum is the canvas
 * size), letter spacing, line spacing and text size as 0..100 progress.
 */
class AdjustViewModel : BindViewModel() {
    private val canvasWidth = ILiveData<Int>()
    private val canvasHeight = ILiveData<Int>()
    private val resizeWidth = ILiveData<Int>()
    private val resizeHeight = ILiveData<Int>()
    private val letterSpacingProgress = ILiveData<Int>()
    private val lineSpacingProgress = ILiveData<Int>()
    private val textSizeProgress = ILiveData<Int>()

    fun canvasWidth() = canvasWidth
    fun canvasHeight() = canvasHeight
    fun resizeWidth() = resizeWidth
    fun resizeHeight() = resizeHeight
    fun letterSpacingProgress() = letterSpacingProgress
    fun lineSpacingProgress() = lineSpacingProgress
    fun textSizeProgress() = textSizeProgress
}
