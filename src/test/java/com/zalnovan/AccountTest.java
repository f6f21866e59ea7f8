/*
 * Drives sign-in, sign-out and the signed-in features through the app's activities, against the
 * local server that ServerTest starts before each test. ServerTest's helpers logIn, enterPhone and
 * startLogin walk the phone-and-activation path. Its tapDrawer and awaitServer wait for each
 * screen's loading dialog to close. The assertions then read the stored preferences "login",
 * "User" and "access_token", the server's record of the user found by that token, the latest
 * toast, and the next activity the screen asked to start. Each signed-in test logs in with its own
 * phone number.
 */
package com.zalnovan;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.facebook.login.FacebookResults;
import com.google.gson.Gson;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterSession;
import com.zalnovan.activity.EditPhoneActivity;
import com.zalnovan.activity.LoginActivity;
import com.zalnovan.activity.MainActivity;
import com.zalnovan.fragment.MyCartFragment;
import com.zalnovan.models.User;
import com.zalnovan.utils.Utils;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends ServerTest {

    /**
     * Checks that the next started intent targets LoginActivity with this "type" extra. The extra
     * is read with a default of -1, so a missing extra fails against 0 or 1.
     */
    private static void assertOpensLogin(Activity from, int type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(type, next.getIntExtra("type", -1));
    }

    /**
     * Reads the current text of the TextView with this id in the activity's layout.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void logOutClearsTheSessionAndOpensLogin() throws Exception {
        MainActivity main = logIn("500000001");
        // Once signed in, the drawer's account item reads "log out" where a fresh start shows "log
        // in".
        assertEquals("log out", text(main, R.id.tvLogout));
        main.findViewById(R.id.tvLogout).performClick();
        // Runs the posted work, so the logout's effects are in place before they are checked.
        idle();
        // get returns "" for a removed key, so these two checks show that the session and the
        // stored user were both cleared.
        assertEquals("", preferences().get("login"));
        assertEquals("", preferences().get("User"));
        // Logout leads to the sign-in choice, type 0, and finishes the main screen.
        assertOpensLogin(main, 0);
        assertTrue(main.isFinishing());
    }

    @Test
    public void loggedOutScreensAskToSignIn() throws Exception {
        // startApp without logIn, so no user is signed in.
        MainActivity main = startApp();
        tapDrawer(main, R.string.notifications);
        // Notifications shows a dialog while logged out, instead of opening the screen.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Please sign in first", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button only closes the dialog: nothing is started.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(main).getNextStartedActivity());

        // The cart asks in the same way, and its positive button leads to sign-in with type 0.
        tapDrawer(main, R.string.my_cart);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertOpensLogin(main, 0);
    }

    @Test
    public void twitterSignsInOnlyWithASession() throws Exception {
        // The first tap comes before any Twitter session exists, so it ends in a refusal toast and
        // starts nothing.
        LoginActivity login = startLogin(0);
        login.findViewById(R.id.btnTwitter).performClick();
        assertEquals("Authorization failed, request was canceled.", toast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // With an active session the button goes on to the server. The finally block clears the
        // session, so it does not outlive this test even when the wait fails.
        TwitterCore.getInstance().getSessionManager().setActiveSession(
                new TwitterSession(new TwitterAuthToken("tw-token", "tw-secret"), 7, "zalnovan"));
        try {
            login.findViewById(R.id.btnTwitter).performClick();
            awaitServer(login);
        } finally {
            TwitterCore.getInstance().getSessionManager().clearActiveSession();
        }
        // a new user is not active yet, so the phone entry comes next
        assertOpensLogin(login, 1);
        // Status 0 marks a user who is not active yet, and "login" stays "" until activation.
        assertEquals(0, Utils.getUser(login).getStatus());
        // The server keeps "twitter:" joined with the token and secret, which shows which
        // credentials were sent for the user now holding the stored access token.
        assertEquals("twitter:tw-token:tw-secret", server.userWithToken(preferences().get("access_token")).get("social").getAsString());
        assertEquals("", preferences().get("login"));
    }

    @Test
    public void facebookLogsInAnActiveUser() throws Exception {
        LoginActivity login = startLogin(0);
        // The Facebook button opens FacebookActivity. Its result is then fed back as a successful
        // sign-in, built by FacebookResults.
        login.findViewById(R.id.btnFacebook).performClick();
        Intent facebook = shadowOf(login).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), facebook.getComponent().getClassName());
        shadowOf(login).receiveResult(facebook, Activity.RESULT_OK, FacebookResults.signedIn("EAAB-sample-token"));
        awaitServer(login);
        // A user who comes back active, status 1, is logged in at once, and the main screen
        // replaces the login screen.
        assertEquals("true", preferences().get("login"));
        assertEquals(1, Utils.getUser(login).getStatus());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneEntrySendsThePickedCodeWithTheNumber() throws Exception {
        // Type 0 is the sign-in choice. The phone button starts another LoginActivity, which
        // serves as the phone entry screen.
        LoginActivity auth = startLogin(0);
        auth.findViewById(R.id.btnPhone).performClick();
        LoginActivity phone = (LoginActivity) startNext(auth);
        EditText number = phone.findViewById(R.id.etPhone);

        // With an empty number the tap only marks the field with an error: no loading dialog opens
        // and no next screen starts.
        phone.findViewById(R.id.ivGo).performClick();
        assertEquals("Enter your phone number", number.getError().toString());
        assertFalse(phone.mLoadingDialog.isShowing());
        assertNull(shadowOf(phone).getNextStartedActivity());

        // Opens the country picker and picks its second entry, which the code view then shows as
        // +971.
        phone.findViewById(R.id.ccp).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("+971", text(phone, R.id.ccp));
        number.setText("501234567");
        idle();
        phone.findViewById(R.id.ivGo).performClick();
        awaitServer(phone);
        assertEquals(EditPhoneActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());
        com.google.gson.JsonObject user = server.userWithToken(preferences().get("access_token"));
        // The server stores the picked calling code directly followed by the digits, with no
        // separator.
        assertEquals("+971501234567", user.get("phone").getAsString());
        // The activation code kept in the locally stored user equals the server's. That stored
        // code is what the activation screen sends, as the next test relies on.
        assertEquals(user.get("code").getAsString(), Utils.getUser(phone).getCode());

        // Back on the phone screen finishes it.
        phone.findViewById(R.id.iv_back).performClick();
        assertTrue(phone.isFinishing());
    }

    @Test
    public void activationNeedsTheRightCode() throws Exception {
        // enterPhone leaves the activation screen open, with the server's code saved inside the
        // stored "User" JSON.
        EditPhoneActivity activation = enterPhone("511111111");
        String stored = preferences().get("User");
        // Replaces the digits of the saved code with "wrong" in a copy of the JSON, so the next
        // tap sends a code the server rejects. The string stored still holds the original.
        Utils.setUser(activation, new Gson().fromJson(stored.replaceFirst("\"code\":\"\\d+\"", "\"code\":\"wrong\""), User.class));
        activation.findViewById(R.id.ivGo).performClick();
        awaitServer(activation);
        assertEquals("Wrong activation code", toast());
        // A rejected code leaves the user logged out.
        assertEquals("", preferences().get("login"));

        // Writing the original JSON back restores the right code, so the second tap activates the
        // user.
        preferences().persist("User", stored);
        activation.findViewById(R.id.ivGo).performClick();
        awaitServer(activation);
        assertEquals("true", preferences().get("login"));
        assertEquals(1, Utils.getUser(activation).getStatus());
        assertEquals(MainActivity.class.getName(), shadowOf(activation).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationsAreTheUsersOwn() throws Exception {
        MainActivity main = logIn("500000001");
        tapDrawer(main, R.string.notifications);
        // This user has two notifications. The first row shows its title, its text and its time.
        assertEquals(2, list(main).getAdapter().getItemCount());
        assertEquals(Arrays.asList("New hair serum", "Our new serum is in the shop", "2026-11-20 10:00:00"), texts(row(list(main), 0)));
        assertEquals("Your order is on its way", texts(row(list(main), 1)).get(0));
    }

    @Test
    public void productTapsFillTheCartThatPlusMinusAndRemoveEdit() throws Exception {
        MainActivity main = logIn("522222222");
        // Taps product rows 0, 1 and then 0 again, so the cart ends up with two lines: the first
        // product with quantity 2 and the second with quantity 1.
        for (int product : new int[]{0, 1, 0}) {
            row(list(main), product).performClick();
            awaitServer(main);
            assertEquals("Added to your cart", toast());
        }
        tapDrawer(main, R.string.my_cart);
        // A cart row reads name, description, SAR total, USD total, label and quantity. The totals
        // cover the whole line: two units at the listed 150 SAR and 40 USD give 300.0 and 80.0.
        assertEquals(Arrays.asList("Argan hair oil", "Pure argan oil for dry and damaged hair", "300.0", "SAR", "80.0", "USD", "Quantity", "2"),
                texts(row(list(main), 0)));
        assertEquals("1", texts(row(list(main), 1)).get(7));

        row(list(main), 1).findViewById(R.id.ivPlus).performClick();
        awaitServer(main);
        assertEquals(Arrays.asList("240.0", "SAR", "64.0", "USD", "Quantity", "2"), texts(row(list(main), 1)).subList(2, 8));

        row(list(main), 0).findViewById(R.id.ivMius).performClick();
        awaitServer(main);
        assertEquals("1", texts(row(list(main), 0)).get(7));
        // A second minus at quantity 1 opens no loading dialog.
        row(list(main), 0).findViewById(R.id.ivMius).performClick();
        assertFalse(main.mLoadingDialog.isShowing());

        row(list(main), 1).findViewById(R.id.ivRemove).performClick();
        awaitServer(main);
        assertEquals(1, list(main).getAdapter().getItemCount());
        assertEquals("Argan hair oil", texts(row(list(main), 0)).get(0));
    }

    @Test
    public void loggedOutProductTapAsksToSignIn() throws Exception {
        // Logged out, a product tap is refused with a toast before any loading dialog opens.
        MainActivity main = startApp();
        row(list(main), 0).performClick();
        assertEquals("Please sign in first", toast());
        assertFalse(main.mLoadingDialog.isShowing());
    }

    @Test
    public void resultOkForRequestTenShowsTheCartOnResume() throws Exception {
        // logIn leaves the session stored, so the main screen launched next starts signed in.
        logIn("533333333");
        ActivityController<MainActivity> app = launch();
        Intent checkout = new Intent(app.get(), LoginActivity.class);
        // Request code 10 answered with RESULT_OK, followed by a pause and a resume, makes the
        // main screen show the cart. Fragments are found by their simple class name used as the
        // tag.
        app.get().startActivityForResult(checkout, 10);
        shadowOf(app.get()).receiveResult(checkout, Activity.RESULT_OK, null);
        app.pause().resume();
        awaitServer(app.get());
        assertNotNull(app.get().getSupportFragmentManager().findFragmentByTag(MyCartFragment.class.getSimpleName()));
    }
}
