/*
 * Callbacks for next and previous navigation and for a changed cart quantity.
 */
package com.zalnovan.interfaces;

public interface OnFragmentInteractionListener {

     void onNextClicked();

     void onPrevClicked();

     void cartCountChanged(int quantity);
}
