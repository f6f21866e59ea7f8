/*
 * Reads the typed number, refuses an empty one, and sends it prefixed with the country code from
 * the picker. On success the returned login is saved before EditPhoneActivity starts, so the next
 * screen finds the stored token and user.
 */
package com.zalnovan.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.hbb20.CountryCodePicker;
import com.zalnovan.R;
import com.zalnovan.activity.EditPhoneActivity;
import com.zalnovan.models.request.PhoneRequestBody;

/**
 * Phone entry: sends the picked calling code with the number; the answer's user carries the
 * activation code that EditPhoneActivity sends.
 */
public class EnterPhoneFragment extends BaseFragment {

    public static EnterPhoneFragment newInstance() {
        return new EnterPhoneFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_enter_phone, container, false);
        EditText etPhone = view.findViewById(R.id.etPhone);
        CountryCodePicker ccp = view.findViewById(R.id.ccp);
        view.findViewById(R.id.ivGo).setOnClickListener(v -> {
            // Trimmed, so a number made only of spaces counts as empty.
            String phone = etPhone.getText().toString().trim();
            if (phone.isEmpty()) {
                etPhone.setError(getString(R.string.enter_phone));
                return;
            }
            // Example: with the picker on +966 and 501234567 typed, the request carries
            // +966501234567, with the number appended as typed.
            callServer(apiService -> apiService.sendPhone(new PhoneRequestBody(ccp.getSelectedCountryCodeWithPlus() + phone)), response -> {
                saveUser(response);
                EditPhoneActivity.start(getActivity());
            });
        });
        // The back icon acts like the system back key on the host activity.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().onBackPressed());
        return view;
    }
}
