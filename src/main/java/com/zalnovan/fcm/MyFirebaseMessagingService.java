/*
 * Handles Firebase Cloud Messaging for the app. When a new token arrives, it subscribes to the
 * "zalnovan" topic and sends the token to the server in a profile edit request, showing a toast
 * for any error message. For each incoming message it reads the data map: title, body and type go
 * straight into a FirebaseNotificationResponce, and the "data" JSON is parsed into
 * FirebaseDataResponce. sendNotification then posts a notification that opens MainActivity with
 * that response as an extra when tapped, using the English texts when the saved language is en.
 * getBitmapfromUrl fetches and decodes an image over HTTP and returns null on any error.
 */
package com.zalnovan.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.zalnovan.R;
import com.zalnovan.activity.MainActivity;
import com.zalnovan.models.request.RegisterRequestBody;
import com.zalnovan.models.response.UserResponse;
import com.zalnovan.rest.ApiClient;
import com.zalnovan.rest.ApiService;
import com.zalnovan.utils.PreferenceController;
import com.zalnovan.utils.Utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * On each new token, subscribes to the "zalnovan" topic and sends the token to the server
     * through the profile edit call.
     */
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        FirebaseMessaging.getInstance().subscribeToTopic("zalnovan")
                .addOnCompleteListener(task -> {
                    Log.d("aaaaa", !task.isSuccessful() ? "msg_subscribe_failed" : "msg_subscribed)");
                });
        ApiService apiInterface = ApiClient.getClient(this).create(ApiService.class);
        RegisterRequestBody body = new RegisterRequestBody(s,0);
        Call<UserResponse> call = apiInterface.editProfile(body);
        // enqueue sends the request in the background, and Retrofit delivers the callbacks on the
        // main thread, which is what lets them show toasts.
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // There are three outcomes: an HTTP success whose body reports failure shows the
                // server's message, an HTTP error or empty body shows the text from
                // Utils.getErrorMessage, and a reported success shows nothing.
                if (response.isSuccessful() && response.body()!=null){
                    if (!response.body().isSucessfull()){
                        Toast.makeText(MyFirebaseMessagingService.this,response.body().getMessage(), Toast.LENGTH_LONG).show();
                    }
                }else {
                    Toast.makeText(MyFirebaseMessagingService.this,Utils.getErrorMessage(response), Toast.LENGTH_LONG).show();
                }
            }

            // Network failures show nothing and are not retried.
            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {

            }
        });
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        // Check if message contains a data payload.
        if (remoteMessage.getData() != null) {
            // Keys missing from the map give null, and Gson returns null for a null data string,
            // so firebaseDataResponce can be null.
            Map<String, String> params = remoteMessage.getData();
            String title = params.get("title");
            String desc = params.get("body");
            String type = params.get("type");
            String data = params.get("data");
            FirebaseDataResponce firebaseDataResponce = new Gson().fromJson(data, FirebaseDataResponce.class);
            // The arguments go in this order: body, title, type, then the parsed data.
            FirebaseNotificationResponce responce = new FirebaseNotificationResponce(desc, title, type, firebaseDataResponce);
            sendNotification(responce);
        }

    }

    private void sendNotification(FirebaseNotificationResponce responce) {
        // With CLEAR_TOP, if MainActivity is already in the task, the activities above it are
        // closed and it receives this intent.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("notification_response",responce);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A request code of its own for each notification, so a later one does not reuse this
        // one's pending intent and extras; FLAG_ONE_SHOT: the intent fires once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, (int) System.currentTimeMillis() /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);
        String title=responce.getTitle();
        String description=responce.getBody();
        // For English, the title and body come from the data JSON when the message has one.
        if (responce.getDataResponce() != null && PreferenceController.getInstance(this).get("lang").equalsIgnoreCase("en")) {
            title=responce.getDataResponce().getTitle_en();
            description=responce.getDataResponce().getBody_en();
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this)
                .setContentTitle(title)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(description))
                .setContentText(description)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);
        // From Lollipop on, the small icon is the transparent logo tinted black by setColor; older
        // versions use the launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            notificationBuilder.setSmallIcon(R.drawable.logo_transparent);
            notificationBuilder.setColor(getResources().getColor(R.color.black));
        } else {
            notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        }
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // From Android O a notification appears only on a channel, so a channel with the default
        // id is created or refreshed on each call, named by the message's own title rather than
        // the English one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = getString(R.string.default_notification_channel_id);
            NotificationChannel channel = new NotificationChannel(channelId,
                    responce.getTitle(),
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(responce.getBody());
            notificationManager.createNotificationChannel(channel);
            notificationBuilder.setChannelId(channelId);
        }
        // The id is the day of the month, hour, minute and second as digits; for example, the 5th
        // at 14:03:09 gives "05140309", which parses to 5140309. The largest, 31235959, fits in an
        // int, and two messages in the same second share an id, so the later one replaces the
        // earlier.
        SimpleDateFormat formatter = new SimpleDateFormat("ddHHmmss", Locale.US);
        notificationManager.notify(Integer.parseInt(formatter.format(new Date())) /* ID of notification */, notificationBuilder.build());
    }

    /**
     * Opens a network connection, so it must run off the main thread; any exception is printed and
     * gives null, and decodeStream also returns null for data it cannot decode.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        HttpURLConnection connection = null;
        try {
            URL url = new URL(imageUrl);
            connection = (HttpURLConnection) url
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(input);
                return bitmap;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
