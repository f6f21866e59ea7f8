/*
 * Applies the saved language to every screen built on this class and prepares two dialogs that
 * subclasses reuse. Before onCreate runs, it wraps the base context with the chosen locale and a
 * Calligraphy wrapper. During onCreate it builds a full-screen loading dialog, which subclasses
 * show and dismiss around network calls. It also builds a list dialog whose RecyclerView and
 * ProgressBar are public, so a subclass can fill them. The OnItemClick handlers are empty, so
 * subclasses override only the callbacks they need. Subclasses must call super.onCreate before
 * touching these dialogs.
 */
package com.zalnovan.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import com.zalnovan.R;
import com.zalnovan.interfaces.OnItemClick;
import com.zalnovan.utils.MyContextWrapper;
import com.zalnovan.utils.PreferenceController;

import java.util.Locale;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

public class BaseActivity extends AppCompatActivity implements OnItemClick {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The dialog is not cancelable, so back presses and outside taps cannot close it. Each
        // show must be paired with a dismiss in the caller's success and failure paths.
        mLoadingDialog = new Dialog(BaseActivity.this);
        mLoadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mLoadingDialog.setContentView(R.layout.progress_bar);
        mLoadingDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        mLoadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mLoadingDialog.setCancelable(false);

        simpleListDialog = new Dialog(this);
        simpleListDialog.setContentView(R.layout.list_popup);
        simpleListDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Window window = simpleListDialog.getWindow();
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the dialog's other window settings. Only the
        // width changes to full screen and the height changes to fit the list.
        wlp.copyFrom(window.getAttributes());
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wlp);

        rvDialog = simpleListDialog.findViewById(R.id.rv_popup);
        pbDialog = simpleListDialog.findViewById(R.id.pb_popup);
        rvDialog.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        RecyclerView.LayoutManager lmDialog = new LinearLayoutManager(this);
        rvDialog.setLayoutManager(lmDialog);
        rvDialog.setItemAnimator(new DefaultItemAnimator());
    }

    public Dialog mLoadingDialog;

    protected void hideKeyboard(){
        final InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);

        View view = getCurrentFocus();
        if (view != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onPlusClicked(int position) {

    }

    @Override
    public void onminusClicked(int position) {

    }

    @Override
    public void onRemoveClicked(int position) {

    }

    @Override
    public void onItemClicked(int position) {

    }

    public Dialog simpleListDialog;
    public RecyclerView rvDialog;
    public ProgressBar pbDialog;

    @Override
    public void onItemClicked(int position, int status) {

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Defaults to English. Only a stored value of exactly ar selects Arabic. Any other value
        // is overwritten with en. Any exception while reading or writing the preference leaves the
        // locale at en.
        String locale = "en";

        try {
            if (PreferenceController.getInstance(BaseActivity.this).get("lang").equals("ar"))
                locale = "ar";
            else PreferenceController.getInstance(BaseActivity.this).persist("lang", "en");
        } catch (Exception e) {

        }
        // The locale wrapper is applied first and the Calligraphy wrapper goes around it. The
        // activity's resources therefore use the chosen locale, and its inflated views pass
        // through Calligraphy.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(MyContextWrapper.wrap(newBase, new Locale(locale))));
    }

    static {
        // Runs once when the class loads, before any subclass instance exists. Vector drawables
        // from resources can then be used in every screen built on this class.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
