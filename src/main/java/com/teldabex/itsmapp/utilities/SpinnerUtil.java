/*
 * Chainable builder that collects a list of strings and an item-click callback, then shows them in
 * a BottomSheetSpinner tagged "Spinner". The expected order is init, then setSpinnerList and
 * setItemClick, then showSpinner. Each showSpinner call creates a new sheet and stores it in
 * spinnerFragment.
 */
package com.teldabex.itsmapp.utilities;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class SpinnerUtil {
    private final Activity context;
    public BottomSheetSpinner spinnerFragment;
    private ArrayList<String> spinnerList;
    private OnItemClick callback;

    private SpinnerUtil(Activity context) {
        this.context = context;
    }

    public static SpinnerUtil init(Activity context) {
        return new SpinnerUtil(context);
    }

    public void showSpinner(FragmentManager fm) {
        // If setSpinnerList was never called, the list passed here is null; setSpinnerList itself
        // turns a null argument into an empty list.
        spinnerFragment = new BottomSheetSpinner(context, spinnerList, callback);
        spinnerFragment.show(fm, "Spinner");
    }

    public SpinnerUtil setSpinnerList(ArrayList<String> spinnerList) {
        if (spinnerList == null) this.spinnerList = new ArrayList<>();
        else this.spinnerList = spinnerList;

        return this;
    }

    public SpinnerUtil setItemClick(OnItemClick callback) {
        this.callback = callback;

        return this;
    }

    public interface OnItemClick {
        void onItemClick(String item);
    }
}
