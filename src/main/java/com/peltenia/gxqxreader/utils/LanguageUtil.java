/*
 * Reads a string resource by id from the context's current resources.
 */
package com.peltenia.gxqxreader.utils;

import android.content.Context;

public class LanguageUtil {

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
