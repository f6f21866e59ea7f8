/*
 * Fetches the notifications once, when the view is created, and only then attaches an adapter over
 * the returned list. The list therefore has no adapter until the answer arrives, and none at all
 * if the call fails.
 */
package com.zalnovan.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovan.R;
import com.zalnovan.adapters.NotificationsAdapter;

/**
 * The signed-in user's notifications from the server.
 */
public class NotificationsFragment extends BaseFragment {

    public static NotificationsFragment newInstance() {
        return new NotificationsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        RecyclerView recyclerView = initList(view);
        // callServer returns at once, so the view is returned before the list is filled.
        callServer(apiService -> apiService.getNotifications(),
                response -> recyclerView.setAdapter(new NotificationsAdapter(getActivity(), response.getNotifications())));
        return view;
    }
}
