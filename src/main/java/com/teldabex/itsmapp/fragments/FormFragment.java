/*
 * Shows one scope-of-work group of preventive maintenance form rows at a time and writes the
 * user's entries back into those rows. ManageFormDataTask builds a map of row lists keyed by group
 * index, and its callback stores the map and group count, picks the group at
 * SOWListViewFragment.current and builds the adapter. The adapter's listeners write each edit into
 * pmComponent by row position. Skip moves to the next group or to WarehousesFragment, and Continue
 * opens TakeAfterPictureFragment once enough before images exist. The static current and size are
 * shared by every instance.
 */
package com.teldabex.itsmapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.BeforeImageActivity;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.FormAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.DropDownFieldBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.tasks.ManageFormDataTask;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.util.List;
import java.util.Map;

public class FormFragment extends Fragment {


    public static int MAX_LIMIT = 15;
    /**
     * The fewest images whose name contains the given tag that allow Continue.
     */
    public static int MIN_LIMIT = 1;
    /**
     * Index of the group shown, used as a key into parentMapSow; skip raises it and backPressed
     * lowers it.
     */
    public static int current = 0;
    /**
     * Group count reported by ManageFormDataTask; skip treats index size - 1 as the last group.
     */
    public static int size = 0;

    private List<Warehouse> warehouses;
    private RecyclerView formRecyclerView;
    private RecyclerView.LayoutManager formLayoutManager;
    private FormAdapter adapter;
    private List<CustomRowItemBean> pmComponent;
    private Map<Integer, List<CustomRowItemBean>> parentMapSow;

    private Pm pm;
    private CardView continueButton;
    private final ProgressDialog progressDialog = new ProgressDialog();
    private TextView titleTextView;
    private String title = "";
    private Button skipBtn;

    /**
     * Only the title goes into the arguments; onCreateView reads it back.
     */
    public static FormFragment newInstance(String title, List<CustomRowItemBean> items) {
        FormFragment fragment = new FormFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }

    public FormFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        // The map is null only until the task's callback runs, so a view recreated later reuses
        // the loaded groups instead of loading again.
        if (parentMapSow == null) {
            new ManageFormDataTask(onTaskCompleted).execute();
        }


        if (getArguments() != null)
            title = getArguments().getString("title");
        else title = "";

        // The current Pm must be in place before the task callback, which sets its titles list and
        // passes it to the adapter.
        setPm(DataModel.getInstance().getCurrentPm());
        warehouses = DataModel.getInstance().getWarehouseList();
        View v = inflater.inflate(R.layout.fragment_form, container, false);

        continueButton = (CardView) v.findViewById(R.id.continue_button);
        TextView textView = (TextView) v.findViewById(R.id.tvContinueButton);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Continue", textView::setText);

        if (PmActionActivity.staticTitle != null)
            PmActionActivity.staticTitle.setText(getString(R.string.preventive_maintenance).toUpperCase());
        titleTextView = (TextView) v.findViewById(R.id.pm_title);

        skipBtn = (Button) v.findViewById(R.id.skip_button);
        skipBtn.setVisibility(View.GONE);

        if (pm != null)
            titleTextView.setText(pm.getSiteName());

