package com.zalnovan.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovan.R;
import com.zalnovan.models.NavDrawerItem;

import java.util.List;

/**
 * Adapter for the navigation drawer list; shows each item's title and passes the clicked position
 * to OnNavDrawerClickListener.
 */
public class NavDrawerAdapter extends RecyclerView.Adapter<NavDrawerAdapter.NavDrawerViewHolder> {


    private List<NavDrawerItem> mNavDrawerItemList;
    private Context mContext;
    private  OnNavDrawerClickListener mOnNavDrawerClickListener;
    /**
     * Starts at -1, meaning no item is selected.
     */
    private int currentSelectedItemPosition = -1;


    public NavDrawerAdapter(Context context, List<NavDrawerItem> drawerItemList,
                            OnNavDrawerClickListener listener) {
        this.mContext = context;
        this.mNavDrawerItemList = drawerItemList;
        this.mOnNavDrawerClickListener = listener;
    }

    /**
     * Throws for a position outside the list, like List.get.
     */
    public String getItemTitle(int position) {
        return this.mNavDrawerItemList.get(position).getTitle();
    }

    /**
     * defines the view that the ViewHolder will be holding
     *
     * @param parent   The view for our viewHolder.
     * @param viewType The view type of this viewHolder.
     * @return returns a new NavDrawerViewHolder that holds the View for each Nav drawer item.
     */
    @Override
    public NavDrawerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View singleItemView = LayoutInflater.from(mContext).inflate(R.layout.item_nav_drawer, parent, false);
        return new NavDrawerViewHolder(singleItemView);

    }

    /**
     * Binds the data to our ViewHolder.
     *
     * @param holder   the viewholder that will hold the views.
     * @param position Our current item position.
     */
    @Override
    public void onBindViewHolder(final NavDrawerViewHolder holder, final int position) {
        // Like TipsAdapter, this uses the position given to onBindViewHolder.
        NavDrawerItem mNavDrawerItem = mNavDrawerItemList.get(position);
        //Fill views.
        holder.tVTitle.setText(mNavDrawerItem.getTitle());

        // The listener captures the position at bind time, so if items are inserted or removed
        // without rebinding, a click reports the old position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //Pass the clicked item position to the listener.
                mOnNavDrawerClickListener.onItemClick(position);
            }
        });

    }

    /**
     * Return the size of our nav drawer items list.
     *
     * @return the size of the list.
     */
    @Override
    public int getItemCount() {
        return mNavDrawerItemList.size();
    }


    /**
     * implement for OnClickListener to be controlled by our activity or fragment that will use
     * this adapter.
     */
    public interface OnNavDrawerClickListener {
        void onItemClick(int positon);
    }

    /**
     * Views are looked up with findViewById instead of ButterKnife, so no generated binding class
     * exists for this holder.
     */
    public class NavDrawerViewHolder extends RecyclerView.ViewHolder {

        //View elements.
        public TextView tVTitle;
        public LinearLayout layout;

        /**
         * ViewHolder constructor.
         *
         * @param itemView View of the item.
         */
        public NavDrawerViewHolder(View itemView) {
            super(itemView);
            //assign values.
            tVTitle = itemView.findViewById(R.id.tv_item_title);
            // findViewById returns null if the layout has no view with this id, and nothing here
            // checks for that.
            layout = itemView.findViewById(R.id.iv_item_layout);

        }


    }
}
