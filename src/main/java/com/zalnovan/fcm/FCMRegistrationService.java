/*
 * Registers the device's Firebase token on an IntentService worker thread. It fetches the current
 * token, clears the saved "token_sent" flag when the intent says the token was refreshed, and
 * calls sendTokenToServer while that flag is unset. That method subscribes to the "android" topic,
 * logs the outcome, and builds a device description of the form
 * _OSAPILevel:<level>_Model:<model><product>_MANUFACTURER:<maker>.
 */
package com.zalnovan.fcm;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;

public class FCMRegistrationService extends IntentService {

    String token;
    SharedPreferences preferences;

    public FCMRegistrationService() {
        super("FCM");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        token = FirebaseInstanceId.getInstance().getToken();
        // When the token was refreshed, resetting the flag forces a send below even if an earlier
        // token was marked as sent.
        if (intent.getExtras() != null)
            if (intent.getExtras().getBoolean("refreshed")) {
                preferences.edit().putBoolean("token_sent", false).apply(); // SAVE DATA VALUE
            }
        // A missing flag counts as not sent, so the first run also sends.
        if (!preferences.getBoolean("token_sent", false))
            sendTokenToServer(token);
    }

    private void sendTokenToServer(String token) {
        FirebaseMessaging.getInstance().subscribeToTopic("android")
                .addOnCompleteListener(task -> {
                    Log.d("aaaaa", !task.isSuccessful() ? "msg_subscribe_failed" : "msg_subscribed)");
                });
        String tokenInfo = "";
        String osInfo;
        // At API level 26 this piece is "_OSAPILevel:26"; in the next piece model and product are
        // joined with no separator.
        osInfo = "_" + "OSAPILevel" + ":" + Build.VERSION.SDK_INT;
        tokenInfo = tokenInfo + osInfo;
        osInfo = "_" + "Model" + ":" + Build.MODEL + Build.PRODUCT;
        tokenInfo = tokenInfo + osInfo;
        osInfo = "_" + "MANUFACTURER" + ":" + Build.MANUFACTURER;
        tokenInfo = tokenInfo + osInfo;
    }

}
