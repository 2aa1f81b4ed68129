package com.lemon.kxyd.ui.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lemon.kxyd.R;

/** The app's colours for day or night, from the one kept setting that the reader switches. */
public class ColorsUtil {
    /** The app's kept settings: day or night here, the reader's text size too. */
    public static SharedPreferences settings(Context context) {
        return context.getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    public static boolean isNight(Context context) {
        return settings(context).getBoolean("night", false);
    }

    public static void setNight(Context context, boolean night) {
        settings(context).edit().putBoolean("night", night).apply();
    }

    private static int color(Context context, int day, int night) {
        return context.getColor(isNight(context) ? night : day);
    }

    public static int getAppBgWhiteOrBlackColor(Context context) {
        return color(context, R.color.white, R.color.black);
    }

    public static int getAppBackGroundColor(Context context) {
        return color(context, R.color.day_bg, R.color.night_bg);
    }

    public static int getAppLineBgColor(Context context) {
        return color(context, R.color.day_line, R.color.night_line);
    }

    public static int getAppFontColor(Context context) {
        return color(context, R.color.black, R.color.night_font);
    }
}
