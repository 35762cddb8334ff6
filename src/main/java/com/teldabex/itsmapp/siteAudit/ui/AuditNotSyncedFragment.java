/*
 * Shows, in a two-column grid, the unsynced audits from AuditModuleActivity whose visit id is 0,
 * and uploads one when it is tapped if the device has a network connection. The filtered list is
 * built once in onCreateView and kept in notSyncedAudit. onResume attaches the click listener,
 * which indexes into that same list, so it depends on onCreateView having already created the
 * adapter.
 */
package com.teldabex.itsmapp.siteAudit.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.siteAudit.adapter.AuditModuleNotSyncedAdapter;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.utilities.CommUtils;
import com.teldabex.itsmapp.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class AuditNotSyncedFragment extends Fragment {


    private RecyclerView notSyncedRecyclerView;

    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Snapshot taken in onCreateView and handed to the adapter; click positions from the adapter
     * are resolved against this list, so the two must stay the same list.
     */
    private List<AuditNotSynced> notSyncedAudit;
    private AuditModuleNotSyncedAdapter adapter;

    public static AuditNotSyncedFragment newInstance(String param1, String param2) {
        AuditNotSyncedFragment fragment = new AuditNotSyncedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_audit_not_synced, container, false);
        notSyncedRecyclerView = view.findViewById(R.id.rvAuditNotSynced);
        notSyncedRecyclerView.setHasFixedSize(true);
        // Span count 2 lays the cards out in two columns.
        mLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(), 2);
        notSyncedRecyclerView.setLayoutManager(mLayoutManager);
        notSyncedAudit = getAuditDataOnly();
        adapter = new AuditModuleNotSyncedAdapter(notSyncedAudit);
        notSyncedRecyclerView.setAdapter(adapter);
        return view;
    }

    /**
     * Walks AuditModuleActivity's unsynced audits and copies into a new list only those with visit
     * id 0. For example, visit ids 0, 5 and 0 give a two-item list, and the entry with id 5 is not
     * shown here.
     */
    private List<AuditNotSynced> getAuditDataOnly() {
        List<AuditNotSynced> data = new ArrayList<AuditNotSynced>();
        for (AuditNotSynced notsynced : AuditModuleActivity.getNotSyncedAudits()) {
            if (notsynced.getVisitId() == 0) {
                data.add(notsynced);
            }
        }
        return data;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The adapter is created in onCreateView, which the fragment lifecycle runs before
        // onResume, so it is not null here.
        adapter.setOnItemClickListener(new AuditModuleNotSyncedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // When offline, nothing is sent and only a toast is shown; the item stays in the
                // list.
                if (CommUtils.isNetworkConnected(requireActivity())) {
                    // The position is looked up in the list the adapter was built with.
                    AuditModuleActivity.sendDataToServer(notSyncedAudit.get(position), getActivity());
                } else {
                    Utilities.Toast(requireActivity(), "Check your internet connection!");
                }

            }
        });
    }

}
