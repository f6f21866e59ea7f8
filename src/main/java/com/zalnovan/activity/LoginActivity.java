/*
 * Hosts the sign-in flow in a single container and picks its first fragment from the integer type
 * extra passed to start. Type 0, which is also the value used when the extra is missing, shows
 * MainAuthFragment. Any other value shows EnterPhoneFragment. Twitter is initialised on each
 * creation before the layout is set. Activity results are passed on to MainAuthFragment when it is
 * present.
 */
package com.zalnovan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;

import com.twitter.sdk.android.core.DefaultLogger;
import com.twitter.sdk.android.core.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterConfig;
import com.zalnovan.R;
import com.zalnovan.fragment.EnterPhoneFragment;
import com.zalnovan.fragment.MainAuthFragment;

public class LoginActivity extends BaseActivity {
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
    int type = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Twitter is initialised with this configuration, which carries the app's consumer key.
        TwitterConfig config = new TwitterConfig.Builder(this).logger(new DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(new TwitterAuthConfig(getString(R.string.com_twitter_sdk_android_CONSUMER_KEY),
                        getString(R.string.com_twitter_sdk_android_CONSUMER_SECRET)))
                .debug(true).build();
        Twitter.initialize(config);

        setContentView(R.layout.activity_login);
        type = getIntent().getIntExtra("type", 0);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Each fragment is tagged with its simple class name. onActivityResult finds
        // MainAuthFragment by that same tag.
        if (type == 0)
            ft.replace(R.id.container, MainAuthFragment.newInstance(), MainAuthFragment.class.getSimpleName());
        else
            ft.replace(R.id.container, EnterPhoneFragment.newInstance(), EnterPhoneFragment.class.getSimpleName());
        ft.commit();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // When EnterPhoneFragment is showing, this lookup returns null and the result goes no
        // further than the superclass.
        MainAuthFragment fragment = (MainAuthFragment) getSupportFragmentManager().findFragmentByTag(MainAuthFragment.class.getSimpleName());
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }
}
