/*
 * Lists tips fetched from the server when the view is created and opens a tapped tip's video link
 * with an ACTION_VIEW intent. Whichever app handles that address plays it. The adapter's taps
 * arrive here because the fragment is passed as its listener.
 */
package com.zalnovan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovan.R;
import com.zalnovan.adapters.TipsAdapter;

import java.util.ArrayList;

/**
 * The hair tips screen; a tap on a tip opens its video.
 */
public class TipsFragment extends BaseFragment {

    private TipsAdapter mAdapter;

    public static TipsFragment newInstance() {
        return new TipsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        mAdapter = new TipsAdapter(getActivity(), new ArrayList<>(), this);
        initList(view).setAdapter(mAdapter);
        callServer(apiService -> apiService.getTips(), response -> mAdapter.newTipsList(response.getTips()));
        return view;
    }

    @Override
    public void onItemClicked(int position) {
        // The position indexes the adapter's current list, so it must come from a row that is
        // still shown.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mAdapter.getItem(position).getVideoLink())));
    }
}
