/*
 * Sends an activation request for the user stored on the device. When the server accepts it, the
 * screen marks the user as logged in and opens the main screen. A click on the go view runs the
 * request only when a network is available. The inherited loading dialog stays up until the
 * Retrofit callback arrives. The back view acts as a normal back press.
 */
package com.zalnovan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hbb20.CountryCodePicker;
import com.zalnovan.R;
import com.zalnovan.models.User;
import com.zalnovan.models.request.CodeRequestBody;
import com.zalnovan.models.response.BaseResponse;
import com.zalnovan.rest.ApiClient;
import com.zalnovan.rest.ApiService;
import com.zalnovan.utils.NetworkManager;
import com.zalnovan.utils.PreferenceController;
import com.zalnovan.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the phone entry layout with a country code picker. The go button activates the account
 * with the stored user's code.
 */
public class EditPhoneActivity extends BaseActivity {
    @BindView(R.id.etPhone)
    EditText etPhone;
    @BindView(R.id.ccp)
    CountryCodePicker ccp;
    /**
     * Starts the screen from any context with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, EditPhoneActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_enter_phone);
        ButterKnife.bind(this);
    }
    @OnClick({R.id.ivGo, R.id.iv_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivGo:
                ActivateAccount();
                break;
                case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
    /**
     * Every outcome ends in a toast except success. The cases are: no network, an HTTP error or
     * empty body, a server rejection with its message, or a transport failure with the throwable's
     * message.
     */
    private void ActivateAccount() {
        if(NetworkManager.isNetworkAvailable(this)) {
            mLoadingDialog.show();
            ApiService apiService = ApiClient.getClient(this).create(ApiService.class);
            // The code comes from the user saved through Utils.setUser, so that user must already
            // be stored before this request is built.
            Call<BaseResponse> mCall = apiService.activateAccount(new CodeRequestBody(Utils.getUser(this).getCode()));
            mCall.enqueue(new Callback<BaseResponse>() {
                @Override
                public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                    // Dismissed first in both callbacks, because the user cannot cancel the
                    // loading dialog.
                    mLoadingDialog.dismiss();
                    if(response.isSuccessful() && response.body() != null) {
                        if(response.body().isSucessfull()){
                            // Success stores login as the string true, which other screens compare
                            // against exactly. It then saves the user back with status 1 before
                            // leaving.
                            PreferenceController.getInstance(EditPhoneActivity.this).persist("login","true");
                            User u = Utils.getUser(EditPhoneActivity.this);
                            u.setStatus(1);
                            Utils.setUser(EditPhoneActivity.this,u);
                            // finish runs before MainActivity.start. The clear-top flag that start
                            // sets removes screens stacked above an existing main screen.
                            finish();
                            MainActivity.start(EditPhoneActivity.this);
                        }else {
                            Toast.makeText(EditPhoneActivity.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(EditPhoneActivity.this, getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                    }
                }
                @Override
                public void onFailure(Call<BaseResponse> call, Throwable t) {
                    mLoadingDialog.dismiss();
                    Toast.makeText(EditPhoneActivity.this, t.getMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } else {
            Toast.makeText(this, getString(R.string.no_internet), Toast.LENGTH_LONG).show();
        }
    }
}
