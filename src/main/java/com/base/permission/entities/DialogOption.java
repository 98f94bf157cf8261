/*
 * Holds the settings for a permission request dialog: title, message and two button labels, each
 * defaulting to a string resource from R and replaceable through its setter, plus the
 * isGotoSetting flag.
 */
package com.base.permission.entities;

import com.base.R;

public final class DialogOption {
    /**
     * These fields hold int resource ids, not literal text, so each setter expects an id rather
     * than a String.
     */
    private int title = R.string.permission_request;
    private int message = R.string.permission_request_message;
    private int textOk = R.string.request;
    private int textCancel = R.string.not_now;
    /**
     * Starts true and changes only through setGotoSetting.
     */
    private boolean isGotoSetting = true;

    public final int getMessage() {
        return message;
    }

    public final void setMessage(int message) {
        this.message = message;
    }

    public final int getTextCancel() {
        return textCancel;
    }

    public final void setTextCancel(int textCancel) {
        this.textCancel = textCancel;
    }

    public final int getTextOk() {
        return textOk;
    }

    public final void setTextOk(int textOk) {
        this.textOk = textOk;
    }

    public final int getTitle() {
        return title;
    }

    public final void setTitle(int title) {
        this.title = title;
    }

    public final boolean isGotoSetting() {
        return isGotoSetting;
    }

    public final void setGotoSetting(boolean gotoSetting) {
        isGotoSetting = gotoSetting;
    }
}
