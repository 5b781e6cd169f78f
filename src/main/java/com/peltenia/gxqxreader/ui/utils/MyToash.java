/*
 * Both toasts show the message briefly and look the same. Log writes any object's text at info
 * level, so a null message logs as "null".
 */
package com.peltenia.gxqxreader.ui.utils;

import android.content.Context;
import android.widget.Toast;

public class MyToash {

    public static void ToashError(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void ToashSuccess(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void Log(String tag, Object message) {
        android.util.Log.i(tag, String.valueOf(message));
    }
}
