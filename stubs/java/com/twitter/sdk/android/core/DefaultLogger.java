package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's logger (no registry serves Twitter Kit here); the stand-ins log
 * nothing.
 */
public class DefaultLogger {

    public DefaultLogger(int logLevel) {
    }
}
