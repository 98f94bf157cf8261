/*
 * ViewModel base that exposes the application singleton through getBaseContext.
 */
package com.base.ui.mvvm;

import androidx.lifecycle.ViewModel;

import com.base.BaseApp;

public abstract class BindViewModel extends ViewModel {
    public final BaseApp getBaseContext() {
        return BaseApp.Companion.getInstance();
    }
}
