/*
 * Shows the cart in an adapter that starts empty and is filled when the carts call returns. The
 * adapter's button callbacks come back to this fragment. Each button becomes a carts/edit request
 * with an option name and a quantity. Only the server's answer changes what is shown, so a failed
 * call leaves the row as it was.
 */
package com.zalnovan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovan.R;
import com.zalnovan.adapters.CartsAdapter;
import com.zalnovan.models.Cart;
import com.zalnovan.models.request.EditCartRequestBody;

import java.util.ArrayList;

/**
 * The signed-in user's cart. Plus, minus and remove are sent to the server, and the row it sends
 * back replaces or removes the one shown.
 */
public class MyCartFragment extends BaseFragment {

    private CartsAdapter mAdapter;

    public static MyCartFragment newInstance() {
        return new MyCartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // The fragment is passed as the listener, so the adapter's plus, minus and remove taps
        // reach the overrides below.
        mAdapter = new CartsAdapter(getActivity(), new ArrayList<>(), this);
        initList(view).setAdapter(mAdapter);
        callServer(apiService -> apiService.getCarts(), response -> mAdapter.newCartsList(response.getCarts()));
        return view;
    }

    @Override
    public void onPlusClicked(int position) {
        Cart cart = mAdapter.getItem(position);
        // Example: a row with quantity 2 sends plus with 3.
        editCart("plus", cart, cart.getQuantity() + 1);
    }

    @Override
    public void onminusClicked(int position) {
        Cart cart = mAdapter.getItem(position);
        // Example: a row with quantity 1 sends minus with 0, and the server's reply decides what
        // is shown.
        editCart("minus", cart, cart.getQuantity() - 1);
    }

    @Override
    public void onRemoveClicked(int position) {
        Cart cart = mAdapter.getItem(position);
        // Remove sends the current quantity unchanged; the option tells the server what to do.
        editCart("remove", cart, cart.getQuantity());
    }

    /**
     * Sends the action with the row's new quantity.
     */
    private void editCart(String option, Cart cart, int quantity) {
        EditCartRequestBody body = new EditCartRequestBody(option, cart.getId(), quantity);
        callServer(apiService -> apiService.editCart(body), response -> {
            if (option.equals("remove"))
                mAdapter.remove(response.getCart());
            else
                mAdapter.editCart(response.getCart());
        });
    }
}
