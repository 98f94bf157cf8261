/*
 * Lets a class watch EditText changes while overriding only the TextWatcher callbacks it needs,
 * because all three methods default to doing nothing.
 */
package com.base.listener;

import android.text.Editable;
import android.text.TextWatcher;

public interface OnEditTextListener extends TextWatcher {

    @Override
    default void beforeTextChanged(CharSequence charSequence, int start, int before, int after) {

    }

    @Override
    default void onTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    default void afterTextChanged(Editable editable) {

    }
}
