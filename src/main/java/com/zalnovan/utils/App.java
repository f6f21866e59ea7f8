package com.zalnovan.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.zalnovan.fcm.FCMRegistrationService;

/**
 * Application class: keeps the application context for code that has no context of its own (such as
 * Country.toString) and starts the push token registration once when the app starts.
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        startService(new Intent(this, FCMRegistrationService.class));
    }
}
