package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for Firebase's instance id: makes this device's push token once and keeps it.
 */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    private String token;

    public static FirebaseInstanceId getInstance() {
        return instance;
    }

    /**
     * Gives a token at once; Firebase returns null until one is ready.
     */
    public synchronized String getToken() {
        if (token == null)
            token = UUID.randomUUID().toString();
        return token;
    }
}
