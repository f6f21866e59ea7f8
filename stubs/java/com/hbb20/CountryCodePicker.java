package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for the CountryCodePicker library (its versions built on the support library are not
 * served here): shows the picked calling code, and a tap offers a short list to pick another.
 */
public class CountryCodePicker extends TextView {

    /**
     * Only these eight codes can be picked; the library lists every country.
     */
    private static final String[] CODES = {"+966", "+971", "+965", "+974", "+973", "+968", "+962", "+20"};

    private String selected = CODES[0];

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(selected);
        setOnClickListener(v -> new AlertDialog.Builder(getContext())
                .setItems(CODES, (dialog, which) -> {
                    selected = CODES[which];
                    setText(selected);
                })
                .show());
    }

    public String getSelectedCountryCodeWithPlus() {
        return selected;
    }
}
