/*
 * Base presenter that holds its view; detach does nothing.
 */
package com.base.ui.mvp

open class MVPPresenterImpl<V : MVPView>(

    val mView: V

) : MVPPresenter<V> {

    override fun detach() {
    }
}
