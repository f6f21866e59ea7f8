/*
 * Shows the contact list after the view is returned: the list stays empty until the server
 * answers, and then gets one row per link name. The tap handler indexes the same links list that
 * produced the rows, so row positions and link positions match one for one.
 */
package com.zalnovan.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnovan.R;
import com.zalnovan.adapters.NavDrawerAdapter;
import com.zalnovan.models.Link;
import com.zalnovan.models.NavDrawerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact us screen: the server's contact links by name, in the drawer's row style; a tap opens
 * the link.
 */
public class ContactUsFragment extends BaseFragment {

    public static ContactUsFragment newInstance() {
        return new ContactUsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_list, container, false);
        // Gives the shared list layout the drawer's background to match the drawer-style rows.
        view.setBackgroundResource(R.color.nav_drawer_background);
        RecyclerView recyclerView = initList(view);
        callServer(apiService -> apiService.getContactLinks(), response -> {
            List<Link> links = response.getLinks();
            List<NavDrawerItem> items = new ArrayList<>();
            for (Link link : links)
                items.add(new NavDrawerItem(link.getName()));
            // Rows are built in the links' order, so a tapped position maps straight back to its
            // link. Its address is then opened by whichever app handles it.
            recyclerView.setAdapter(new NavDrawerAdapter(getActivity(), items,
                    position -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(links.get(position).getLink())))));
        });
        return view;
    }
}
