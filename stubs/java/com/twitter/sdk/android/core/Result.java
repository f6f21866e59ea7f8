package com.twitter.sdk.android.core;

/**
 * Stand-in for the result a Twitter Kit callback receives.
 */
public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
