package com.zalnovan.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.FacebookSdk;
import com.zalnovan.fcm.FCMRegistrationService;

/**
 * Application class: keeps the application context for code that has no context of its own (such as
 * Country.toString), makes sure Facebook's SDK is initialised and starts the push token
 * registration once when the app starts.
 */
public class App extends Application {

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so getContext works for everything that starts below; it is null before
        // onCreate.
        context = this;
        // Facebook's init provider does this first on a device; this covers a host that starts no
        // providers, and is a no-op once the SDK is initialised.
        FacebookSdk.sdkInitialize(this);
        // Runs on every process start, not only the first.
        startService(new Intent(this, FCMRegistrationService.class));
    }
}
