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
import com.zalnovan.models.Product;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for product rows: image, name, description, both prices and count, with row and remove
 * clicks sent to OnItemClick.
 */
public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.PostsViewHolder> {
    /**
     * Holds a reference to our activity
     */
    private Activity mContext;
    /**
     * Holds a reference to the list of all the products shown
     */
    public ArrayList<Product> mProductList;
    private OnItemClick mOnItemClick;

    public ProductsAdapter(Activity context, ArrayList<Product> postsList,
                     OnItemClick onItemClick) {
        this.mContext = context;
        this.mProductList = postsList;
        this.mOnItemClick = onItemClick;
    }

    /**
     * This is the method where we define the view for each one of the elements in our list
     */
    @Override
    public PostsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Define the format of each one of the items that will be shown in our list
        View postsView = LayoutInflater.from(mContext).inflate(R.layout.item_product, parent, false);
        PostsViewHolder postsViewHolder = new PostsViewHolder(postsView);
        // Binds the activity, not the new holder; the holder's views are bound in its constructor.
        ButterKnife.bind(mContext);
        return postsViewHolder;
    }

    /**
     * This is the method where we fill an item of our list and define its click operations
     *
     * @param holder   This is our view holder. Its class is the one that
     *                 extends RecyclerView.ViewHolder that we defined below
     * @param position
     */
    @Override
    public void onBindViewHolder(final PostsViewHolder holder, int position) {

        // The product comes from the holder's current adapter position, which is read again inside
        // each click handler.
        final Product product = mProductList.get(holder.getAdapterPosition());

        Glide.with(mContext).load(product.getImage()).into(holder.ivProduct);
        holder.tvName.setText(product.getName(mContext));
        holder.tvDescription.setText(product.getDescription(mContext));
        // These setText calls take whatever type the getters return; an int would be looked up as
        // a string resource and throw if no such resource exists.
        holder.tvPriceSar.setText(product.getPriceRiyal());
        holder.tvPriceUsd.setText(product.getPriceDolar());
        holder.tvQuantity.setText(product.getCount());
        holder.itemView.setOnClickListener(v -> {
            mOnItemClick.onItemClicked(holder.getAdapterPosition());
        });
        // Only the row and remove clicks are wired; this layout has no plus or minus views.
        holder.ivRemove.setOnClickListener(v -> {
            mOnItemClick.onRemoveClicked(holder.getAdapterPosition());
        });
    }

    public void updatePostsList(List<Product> posts) {
        //Add all the new products of the incoming list to mProductList
        this.mProductList.addAll(posts);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    /**
     * Uses indexOf, so Product equality decides the match; with no match i is -1 and set throws.
     */
    public void editPost(Product product) {
        int i = mProductList.indexOf(product);
        mProductList.set(i, product);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    /**
     * Clears and refills; if posts is this adapter's own list, it ends up empty.
     */
    public void newPostsList(ArrayList<Product> posts) {
        this.mProductList.clear();
        this.mProductList.addAll(posts);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    public void addList(ArrayList<Product> posts) {
        this.mProductList.addAll(posts);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    /**
     * Returns the live list, not a copy; changes to it need a notify call before they appear.
     */
    public ArrayList<Product> getPosts() {
        return mProductList;
    }

    public Product getItem(int position) {
        return mProductList.get(position);
    }

    @Override
    public int getItemCount() {
        return mProductList.size();
    }

    @Override
    public long getItemId(int position) {
        return mProductList.get(position).getId();
    }

    /**
     * This is our custom view holder class that will hold the views for each one of the items in our list
     * It will only be used by this adapter
     */
    public class PostsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rl) RelativeLayout rl;
        @BindView(R.id.ivProduct) ImageView ivProduct;
        @BindView(R.id.ivRemove) ImageView ivRemove;
        @BindView(R.id.tvDescription) TextView tvDescription;
        @BindView(R.id.tvQuantity) TextView tvQuantity;
        @BindView(R.id.tvQuantityLabel) TextView tvQuantityLabel;
        @BindView(R.id.tvPriceSar) TextView tvPriceSar;
        @BindView(R.id.tvPriceSarLabel) TextView tvPriceSarLabel;
        @BindView(R.id.tvPriceUsd) TextView tvPriceUsd;
        @BindView(R.id.tvPriceUsdLabel) TextView tvPriceUsdLabel;
        @BindView(R.id.tvName) TextView tvName;

        /**
         * Our custom view holder constructor
         *
         * @param itemView Each one of our list items views
         */
        public PostsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
