/*
 * View contract exposing a Context, a ready callback taking saved state, and onListener.
 */
package com.base.ui.mvp;

import android.content.Context;
import android.os.Bundle;

public interface MVPView {
    Context context();
     void onViewReady(Bundle savedInstanceState);
     void onListener();
}
