/*
 * Builds a navigation drawer with a fixed six-entry menu, shows the stored user name and schedule
 * title, and reports menu taps to a listener that the host sets. The host must call
 * setDrawerListener and setUp before the first tap, because a tap both calls drawerListener and
 * closes mDrawerLayout at containerView. setUp also ties an ActionBarDrawerToggle to the toolbar,
 * so the toggle icon and the options menu follow the drawer's open state. RecyclerTouchListener
 * uses a GestureDetector to turn a single tap-up over a row into a ClickListener call with that
 * row's adapter position.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.NavigationDrawerAdapter;
import com.teldabex.itsmapp.objects.DrawerObject;

import java.util.ArrayList;
import java.util.List;

public class FragmentDrawer extends Fragment {

    private static String TAG = FragmentDrawer.class.getSimpleName();

    private RecyclerView recyclerView;

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    private NavigationDrawerAdapter navigationDrawerAdapter;
    private View containerView;
    private FragmentDrawerListener drawerListener;
    List<DrawerObject> drawerListItems;
    private TextView nameTextView;
    private TextView teamNameTextView;
    private String teamName;

    public FragmentDrawer() {

    }

    public void setDrawerListener(FragmentDrawerListener listener) {
        this.drawerListener = listener;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View layout = inflater.inflate(R.layout.fragment_navigation_drawer, container, false);
        recyclerView = layout.findViewById(R.id.drawer_recycler);
        TextView versionText = layout.findViewById(R.id.version_text_dr);
        versionText.setText("Version 5.5.7");


        // A row's index in this list is the position passed to onDrawerItemSelected. For example,
        // a tap on "Summary" reports 3 and a tap on "Log Out" reports 5, so reordering these
        // entries changes what the host receives.
        drawerListItems = new ArrayList<>();
        drawerListItems.add(new DrawerObject("Home", R.drawable.ic_home));
        drawerListItems.add(new DrawerObject("Scheduling",R.drawable.pm));
        drawerListItems.add(new DrawerObject("Corrective", R.drawable.cm));
        drawerListItems.add(new DrawerObject("Summary",R.drawable.summary));
        drawerListItems.add(new DrawerObject("Fueling",R.drawable.fuel));
        drawerListItems.add(new DrawerObject("Log Out",R.drawable.logout));
        navigationDrawerAdapter = new NavigationDrawerAdapter(getActivity().getApplicationContext(),drawerListItems);

        // Set adapter in recyclerView
        recyclerView.setAdapter(navigationDrawerAdapter);
        nameTextView = layout.findViewById(R.id.name_text_dr);
        teamNameTextView = layout.findViewById(R.id.team_name_text);
        nameTextView.setText(AppPreferences.getInstance(getActivity().getApplicationContext()).getName());
        // When no schedule title is stored, the layout's own text for the team label is kept.
        if(AppPreferences.getInstance(getActivity().getApplicationContext()).getScheduleTitle()!=null)
            teamNameTextView.setText(AppPreferences.getInstance(getActivity().getApplicationContext()).getScheduleTitle());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Each tap forwards the row to the host and then closes the drawer. Both steps rely on
        // state set elsewhere: drawerListener from setDrawerListener, and mDrawerLayout and
        // containerView from setUp.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), recyclerView,new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                drawerListener.onDrawerItemSelected(view, position);
                mDrawerLayout.closeDrawer(containerView);

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
        return layout;
    }

    /**
     * fragmentId is the id of the activity view that hosts this fragment. closeDrawer uses that
     * view to pick which drawer to close.
     */
    public void setUp(int fragmentId, DrawerLayout drawerLayout, final Toolbar toolbar) {
        containerView = getActivity().findViewById(fragmentId);
        this.mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar, R.string.open_drawer, R.string.close_drawer) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                // Invalidating the options menu makes the activity rebuild it for the new open or
                // closed state.
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu();
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, slideOffset);
            }
        };
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.ic_action_menuicon);
        mDrawerLayout.addDrawerListener(mDrawerToggle);
        // syncState is queued on the layout's message queue so it runs after the current setup has
        // finished, and the indicator then matches the drawer's actual state.
        mDrawerLayout.post(new Runnable() {
            @Override
            public void run() {
                mDrawerToggle.syncState();
            }
        });

    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true on
            // the up event of a tap. That return value is the tap signal used in
            // onInterceptTouchEvent.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;

                }

                @Override
                public void onLongPress(MotionEvent e) {

                }
            });

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Every event is fed to the detector. The method always returns false, so the
            // RecyclerView still receives every event and scrolling is unaffected. The click fires
            // on the finger-up of a single tap over a row.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }

            return false;

        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }


    }

    public interface FragmentDrawerListener {
        void onDrawerItemSelected(View view, int position);

    }

    public String getTeamName() {
        return teamName;
    }

    /**
     * If the view has not been created yet, the value is only stored. onCreateView then shows the
     * schedule title from AppPreferences rather than this value.
     */
    public void setTeamName(String teamName) {
        this.teamName = teamName;
        if (teamNameTextView != null)
            teamNameTextView.setText(teamName);
    }
}
