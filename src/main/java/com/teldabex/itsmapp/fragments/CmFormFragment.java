/*
 * Shows the corrective-maintenance form for the current Pm through data binding, then moves on to
 * warehouse selection with a CM flag. onCreateView reads the Pm from DataModel, binds it to the
 * layout, sets the activity title and wires two clicks. The date text opens a date picker whose
 * result goes both to the text and to the Pm's date. The continue button replaces this fragment
 * with WarehousesFragment carrying submitCm=true.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.databinding.FragmentCmFormBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;

public class CmFormFragment extends Fragment {

    private Pm pm;
    private PmActionActivity pmActionActivity;
    private RelativeLayout continueButton;
    private TextView dateView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // This cast throws ClassCastException if the host is not a PmActionActivity.
        pmActionActivity = (PmActionActivity) context;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The local pm shadows the field; setPm copies it into the field that the date listener
        // later updates.
        Pm pm = DataModel.getInstance().getCurrentPm();
        setPm(pm);

        FragmentCmFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cm_form, container, false);

        // The layout's expressions read from this same Pm object that the date picker later
        // changes.
        binding.setBean(getPm());

        View root = binding.getRoot();

        PmActionActivity.staticTitle.setText(getString(R.string.corrective_maintenance).toUpperCase());

        dateView = (TextView) root.findViewById(R.id.fragment_cm_fragment_date_val);
        dateView.setOnClickListener(onchangeDateListener());

        continueButton = (RelativeLayout) root.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WarehousesFragment nextFrag = new WarehousesFragment();

                Bundle bundle = new Bundle();
                // Sets the submitCm flag, which the preventive-maintenance form does not pass when
                // it opens WarehousesFragment.
                bundle.putBoolean("submitCm", true);
                nextFrag.setArguments(bundle);

                PmActionActivity.fragmentManager.beginTransaction()
                        .replace(R.id.activity_pm_action_frame, nextFrag)
                        .addToBackStack("tag")
                        .commit();
            }
        });

        return root;
    }

    private View.OnClickListener onchangeDateListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                DateFragmentDialog dialogFragment = DateFragmentDialog.newInstance(new DateFragmentDialog.onDateSelected() {
                    @Override
                    public void onDateSelected(int year, int month, int day) {
                        // The text shows the month as received, while the Pm's date stores month
                        // minus one. For example, day 15 and month 3 display as "15-3-" plus the
                        // year, and month 2 is stored.
                        dateView.setText(day + "-" + month + "-" + year);
                        pm.getDate().setDay(day);
                        pm.getDate().setMonth(month - 1);
                        pm.getDate().setYear(year);
                    }
                });
                // Shown through the activity's framework FragmentManager with an empty tag, not
                // the static fragmentManager used for navigation.
                dialogFragment.show(getActivity().getFragmentManager().beginTransaction(), "");
            }
        };
    }


    public Pm getPm() {
        return pm;
    }

    public void setPm(Pm pm) {
        this.pm = pm;
    }
}
