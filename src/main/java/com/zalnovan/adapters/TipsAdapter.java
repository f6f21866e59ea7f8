/*
 * Shows a list of tips in a RecyclerView: each row is inflated from item_tip, its image is loaded
 * with Glide, and its title and content text come from the Tip, using the activity as context. The
 * adapter works on the list it was given, so updateTipsList appends to that same list and
 * newTipsList replaces its contents, each followed by a full refresh. A tap on a row reports the
 * row's current adapter position to the click callback.
 */
package com.zalnovan.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalnovan.R;
import com.zalnovan.interfaces.OnItemClick;
import com.zalnovan.models.Tip;

import java.util.ArrayList;
import java.util.List;

public class TipsAdapter extends RecyclerView.Adapter<TipsAdapter.TipsViewHolder> {

    public ArrayList<Tip> mTipList;
    private Activity mContext;
    private OnItemClick mOnItemClick;

    /**
     * Keeps the passed list itself, not a copy, so later appends and clears here also change the
     * caller's list.
     */
    public TipsAdapter(Activity context,ArrayList<Tip> tipList,OnItemClick onItemClick) {
        this.mContext = context;
        this.mTipList = tipList;
        this.mOnItemClick=onItemClick;
    }

    @Override
    public TipsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_tip, parent, false);
        TipsAdapter.TipsViewHolder holder=new TipsAdapter.TipsViewHolder(v);
        ButterKnife.bind(mContext);
        return holder;
    }

    @Override
    public void onBindViewHolder(TipsViewHolder holder, int position) {
        Tip tip=mTipList.get(position);
        Glide.with(mContext).load(tip.getImage()).into(holder.ivTip);
        holder.tvTitle.setText(tip.getTitle(mContext));
        holder.tvContent.setText(tip.getContent(mContext));
        // getAdapterPosition is read when the tap happens, not when the row is bound, so a row
        // that has moved reports where it is now; it can be NO_POSITION (-1) while the row is
        // being removed.
        holder.itemView.setOnClickListener(v -> {
            mOnItemClick.onItemClicked(holder.getAdapterPosition());
        });
    }

    /**
     * Appends to the current list; notifyDataSetChanged redraws every row because the changed
     * range is not reported.
     */
    public void updateTipsList(List<Tip> newList) {
        this.mTipList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Clears before adding, so no old tips stay ahead of the new ones.
     */
    public void newTipsList(ArrayList<Tip> newList) {
        this.mTipList.clear();
        this.mTipList.addAll(newList);
        notifyDataSetChanged();
    }

    public ArrayList<Tip> getTips() {
        return mTipList;
    }

    public Tip getItem(int position) {
        return mTipList.get(position);
    }

    @Override
    public int getItemCount() {
        return this.mTipList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id comes from the tip's own id, so it follows the data rather than the row's
        // position.
        return mTipList.get(position).getId();
    }

    public class TipsViewHolder extends
            RecyclerView.ViewHolder {
        @BindView(R.id.rl) RelativeLayout rl;
        @BindView(R.id.ivTip) ImageView ivTip;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvContent) TextView tvContent;

        /**
         * Fills the annotated fields from the row view v through the generated binding.
         */
        public TipsViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
