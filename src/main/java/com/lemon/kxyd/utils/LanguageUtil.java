/*
 * Looks up a string resource by id through the context's resources.
 */
package com.lemon.kxyd.utils;

import android.content.Context;

public class LanguageUtil {
    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }
}
