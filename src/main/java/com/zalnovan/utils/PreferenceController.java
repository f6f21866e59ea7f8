package com.zalnovan.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings of the app ("lang", "login", "User", "access_token") in one preferences file.
 */
public class PreferenceController {

    private final SharedPreferences preferences;

    private PreferenceController(Context context) {
        // Every instance opens the same private "zalnovan" file, so a value persisted through one
        // instance is read by any other.
        preferences = context.getSharedPreferences("zalnovan", Context.MODE_PRIVATE);
    }

    /**
     * Reads through the application context. An activity's attachBaseContext passes the activity
     * before it has a base context, so the application kept by App is used whenever there is one.
     */
    public static PreferenceController getInstance(Context context) {
        return new PreferenceController(App.getContext() != null ? App.getContext() : context.getApplicationContext());
    }

    /**
     * Returns "" for a key that was never stored.
     */
    public String get(String key) {
        return preferences.getString(key, "");
    }

    public void persist(String key, String value) {
        // apply() writes to disk in the background, but get() sees the new value at once.
        preferences.edit().putString(key, value).apply();
    }

    public void clear(String key) {
        preferences.edit().remove(key).apply();
    }
}
