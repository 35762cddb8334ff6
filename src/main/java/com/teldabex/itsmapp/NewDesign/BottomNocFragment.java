/*
 * Shows a bottom sheet of four buttons, each of which opens NocListActivity for one state sent as
 * the "type" extra. onCreateView calls initUI to look up the views, then translateLabels to fill
 * the title and eight labels, then attaches listeners. The pending-requests button routes to the
 * private onClick method, while the others use lambdas. Every launch uses request code 1, and
 * onActivityResult dismisses the sheet on that code.
 */
package com.teldabex.itsmapp.NewDesign;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teldabex.itsmapp.InocClasses.NocListActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;

public class BottomNocFragment extends BottomSheetDialogFragment {

    RelativeLayout compeltedTTsBtn, workInProgress, requestsPendingBtn, pending;
    /**
     * Filled by initUI and read by translateLabels, so initUI has to run first.
     */
    private TextView tvTitle, tvPendingReq, tvPendingReqSubtitle, tvPendingTT, tvPendingTTSubtitle, tvProgressTT, tvProgressTTSubtitle, tvCompletedTT, tvCompletedTTSubtitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.fragment_noc_dialog, container, false);

        // Must come before translateLabels and the listeners below, because they dereference the
        // fields it sets; reordering would throw a NullPointerException.
        initUI(view);

        translateLabels();


        // Performs the same launch as the lambdas below, with "requestsPending" as the type.
        requestsPendingBtn.setOnClickListener(this::onClick);
        pending.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), NocListActivity.class);
            // The Serializable cast selects the putExtra(String, Serializable) overload; the other
            // handlers pass "progress", "completed" or "requestsPending" instead.
            intent.putExtra("type", (Serializable) "pending");
            startActivityForResult(intent, 1);
        });
        workInProgress.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), NocListActivity.class);
            intent.putExtra("type", (Serializable) "progress");
            startActivityForResult(intent, 1);
        });
        compeltedTTsBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), NocListActivity.class);
            intent.putExtra("type", (Serializable) "completed");
            startActivityForResult(intent, 1);
        });

        // set fragment background color
        view.setBackgroundColor(Color.TRANSPARENT);

        return view;
    }

    /**
     * Binds all four button fields and all nine label fields from the inflated view by id.
     */
    private void initUI(View view){

        compeltedTTsBtn = view.findViewById(R.id.btn_completed_tts);
        workInProgress = view.findViewById(R.id.btn_work_in_progress_tts);
        requestsPendingBtn = view.findViewById(R.id.btn_pending_requests);
        pending = view.findViewById(R.id.btn_pending_tts);

        tvTitle =  view.findViewById(R.id.title);

        tvPendingReq =  view.findViewById(R.id.title_tv1);
        tvPendingReqSubtitle =  view.findViewById(R.id.subtitle_tv1);
        tvPendingTT =  view.findViewById(R.id.title_tv2);
        tvPendingTTSubtitle =  view.findViewById(R.id.subtitle_tv2);
        tvProgressTT =  view.findViewById(R.id.title_tv3);
        tvProgressTTSubtitle =  view.findViewById(R.id.subtitle_tv3);
        tvCompletedTT =  view.findViewById(R.id.title_tv4);
        tvCompletedTTSubtitle =  view.findViewById(R.id.subtitle_tv4);
    }

    /**
     * Passes each English label with the matching TextView's setText as the callback, so each view
     * shows the text the translator returns. requireActivity() throws if the fragment is not
     * attached.
     */
    private void translateLabels() {
        TranslatorUtil.INSTANCE.translate(requireActivity(), "NOC", tvTitle::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending Requests", tvPendingReq::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending Requests are listed here", tvPendingReqSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending TTs", tvPendingTT::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending TTs are listed here", tvPendingTTSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Work in Progress TTs", tvProgressTT::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Work in Progress TTs are listed here ", tvProgressTTSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Completed TTs ", tvCompletedTT::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Completed TTs are listed here ", tvCompletedTTSubtitle::setText);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return with code 1 dismisses the sheet, whatever resultCode says, including backing
        // out of the list.
        if (requestCode == 1) {
            dismiss();
        }
    }

    /**
     * Listener for the pending-requests button; request code 1 links it to the dismissal in
     * onActivityResult.
     */
    private void onClick(View v) {

        Intent intent = new Intent(getContext(), NocListActivity.class);
        intent.putExtra("type", (Serializable) "requestsPending");
        startActivityForResult(intent, 1);
    }



}
