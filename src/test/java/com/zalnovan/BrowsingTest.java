/*
 * Covers what the app shows without a signed-in user: the drawer and the screens it opens, the
 * product, tip and contact lists, links handed to a view intent, and the language switch. It also
 * covers how the app reacts to no network, to refused answers and to HTTP errors. Each test starts
 * the app through ServerTest, which waits for the loading dialog to close, and then reads rows of
 * the shared recycler_view and the latest toast. The failure tests swap the server for one that
 * answers every call the same way. The last test drives BankAdapter alone in a bare BaseActivity.
 */
package com.zalnovan;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zalnovan.activity.BaseActivity;
import com.zalnovan.activity.MainActivity;
import com.zalnovan.adapters.BankAdapter;
import com.zalnovan.adapters.NavDrawerAdapter;
import com.zalnovan.adapters.TipsAdapter;
import com.zalnovan.fragment.BaseFragment;
import com.zalnovan.fragment.ContactUsFragment;
import com.zalnovan.fragment.ProductsFragment;
import com.zalnovan.fragment.TipsFragment;
import com.zalnovan.models.BankAccount;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class BrowsingTest extends ServerTest {

    private static List<String> drawerTitles(MainActivity main) {
        // Reads the titles through the adapter rather than the row views, so entries scrolled out
        // of view are included too.
        NavDrawerAdapter adapter = (NavDrawerAdapter) ((RecyclerView) main.findViewById(R.id.recycler_view_nav)).getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++)
            titles.add(adapter.getItemTitle(i));
        return titles;
    }

    private static void assertOpens(Activity activity, String link) {
        // Checks that the next started activity is a view intent carrying exactly this link.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(link, intent.getDataString());
    }

    @Test
    public void startsFromLauncherWithDrawerAndProducts() throws Exception {
        MainActivity main = startApp();
        assertNotNull(main.getSupportActionBar());
        // The drawer holds six entries in this order. The two language labels each keep their own
        // script, and the account item reads "log in" while no one is signed in.
        assertEquals(Arrays.asList("Products", "Hair tips", "Notifications", "Contact us", "My cart", "How to use oil"), drawerTitles(main));
        assertEquals("English", ((TextView) main.findViewById(R.id.tvEnglish)).getText().toString());
        assertEquals("العربية", ((TextView) main.findViewById(R.id.tvArabic)).getText().toString());
        assertEquals("log in", ((TextView) main.findViewById(R.id.tvLogout)).getText().toString());
        // The server's three products fill the list at start.
        assertEquals(3, list(main).getAdapter().getItemCount());
    }

    /**
     * Draws frames while time passes, so the drawer's slide runs to its end.
     */
    private static void settle(DrawerLayout drawer) {
        // Drawing the root view into an offscreen bitmap runs the drawer's animation step for each
        // frame.
        Canvas canvas = new Canvas(Bitmap.createBitmap(drawer.getWidth(), drawer.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty frames of 50 ms each advance one second of main-looper time.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
            drawer.getRootView().draw(canvas);
        }
    }

    @Test
    public void drawerOpensScreenAndClosesFirstOnBack() throws Exception {
        MainActivity main = startApp();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Passing false opens the drawer without animation, so it is fully open before the tap.
        drawer.openDrawer(GravityCompat.START, false);
        tapDrawer(main, R.string.hair_tips);
        // The tapped entry's fragment is shown while the drawer starts closing. settle lets the
        // close run out before the check.
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(TipsFragment.class.getSimpleName()));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        // Back with the drawer open closes the drawer rather than finishing the activity.
        drawer.openDrawer(GravityCompat.START, false);
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    @Test
    public void productsShowEachProductAndReloadWhenTappedAgain() throws Exception {
        MainActivity main = startApp();
        // The first product row reads name, description, SAR price, USD price, then the label
        // "Count" and a stock of 25.
        assertEquals(Arrays.asList("Argan hair oil", "Pure argan oil for dry and damaged hair", "150", "SAR", "40", "USD", "Count", "25"),
                texts(row(list(main), 0)));
        // Tapping Products again keeps the same three rows under ProductsFragment.
        tapDrawer(main, R.string.products);
        assertEquals(3, list(main).getAdapter().getItemCount());
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(ProductsFragment.class.getSimpleName()));
    }

    @Test
    public void tipsListAndOpenTheirVideo() throws Exception {
        MainActivity main = startApp();
        tapDrawer(main, R.string.hair_tips);
        // Two tips are listed, and tapping the second starts a view intent for its video link.
        assertEquals(2, list(main).getAdapter().getItemCount());
        assertEquals(Arrays.asList("Massage the scalp", "Five minutes of massage a day helps the roots"), texts(row(list(main), 1)));
        row(list(main), 1).performClick();
        assertOpens(main, "https://example.com/videos/scalp-massage");
    }

    @Test
    public void tipRowBoundBeforeItIsAttachedShowsItsTip() throws Exception {
        MainActivity main = startApp();
        tapDrawer(main, R.string.hair_tips);
        TipsAdapter adapter = (TipsAdapter) list(main).getAdapter();
        // The holder is created and bound straight from the adapter without being attached to the
        // list, and it still shows the second tip's texts.
        TipsAdapter.TipsViewHolder holder = adapter.createViewHolder(list(main), 0);
        adapter.bindViewHolder(holder, 1);
        assertEquals(Arrays.asList("Massage the scalp", "Five minutes of massage a day helps the roots"), texts(holder.itemView));
    }

    @Test
    public void contactUsListsLinksAndOpensThem() throws Exception {
        MainActivity main = startApp();
        tapDrawer(main, R.string.contact_us);
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag(ContactUsFragment.class.getSimpleName()));
        // The contact links come as rows of text, and the third row opens its link.
        assertEquals(Arrays.asList("How to use our oils", "Instagram", "WhatsApp"), texts(list(main)));
        row(list(main), 2).performClick();
        assertOpens(main, "https://example.com/whatsapp");
    }

    @Test
    public void howToUseOilOpensTheFirstLink() throws Exception {
        MainActivity main = startApp();
        // How to use oil opens no screen of its own. It starts a view intent for the link.
        tapDrawer(main, R.string.how_to_use_oil);
        assertOpens(main, "https://example.com/how-to-use");
    }

    @Test
    public void languageSwitchesTheWholeScreen() throws Exception {
        // launch keeps the controller, so app.get() returns the activity that replaces the old one
        // after the language switch.
        ActivityController<MainActivity> app = launch();
        // Tapping Arabic brings the drawer titles and the product names back in Arabic. The chosen
        // label turns white and the other one nav_drawer_gray.
        app.get().findViewById(R.id.tvArabic).performClick();
        awaitServer(app.get());
        MainActivity main = app.get();
        assertEquals("المنتجات", drawerTitles(main).get(0));
        assertEquals("زيت الأرغان للشعر", texts(row(list(main), 0)).get(0));
        assertEquals(main.getResources().getColor(R.color.white), ((TextView) main.findViewById(R.id.tvArabic)).getCurrentTextColor());
        assertEquals(main.getResources().getColor(R.color.nav_drawer_gray), ((TextView) main.findViewById(R.id.tvEnglish)).getCurrentTextColor());

        // Switching back brings the English titles back.
        main.findViewById(R.id.tvEnglish).performClick();
        awaitServer(app.get());
        assertEquals("Products", drawerTitles(app.get()).get(0));
    }

    @Test
    public void withoutNetworkNothingIsSent() throws Exception {
        // The fixed server answers 500 to everything, so seeing "No internet connection" instead
        // shows the check fails before any call is made. A null active network makes
        // NetworkManager report no connection.
        answerEveryCall(500, "");
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity main = startApp();
        assertEquals("No internet connection", toast());
        assertEquals(0, list(main).getAdapter().getItemCount());
        // Resets the toasts, so the next check sees only what the drawer tap produced.
        ShadowToast.reset();
        tapDrawer(main, R.string.how_to_use_oil);
        assertEquals("No internet connection", toast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void unsuccessfulAnswersShowTheirMessage() throws Exception {
        // An HTTP 200 whose body has status false shows that body's message, both at start and
        // from the drawer.
        answerEveryCall(200, "{\"status\":false,\"message\":\"Closed for stocktaking\"}");
        MainActivity main = startApp();
        assertEquals("Closed for stocktaking", toast());
        ShadowToast.reset();
        tapDrawer(main, R.string.how_to_use_oil);
        assertEquals("Closed for stocktaking", toast());
    }

    @Test
    public void httpErrorsAskToTryAgain() throws Exception {
        // A 500 whose body has no message shows the generic retry text, both at start and from the
        // drawer.
        answerEveryCall(500, "{}");
        MainActivity main = startApp();
        assertEquals("Something went wrong, please try again", toast());
        ShadowToast.reset();
        tapDrawer(main, R.string.how_to_use_oil);
        assertEquals("Something went wrong, please try again", toast());
    }

    @Test
    public void bankAdapterBindsRowsAndReportsTaps() {
        // A bare BaseActivity hosts the list, so the adapter runs without any app screen.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        List<Integer> taps = new ArrayList<>();
        ArrayList<BankAccount> accounts = new ArrayList<>(Arrays.asList(
                new Gson().fromJson("{\"id\":1,\"bank_name\":\"Al Rajhi\",\"account_number\":\"SA0380000000608010167519\"}", BankAccount.class),
                new Gson().fromJson("{\"id\":2,\"bank_name\":\"SNB\",\"account_number\":\"SA4420000001234567891234\"}", BankAccount.class)));
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // An anonymous BaseFragment collects the taps: the adapter reports a row tap by calling
        // its onItemClicked with the row's position.
        recyclerView.setAdapter(new BankAdapter(activity, accounts, new BaseFragment() {
            @Override
            public void onItemClicked(int position) {
                taps.add(position);
            }
        }));
        // Setting the content and idling lays the list out, so its rows have holders to find.
        activity.setContentView(recyclerView);
        idle();
        // Row 1 shows the second account's bank name and account number.
        assertEquals(Arrays.asList("SNB", "SA4420000001234567891234"), texts(row(recyclerView, 1)));
        row(recyclerView, 1).performClick();
        assertEquals(Arrays.asList(1), taps);
    }
}
