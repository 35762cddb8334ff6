/*
 * Shows a bottom sheet with two buttons, one opening the not-synced images screen and one opening
 * the sync data summary screen. onCreateView inflates the layout, translates five labels, and
 * attaches listeners that first check the isCanDoFuel, isCanDoPM and isCanDoCm flags from
 * AppPreferences. If any one of those flags is true, the user can open either screen; otherwise a
 * toast explains the refusal.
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

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.NotSyncedImagesTabbedActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.SummaryActivity;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class BottomSummaryFragment extends BottomSheetDialogFragment {
    /**
     * Button rows; their listeners are attached in onCreateView.
     */
    RelativeLayout imagesNotSynced, dataNotSynced;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.fragment_summary_dialog, container, false);

        imagesNotSynced =  view.findViewById(R.id.btn_images_Summary);
        dataNotSynced = view.findViewById(R.id.btn_data_Summary);
        TextView tvDataSyncTitle = view.findViewById(R.id.title_tv1);
        TextView dataSyncSubtitle = view.findViewById(R.id.dataSyncSubtitle);
        TextView tvImagesSyncTitle = view.findViewById(R.id.title_tv2);
        TextView tvImagesSyncSubtitle = view.findViewById(R.id.ImagesSyncSubtitle);
        TextView tvSummary = view.findViewById(R.id.summaryTitle);

        // Each English label is handed to TranslatorUtil with the TextView's setText as the
        // callback, which displays the returned text.
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Data Sync Info", tvDataSyncTitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Not Synced Data listed here", dataSyncSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Images Not Synced", tvImagesSyncTitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Not Synced Images are listed here", tvImagesSyncSubtitle::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Sync Data", tvSummary::setText);

        imagesNotSynced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flags are read at click time, not when the view is built, and any one true
                // flag is enough. For example, fuel false, PM true and CM false opens
                // NotSyncedImagesTabbedActivity.
                if(AppPreferences.getInstance(getActivity()).isCanDoFuel() || AppPreferences.getInstance(getActivity()).isCanDoPM() || AppPreferences.getInstance(getActivity()).isCanDoCm()) {
                    Intent intent = new Intent(getContext(), NotSyncedImagesTabbedActivity.class);
                    startActivity(intent);
                }else{
                    Utilities.Toast(requireActivity(),"You don't have permission for Sync Images Summary.");
                }
            }
        });
        dataNotSynced.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same check as the images button; the two handlers differ only in the target
                // activity and the toast text.
                if(AppPreferences.getInstance(getActivity()).isCanDoFuel() || AppPreferences.getInstance(getActivity()).isCanDoPM() || AppPreferences.getInstance(getActivity()).isCanDoCm()) {
                    Intent intent = new Intent(getContext(), SummaryActivity.class);
                    // Started with startActivity rather than for a result, so the sheet remains
                    // open after SummaryActivity closes.
                    startActivity(intent);
                }else{
                    Utilities.Toast(requireActivity(),"You don't have permission for Sync Data Summary.");
                }
            }
        });
        // set fragment background color
        view.setBackgroundColor(Color.TRANSPARENT);
        return view;
    }
}
