/*
 * Presents a fixed checklist of seven shelf items and moves on to SubmitPmFragment once every item
 * marked low has a count. Each item is answered with the yes, no, ne or ovs buttons, or marked low
 * with a number. The click listener changes the ShelfListObject entries in place and refreshes the
 * adapter. The low-count callbacks select low and store the value. Continue is refused while any
 * low item still holds the count -1. The keyboard is hidden on button taps and whenever the list's
 * scroll state changes.
 */
package com.teldabex.itsmapp.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.ShelfListAdapter;
import com.teldabex.itsmapp.objects.ShelfListObject;
import com.teldabex.itsmapp.utilities.HideSoftKeyboard;
import com.teldabex.itsmapp.utilities.Utilities;

import java.util.ArrayList;
import java.util.List;

public class ShelfFragment extends Fragment {

	private RecyclerView               mRecyclerView;
	private ShelfListAdapter           mAdapter;
	private RecyclerView.LayoutManager mLayoutManager;
	private RelativeLayout             continueButton;
	private MenuItem                   menuItem;
	/**
	 * The same list instance is handed to the adapter, so changes made in the listener are what
	 * the rows show after notifyDataSetChanged.
	 */
	private List<ShelfListObject>      items;

	public ShelfFragment() {
	}

	public static ShelfFragment newInstance() {
		ShelfFragment fragment = new ShelfFragment();
		fragment.setArguments(new Bundle());
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setHasOptionsMenu(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_shelf, container, false);
		mRecyclerView = view.findViewById(R.id.shelf_recycler_view);
		mRecyclerView.setHasFixedSize(true);
		mLayoutManager = new LinearLayoutManager(getActivity());
		mRecyclerView.setLayoutManager(mLayoutManager);
		items = getDataSet();
		ShelfListAdapter.MyClickListener myClickListener = new ShelfListAdapter.MyClickListener() {
			@Override
			public void onItemClick(int position, View v) {
				HideSoftKeyboard.hideKeyBoard(v, getActivity());
				// Exactly one of the four answers is applied, depending on which button was
				// tapped. Any other view id changes nothing, but the refresh below still runs.
				switch (v.getId()) {
					case R.id.button_yes:
						items.get(position).selectYes();
						break;
					case R.id.button_no:
						items.get(position).selectNo();
						break;
					case R.id.button_ne:
						items.get(position).selectNe();
						break;
					case R.id.button_ovs:
						items.get(position).selectOvs();
						break;
				}

				// Refreshes every row, not only the one at position.
				mAdapter.notifyDataSetChanged();
			}

			@Override
			public void lowTextChanged(int position, Integer value) {
				// A position of -1 is ignored, so no item is changed and the typed value is
				// dropped.
				if (position != -1) {
					items.get(position).selectLow();
					items.get(position).setLowNumber(value);
				}
			}

			@Override
			public void lowTextSelected(int position, EditText editText) {
				if (position != -1) {
					// Selects low only if it is not already selected, and leaves the stored count
					// untouched.
					if (!items.get(position).isLow()) {
						items.get(position).selectLow();
					}
				}
			}
		};
		mAdapter = new ShelfListAdapter(items, myClickListener);
		mRecyclerView.setAdapter(mAdapter);
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				// Runs on every scroll state change, not only when a drag starts.
				HideSoftKeyboard.hideKeyBoard(mRecyclerView, getActivity());
			}
		});
		continueButton = (RelativeLayout) view.findViewById(R.id.continue_button);
		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				for (ShelfListObject item : items) {
					// -1 marks a low item with no count entered. For example, if item 3 is low
					// with -1, the toast is shown and navigation stops; items not marked low pass
					// whatever their count is.
					if (item.isLow() && item.getLowNumber().equals(-1)) {
						Utilities.Toast(requireActivity().getApplicationContext(), "please complete the missing data first");
						return;
					}
				}
				SubmitPmFragment submitPmFragment = new SubmitPmFragment();
				PmActionActivity.fragmentManager.beginTransaction().replace(R.id.activity_pm_action_frame, submitPmFragment).addToBackStack("tag").commit();
			}
		});
		return view;
	}

	/**
	 * Seven fixed labels, built locally on each call.
	 */
	private List<ShelfListObject> getDataSet() {
		List<ShelfListObject> results = new ArrayList<>();
		results.add(new ShelfListObject("Item 1"));
		results.add(new ShelfListObject("Item 2"));
		results.add(new ShelfListObject("Item 3"));
		results.add(new ShelfListObject("Item 4"));
		results.add(new ShelfListObject("Item 5"));
		results.add(new ShelfListObject("Item 6"));
		results.add(new ShelfListObject("Item 7"));
		return results;
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, @NonNull MenuInflater inflater) {
		inflater.inflate(R.menu.shelf_menu, menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPrepareOptionsMenu(@NonNull Menu menu) {
		// Keeps a reference to the notes menu item each time the menu is prepared.
		menuItem = menu.findItem(R.id.notes_item);
		super.onPrepareOptionsMenu(menu);
	}
}
