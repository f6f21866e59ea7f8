package com.zalnovan;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.zalnovan.activity.MainActivity;
import com.zalnovan.server.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Paths;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new ServerStandIn(Paths.get(ServerStandIn.DATA_FILE), ServerStandIn.DEFAULT_PORT);
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startsFromLauncher() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(org.robolectric.RuntimeEnvironment.getApplication(), MainActivity.class);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity a = c.get();
        System.out.println("thread " + Thread.currentThread());
        for (int i = 0; i < 100 && a.mLoadingDialog.isShowing(); i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        System.out.println("items " + rv.getAdapter().getItemCount());
        assertEquals("log in", ((TextView) a.findViewById(R.id.tvLogout)).getText().toString());
    }
}
