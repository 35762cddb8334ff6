/*
 * Lists the CM records kept in the shared DataModel's submitted map and lets the user resend one
 * to the server by tapping it. onCreateView copies the map's values into notSyncedList and hands
 * that same list object to the adapter, so a tapped position indexes both. onResume installs the
 * click handler, which asks for confirmation, checks the network and posts the bean. After a
 * successful post, processCmImages drops the record from the submitted map, saves the map, queues
 * the record's images for the upload service and finishes the host activity.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.SummaryActivity;
import com.teldabex.itsmapp.adapters.CmNotSyncedListAdapter;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.responses.GetCmResponse;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.utilities.CommUtils;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CmNotSyncedFragment extends Fragment {

    private RecyclerView cmNotSyncedRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private CmNotSyncedListAdapter cmNotSyncedAdapter;
    private SummaryActivity summaryActivity;
    private List<Warehouse> warehouses;
    /**
     * Holds the beans in adapter order; the click handler reads it by position, so it must be the
     * same list the adapter shows.
     */
    List<CMBean> notSyncedList = new ArrayList<>();
    /**
     * Starts empty so the screen shows an empty list when DataModel has no submitted map yet.
     */
    private Map<String, CMBean> cmNotSynced = new HashMap<>();

    public static CmNotSyncedFragment newInstance() {
        CmNotSyncedFragment fragment = new CmNotSyncedFragment();

        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    public CmNotSyncedFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a SummaryActivity, or this cast throws when the fragment is attached.
        summaryActivity = (SummaryActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_not_synced, container, false);

        // A null map from DataModel leaves the empty default in place, so getListFromMap never
        // iterates null.
        if (DataModel.getInstance().getSubmittedCms() != null)
            cmNotSynced = DataModel.getInstance().getSubmittedCms();
        cmNotSyncedRecyclerView = (RecyclerView) v.findViewById(R.id.not_synced_recycler_view);
        cmNotSyncedRecyclerView.setHasFixedSize(true);
        mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
        cmNotSyncedRecyclerView.setLayoutManager(mLayoutManager);
        // The list built here becomes notSyncedList as well, which keeps click positions and bean
        // lookups in line.
        cmNotSyncedAdapter = new CmNotSyncedListAdapter(getListFromMap(cmNotSynced));
        cmNotSyncedRecyclerView.setAdapter(cmNotSyncedAdapter);

        return v;
    }

    /**
     * Collects the map's values in the map's key iteration order and makes that list the one click
     * positions are resolved against.
     */
    private List<CMBean> getListFromMap(Map<String, CMBean> map) {
        List<CMBean> cmBeans = new ArrayList<>();
        for (String s : map.keySet()) {
            cmBeans.add(map.get(s));
        }
        notSyncedList.clear();
        // After this assignment notSyncedList and the returned list are the same object, not
        // copies.
        notSyncedList = cmBeans;
        return cmBeans;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is created in onCreateView, which runs before onResume, so it is never null
        // here; the listener is set again on each resume.
        cmNotSyncedAdapter.setOnItemClickListener(new CmNotSyncedListAdapter.MyClickListener() {
            @Override
            public void onItemClick(final int position) {
                // The position comes from the adapter, whose rows follow notSyncedList's order.
                final CMBean bean = notSyncedList.get(position);

                Dialog.showTwoButtonDialog(R.string.note, R.string.submitted_desc, R.string.yes, R.string.no, getActivity(), new Dialog.onTwoButtonsDialogClickListener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        // Offline, nothing is sent and the user only sees the internet error
                        // dialog.
                        if (CommUtils.isNetworkConnected(getActivity())) {
                            // Posts the whole bean to SAVE_CM with a loader shown, and parses a
                            // success reply as GetCmResponse.
                            Rest.request(getActivity())
                                    .callServer(true).params(bean)
                                    .showLoader("Sending data to server...!")
                                    .uri(URL.SAVE_CM).response(GetCmResponse.class, new Response.Listener() {
                                @Override
                                public void onResponse(Object response) {
                                    // The server's return type is shown first, then the record and
                                    // its images are handled locally.
                                    Utilities.Toast(getActivity(), ((GetCmResponse) response).getReturnType());
                                    processCmImages(bean);
                                }
                            })
                                    .error(new Rest.GenericRespone() {
                                        @Override
                                        public void onError(ResponseBean response) {
                                            // A null error response gives no feedback; otherwise
                                            // the description is shown and dismissing it closes
                                            // the activity.
                                            if (response != null)
                                                Dialog.showOneButtonDialog(getString(R.string.sorry), response.getDescription().toString(), getString(R.string.ok), getActivity(), new Dialog.onOneButtonDialogClickListener() {
                                                    @Override
                                                    public void onButtonClicked() {
                                                        getActivity().finish();
                                                    }
                                                });
                                        }
                                    })
                                    .post();
                        } else {
                            Dialog.showOneButtonDialog(R.string.sorry, R.string.internet_error, R.string.ok, getActivity(), new Dialog.onOneButtonDialogClickListener() {
                                @Override
                                public void onButtonClicked() {
                                }
                            });

                        }
                    }

                    @Override
                    public void onNegativeButtonClicked() {
                    }
                });


            }
        });

    }

    /**
     * Moves a just-sent CM's images from the pending CM image store to the not-synced image store
     * and starts the upload. Both stores and the submitted map are keyed by bean.getCmMapKey(), so
     * all three lookups refer to the same record.
     */
    private void processCmImages(CMBean bean) {

        int cmId = bean.cmId;
        // The stored list is cast to ArrayList because the intent extra below needs an ArrayList
        // of parcelables.
        ArrayList<PmImage> pmImages = (ArrayList<PmImage>) DataModel.getInstance().getCmImages().get(bean.getCmMapKey());
        // The entry is removed and saved even when no images exist. In that case the method
        // finishes the activity and returns.
        DataModel.getInstance().getSubmittedCms().remove(bean.getCmMapKey());
        DataModel.getInstance().saveSubmittedCMBean(getContext());

        // With no images there is nothing to upload, so the activity closes at once after the
        // removal was saved.
        if (pmImages == null) {
            requireActivity().finish();
            return;
        }

        // Each image is stamped with the bean's cmId so the upload ties it to this CM.
        for (PmImage image : pmImages) {
            image.setId(cmId);
        }
        // The not-synced image map is created lazily on the first CM that has images.
        if (DataModel.getInstance().getCmNotSyncedImages() == null) {
            DataModel.getInstance().setCmNotSyncedImages(new HashMap<>());
        }
        DataModel.getInstance().getCmNotSyncedImages().put(bean.getCmMapKey(), pmImages);
        // Saved before the service starts, so the queued images are also on file while the upload
        // runs.
        DataModel.getInstance().saveCmNotSycnedImagesToFile(requireActivity().getApplicationContext());

        // The service receives the CM id, the isCmDel flag set to true, and the image list.
        Intent i = new Intent(getActivity(), UploadService.class);
        i.putExtra("idBaseEntity", cmId);
        i.putExtra("isCmDel", true);
        i.putParcelableArrayListExtra("images", pmImages);
        requireActivity().startService(i);

        requireActivity().finish();

    }
}
