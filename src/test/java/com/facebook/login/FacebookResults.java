package com.facebook.login;

import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;

import java.util.Collections;

/**
 * The result that Facebook's sign-in screen hands back to the app, which needs Facebook's servers to
 * make; built here in the SDK's own package.
 */
public class FacebookResults {

    /**
     * The data Intent of a successful sign-in with this token string, to hand back as the result
     * of the started FacebookActivity.
     */
    public static Intent signedIn(String token) {
        LoginClient.Request request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK,
                Collections.singleton("public_profile"), DefaultAudience.FRIENDS, "rerequest", FacebookSdk.getApplicationId(), "auth");
        // Grants only "public_profile", the one permission the request asked for.
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), "10001",
                Collections.singleton("public_profile"), null, AccessTokenSource.WEB_VIEW, null, null, null);
        return new Intent().putExtra(LoginFragment.RESULT_KEY, LoginClient.Result.createTokenResult(request, accessToken));
    }
}
