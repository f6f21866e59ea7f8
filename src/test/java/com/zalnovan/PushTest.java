/*
 * Tests push handling by feeding messages straight to MyFirebaseMessagingService and reading the
 * one notification it posts from the NotificationManager shadow. A tap is imitated by building
 * MainActivity from the notification's saved content intent and waiting for the server. The stored
 * "lang" decides whether the title and text come from the English data JSON or from the top-level
 * fields, and the message "type" decides which screen the tap opens. The token tests check that a
 * new device token reaches the server for the signed-in user, or that a refusal toast appears
 * without one. The registration test drives FCMRegistrationService through a subclass.
 */
package com.zalnovan;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.zalnovan.activity.MainActivity;
import com.zalnovan.fcm.FCMRegistrationService;
import com.zalnovan.fcm.MyFirebaseMessagingService;
import com.zalnovan.fragment.ProductsFragment;
import com.zalnovan.fragment.TipsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PushTest extends ServerTest {

    /**
     * Delivers a message of this type and returns the notification it posted.
     */
    private static Notification receive(String type) {
        // The data JSON carries the English title and body.
        return receive(type, "{\"id\":\"4\",\"title_en\":\"A new tip\",\"body_en\":\"Oil your hair tonight\"}");
    }

    /**
     * The same, with this data JSON, or none when it is null.
     */
    private static Notification receive(String type, String json) {
        Map<String, String> data = new HashMap<>();
        // The top-level title and body are the Arabic ones. The data JSON, when given, adds
        // English ones, so the checks can tell which set was picked.
        data.put("title", "نصيحة جديدة");
        data.put("body", "ادهني شعرك الليلة");
        data.put("type", type);
        if (json != null)
            data.put("data", json);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage("zalnovan", data));
        // Exactly one notification must exist, so a test that receives twice has to clear the
        // first one before the second receive.
        assertEquals(1, shadowOf(manager()).getAllNotifications().size());
        return shadowOf(manager()).getAllNotifications().get(0);
    }

    private static NotificationManager manager() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * The screen the notification's tap opens.
     */
    private static MainActivity tap(Notification notification) throws InterruptedException {
        // The saved intent is what the pending intent would deliver on a tap.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        awaitServer(main);
        return main;
    }

    private static boolean shows(MainActivity main, Class<?> screen) {
        // Fragments are added with their simple class name as the tag.
        return main.getSupportFragmentManager().findFragmentByTag(screen.getSimpleName()) != null;
    }

    @Test
    public void adviceMessageInEnglishOpensTheTips() throws Exception {
        // With "lang" set to en, the notification takes title_en and body_en from the data and
        // uses channel "zalnovan", and type "advice" opens the tips.
        preferences().persist("lang", "en");
        Notification notification = receive("advice");
        assertEquals("A new tip", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Oil your hair tonight", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("zalnovan", notification.getChannelId());
        assertTrue(shows(tap(notification), TipsFragment.class));
    }

    @Test
    public void otherMessageInArabicOpensTheProducts() throws Exception {
        // In Arabic the top-level title is shown, and a type other than "advice" opens the
        // products.
        preferences().persist("lang", "ar");
        Notification notification = receive("offer");
        assertEquals("نصيحة جديدة", notification.extras.getString(Notification.EXTRA_TITLE));
        MainActivity main = tap(notification);
        assertTrue(shows(main, ProductsFragment.class));
        assertFalse(shows(main, TipsFragment.class));
    }

    @Test
    public void messageWithoutDataInEnglishShowsItsOwnTitle() throws Exception {
        preferences().persist("lang", "en");
        // Without a data JSON there is no English text, so the top-level title is shown even in
        // English.
        assertEquals("نصيحة جديدة", receive("advice", null).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void eachMessageTapOpensItsOwnMessage() throws Exception {
        preferences().persist("lang", "en");
        // The first message is posted and then cleared. The second tap must still open the tips
        // and not the first message's products.
        receive("offer");
        manager().cancelAll();
        assertTrue(shows(tap(receive("advice")), TipsFragment.class));
    }

    @Test
    public void adviceMessageTappedWhileOpenShowsTheTips() throws Exception {
        preferences().persist("lang", "en");
        ActivityController<MainActivity> app = launch();
        // Delivering the tap's intent to a main screen that is already open switches it to the
        // tips as well.
        app.newIntent(shadowOf(receive("advice").contentIntent).getSavedIntent());
        awaitServer(app.get());
        assertTrue(shows(app.get(), TipsFragment.class));
    }

    @Test
    public void newTokenReachesTheServerForTheUser() throws Exception {
        logIn("544444444");
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("device-token-1");
        // The token is sent in the background. The loop polls up to 500 times at 10 ms, about five
        // seconds, until the user's server record gains a "firebase" field.
        for (int i = 0; i < 500 && !server.userWithToken(preferences().get("access_token")).has("firebase"); i++)
            Thread.sleep(10);
        assertEquals("device-token-1", server.userWithToken(preferences().get("access_token")).get("firebase").getAsString());
        // The service also subscribes to the "zalnovan" topic.
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("zalnovan"));
    }

    @Test
    public void newTokenWithoutUserShowsTheRefusal() throws Exception {
        // With no one signed in the server refuses the token. The toast comes from handling the
        // answer on the main looper, so the loop idles the looper while it waits.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("device-token-2");
        for (int i = 0; i < 500 && toast() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals("Unauthenticated", toast());
    }

    /**
     * Runs the service's work on the calling thread.
     */
    public static class Registration extends FCMRegistrationService {
        void handle(Intent intent) {
            onHandleIntent(intent);
        }
    }

    @Test
    public void registrationStartsWithTheAppAndSubscribesUntilTokenSent() throws Exception {
        // Starting the app starts FCMRegistrationService exactly once and no other service.
        startApp();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FCMRegistrationService.class.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        Registration service = Robolectric.buildService(Registration.class).create().get();
        // Unsubscribing first makes the check show that this run subscribed.
        FirebaseMessaging.getInstance().unsubscribeFromTopic("android");
        service.handle(started);
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("android"));

        FirebaseMessaging.getInstance().unsubscribeFromTopic("android");
        // With "token_sent" true in the default preferences, a plain run does not subscribe again.
        PreferenceManager.getDefaultSharedPreferences(service).edit().putBoolean("token_sent", true).apply();
        service.handle(started);
        assertFalse(FirebaseMessaging.getInstance().getTopics().contains("android"));

        // A "refreshed" extra subscribes anyway and resets "token_sent" to false.
        service.handle(new Intent(started).putExtra("refreshed", true));
        assertTrue(FirebaseMessaging.getInstance().getTopics().contains("android"));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(service).getBoolean("token_sent", true));
    }
}
