/*
 * Shows the preventive-maintenance form for the current Pm from DataModel and lets the user move
 * on to warehouse selection once a row labelled "is service done" is true. onCreateView inflates
 * the screen, sets translated texts and the site title, wires the continue button and prepares the
 * list. A translated loading message also starts ManageFormDataTask. The task's callback stores
 * the rows per section, the section count and the titles, then builds the AbstractFormAdapter if a
 * Pm is set. Switch toggles come back through switchListener, which updates rows in the same
 * shared map that checkSOW reads.
 */
package com.teldabex.itsmapp.fragments;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.AbstractFormAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.tasks.ManageFormDataTask;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AbstractPmFragment extends Fragment {

    private final ProgressDialog progressDialog = new ProgressDialog();
    /**
     * current and size are static, so every instance of this fragment shares them and they keep
     * their values across recreation.
     */
    public static int current = 0;
    public static int size = 0;
    private AbstractFormAdapter adapter;
    private RelativeLayout continueButton;
    private TextView titleTextView;
    private Pm pm;
    /**
     * Rows grouped under the integer keys returned by the task. The map stays null until
     * onTaskCompleted runs, and both switchListener and checkSOW read it.
     */
    private Map<Integer, List<CustomRowItemBean>> parentMapSow;
    private List<CustomRowItemBean> pmComponent;
    private List<String> titleList = new ArrayList<>();

    private RecyclerView formRecyclerView;
    private RecyclerView.LayoutManager formLayoutManager;
    private OnFragmentInteractionListener mListener;

    public AbstractPmFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored; the fragment gets an empty argument bundle.
     */
    public static AbstractPmFragment newInstance(String param1, String param2) {
        AbstractPmFragment fragment = new AbstractPmFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    private final AbstractFormAdapter.SwitchListener switchListener = new AbstractFormAdapter.SwitchListener() {

        @Override
        public void onCheckChanged(final String title, final boolean isChecked) {
            // Walks every row of every section, matching the toggled title against each row's
            // translated title, ignoring case.
            for (Integer integer : parentMapSow.keySet()) {
                List<CustomRowItemBean> list = parentMapSow.get(integer);
                for (CustomRowItemBean bean : list) {
                    // Each row is updated inside the translation callback rather than directly in
                    // this loop.
                    TranslatorUtil.INSTANCE.translate(requireActivity(), bean.getTitle(), translatedTitle -> {

                        // Both the "is service done" and "is client approved" rows under the
                        // toggled title take the switch state, which is what checkSOW later reads.
                        if (title.equalsIgnoreCase(translatedTitle) && bean.getLabel().equalsIgnoreCase("is service done"))
                            bean.setValue(isChecked);
                        if (title.equalsIgnoreCase(translatedTitle) && bean.getLabel().equalsIgnoreCase("is client approved"))
                            bean.setValue(isChecked);
                        // Only a row of type "String" whose title matches the toggled switch is
                        // cleared to "".
                        if (title.equalsIgnoreCase(translatedTitle) && bean.getType().equalsIgnoreCase("String"))
                            bean.setValue("");
                    });
                }
            }

        }

    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The Pm is read from the shared DataModel each time the view is created. If it is null,
        // the title is blank and the list is never filled.
        Pm PM_CALLED = DataModel.getInstance().getCurrentPm();
        setPm(PM_CALLED);

        View root = inflater.inflate(R.layout.fragment_abstract_pm, container, false);

        // The task starts only inside the translation callback, so the loader is already showing
        // when loading begins. onTaskCompleted dismisses it.
        TranslatorUtil.INSTANCE.translate(requireActivity(),
                getString(R.string.loading_form), translatedText -> {
                    progressDialog.showLoader(translatedText, getActivity());
                    new ManageFormDataTask(onTaskCompleted).execute();
                });

        continueButton = (RelativeLayout) root.findViewById(R.id.continue_button);

        TextView submitText = (TextView) root.findViewById(R.id.continue_submit_text);
        TranslatorUtil.INSTANCE.translate(requireActivity(),
                getString(R.string.continue_button_text).toUpperCase(), submitText::setText);

        // This writes to the activity's static title view, so PmActionActivity.staticTitle must be
        // set before this view is created.
        TranslatorUtil.INSTANCE.translate(requireActivity(),
                getString(R.string.preventive_maintenance).toUpperCase(), PmActionActivity.staticTitle::setText);

        titleTextView = (TextView) root.findViewById(R.id.pm_title);

        if (pm != null)
            titleTextView.setText(pm.getSiteName());
        else
            titleTextView.setText("");

        // Moving on requires checkSOW to pass; otherwise a toast is shown and the user stays here.
        // The back-stack entry lets Back return to this form.
        continueButton.setOnClickListener(v -> {

            if (checkSOW()) {
                WarehousesFragment nextFrag = new WarehousesFragment();
                PmActionActivity.fragmentManager.beginTransaction()
                        .replace(R.id.activity_pm_action_frame, nextFrag)
                        .addToBackStack("tag")
                        .commit();
            } else {
                Utilities.Toast(getContext(), "Please DO SOW's");
            }

        });

        initializeRecyclerView(root);

        return root;
    }

    /**
     * Returns true at the first row, in any section, labelled "is service done" whose value is
     * Boolean true. For example, done=false in one section and done=true in another gives true.
     * Before the task fills the map, it returns false.
     */
    private boolean checkSOW() {

        if (parentMapSow == null) return false;

        for (Integer integer : parentMapSow.keySet()) {
            List<CustomRowItemBean> list = parentMapSow.get(integer);
            if (list == null) continue;
            for (CustomRowItemBean bean : list) {
                // equals(true) compares against a boxed Boolean, so only a Boolean true value
                // matches; a String such as "true" does not.
                if (bean.getLabel().equalsIgnoreCase("is service done") && bean.getValue().equals(true)) {
                    continueButton.setEnabled(true);
                    return true;
                }
            }
        }
        return false;
    }

    private final ManageFormDataTask.OnTaskCompleted onTaskCompleted = new ManageFormDataTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(List<CustomRowItemBean> list, Map<Integer, List<CustomRowItemBean>> parentMap,
                                    int size, List<String> titleList) {

            parentMapSow = parentMap;
            AbstractPmFragment.size = size;

            AbstractPmFragment.this.titleList = titleList;

            // A size of -1 from the task sets current to -1, so the lookup below reads the entry
            // keyed -1.
            if (size == -1) {
                current = -1;
            }

            // pmComponent keeps only the current section's rows, while the adapter receives the
            // whole map.
            pmComponent = parentMapSow.get(current);

            // Without a Pm, the titles are not stored and no adapter is created, but the loader is
            // still dismissed below.
            if (pm != null) {
                pm.setTitlesList(titleList);
                fillRecyclerView();
            }

            progressDialog.dismiss();
        }

    };

    private void initializeRecyclerView(View root) {

        formRecyclerView = (RecyclerView) root.findViewById(R.id.abstract_form_list);
        formRecyclerView.setHasFixedSize(true);

        formLayoutManager = new LinearLayoutManager(requireActivity().getApplicationContext());
        formRecyclerView.setLayoutManager(formLayoutManager);

    }

    /**
     * Replaces any previous adapter. This needs initializeRecyclerView to have set
     * formRecyclerView first.
     */
    public void fillRecyclerView() {

        adapter = new AbstractFormAdapter(titleList, parentMapSow, switchListener,
                requireActivity().getApplicationContext());
        formRecyclerView.setAdapter(adapter);
    }


    public void setPm(Pm pm) {
        this.pm = pm;
    }

    /**
     * Does nothing when no listener is set, including after onDetach clears it.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
