/*
 * Shows a list of Notification objects as rows, one item_notification layout per row. The holder
 * looks its three text views up once, when the row is created. onBindViewHolder then fills them
 * from the list entry at the row's position. The list given to the constructor is kept by
 * reference, so changes to it appear only after the adapter is notified.
 */
package com.zalnovan.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalnovan.R;
import com.zalnovan.models.Notification;

import java.util.ArrayList;

/**
 * Adapter for the user's notifications: title and content in the current language, and the date.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.NotificationsViewHolder> {

    private Activity mContext;
    private ArrayList<Notification> mNotificationList;

    public NotificationsAdapter(Activity context, ArrayList<Notification> notificationList) {
        this.mContext = context;
        this.mNotificationList = notificationList;
    }

    @Override
    public NotificationsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves adding it to the RecyclerView.
        return new NotificationsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_notification, parent, false));
    }

    @Override
    public void onBindViewHolder(NotificationsViewHolder holder, int position) {
        Notification notification = mNotificationList.get(position);
        holder.tvTitle.setText(notification.getTitle(mContext));
        holder.tvContent.setText(notification.getContent(mContext));
        holder.tvDate.setText(notification.getCreatedAt());
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, and onBindViewHolder is then never called.
        return mNotificationList.size();
    }

    public class NotificationsViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        TextView tvDate;

        public NotificationsViewHolder(View itemView) {
            super(itemView);
            // Looked up once per row view and reused each time that view is bound to another
            // position.
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDate = itemView.findViewById(R.id.tvDate);
        }
    }
}
