/*
 * Runs the main screen: a toolbar and a navigation drawer whose items swap fragments in a single
 * container, plus language and logout controls. Drawer clicks arrive in onItemClick, which
 * compares the clicked title with string resources. It then shows the matching fragment, asks a
 * signed-out user to log in, or fetches external links. Login state and language are kept in
 * PreferenceController under login and lang. Changing the language recreates the activity so that
 * BaseActivity applies it. Firebase notifications of type advice open the tips fragment, both at
 * creation and through onNewIntent.
 */
package com.zalnovan.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.login.LoginManager;
import com.zalnovan.R;
import com.zalnovan.adapters.NavDrawerAdapter;
import com.zalnovan.fcm.FirebaseNotificationResponce;
import com.zalnovan.fragment.ContactUsFragment;
import com.zalnovan.fragment.MyCartFragment;
import com.zalnovan.fragment.NotificationsFragment;
import com.zalnovan.fragment.ProductsFragment;
import com.zalnovan.fragment.TipsFragment;
import com.zalnovan.interfaces.OnItemClick;
import com.zalnovan.models.NavDrawerItem;
import com.zalnovan.models.User;
import com.zalnovan.models.response.LinksResponse;
import com.zalnovan.rest.ApiClient;
import com.zalnovan.rest.ApiService;
import com.zalnovan.utils.NetworkManager;
import com.zalnovan.utils.PreferenceController;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MainActivity extends BaseActivity implements NavDrawerAdapter.OnNavDrawerClickListener, OnItemClick {

    /**
     * FLAG_ACTIVITY_CLEAR_TOP removes screens stacked above an existing MainActivity in the task.
     * Login and activation flows therefore return here without piling up copies.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    @BindView(R.id.recycler_view_nav)
    RecyclerView mRecyclerViewNavDrawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.tvEnglish)
    TextView tvEnglish;
    @BindView(R.id.tvArabic)
    TextView tvArabic;
    @BindView(R.id.tvLogout)
    TextView tvLogout;
    @BindView(R.id.ivNavDrawer)
    ImageView ivNavDrawer;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private RecyclerView.LayoutManager mLayoutManagerDrawer;
    private NavDrawerAdapter mNavDrawerAdapter;


    private String mFilter;
    private User mUser;
    /**
     * Set to 1 by onActivityResult and read once by onResume, which shows the cart and resets it
     * to 0.
     */
    private int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setTitle("");

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // The toggle links the toolbar's menu icon to the drawer. syncState makes the icon match
        // the drawer's current open state.
        drawer.setDrawerListener(toggle);
        toggle.syncState();


        initRecyclerViewNavDrawer();
        setDataToRecyclerViewNavDrawer();
        // The user counts as logged in only when the preference is exactly the string true.
        // Otherwise the logout item reads as log in, but it still calls logout, which opens the
        // login screen.
        if (!PreferenceController.getInstance(this).get("login").equals("true"))
            tvLogout.setText(R.string.log_in);

        FragmentManager fragmentManager = getSupportFragmentManager();
        // Products is placed first unless a saved screen was restored; a notification handled
        // below may replace it with tips right away.
        if (savedInstanceState == null)
            fragmentManager.beginTransaction().replace(R.id.container, ProductsFragment.newInstance(), ProductsFragment.class.getSimpleName()).commit();

        try {
            Intent intent = getIntent();
            int flags = getIntent().getFlags();
            // A launch from recent apps carries the history flag and reuses the old intent. The
            // flag check stops the same notification from being handled twice.
            if (intent != null && intent.hasExtra("notification_response") && (flags & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0) {
                FirebaseNotificationResponce response = intent.getParcelableExtra("notification_response");
                // The type comparison ignores case, so ADVICE and Advice also match. A missing
                // response or type throws, and the catch below logs it.
                if (response.getType().toLowerCase().equals("advice".toLowerCase())) {
                    // Tips is added only if no fragment with its tag exists, so a tips screen that
                    // is already shown is kept.
                    TipsFragment fragment = (TipsFragment) fragmentManager.findFragmentByTag(TipsFragment.class.getSimpleName());
                    if (fragment == null) {
                        FragmentTransaction ft = fragmentManager.beginTransaction();
                        ft.replace(R.id.container, TipsFragment.newInstance(), TipsFragment.class.getSimpleName());
                        ft.commit();
                    }
                }
                // The action and the notification extra are cleared, so a recreated screen does
                // not handle the notification again.
                getIntent().setAction("");
                getIntent().removeExtra("notification_response");
            }
        } catch (Exception e) {
            Log.e("eroare", "Problem consuming action from intent", e);
        }
        ivNavDrawer.setVisibility(View.VISIBLE);
        ivBack.setVisibility(View.GONE);

        // Any value other than ar highlights English, matching BaseActivity's rule that only ar
        // selects Arabic.
        if (!PreferenceController.getInstance(MainActivity.this).get("lang").equals("ar")) {
            tvEnglish.setTextColor(ContextCompat.getColor(this, R.color.white));
            tvArabic.setTextColor(ContextCompat.getColor(this, R.color.nav_drawer_gray));
        } else {
            tvEnglish.setTextColor(ContextCompat.getColor(this, R.color.nav_drawer_gray));
            tvArabic.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart swap happens here, not in onActivityResult. type is 1 only after a request code
        // 10 result with RESULT_OK.
        if (type == 1) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            ft.replace(R.id.container, MyCartFragment.newInstance(), MyCartFragment.class.getSimpleName());
            ft.commit();
            type = 0;
        }

    }

    /**
     * An exception while building the adapter is caught. The adapter and the layout manager then
     * stay null when setDataToRecyclerViewNavDrawer attaches them.
     */
    private void initRecyclerViewNavDrawer() {
        try {
            mNavDrawerAdapter = new NavDrawerAdapter(this, initNavDrawerData(), this);
            mLayoutManagerDrawer = new LinearLayoutManager(this);
        } catch (Exception e) {

        }
    }

    private void setDataToRecyclerViewNavDrawer() {
        mRecyclerViewNavDrawer.setLayoutManager(mLayoutManagerDrawer);
        mRecyclerViewNavDrawer.setAdapter(mNavDrawerAdapter);
    }

    /**
     * Builds one item per title in nav_drawer_item_titles, in array order. onItemClick matches
     * these titles against separate string resources, so the array and those strings must have the
     * same text in each language.
     */
    private List<NavDrawerItem> initNavDrawerData() {
        List<NavDrawerItem> mItemsList = new ArrayList<NavDrawerItem>();
        String[] mNavTitles = getResources().getStringArray(R.array.nav_drawer_item_titles);
        for (int i = 0; i < mNavTitles.length; i++) {
            mItemsList.add(new NavDrawerItem(mNavTitles[i]));
        }
        return mItemsList;
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer. The screen is left only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @OnClick({R.id.tvLogout, R.id.tvEnglish, R.id.tvArabic})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvEnglish:
                // Tapping the active language does nothing. changeLanguage toggles instead of
                // setting a value, so these checks pick the direction. For example, with lang set
                // to ar, tapping tvEnglish passes the check and changeLanguage writes en.
                if (!PreferenceController.getInstance(this).get("lang").equals("en"))
                    changeLanguage();
                break;
            case R.id.tvArabic:
                if (!PreferenceController.getInstance(this).get("lang").equals("ar"))
                    changeLanguage();
                break;
            case R.id.tvLogout:
                logout();
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Dispatch goes by title text, not by position. A null title returns at once, without
        // closing the drawer.
        String item = mNavDrawerAdapter.getItemTitle(position);
        if (item == null) return;
        if (getString(R.string.products).equals(item)) {
            // If products is already present, it is refreshed through getTimeline(true) instead of
            // being replaced.
            ProductsFragment fragment = (ProductsFragment) getSupportFragmentManager().findFragmentByTag(ProductsFragment.class.getSimpleName());
            if (fragment == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.container, ProductsFragment.newInstance(), ProductsFragment.class.getSimpleName());
                ft.commit();
            } else {
                fragment.getTimeline(true);
            }
        } else if (getString(R.string.hair_tips).equals(item)) {
            TipsFragment fragment = (TipsFragment) getSupportFragmentManager().findFragmentByTag(TipsFragment.class.getSimpleName());
            if (fragment == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.container, TipsFragment.newInstance(), TipsFragment.class.getSimpleName());
                ft.commit();
            }
        } else if (getString(R.string.notifications).equals(item)) {
            // Notifications and the cart need login. Without it the login dialog appears, and the
            // drawer still closes below.
            if (PreferenceController.getInstance(this).get("login").equals("true")) {
                NotificationsFragment fragment = (NotificationsFragment) getSupportFragmentManager().findFragmentByTag(NotificationsFragment.class.getSimpleName());
                if (fragment == null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.container, NotificationsFragment.newInstance(), NotificationsFragment.class.getSimpleName());
                    ft.commit();
                }
            } else {
                showLoginDialog();

            }

        } else if (getString(R.string.contact_us).equals(item)) {
            ContactUsFragment fragment = (ContactUsFragment) getSupportFragmentManager().findFragmentByTag(ContactUsFragment.class.getSimpleName());
            if (fragment == null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();
                ft.replace(R.id.container, ContactUsFragment.newInstance(), ContactUsFragment.class.getSimpleName());
                ft.commit();
            }
        } else if (getString(R.string.my_cart).equals(item)) {
            if (PreferenceController.getInstance(this).get("login").equals("true")) {
                MyCartFragment fragment = (MyCartFragment) getSupportFragmentManager().findFragmentByTag(MyCartFragment.class.getSimpleName());
                if (fragment == null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.container, MyCartFragment.newInstance(), MyCartFragment.class.getSimpleName());
                    ft.commit();
                }
            } else {
                showLoginDialog();
            }

        } else if (getString(R.string.how_to_use_oil).equals(item)){
            // Fetches the contact links and opens the first one.
            getLinks();
        }
        // Runs for every title that reaches this point, matched or not.
        drawer.closeDrawer(GravityCompat.START);
    }

    /**
     * Signs out of Facebook and removes the login flag and the stored User. It then opens
     * LoginActivity with type 0, which shows MainAuthFragment. finish removes this screen from the
     * stack.
     */
    private void logout() {
        LoginManager.getInstance().logOut();
        PreferenceController.getInstance(this).clear("login");
        PreferenceController.getInstance(this).clear("User");
        LoginActivity.start(this, 0);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 10)
               type = 1;
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Handles a notification for a running instance with the same advice rule as onCreate, but
        // without the history-flag check.
        if (intent != null) {
            try {
                if (intent.hasExtra("notification_response")) {
                    FirebaseNotificationResponce response = intent.getParcelableExtra("notification_response");
                    if (response.getType().toLowerCase().equals("advice".toLowerCase())) {
                        TipsFragment fragment = (TipsFragment) getSupportFragmentManager().findFragmentByTag(TipsFragment.class.getSimpleName());
                        if (fragment == null) {
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction ft = fragmentManager.beginTransaction();
                            ft.replace(R.id.container, TipsFragment.newInstance(), TipsFragment.class.getSimpleName());
                            ft.commit();
                        }
                    }

                    getIntent().setAction("");
                }
            } catch (Exception e) {
                Log.e("error", e.getMessage());
            }
        }

    }

    private void changeLanguage() {
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        }
        // Toggles between ar and en: any value other than ar becomes ar. recreate then rebuilds
        // the activity, so attachBaseContext reads the new value.
        if (PreferenceController.getInstance(MainActivity.this).get("lang").equals("ar"))
            PreferenceController.getInstance(MainActivity.this).persist("lang", "en");
        else
            PreferenceController.getInstance(MainActivity.this).persist("lang", "ar");
        recreate();
    }
    /**
     * Keeps the loading dialog up while the request runs and dismisses it in both callbacks. On
     * success it opens the first link in a viewer app through ACTION_VIEW. Otherwise a toast shows
     * the server message, a retry prompt, or the failure message.
     */
    public void getLinks() {
        if (NetworkManager.isNetworkAvailable(this)) {
            mLoadingDialog.show();
            ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
            Call<LinksResponse> mCall = apiService.getContactLinks();
            mCall.enqueue(new Callback<LinksResponse>() {
                @Override
                public void onResponse(Call<LinksResponse> call, Response<LinksResponse> response) {
                    mLoadingDialog.dismiss();
                    if (response.isSuccessful() && response.body() != null) {
                        if(response.body().isSucessfull()) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(response.body().getLinks().get(0).getLink()));
                            startActivity(intent);
                        } else {
                            Toast.makeText(MainActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();

                        }
                    } else {
                        Toast.makeText(MainActivity.this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                    }
                }
                @Override
                public void onFailure(Call<LinksResponse> call, Throwable t) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(MainActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }
    }

private void showLoginDialog() {
    // Choosing OK runs logout, which clears the login data and opens the login screen. Choosing No
    // only closes the dialog.
    new AlertDialog.Builder(this)
            .setMessage(getString(R.string.please_sign_in))
            .setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                logout();
            })
            .setNegativeButton(getString(R.string.no), (dialog, which) -> {
                dialog.dismiss();
            })
            .show();
}

}
