/*
 * Keyboard callbacks with empty defaults, so implementers override only the events they need.
 */
package com.base.helper.keyboard;

public interface OnKeyboardListener {
    default void onKeyboardVisible() {
    }

    default void onKeyboardHide() {
    }

    default void onKeyboardChangeHeight(int heightKeyboard) {
    }
}
