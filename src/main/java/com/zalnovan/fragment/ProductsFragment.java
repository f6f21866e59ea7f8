/*
 * Loads the products into an adapter that starts empty, and lets getTimeline be called again from
 * outside to refresh. A tap checks the stored login flag. For a signed-in user it adds one unit of
 * the tapped product through carts/add and shows the server's message.
 */
package com.zalnovan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.zalnovan.R;
import com.zalnovan.adapters.ProductsAdapter;
import com.zalnovan.models.request.AddToCartRequestBody;
import com.zalnovan.utils.PreferenceController;

import java.util.ArrayList;

/**
 * The products screen shown at start; a tap on a product adds one of it to the user's cart.
 */
public class ProductsFragment extends BaseFragment {

    private ProductsAdapter mAdapter;

    public static ProductsFragment newInstance() {
        return new ProductsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        mAdapter = new ProductsAdapter(getActivity(), new ArrayList<>(), this);
        initList(view).setAdapter(mAdapter);
        // Appending to the still empty list gives the same rows a refresh would.
        getTimeline(false);
        return view;
    }

    /**
     * Loads the products; refresh replaces the list shown, otherwise they are added to it.
     */
    public void getTimeline(boolean refresh) {
        // With refresh false, a second call adds the products again after those already shown;
        // true replaces them.
        callServer(apiService -> apiService.getTimeline(), response -> {
            if (refresh)
                mAdapter.newPostsList(response.getProducts());
            else
                mAdapter.updatePostsList(response.getProducts());
        });
    }

    @Override
    public void onItemClicked(int position) {
        // Only the string "true", stored by a completed login, counts as signed in; otherwise
        // nothing is sent.
        if (!PreferenceController.getInstance(getActivity()).get("login").equals("true")) {
            Toast.makeText(getActivity(), getString(R.string.please_sign_in), Toast.LENGTH_LONG).show();
            return;
        }
        // Each tap adds a quantity of 1, so three taps send three separate add calls.
        AddToCartRequestBody body = new AddToCartRequestBody(mAdapter.getItem(position).getId(), 1);
        callServer(apiService -> apiService.addToCart(body),
                response -> Toast.makeText(getActivity(), response.getMessage(), Toast.LENGTH_LONG).show());
    }
}
