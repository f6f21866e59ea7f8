package com.zalnovan;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovan.server.ServerStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;

/**
 * Starts the app as Android does, from the manifest's LAUNCHER activity, against the server
 * stand-in with its shipped data; prints the texts on the screen and saves it as target/screen.png,
 * then the same with the drawer open as target/screen-drawer.png.
 * Run with: mvn -q test -Dtest=StartApp (the normal test run leaves it out).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // The data path is relative, so run from the project root; the server starts first so
        // requests sent during setup find it listening.
        ServerStandIn server = new ServerStandIn(Paths.get(ServerStandIn.DATA_FILE), ServerStandIn.DEFAULT_PORT);
        server.start();
        try {
            // Null when the manifest declares no LAUNCHER activity, and the next line then throws.
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalnovan");
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, resume and visible, so the decor view is attached and
            // laid out.
            Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
            ServerTest.awaitServer(activity);

            System.out.println("Screen of " + launcher.getSimpleName() + ":");
            show(activity, "target/screen.png");
            ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
            System.out.println("With its drawer open:");
            show(activity, "target/screen-drawer.png");
        } finally {
            // In finally so a failed run does not leave the port bound.
            server.stop();
        }
    }

    /**
     * Prints the texts on the screen and saves a picture of it.
     */
    private static void show(Activity activity, String file) throws Exception {
        ServerTest.idle();
        View screen = activity.getWindow().getDecorView();
        printTexts(screen);
        // The w360dp-h640dp qualifier sizes the screen; a zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }

    /**
     * Depth first: an invisible or gone view hides its whole subtree, and empty texts are skipped.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("  " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
    }
}
