/*
 * Offers three ways in: Facebook and Twitter logins, whose tokens go to the server's social call,
 * and a phone button that opens the phone flow in LoginActivity. Facebook's result comes back
 * through the activity's onActivityResult. This fragment forwards that result to the callback
 * manager registered in onCreateView. socialLogin saves the returned token and user. It then
 * either marks the app logged in and opens MainActivity, or sends the user to LoginActivity when
 * the status is not 1.
 */
package com.zalnovan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterAuthToken;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;
import com.zalnovan.R;
import com.zalnovan.activity.LoginActivity;
import com.zalnovan.activity.MainActivity;
import com.zalnovan.models.request.SocialRequestBody;
import com.zalnovan.utils.PreferenceController;

import java.util.Arrays;

/**
 * The first login screen: Facebook, Twitter or phone. A social token is sent to the server; an
 * activated user is logged in, any other goes on to the phone entry.
 */
public class MainAuthFragment extends BaseFragment {

    /**
     * Created in onCreateView; onActivityResult hands results to it, so it must exist before a
     * Facebook result arrives.
     */
    private CallbackManager mCallbackManager;

    public static MainAuthFragment newInstance() {
        return new MainAuthFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_auth, container, false);
        mCallbackManager = CallbackManager.Factory.create();
        // Registered each time the view is made, tying LoginManager's result to this manager.
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                // Only the Facebook token is filled; the Twitter token and secret stay null.
                socialLogin(new SocialRequestBody("facebook", loginResult.getAccessToken().getToken(), null, null, null));
            }

            // A cancelled login does nothing and leaves the user on this screen.
            @Override
            public void onCancel() {

            }

            @Override
            public void onError(FacebookException error) {
                Toast.makeText(getActivity(), error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
        // Started from the activity, whose onActivityResult hands the result back to this fragment.
        view.findViewById(R.id.btnFacebook).setOnClickListener(v ->
                LoginManager.getInstance().logInWithReadPermissions(getActivity(), Arrays.asList("public_profile")));
        // Twitter's flow reports to this callback; both the session's token and its secret are
        // sent, with the Facebook token left null.
        view.findViewById(R.id.btnTwitter).setOnClickListener(v ->
                new TwitterAuthClient().authorize(getActivity(), new Callback<TwitterSession>() {
                    @Override
                    public void success(Result<TwitterSession> result) {
                        TwitterAuthToken token = result.data.getAuthToken();
                        socialLogin(new SocialRequestBody("twitter", null, null, token.token, token.secret));
                    }

                    @Override
                    public void failure(TwitterException exception) {
                        Toast.makeText(getActivity(), exception.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }));
        // Passes the same request value 1 that socialLogin uses for a user who is not yet
        // activated.
        view.findViewById(R.id.btnPhone).setOnClickListener(v -> LoginActivity.start(getActivity(), 1));
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this the Facebook callback never runs, because the login result arrives here and
        // not at LoginManager.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
    }

    private void socialLogin(SocialRequestBody body) {
        callServer(apiService -> apiService.socialLogin(body), response -> {
            saveUser(response);
            // Status 1 is an activated account; any other status sends the user to the phone flow.
            if (response.getUser().getStatus() == 1) {
                // This stored flag is what ProductsFragment checks before it adds anything to the
                // cart.
                PreferenceController.getInstance(getActivity()).persist("login", "true");
                // finish only marks the activity to close, so it can still start MainActivity
                // right after.
                getActivity().finish();
                MainActivity.start(getActivity());
            } else {
                LoginActivity.start(getActivity(), 1);
            }
        });
    }
}
