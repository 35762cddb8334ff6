/*
 * Lets the user pick a site for a fuel delivery from a searchable two-column grid, then opens
 * FuelDlvPrePicFragment. Sites come from GetSitesTask, which is started when the view is created
 * and again from the sync menu item. Its callback replaces the adapter's data and clears the
 * search text. Typing filters the adapter's list. A tap is refused unless the device uses
 * automatic time; otherwise the chosen site is handed to the hosting AddSiteFuelDeliveryActivity
 * before the fragment swap. onAttach casts the context to that activity, so the fragment must be
 * hosted by it.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.AddSiteFuelDeliveryActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.SiteSelectionListAdapter;
import com.teldabex.itsmapp.objects.LabelValueBean;
import com.teldabex.itsmapp.objects.SiteFuelMovementBean;
import com.teldabex.itsmapp.tasks.GetSitesTask;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class SiteSelectionFragment extends Fragment {

	private RecyclerView                   mRecyclerView;
	/**
	 * Created with an empty list so that it can receive its click listener and be attached to the
	 * RecyclerView before any sites arrive.
	 */
	private SiteSelectionListAdapter       mAdapter                  = new SiteSelectionListAdapter(new ArrayList<LabelValueBean>());
	private RecyclerView.LayoutManager     mLayoutManager;
	private EditText                       searchView;
	private List<LabelValueBean>           sites                     = new ArrayList<>();
	private SiteFuelMovementBean bean;
	private AddSiteFuelDeliveryActivity addSiteFuelDeliveryActivity;
	private ProgressDialog progressDialog = new ProgressDialog();

	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		addSiteFuelDeliveryActivity = (AddSiteFuelDeliveryActivity) context;
	}

	public static SiteSelectionFragment newInstance() {
		SiteSelectionFragment fragment = new SiteSelectionFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Clears the stored latitude and longitude every time the view is created, so values from
		// an earlier flow do not remain when a site is picked.
		LocationStaticClass.setLng("");
		LocationStaticClass.setLat("");
		setHasOptionsMenu(true);
		View        view        = inflater.inflate(R.layout.fragment_site_selection, container, false);

		TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.site_selection).toUpperCase(),AddSiteFuelDeliveryActivity.staticTitle::setText);

		searchView = view.findViewById(R.id.fragment_site_selection_searchView);
		mRecyclerView = (RecyclerView) view.findViewById(R.id.fragment_site_selection_recycleView);
		TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.search),searchView::setHint);
		searchView.addTextChangedListener(textChangeListener());
		mAdapter.setOnItemClickListener((position, v) -> {
			if(!DateTimeUtilities.isTimeAutomatic(getContext())){
				DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
				return;
			}
			// The position is resolved against the adapter's own data set, not against the sites
			// field.
			LabelValueBean bean = (LabelValueBean) mAdapter.getDataSet().get(position);
			addSiteFuelDeliveryActivity.initSelectedSite(bean);
			FuelDlvPrePicFragment fuelDlvPrePicFragment = new FuelDlvPrePicFragment();
			// The back stack entry is named "FUEL_DELIVERY_FORM", so a later pop can target this
			// transaction by that name.
			AddSiteFuelDeliveryActivity.fragmentManager.beginTransaction().replace(R.id.activity_add_site_fuel_delivery_frame,
					fuelDlvPrePicFragment).addToBackStack("FUEL_DELIVERY_FORM").commit();
		});
		initRecyclerView();
		getData();
		return view;
	}

	/**
	 * Shows the progress dialog, then starts the task with false as its third argument. The
	 * callback dismisses the dialog whether the load succeeded or not.
	 */
	private void getData() {
		progressDialog.show(R.string.loading_data,getActivity());
		GetSitesTask.OnTaskCompleted onTaskCompleted = onGetSitesComplete();
		GetSitesTask task = new GetSitesTask(onTaskCompleted,getContext(),false);
		task.execute();
	}

	private GetSitesTask.OnTaskCompleted onGetSitesComplete() {
		return new GetSitesTask.OnTaskCompleted() {
			@Override
			public void onTaskCompleted(boolean result, List<LabelValueBean> sites, String message) {
				// On failure, the earlier sites and adapter data stay in place and the message is
				// not shown.
				if(result){
					SiteSelectionFragment.this.sites = sites;
					setUpView();
					// Setting the text to "" fires onTextChanged, which filters with an empty
					// query, so the new data is shown without any earlier search applied.
					searchView.setText("");
				}
				progressDialog.dismiss();
			}
		};
	}

	private void setUpView(){
		// Loads the full site list into the adapter and redraws every cell.
		mAdapter.initDataSet(sites);
		mAdapter.notifyDataSetChanged();
	}

	private TextWatcher textChangeListener() {
		return new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Filters again on each change to the search text, using the whole current text as
				// the query.
				mAdapter.getFilter().filter(s);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		};
	}

	private void initRecyclerView() {
		mRecyclerView.setHasFixedSize(true);
		// Two columns per row.
		mLayoutManager = new GridLayoutManager(getContext(), 2);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setAdapter(mAdapter);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public void setBean(SiteFuelMovementBean bean) {
		this.bean = bean;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
		inflater.inflate(R.menu.site_selection_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		if(item.getItemId() == R.id.sync_item){
			// The item is re-enabled in the same call, right after execute returns, not when the
			// task's callback runs.
			item.setEnabled(false);
			progressDialog.show(R.string.loading_data,getActivity());
			GetSitesTask.OnTaskCompleted onTaskCompleted = onGetSitesComplete();
			// Same as getData, except that the third argument is true.
			GetSitesTask task = new GetSitesTask(onTaskCompleted,getContext(),true);
			task.execute();
			item.setEnabled(true);
		}
		return super.onOptionsItemSelected(item);
	}
}
