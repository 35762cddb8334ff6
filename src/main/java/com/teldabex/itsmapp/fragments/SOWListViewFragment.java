/*
 * Shows the scope-of-work items of the current PM in a list and gates the move to the warehouses
 * step on photo evidence. When the view is created, the PM is taken from DataModel and
 * ManageFormDataTask is started. Its callback stores the item map and titles, blanks null string
 * values and fills the RecyclerView, which onResume also refills. Tapping an item finds the
 * component list that holds that title, records the tapped index in the static current and opens
 * BeforeImageActivity with that list. The continue button walks the PM's per-item image lists: at
 * least one item must have both a before and an after image, and any item with images but not both
 * is listed in a dialog instead of moving on.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.BeforeImageActivity;
import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.SOWListViewAdapter;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.tasks.ManageFormDataTask;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SOWListViewFragment extends Fragment {

    /**
     * Static, so it is shared by every instance and outlives this fragment. It is set to the
     * tapped index in onClick, forced to -1 when the task reports a size of -1, and used as the
     * key when the callback picks pmComponent from parentMapSow.
     */
    public static int current;
    public static int warehouse = 9999;
    /**
     * Static copy of the size last reported by ManageFormDataTask.
     */
    public static int size;
    private Pm pm;
    /**
     * Item rows grouped under integer keys. It stays null until the task callback assigns it,
     * which is why checkSOW and setStringTypeData test for null.
     */
    private Map<Integer, List<CustomRowItemBean>> parentMapSow;
    private TextView titleTextView;
    private final ProgressDialog progressDialog = new ProgressDialog();
    private CardView continueButton;
    private RecyclerView sowRecyclerView;
    private OnFragmentInteractionListener mListener;
    private List<String> titleList = new ArrayList<>();
    /**
     * The component list sent to BeforeImageActivity. The callback sets it from the entry keyed by
     * current, and each tap overwrites it.
     */
    private List<CustomRowItemBean> pmComponent;
    /**
     * Names of items that have images but lack a before or an after image, filled by checkSOW.
     */
    final List<String> sowNotDone = new ArrayList<>();
    /**
     * Becomes true once any item has both a before and an after image.
     */
    private boolean minSowDone = false;

    public SOWListViewFragment() {
        // Required empty public constructor
    }

    /**
     * Both parameters are ignored, and the argument bundle is empty.
     */
    public static SOWListViewFragment newInstance(String param1, String param2) {
        SOWListViewFragment fragment = new SOWListViewFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    /**
     * Builds a new adapter on every call from the current pm, titles and map. It is called both
     * from onResume and from the task callback, so whichever runs later shows the data. It does
     * nothing while the fragment has no activity.
     */
    public void fillRecyclerView() {
        if (getActivity() != null) {
            SOWListViewAdapter sowListViewAdapter = new SOWListViewAdapter(pm, titleList, parentMapSow, onCLickListener,
                    getActivity().getApplicationContext(), getActivity());
            sowRecyclerView.setAdapter(sowListViewAdapter);
        }
    }

    private final SOWListViewAdapter.OnCLickListener onCLickListener = new SOWListViewAdapter.OnCLickListener() {
        @Override
        public void onClick(String item, int index) {
            // The break only leaves the inner loop, so if several lists contain the title, the
            // last one scanned wins. If none contains it, pmComponent keeps its earlier value.
            for (Integer key : parentMapSow.keySet()) {
                List<CustomRowItemBean> componentList = parentMapSow.get(key);
                for (CustomRowItemBean componentItem : componentList) {
                    if (item.equalsIgnoreCase(componentItem.getTitle())) {
                        pmComponent = componentList;
                        break;
                    }
                }
            }
            Intent intent = new Intent(getContext(), BeforeImageActivity.class);
            intent.putExtra("title", "Before Image");
            intent.putExtra("componentTitle", item);
            current = index;
            intent.putExtra("isBefore", true);
            Bundle bundle = new Bundle();
            // The cast is checked at runtime, so the list held in pmComponent must be a
            // Serializable implementation or a ClassCastException is thrown here.
            bundle.putSerializable("pmComponent", (Serializable) pmComponent);
            intent.putExtras(bundle);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            requireContext().startActivity(intent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sowlist_view, container, false);
        // The PM is read before the task starts so that the callback can store the titles on it.
        setPm(DataModel.getInstance().getCurrentPm());
        // The task runs asynchronously, and its results arrive in onTaskCompleted below.
        ManageFormDataTask task = new ManageFormDataTask(onTaskCompleted);
        task.execute();
        continueButton = view.findViewById(R.id.continue_button);
        TextView textView = view.findViewById(R.id.btnContinueLabel);
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.continue_button_text), textView::setText);
        // Writes the translated title into the static title view of the hosting activity.
        TranslatorUtil.INSTANCE.translate(requireActivity(), getString(R.string.preventive_maintenance).toUpperCase(), PmActionActivity.staticTitle::setText);

        titleTextView = view.findViewById(R.id.pm_title);
        if (pm != null) {
            titleTextView.setText(pm.getSiteName());
        } else {
            titleTextView.setText("");
        }

        minSowDone = false;
        continueButton.setOnClickListener(view1 -> {
            // checkSOW only ever sets this to true and only appends to sowNotDone, so both must be
            // reset before each check.
            minSowDone = false;
            sowNotDone.clear();
            checkSOW();
            // For example, item A with before and after images and item B with only a before image
            // gives sowNotDone = [B] and minSowDone = true, so the dialog is shown. If no item has
            // both images, the toast is shown even when sowNotDone is not empty.
            if (sowNotDone.isEmpty() && minSowDone) {
                WarehousesFragment prePicFragmentFragment = new WarehousesFragment();
                PmActionActivity.fragmentManager
                        .beginTransaction()
                        .replace(R.id.activity_pm_action_frame, prePicFragmentFragment)
                        .addToBackStack("tag").commit();
            } else if (!sowNotDone.isEmpty() && minSowDone) {
                Dialog.showOneButtonDialog("Images required", "After image required for these SOW's: " +
                        sowNotDone, "Ok", getActivity(), new Dialog.onOneButtonDialogClickListener() {
                    @Override
                    public void onButtonClicked() {
                        // checkSOW appends to sowNotDone and never clears it, so the list is
                        // also emptied when this dialog is dismissed.
                        sowNotDone.clear();
                    }
                });
            } else {
                Utilities.Toast(getContext(),"You have to perform atleast 1 SOW");
            }
        });
        initializeRecyclerView(view);
        return view;
    }

    /**
     * The loop bound is the number of map entries, but pm.getImages() is indexed by position. When
     * the list at i is empty it is removed, the later lists shift down one place, and the list
     * that now sits at i is checked in the same pass.
     */
    private boolean checkSOW() {
        if (pm != null && pm.getImages() != null && pm.getImages().size() > 0) {
            if (parentMapSow != null) {
                for (int i = 0; i < parentMapSow.size(); i++) {
                    if (pm.getImages() != null && pm.getImages().get(i) != null && pm.getImages().get(i).size() == 0) {
                        pm.getImages().remove(i);
                    }
                    if (pm.getImages().get(i) != null && !pm.getImages().get(i).isEmpty()) {
                        if (isAfterImgTaken(i) && isBeforeImgTaken(i)) {
                            minSowDone = true;
                        } else {
                            // The reported name is the first image's file name up to its first
                            // underscore, so "Generator_before_1.jpg" gives "Generator".
                            sowNotDone.add(pm.getImages().get(i).get(0).getName().split("_")[0]);
                        }
                    }
                }
            }
            return !sowNotDone.isEmpty();
        }
        return false;
    }

    /**
     * True as soon as any image name in list i contains "after". The match is case-sensitive, so
     * "After" does not count.
     */
    private boolean isAfterImgTaken(int i) {
        for (int j = 0; j < pm.getImages().get(i).size(); j++) {
            if (pm.getImages().get(i).get(j).getName().contains("after")) {
                return true;
            }
        }
        return false;
    }

    private boolean isBeforeImgTaken(int i) {
        for (int j = 0; j < pm.getImages().get(i).size(); j++) {
            if (pm.getImages().get(i).get(j).getName().contains("before")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces null values with "" in rows whose type is "String", compared case-insensitively, so
     * those rows hold a non-null value afterwards.
     */
    private void setStringTypeData() {
        if (parentMapSow != null) {
            for (Integer key : parentMapSow.keySet()) {
                List<CustomRowItemBean> component = parentMapSow.get(key);
                if (component != null) {
                    for (CustomRowItemBean list_item : component) {
                        if (list_item.getType().equalsIgnoreCase("String") && list_item.getValue() == null) {
                            list_item.setValue("");
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets only the layout manager; the adapter is attached later by fillRecyclerView.
     */
    private void initializeRecyclerView(View view) {
        sowRecyclerView = view.findViewById(R.id.abstract_form_list);
        sowRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        sowRecyclerView.setLayoutManager(mLayoutManager);
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        fillRecyclerView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private final ManageFormDataTask.OnTaskCompleted onTaskCompleted = new ManageFormDataTask.OnTaskCompleted() {
        @Override
        public void onTaskCompleted(List<CustomRowItemBean> pmList, Map<Integer, List<CustomRowItemBean>> parentMap, int size, List<String> titleList) {
            parentMapSow = parentMap;
            setStringTypeData();
            SOWListViewFragment.size = size;
            SOWListViewFragment.this.titleList = titleList;
            // With a size of -1, the lookup on the next line uses the key -1.
            if (size == -1) {
                current = -1;
            }
            pmComponent = parentMapSow.get(current);
            // Without a PM, the titles are not stored and the list is not filled here.
            if (pm != null) {
                pm.setTitlesList(titleList);
                fillRecyclerView();
            }
            progressDialog.dismiss();
        }
    };

    public void setPm(Pm currentPm) {
        pm = currentPm;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
