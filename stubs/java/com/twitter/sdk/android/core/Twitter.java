package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's entry point: keeps the configuration it is initialised with.
 */
public class Twitter {

    private static TwitterConfig config;

    public static void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
    }

    /**
     * The app's credentials; signing in needs Twitter initialised with a configuration that has
     * them.
     */
    static TwitterAuthConfig getAuthConfig() {
        if (config == null || config.twitterAuthConfig == null)
            throw new IllegalStateException("Must initialize Twitter with a TwitterAuthConfig before signing in.");
        return config.twitterAuthConfig;
    }
}
