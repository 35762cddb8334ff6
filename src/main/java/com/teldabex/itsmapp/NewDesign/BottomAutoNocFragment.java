/*
 * Shows a bottom sheet with four buttons, each of which opens AutoNocListActivity for one ticket
 * state passed as the "type" extra. onCreateView inflates the layout, looks up the four
 * RelativeLayout buttons and nine TextViews, and fills the labels through translateLabels. It then
 * wires the click listeners. Each launch uses request code 1, and onActivityResult dismisses the
 * sheet whenever that code comes back, so returning from the list closes this menu.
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

import com.teldabex.itsmapp.AutoNocClasses.AutoNocListActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;

public class BottomAutoNocFragment extends BottomSheetDialogFragment {

    /**
     * Clickable rows, one per list state; each gets its click listener in onCreateView.
     */
    RelativeLayout compeltedTTsBtn, workInProgress, requestsPendingBtn, pending;
    /**
     * Label views read by translateLabels, which dereferences every one of them, so they must be
     * looked up before it runs.
     */
    private TextView tvTitle, tvPendingReq, tvPendingReqSubtitle, tvPendingTT, tvPendingTTSubtitle, tvProgressTT, tvProgressTTSubtitle, tvCompletedTT, tvCompletedTTSubtitle;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.fragment_auto_noc_dialog, container, false);

        // These lookups must come before translateLabels and the listener setup below, which would
        // otherwise dereference null fields.
        compeltedTTsBtn = (RelativeLayout) view.findViewById(R.id.btn_completed_tts);
        workInProgress = (RelativeLayout) view.findViewById(R.id.btn_work_in_progress_tts);
        requestsPendingBtn = (RelativeLayout) view.findViewById(R.id.btn_pending_requests);
        pending = (RelativeLayout) view.findViewById(R.id.btn_pending_tts);

        tvTitle =  view.findViewById(R.id.title);

        tvPendingReq =  view.findViewById(R.id.title_tv1);
        tvPendingReqSubtitle =  view.findViewById(R.id.subtitle_tv1);
        tvPendingTT =  view.findViewById(R.id.title_tv2);
        tvPendingTTSubtitle =  view.findViewById(R.id.subtitle_tv2);
        tvProgressTT =  view.findViewById(R.id.title_tv3);
        tvProgressTTSubtitle =  view.findViewById(R.id.subtitle_tv3);
        tvCompletedTT =  view.findViewById(R.id.title_tv4);
        tvCompletedTTSubtitle =  view.findViewById(R.id.subtitle_tv4);

        translateLabels();

        requestsPendingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AutoNocListActivity.class);
                // Casting to Serializable selects the putExtra(String, Serializable) overload. The
                // four handlers differ only in this value: "requestsPending", "pending",
                // "progress" or "completed".
                intent.putExtra("type", (Serializable) "requestsPending");
                // Request code 1 is the value onActivityResult matches to close this sheet.
                startActivityForResult(intent, 1);
            }
        });
        pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AutoNocListActivity.class);
                intent.putExtra("type", (Serializable) "pending");
                startActivityForResult(intent, 1);
            }
        });
        workInProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AutoNocListActivity.class);
                intent.putExtra("type", (Serializable) "progress");
                startActivityForResult(intent, 1);
            }
        });
        compeltedTTsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), AutoNocListActivity.class);
                intent.putExtra("type", (Serializable) "completed");
                startActivityForResult(intent, 1);
            }
        });

        // Replaces any background the inflated root had with a transparent one.
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so any return from a list started here dismisses
        // the sheet, including a cancelled one.
        if (requestCode == 1) {
            dismiss();
        }
    }


    /**
     * Sends each English label to TranslatorUtil with the matching TextView's setText as the
     * callback, so each view shows whatever text the translator hands back. requireActivity()
     * throws if the fragment is not attached; here it is only called from onCreateView.
     */
    private void translateLabels() {
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Auto Noc", tvTitle::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending Requests", tvPendingReq::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending Requests are listed here", tvPendingReqSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending TTs", tvPendingTT::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending TTs are listed here", tvPendingTTSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Work in Progress TTs", tvProgressTT::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Work in Progress TTs are listed here ", tvProgressTTSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Completed TTs ", tvCompletedTT::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Completed TTs are listed here ", tvCompletedTTSubtitle::setText);
    }

}
