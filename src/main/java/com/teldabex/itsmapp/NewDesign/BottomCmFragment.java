/*
 * Shows a bottom sheet of four buttons, each of which opens CmListActivity filtered to one state
 * passed as the "type" extra. onCreateView inflates the layout and looks up the buttons and eight
 * label views. It translates the titles from literals and the subtitles from string resources,
 * then attaches the click handlers. Each launch uses request code 1, and onActivityResult
 * dismisses the sheet for that code, so coming back from the list closes the menu.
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

import com.teldabex.itsmapp.CmListActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.io.Serializable;

public class BottomCmFragment extends BottomSheetDialogFragment {

    /**
     * Button rows, held as fields but only used within onCreateView to attach listeners.
     */
    RelativeLayout requestsPendingCmBtn, pendingCm, workInProgressCm, compeltedCmsBtn;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.fragment_cm_dialog, container, false);

        requestsPendingCmBtn = view.findViewById(R.id.btn_pending_requests_cm);
        pendingCm = view.findViewById(R.id.btn_pending_cm);
        workInProgressCm = view.findViewById(R.id.btn_work_in_progress_cm);
        compeltedCmsBtn = view.findViewById(R.id.btn_completed_cm);
        TextView tvPendingRequestTitle = view.findViewById(R.id.title_tv1);
        TextView tvPendingCmsTitle = view.findViewById(R.id.title_tv2);
        TextView tvWorkInProgressTitle = view.findViewById(R.id.title_tv3);
        TextView tvCompletedTitle = view.findViewById(R.id.title_tv4);
        TextView tvPendingRequestSubtitle = view.findViewById(R.id.subtitle_tv1);
        TextView tvPendingCmsSubtitle = view.findViewById(R.id.subtitle_tv2);
        TextView tvWorkInProgressSubtitle = view.findViewById(R.id.subtitle_tv3);
        TextView tvCompletedSubtitle = view.findViewById(R.id.subtitle_tv4);

        // Titles are translated from English literals; the callback is each TextView's setText, so
        // the view shows the text the translator returns.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending Request", tvPendingRequestTitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Pending CMs", tvPendingCmsTitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Work In Progress CMs", tvWorkInProgressTitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Completed", tvCompletedTitle::setText);

        // Subtitles start from string resources, which getString resolves for the current locale
        // before they are passed to the translator.
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.pending_requests_desc), tvPendingRequestSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.pending_cms_desc), tvPendingCmsSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.work_in_progress_desc), tvWorkInProgressSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.completed_cms_desc), tvCompletedSubtitle::setText);

        requestsPendingCmBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CmListActivity.class);
            // The Serializable cast picks the putExtra(String, Serializable) overload. The four
            // handlers differ only in the value: "requestsPending", "pending", "progress" or
            // "completed".
            intent.putExtra("type", (Serializable) "requestsPending");
            // Request code 1 ties this launch to the dismissal in onActivityResult.
            startActivityForResult(intent, 1);
        });
        pendingCm.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CmListActivity.class);
            intent.putExtra("type", (Serializable) "pending");
            startActivityForResult(intent, 1);
        });
        workInProgressCm.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CmListActivity.class);
            intent.putExtra("type", (Serializable) "progress");
            startActivityForResult(intent, 1);
        });
        compeltedCmsBtn.setOnClickListener(v -> {
            Intent intent = new Intent(getContext(), CmListActivity.class);
            intent.putExtra("type", (Serializable) "completed");
            startActivityForResult(intent, 1);
        });
        // Replaces any background the layout set on the root view with transparency.
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode and data are not checked, so even a cancelled return closes the sheet.
        if (requestCode == 1) {
            dismiss();
        }
    }
}
