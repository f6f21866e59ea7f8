package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's callback: success with a result, or failure.
 */
public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
