/*
 * Callback interface that receives the View which was clicked.
 */
package com.base.extensions;

import android.view.View;

public interface OnViewClicked {
    void onViewClicked(View view);
}
