/*
 * Passes a received authentication token string to the implementing class through one callback.
 */
package com.zalnovan.interfaces;

public interface AuthenticationListener {

    void onTokenReceived(String auth_token);

}
