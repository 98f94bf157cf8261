/*
 * Contract for checking and requesting one permission, with its permission name and a message
 * string pair.
 */
package com.base.permission.tippermisssion;

import android.app.Activity;

import kotlin.Pair;

public interface PermissionTip {
    public abstract boolean hasPermission();
    public abstract void requestPermission(Activity context, int request);
    public abstract Pair<String,String> getMessage();
    public abstract String getPermission();
}