        // The skip button appears only when the stored preference enables it.
        if (getActivity() != null) {
            if (AppPreferences.getInstance(getActivity().getApplicationContext()).isSkipBtnEnabled())
                skipBtn.setVisibility(View.VISIBLE);
        } else {
            skipBtn.setVisibility(View.INVISIBLE);
        }

        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping is blocked once an image list exists for the current group.
                if (!isImageTaken()) {

                    // With size 3, current 0 becomes 1 and then 2; from 2, the last index, or from
                    // -1 the warehouses screen opens instead.
                    if (current != -1 && current < size - 1) {
                        current++;
                        pmComponent = parentMapSow.get(current);
                        fillRecyclerView();
                    } else {

                        WarehousesFragment fragment = new WarehousesFragment();
                        PmActionActivity.fragmentManager.beginTransaction().replace(R.id.activity_pm_action_frame, fragment).addToBackStack("tag").commit();
                    }
                } else {
                    Dialog.showOneButtonDialog("Images Required!", "You can not Skip if you have taken an image for this SOW.", "Ok", getActivity(), new Dialog.onOneButtonDialogClickListener() {
                        @Override
                        public void onButtonClicked() {

                        }
                    });
                }


            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button is disabled while the check runs and the transaction is queued, then
                // enabled again.
                continueButton.setEnabled(false);
                // Continue proceeds only with at least MIN_LIMIT images named with "before" for
                // the current group.
                if (!isBelowMinLimit("before")) {
                    TakeAfterPictureFragment takeAfterPictureFragment = new TakeAfterPictureFragment(false);
                    BeforeImageActivity.fragmentManager.beginTransaction().replace(R.id.activity_before_image_frame, takeAfterPictureFragment).addToBackStack("tag").commit();
                }
                continueButton.setEnabled(true);
            }
        });

        initializeRecyclerView(v);
        // A recreated view with the groups already loaded is filled right away, since no task
        // callback will run for it.
        if (parentMapSow != null)
            fillRecyclerView();
        return v;
    }

    /**
     * Counts the current group's images whose names contain the tag and reports whether that count
     * is under MIN_LIMIT. With images named "before_1" and "after_1" and tag "before" the count is
     * 1, and 1 < 1 is false, so Continue is allowed. The group index comes from
     * SOWListViewFragment.current, not from this class's current.
     */
    private boolean isBelowMinLimit(String tag) {
        boolean flag = false;
        int size = 0;
        if (pm.getImages() != null)
            if (pm.getImages().get(SOWListViewFragment.current) != null) {
                for (PmImage image : pm.getImages().get(SOWListViewFragment.current)) {
                    if (image.getName().contains(tag)) {
                        size++;
                    }
                }
            }

        flag = (size < MIN_LIMIT);

        return flag;
    }

    private boolean isImageTaken() {
        boolean flag = false;


        // True as soon as a list exists for the group, even an empty one.
        flag = ((pm.getImages() != null) && (pm.getImages().get(SOWListViewFragment.current) != null));


        return flag;
    }


    private void initializeRecyclerView(View view) {
        formRecyclerView = (RecyclerView) view.findViewById(R.id.form_list);
        formRecyclerView.setHasFixedSize(true);
        formLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        formRecyclerView.setLayoutManager(formLayoutManager);
    }

    /**
     * Builds a fresh adapter on each call, so switching groups swaps in the whole new row list.
     */
    public void fillRecyclerView() {

        adapter = new FormAdapter(pmComponent, pm, editTextListener, textListener, spinnerListener, switchListener, getActivity().getApplicationContext());

        formRecyclerView.setAdapter(adapter);

    }

    private final FormAdapter.EditTextListener editTextListener = new FormAdapter.EditTextListener() {
        @Override
        public void afterTextChanged(Integer position, String text) {
            // Positions are rows of pmComponent, so these writes land in whichever group is shown.
            pmComponent.get(position).setValue(text);

        }
    };
    private final FormAdapter.SpinnerListener spinnerListener = new FormAdapter.SpinnerListener() {
        @Override
        public void onItemSelected(Integer position, Integer id, DropDownFieldBean selected) {
            // A dropdown row stores the selected entry's id rather than the bean.
            pmComponent.get(position).setValue(selected.getId());

        }
    };
    private final FormAdapter.SwitchListener switchListener = new FormAdapter.SwitchListener() {
        @Override
        public void onCheckChanged(Integer position, boolean checked) {
            // A switch row stores a Boolean value.
            pmComponent.get(position).setValue(checked);


        }
    };
    private final FormAdapter.TextListener textListener = new FormAdapter.TextListener() {
        @Override
        public void onTextClicked(Integer position, TextView textView) {
            startDateDialog(position, textView);
        }
    };
    private final ManageFormDataTask.OnTaskCompleted onTaskCompleted = new ManageFormDataTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(List<CustomRowItemBean> list, Map<Integer, List<CustomRowItemBean>> parentMap, int mapSize, List<String> titlesList) {
            // Called when ManageFormDataTask finishes; it stores the groups, shows the current one
            // and closes the progress dialog.
            parentMapSow = parentMap;
            size = mapSize;
            if (mapSize == -1)
                current = -1;

            // The group shown first is the one chosen in SOWListViewFragment.
            current = SOWListViewFragment.current;
            pmComponent = parentMapSow.get(SOWListViewFragment.current);
            pm.setTitlesList(titlesList);
            fillRecyclerView();
            progressDialog.dismiss();

        }
    };

    @Override
    public void onResume() {
        super.onResume();
    }


    public Pm getPm() {
        return pm;
    }

    public void setPm(Pm pm) {
        this.pm = pm;
    }

    private void startDateDialog(final Integer position, final TextView textView) {
        DateFragmentDialog fragment = DateFragmentDialog.newInstance(new DateFragmentDialog.onDateSelected() {
            @Override
            public void onDateSelected(int year, int month, int day) {
                // Dates are written as day-month-year with the month from 1 to 12, so day 5 of
                // March gives "5-3-" followed by the year.
                textView.setText(day + "-" + month + "-" + year);
                pmComponent.get(position).setValue(day + "-" + month + "-" + year);
                // The adapter is refreshed so the rows redraw with the stored date.
                adapter.notifyDataSetChanged();
            }
        });
        // DateFragmentDialog extends the platform DialogFragment, so the activity's platform
        // fragment manager shows it.
        fragment.show(getActivity().getFragmentManager().beginTransaction(), "");
    }

    /**
     * Shows the previous group by lowering the shared index first; it expects current above zero
     * so the lower key exists in parentMapSow.
     */
    public void backPressed() {

        pmComponent = parentMapSow.get(--current);
        fillRecyclerView();
    }
}
