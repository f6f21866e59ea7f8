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
import com.zalnovan.models.Cart;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for cart rows: product image, name, description, both totals and quantity, with row,
 * remove, plus and minus actions passed to OnItemClick.
 */
public class CartsAdapter extends RecyclerView.Adapter<CartsAdapter.CartsViewHolder> {
    /**
     * Holds a reference to our activity
     */
    private Activity mContext;
    /**
     * Holds a reference to the list of all the cart items shown
     */
    public ArrayList<Cart> mCartList;
    private OnItemClick mOnItemClick;

    public CartsAdapter(Activity context, ArrayList<Cart> cartList,
                     OnItemClick onItemClick) {
        this.mContext = context;
        this.mCartList = cartList;
        this.mOnItemClick = onItemClick;
    }

    /**
     * This is the method where we define the view for each one of the elements in our list
     */
    @Override
    public CartsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Define the format of each one of the items that will be shown in our list
        View cartView = LayoutInflater.from(mContext).inflate(R.layout.item_cart, parent, false);
        CartsViewHolder cartsViewHolder = new CartsViewHolder(cartView);
        // Binds the activity, not the holder; the holder's views are bound in its constructor.
        ButterKnife.bind(mContext);
        return cartsViewHolder;
    }

    /**
     * This is the method where we fill an item of our list and define its click operations
     *
     * @param holder   This is our view holder. Its class is the one that
     *                 extends RecyclerView.ViewHolder that we defined below
     * @param position
     */
    @Override
    public void onBindViewHolder(final CartsViewHolder holder, int position) {

        // Uses the holder's current adapter position, and the click handlers below read it again
        // at click time so recycled rows report the right row.
        final Cart cart = mCartList.get(holder.getAdapterPosition());

        Glide.with(mContext).load(cart.getProduct().getImage()).into(holder.ivProduct);
        holder.tvName.setText(cart.getProduct().getName(mContext));
        holder.tvDescription.setText(cart.getProduct().getDescription(mContext));
        // Concatenating with "" makes the numbers into text; passing a bare int to setText would
        // be taken as a string resource id.
        holder.tvPriceSar.setText(cart.getTotalPriceRiyal()+"");
        holder.tvPriceUsd.setText(cart.getTotalPriceDolar()+"");
        holder.tvQuantity.setText(cart.getQuantity()+"");
        holder.itemView.setOnClickListener(v -> {
            mOnItemClick.onItemClicked(holder.getAdapterPosition());
        });
        holder.ivRemove.setOnClickListener(v -> {
            mOnItemClick.onRemoveClicked(holder.getAdapterPosition());
        });
        holder.ivPlus.setOnClickListener(v -> {
            mOnItemClick.onPlusClicked(holder.getAdapterPosition());
        });
        // The minus action is sent only while the quantity is above 1, so this row never asks to
        // go below 1.
        holder.ivMius.setOnClickListener(v -> {
            // The quantity checked is the one captured at bind time, not the list's current entry.
            if(cart.getQuantity() > 1)
                mOnItemClick.onminusClicked(holder.getAdapterPosition());
        });
    }

    public void updateCartsList(List<Cart> carts) {
        //Add all the new items of the incoming list to mCartList
        this.mCartList.addAll(carts);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    /**
     * Finds the entry with indexOf, which relies on Cart equality; if no equal entry exists, i is
     * -1 and set throws.
     */
    public void editCart(Cart cart) {
        int i = mCartList.indexOf(cart);
        mCartList.set(i, cart);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    /**
     * Removes only the first equal entry and does nothing if none is found.
     */
    public void remove(Cart cart) {
        mCartList.remove(cart);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    /**
     * Replaces the content; passing this adapter's own list empties it because clear runs first.
     */
    public void newCartsList(ArrayList<Cart> carts) {
        this.mCartList.clear();
        this.mCartList.addAll(carts);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    /**
     * Same effect as updateCartsList but takes an ArrayList.
     */
    public void addList(ArrayList<Cart> carts) {
        this.mCartList.addAll(carts);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    public ArrayList<Cart> getCarts() {
        return mCartList;
    }

    public Cart getItem(int position) {
        return mCartList.get(position);
    }

    @Override
    public int getItemCount() {
        return mCartList.size();
    }

    @Override
    public long getItemId(int position) {
        // Stable ids only matter if the caller turns on setHasStableIds; this adapter does not.
        return mCartList.get(position).getId();
    }

    /**
     * This is our custom view holder class that will hold the views for each one of the items in our list
     * It will only be used by this adapter
     */
    public class CartsViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.ivPlus) ImageView ivPlus;
        @BindView(R.id.ivMius) ImageView ivMius;
        /**
         * Our custom view holder constructor
         *
         * @param itemView Each one of our list items views
         */
        public CartsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
