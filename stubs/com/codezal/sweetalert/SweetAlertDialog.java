/*
 * Stand-in for the SweetAlert dialog library, which no registry here serves: a small working
 * progress dialog on Android's own Dialog and ProgressBar, with only the members the app calls.
 */
package com.codezal.sweetalert;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class SweetAlertDialog extends Dialog {
    public static final int PROGRESS_TYPE = 5;

    private final ProgressHelper mProgressHelper;
    private final TextView mTitleText;

    /** Every dialog here is a progress dialog, the only type the app asks for. */
    public SweetAlertDialog(Context context, int alertType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        ProgressBar bar = new ProgressBar(context);
        bar.setIndeterminate(true);
        mProgressHelper = new ProgressHelper(bar);
        mTitleText = new TextView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(bar);
        layout.addView(mTitleText);
        setContentView(layout);
    }

    public ProgressHelper getProgressHelper() {
        return mProgressHelper;
    }

    public void setTitleText(String text) {
        mTitleText.setText(text);
    }

    public static class ProgressHelper {
        private final ProgressBar mBar;

        ProgressHelper(ProgressBar bar) {
            mBar = bar;
        }

        public void setBarColor(int color) {
            mBar.setIndeterminateTintList(ColorStateList.valueOf(color));
        }
    }
}
