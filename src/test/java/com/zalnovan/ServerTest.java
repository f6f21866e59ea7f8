package com.zalnovan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zalnovan.activity.BaseActivity;
import com.zalnovan.activity.EditPhoneActivity;
import com.zalnovan.activity.LoginActivity;
import com.zalnovan.activity.MainActivity;
import com.zalnovan.adapters.NavDrawerAdapter;
import com.zalnovan.server.ServerStandIn;
import com.zalnovan.utils.PreferenceController;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in with its shipped data runs for each test, and the
 * helpers wait for the app's server calls and read its screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    ServerStandIn server;
    private HttpServer fixedAnswers;

    @Before
    public void startServer() throws Exception {
        // A new server per test is built from the data file, so one test's changes never reach the
        // next.
        server = new ServerStandIn(Paths.get(ServerStandIn.DATA_FILE), ServerStandIn.DEFAULT_PORT);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        if (fixedAnswers != null)
            fixedAnswers.stop(0);
    }

    /**
     * Puts a server that answers every call with this status and body in the stand-in's place.
     */
    void answerEveryCall(int status, String body) throws Exception {
        // Stops first so its port is free, because the app always calls DEFAULT_PORT.
        server.stop();
        // Binds the same loopback port. A backlog of 0 means the system default.
        fixedAnswers = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), ServerStandIn.DEFAULT_PORT), 0);
        fixedAnswers.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Length is in UTF-8 bytes, not chars. A length of 0, as for "", makes HttpServer send
            // the body chunked.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        fixedAnswers.start();
    }

    /**
     * Runs the main looper until the activity's loading dialog has closed, that is until the
     * server's answer has been handled.
     */
    static void awaitServer(Activity activity) throws InterruptedException {
        // Lets the call start and its loading dialog show.
        idle();
        // The answer comes in on another thread but is handled on the main looper, so this polls
        // up to 500 × 10 ms, running the looper between sleeps.
        for (int i = 0; i < 500 && ((BaseActivity) activity).mLoadingDialog.isShowing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertFalse("no answer from the server", ((BaseActivity) activity).mLoadingDialog.isShowing());
        // Runs what the answer posted after the dialog closed, such as a toast or the next
        // activity's start.
        idle();
    }

    static void idle() {
        // Also runs messages delayed by up to one second.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Starts the app from the manifest's launcher intent; the controller follows the activity
     * through recreate().
     */
    static ActivityController<MainActivity> launch() throws InterruptedException {
        // The manifest's launcher intent, so the app starts as the launcher would start it.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalnovan");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        awaitServer(controller.get());
        return controller;
    }

    static MainActivity startApp() throws InterruptedException {
        return launch().get();
    }

    /**
     * Taps a title in the drawer and waits for the screen it opens.
     */
    static void tapDrawer(MainActivity main, int title) throws InterruptedException {
        RecyclerView drawer = main.findViewById(R.id.recycler_view_nav);
        NavDrawerAdapter adapter = (NavDrawerAdapter) drawer.getAdapter();
        int position = 0;
        // The loop has no bound, so the title must be in the drawer.
        while (!adapter.getItemTitle(position).equals(main.getString(title)))
            position++;
        // Scrolls and idles first, because row() finds only rows that are laid out.
        drawer.scrollToPosition(position);
        idle();
        row(drawer, position).performClick();
        awaitServer(main);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Starts the activity that the given one asked for, as Android would.
     */
    static Activity startNext(Activity from) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity next = Robolectric.buildActivity(type, intent).setup().get();
        awaitServer(next);
        return next;
    }

    static LoginActivity startLogin(int type) throws InterruptedException {
        // "type" 0 shows the sign-in choices and 1 shows the phone entry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("type", type);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        idle();
        return login;
    }

    /**
     * Enters the number, after the picked calling code +966, on the phone entry screen; the
     * activation screen it leads to.
     */
    static EditPhoneActivity enterPhone(String phone) throws Exception {
        LoginActivity login = startLogin(1);
        ((EditText) login.findViewById(R.id.etPhone)).setText(phone);
        login.findViewById(R.id.ivGo).performClick();
        awaitServer(login);
        return (EditPhoneActivity) startNext(login);
    }

    /**
     * Logs in by phone and activation; the main screen it leads to.
     */
    static MainActivity logIn(String phone) throws Exception {
        EditPhoneActivity activation = enterPhone(phone);
        activation.findViewById(R.id.ivGo).performClick();
        awaitServer(activation);
        return (MainActivity) startNext(activation);
    }

    static PreferenceController preferences() {
        return PreferenceController.getInstance(RuntimeEnvironment.getApplication());
    }

    static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    static View row(RecyclerView list, int position) {
        // Rows that are not laid out have no holder, so this fails for them.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * The texts of the shown text views in and below the view, in layout order.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // Only the view's own visibility is checked, so a visible text inside a hidden group is
        // still listed.
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView)
            texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return texts;
    }
}
