/*
 * Shows Pms from GetSyncedPmsTask in a two-column grid. It loads with refresh false when the view
 * is created and with refresh true when the menu sync item is picked. The completion callback
 * either replaces the list and rebinds the adapter or toasts the message, and it does so only
 * while the fragment is attached. addPm appends one Pm straight to the adapter without going
 * through the task.
 */
package com.teldabex.itsmapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.PmListAdapter;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.tasks.GetSyncedPmsTask;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class SyncedFragment extends Fragment {

    /**
     * Created once per fragment, so it keeps its items across view recreation.
     */
    private final PmListAdapter syncedAdapter = new PmListAdapter(new ArrayList<>());
    private List<Pm> synced = new ArrayList<>();
    private RecyclerView syncedRecyclerView;
    private RecyclerView.LayoutManager mLayoutManager;
    private final ProgressDialog progressDialog = new ProgressDialog();

    public static SyncedFragment newInstance() {
        SyncedFragment fragment = new SyncedFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        View view = inflater.inflate(R.layout.fragment_synced, container, false);
        syncedRecyclerView = view.findViewById(R.id.synced_recycler_view);
        initRecyclerView();
        // Binds whatever synced holds right away: empty on the first view, or the last result
        // after recreation, until the task reports.
        setUpView();
        getData(false);
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.site_selection_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.sync_item){
            item.setEnabled(false);
            getData(true);
            item.setEnabled(true);
        }
        return super.onOptionsItemSelected(item);
    }

    private void initRecyclerView() {
        syncedRecyclerView.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(getContext(), 2);
        syncedRecyclerView.setLayoutManager(mLayoutManager);
        syncedRecyclerView.setAdapter(syncedAdapter);

    }

    private void getData(Boolean refresh) {
        progressDialog.show(R.string.loading_data,getActivity());
        GetSyncedPmsTask.OnTaskCompleted onTaskCompleted = onGetSyncedComplete();
        new GetSyncedPmsTask(onTaskCompleted,getContext(),refresh).execute();
    }

    private GetSyncedPmsTask.OnTaskCompleted onGetSyncedComplete() {
        return (success, syncedPms, message) -> {
            // When the result arrives after the fragment is detached, nothing runs, and that
            // includes dismissing the loader.
            if(isAdded() && getActivity() != null) {
                // Any exception thrown while the data is bound is shown as a toast, and the loader
                // is still dismissed afterwards.
                try {
                    if (success) {
                        synced = syncedPms;
                        setUpView();
                    } else {
                        Utilities.Toast(requireActivity(), message);
                    }
                } catch (Exception ex) {
                    Utilities.Toast(requireActivity(), ex.getMessage());
                }

                progressDialog.dismiss();
            }
        };
    }


    private void setUpView() {
        syncedAdapter.initDataSet(synced);
        syncedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume installs a listener that does nothing, so tapping a synced Pm has no effect.
        syncedAdapter.setOnItemClickListener(position -> {
        });
    }

    /**
     * Only the adapter gets the item. The synced field is unchanged, so the next setUpView binds
     * from that field alone.
     */
    public void addPm(Pm pm) {
        syncedAdapter.addItem(pm);
    }
}
