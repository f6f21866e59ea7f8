/*
 * Position-based row callbacks: click, click with a status, remove, minus and plus.
 */
package com.zalnovan.interfaces;

public interface OnItemClick {

     void onItemClicked(int position);

     void onItemClicked(int position, int status);

     void onRemoveClicked(int position);

     void onminusClicked(int position);

     void onPlusClicked(int position);
}
