/*
 * Extends BaseResponse and reads the JSON data array into a list of BankAccount objects.
 */
package com.zalnovan.models.response;

import com.google.gson.annotations.SerializedName;
import com.zalnovan.models.BankAccount;

import java.util.List;

public class BankAccountsResponse extends BaseResponse {


    @SerializedName(value = "data")
    private List<BankAccount> bankAccounts;

    public List<BankAccount> getBankAccounts() {
        return bankAccounts;
    }


}
