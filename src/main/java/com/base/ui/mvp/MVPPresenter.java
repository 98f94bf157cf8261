/*
 * Presenter contract whose only operation detaches it from its view.
 */
package com.base.ui.mvp;

public interface MVPPresenter<V> {
    void detach();
}
