package com.twitter.sdk.android.core;

/**
 * Stand-in for Twitter Kit's core: holds the session manager.
 */
public class TwitterCore {

    private static final TwitterCore instance = new TwitterCore();

    private final SessionManager<TwitterSession> sessionManager = new SessionManager<>();

    /**
     * Throws while Twitter has not been initialised with the app's credentials.
     */
    public static TwitterCore getInstance() {
        Twitter.getAuthConfig();
        return instance;
    }

    public SessionManager<TwitterSession> getSessionManager() {
        return sessionManager;
    }
}
