package app.item

/** Clicks on the four items of a menu panel, first to fourth. */
interface ItemActions {
    fun onFirstItemClick()
    fun onSecondItemClick()
    fun onThirdItemClick()
    fun onFourthItemClick()
}
