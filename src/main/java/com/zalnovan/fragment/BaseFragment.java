package com.zalnovan.fragment;

import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.zalnovan.R;
import com.zalnovan.activity.BaseActivity;
import com.zalnovan.interfaces.OnItemClick;
import com.zalnovan.models.response.BaseResponse;
import com.zalnovan.models.response.RegisterationResponse;
import com.zalnovan.rest.ApiClient;
import com.zalnovan.rest.ApiService;
import com.zalnovan.utils.NetworkManager;
import com.zalnovan.utils.PreferenceController;
import com.zalnovan.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base for the screens shown in an activity's container: runs server calls the way
 * MainActivity.getLinks does, and, like BaseActivity, leaves the OnItemClick callbacks empty so
 * subclasses override only the ones they use.
 */
public class BaseFragment extends Fragment implements OnItemClick {

    /**
     * Lets the caller pick the call on the ApiService that callServer builds.
     */
    interface Request<T> {
        Call<T> create(ApiService apiService);
    }

    interface OnSuccess<T> {
        void onSuccess(T body);
    }

    /**
     * Without a network shows no_internet and sends nothing; otherwise shows the loading dialog while
     * the call runs, hands a successful answer on, and shows the answer's message when it is
     * unsuccessful, please_try_again on an HTTP error and the failure's message when nothing came.
     */
    <T extends BaseResponse> void callServer(Request<T> request, OnSuccess<T> onSuccess) {
        // The host must be a BaseActivity, which provides the loading dialog. This is only valid
        // while the fragment is attached.
        BaseActivity activity = (BaseActivity) getActivity();
        if (!NetworkManager.isNetworkAvailable(activity)) {
            Toast.makeText(activity, activity.getString(R.string.no_internet), Toast.LENGTH_LONG).show();
            return;
        }
        // Both callbacks below dismiss it, so it never stays up after an answer or a failure.
        activity.mLoadingDialog.show();
        // A fresh client per call reads the current token; ApiClient posts these callbacks to the
        // main thread, so toasts and views are safe to touch.
        request.create(ApiClient.getClient(activity).create(ApiService.class)).enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                activity.mLoadingDialog.dismiss();
                // An HTTP success with no body is treated as an error.
                if (response.isSuccessful() && response.body() != null) {
                    // The server can report a failure inside a 200 answer through its status flag.
                    if (response.body().isSucessfull())
                        onSuccess.onSuccess(response.body());
                    else
                        Toast.makeText(activity, response.body().getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.please_try_again), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                activity.mLoadingDialog.dismiss();
                Toast.makeText(activity, t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Keeps the access token and the user of a login answer.
     */
    void saveUser(RegisterationResponse response) {
        // ApiClient reads access_token on every request, so calls after this one carry the new
        // token.
        PreferenceController.getInstance(getActivity()).persist("access_token", response.getAccessToken());
        Utils.setUser(getActivity(), response.getUser());
    }

    /**
     * The list of a fragment_list layout, laid out top to bottom.
     */
    RecyclerView initList(View view) {
        // The view must contain a recycler_view id.
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        return recyclerView;
    }

    /**
     * Empty on purpose; subclasses override only the clicks they handle.
     */
    @Override
    public void onItemClicked(int position) {

    }

    @Override
    public void onItemClicked(int position, int status) {

    }

    @Override
    public void onRemoveClicked(int position) {

    }

    @Override
    public void onminusClicked(int position) {

    }

    @Override
    public void onPlusClicked(int position) {

    }
}
