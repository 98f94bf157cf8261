package app.imagetext

/** The taps of the image detail: back image and three options. */
interface ImageTextActions {
    fun onFirstImageClick()
    fun onFirstOptionClick()
    fun onSecondOptionClick()
    fun onThirdOptionClick()
}
