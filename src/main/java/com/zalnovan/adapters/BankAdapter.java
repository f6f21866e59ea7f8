package com.zalnovan.adapters;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnovan.R;
import com.zalnovan.interfaces.OnItemClick;
import com.zalnovan.models.BankAccount;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that shows bank accounts by name and number and reports item clicks to the OnItemClick
 * listener by adapter position.
 */
public class BankAdapter extends RecyclerView.Adapter<BankAdapter.BankAccountsViewHolder> {
    /**
     * Holds a reference to our activity
     */
    private Activity mContext;
    /**
     * Holds a reference to the list of all the bank accounts shown
     */
    public ArrayList<BankAccount> mBankAccountList;
    private OnItemClick mOnItemClick;

    public BankAdapter(Activity context, ArrayList<BankAccount> bankAccountsList,
                     OnItemClick onItemClick) {
        this.mContext = context;
        // The list is kept by reference, not copied, so changes made by the caller or through
        // getBankAccounts() show up here only after a notify call.
        this.mBankAccountList = bankAccountsList;
        this.mOnItemClick = onItemClick;
    }

    /**
     * This is the method where we define the view for each one of the elements in our list
     */
    @Override
    public BankAccountsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Define the format of each one of the items that will be shown in our list
        View bankAccountView = LayoutInflater.from(mContext).inflate(R.layout.item_bank_account, parent, false);
        BankAccountsViewHolder bankAccountsViewHolder = new BankAccountsViewHolder(bankAccountView);
        // Binding the activity here does not touch the new holder; the holder's views are bound in
        // its own constructor.
        ButterKnife.bind(mContext);
        return bankAccountsViewHolder;
    }

    /**
     * This is the method where we fill an item of our list and define its onClick operation
     *
     * @param holder   This is our view holder. Its class is the one that
     *                 extends RecyclerView.ViewHolder that we defined below
     * @param position
     */
    @Override
    public void onBindViewHolder(final BankAccountsViewHolder holder, int position) {

        // The item is looked up by the holder's current adapter position rather than by the
        // position argument.
        final BankAccount bankAccount = mBankAccountList.get(holder.getAdapterPosition());

        holder.tvTitle.setText(bankAccount.getBank_name());
        holder.tvBankNumber.setText(bankAccount.getAccount_number());
        // The position is read when the click happens, so a holder reused or moved after binding
        // reports where it is now.
        holder.itemView.setOnClickListener(v -> {
            mOnItemClick.onItemClicked(holder.getAdapterPosition());
        });
    }

    /**
     * Appends to the existing list; duplicates are not filtered and the whole list is redrawn.
     */
    public void updateBankAccountsList(List<BankAccount> bankAccounts) {
        //Add all the new accounts of the incoming list to mBankAccountList
        this.mBankAccountList.addAll(bankAccounts);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    /**
     * Clearing first makes this a replace; if bankAccounts is the same list as mBankAccountList, the
     * clear empties it before addAll runs and the result is empty.
     */
    public void newBankAccountsList(List<BankAccount> bankAccounts) {
        //Replace the content of mBankAccountList with the incoming list
        this.mBankAccountList.clear();
        this.mBankAccountList.addAll(bankAccounts);
        this.notifyDataSetChanged(); //Refresh recyclerView data
    }

    public ArrayList<BankAccount> getBankAccounts() {
        return mBankAccountList;
    }

    public BankAccount getItem(int position) {
        return mBankAccountList.get(position);
    }

    @Override
    public int getItemCount() {
        return mBankAccountList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is cut down to int before widening to long, so ids beyond the int range wrap, and
        // a null id throws.
        return mBankAccountList.get(position).getId().intValue();
    }

    /**
     * This is our custom view holder class that will hold the views for each one of the items in our list
     * It will only be used by this adapter
     */
    public class BankAccountsViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are filled by the generated binding class when the constructor calls
         * ButterKnife.bind.
         */
        @BindView(R.id.tvBankNumber) TextView tvBankNumber;
        @BindView(R.id.tvBankName) TextView tvTitle;

        /**
         * Our custom view holder constructor
         *
         * @param itemView Each one of our list items views
         */
        public BankAccountsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
