package com.teldabex.itsmapp;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.LocalDataProvider.LocalDataSource;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.databinding.ActivitySchedulingBinding;
import com.teldabex.itsmapp.databinding.SchedulingListItemBinding;
import com.teldabex.itsmapp.fragments.FragmentDrawer;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.ScheduleDayBean;
import com.teldabex.itsmapp.objects.TeamScheduleBean;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.responses.UserSchedulesResponse;
import com.teldabex.itsmapp.responses.WarehouseResponseBean;
import com.teldabex.itsmapp.tasks.SaveOfflineDataTask;
import com.teldabex.itsmapp.tasks.SaveWarehousesResponseToFile;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The PM schedule by day: one row per day with its open jobs, for either the current schedule
 * (last position 0) or the past-due list (1). A tapped day opens PmListActivity. The live instance
 * is kept in schedulingActivity, so the job screens can take a done job off the shown schedule and
 * refresh it.
 * <p>
 * Each list is kept in its own file (schedules_file.dat, schedules_past_due_file.dat) and fetched
 * from the server once a day, when the refresh button is tapped, or when a push notification opens
 * this screen. When the server cannot be reached, the saved list is shown.
 */
public class SchedulingActivity extends AppCompatActivity implements FragmentDrawer.FragmentDrawerListener {
    public static SchedulingActivity schedulingActivity;
    public static final int REQUEST_CODE = 1000;
    /**
     * The user's default warehouse id, as last sent with the schedule.
     */
    public static int DEFAULT_WAREHOUSE;

    private ActivitySchedulingBinding binding;
    private final ProgressDialog progressDialog = new ProgressDialog();
    private final DaysAdapter adapter = new DaysAdapter();
    private TeamScheduleBean teamScheduleBean;
    private int lastPosition;
    /**
     * Indexes into getScheduleDays() of the rows shown, in order, after the search filter.
     */
    private final List<Integer> shownDays = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySchedulingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        schedulingActivity = this;
        setSupportActionBar(binding.toolBar.getRoot());
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // The drawer is the FragmentDrawer the layout places in the DrawerLayout.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FragmentDrawer) {
                ((FragmentDrawer) fragment).setUp(fragment.getId(), binding.drawerLayout, binding.toolBar.getRoot());
                ((FragmentDrawer) fragment).setDrawerListener(this);
            }
        }

        lastPosition = savedInstanceState != null ? savedInstanceState.getInt("lastPosition")
                : getIntent().getIntExtra("lastPosition", 0);
        TranslatorUtil.INSTANCE.translate(this, "Completed", binding.schedulingCompletion::setText);
        binding.schedulingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.schedulingRecyclerView.setAdapter(adapter);
        binding.schedulingSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshAdapter(true);
            }
        });
        binding.pmRefreshBtn.setOnClickListener(v -> loadSchedules(true));
        // A push notification opening this screen announces a changed schedule.
        loadSchedules(getIntent().hasExtra("message"));
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("lastPosition", lastPosition);
    }

    /**
     * One action switches between the schedule and the past-due list.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        AppPreferences prefs = AppPreferences.getInstance(this);
        menu.add(lastPosition == 0 ? prefs.getPastDuePageTitle() : prefs.getSchedulePageTitle())
                .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        showList(1 - lastPosition);
        return true;
    }

    /**
     * Drawer rows: 0 Home, 1 Scheduling, 2 Corrective, 3 Summary, 4 Fueling, 5 Log Out.
     */
    @Override
    public void onDrawerItemSelected(View view, int position) {
        if (position == 0) {
            finish();
        } else if (position == 1) {
            showList(0);
        } else if (position == 2) {
            startActivity(new Intent(this, CmMainActivity.class));
        } else if (position == 3) {
            startActivity(new Intent(this, SummaryActivity.class));
        } else if (position == 4) {
            startActivity(new Intent(this, VehiclesFuelActivity.class));
        } else if (position == 5) {
            Dialog.showTwoButtonDialog(R.string.logout_title, R.string.logout_msg, R.string.yes, R.string.no, this,
                    new Dialog.onTwoButtonsDialogClickListener() {
                        @Override
                        public void onPositiveButtonClicked() {
                            logOut();
                        }

                        @Override
                        public void onNegativeButtonClicked() {
                        }
                    });
        }
    }

    /**
     * Same steps as the dashboard's log out; the splash screen then starts a fresh task.
     */
    private void logOut() {
        try {
            LocalDataSource dataSource = new LocalDataSource(getBaseContext());
            dataSource.open();
            dataSource.deleteUser();
            dataSource.close();
        } catch (SQLException e) {
            e.printStackTrace();
            Utilities.Toast(this, "Could not log out, please contact the admin");
            return;
        }
        AppPreferences.getInstance(this).unSubscribe();
        AppPreferences.getInstance(getBaseContext()).clearEditor();
        AppPreferences.getInstance(getBaseContext()).setLoggedIn(false);
        TranslatorUtil.INSTANCE.removeTranslator();
        Intent intent = new Intent(getBaseContext(), SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    private void showList(int position) {
        if (position != lastPosition) {
            lastPosition = position;
            invalidateOptionsMenu();
            loadSchedules(false);
        }
    }

    private void loadSchedules(boolean refresh) {
        progressDialog.show("Loading Schedules...", this);
        new LoadSchedulesTask(lastPosition == 1, refresh).execute();
    }

    /**
     * Moves the default warehouse to the front of the list before it is saved. The warehouse
     * screen still offers the warehouses in the order of the job's warehouse ids.
     */
    public static void setDefaultWarehouse(List<Warehouse> warehouses, int defaultWarehouse) {
        if (warehouses == null) {
            return;
        }
        for (int i = 0; i < warehouses.size(); i++) {
            if (Integer.valueOf(defaultWarehouse).equals(warehouses.get(i).getWarehouseId())) {
                warehouses.add(0, warehouses.remove(i));
                return;
            }
        }
    }

    /**
     * The days of the shown list, in the server's order; empty before the first load.
     */
    public List<ScheduleDayBean> getScheduleDays() {
        if (teamScheduleBean == null || teamScheduleBean.getChildren() == null) {
            return new ArrayList<>();
        }
        return teamScheduleBean.getChildren();
    }

    public TeamScheduleBean getTeamScheduleBean() {
        return teamScheduleBean;
    }

    public void setTeamScheduleBean(TeamScheduleBean teamScheduleBean) {
        this.teamScheduleBean = teamScheduleBean;
    }

    /**
     * 0 while the schedule is shown, 1 while the past-due list is shown.
     */
    public int getLastPosition() {
        return lastPosition;
    }

    /**
     * Shows the title and the completion rate (done/total) of the shown list. The rate is kept in
     * the preferences, so it still shows when no list could be loaded.
     */
    public void refreshView() {
        AppPreferences prefs = AppPreferences.getInstance(this);
        boolean pastDue = lastPosition == 1;
        TranslatorUtil.INSTANCE.translate(this, pastDue ? prefs.getPastDuePageTitle() : prefs.getSchedulePageTitle(),
                binding.toolBar.title::setText);
        if (teamScheduleBean != null) {
            if (pastDue) {
                prefs.setPastDueCompletionRate(teamScheduleBean.getCompletionRate());
            } else {
                prefs.setScheduleCompletionRate(teamScheduleBean.getCompletionRate());
            }
        }
        binding.schedulingCompletionVal.setText(pastDue ? prefs.getPastDueCompletionRate() : prefs.getScheduleCompletionRate());
    }

    /**
     * Rebuilds the rows from the current days. With keepSearch false the search text is cleared
     * first, as when another list is loaded.
     */
    public void refreshAdapter(boolean keepSearch) {
        if (!keepSearch) {
            binding.schedulingSearchView.setText("");
        }
        String query = binding.schedulingSearchView.getText().toString().trim().toLowerCase(Locale.ROOT);
        List<ScheduleDayBean> days = getScheduleDays();
        shownDays.clear();
        for (int i = 0; i < days.size(); i++) {
            if (matches(days.get(i), query)) {
                shownDays.add(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A day matches on its name or date, or on the site name, site number or job number of one
     * of its jobs.
     */
    private static boolean matches(ScheduleDayBean day, String query) {
        if (query.isEmpty() || getDayName(day).toLowerCase(Locale.ROOT).contains(query) || getDateLbl(day).contains(query)) {
            return true;
        }
        if (day.getValues() != null) {
            for (Pm pm : day.getValues()) {
                for (String text : new String[]{pm.getSiteName(), pm.getSiteNumber(), pm.getJobNumber()}) {
                    if (text != null && text.toLowerCase(Locale.ROOT).contains(query)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * All jobs of a day share its date, so the first job's date stands for the day.
     */
    private static String getDateLbl(ScheduleDayBean day) {
        return day.getValues() == null || day.getValues().isEmpty() ? "" : day.getValues().get(0).getDateLbl();
    }

    /**
     * The weekday of the day's date, e.g. "Monday"; empty without a date.
     */
    private static String getDayName(ScheduleDayBean day) {
        DateBean date = day.getValues() == null || day.getValues().isEmpty() ? null : day.getValues().get(0).getDate();
        if (date == null || date.getYear() == null || date.getMonth() == null || date.getDay() == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(date.getYear(), date.getMonth(), date.getDay());
        return new SimpleDateFormat("EEEE", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * position is the row; day_init_pos is the day's index in getScheduleDays(), which the job
     * screens use.
     */
    private void openDay(int position) {
        int dayIndex = shownDays.get(position);
        ScheduleDayBean day = getScheduleDays().get(dayIndex);
        Intent intent = new Intent(this, PmListActivity.class);
        intent.putExtra("day_position", position);
        intent.putExtra("day_init_pos", dayIndex);
        intent.putExtra("is_past_due", lastPosition == 1);
        intent.putExtra("day_completion_rate", day.getCompletionRate());
        intent.putExtra("day_name", getDayName(day));
        startActivityForResult(intent, REQUEST_CODE);
    }

    private class DaysAdapter extends RecyclerView.Adapter<DaysAdapter.DayHolder> {

        @NonNull
        @Override
        public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new DayHolder(SchedulingListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull DayHolder holder, int position) {
            ScheduleDayBean day = getScheduleDays().get(shownDays.get(position));
            holder.item.scheduleText.setText(getDayName(day));
            holder.item.scheduleDate.setText(getDateLbl(day));
            holder.item.scheduleNumber.setText(day.getNotDoneLbl());
            holder.item.schedulingCardView.setOnClickListener(v -> openDay(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return shownDays.size();
        }

        class DayHolder extends RecyclerView.ViewHolder {
            final SchedulingListItemBinding item;

            DayHolder(SchedulingListItemBinding item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }

    /**
     * Reads the saved list unless it is missing, a day old or a refresh is asked for; then asks
     * the server, saving the answer and its warehouses. On a failed request the saved list is
     * used and the reason shown.
     */
    private class LoadSchedulesTask extends AsyncTask<Void, Void, TeamScheduleBean> {
        private final boolean pastDue, refresh;
        private String message;

        LoadSchedulesTask(boolean pastDue, boolean refresh) {
            this.pastDue = pastDue;
            this.refresh = refresh;
        }

        @Override
        protected TeamScheduleBean doInBackground(Void... voids) {
            AppPreferences prefs = AppPreferences.getInstance(getApplicationContext());
            File file = new File(getFilesDir(), pastDue ? SaveOfflineDataTask.SCHEDULES_PAST_DUE_FILE_NAME
                    : SaveOfflineDataTask.SCHEDULES_FILE_NAME);
            if (file.exists() && !Utilities.isUpdateRequired(refresh, pastDue ? prefs.getPastDueLastUpdate() : prefs.getPmLastUpdate())) {
                return read(file);
            }
            ServerDataProvider server = new ServerDataProvider(getApplicationContext());
            UserSchedulesResponse response = pastDue ? server.getPastDueUserSchedule(prefs.getUserId())
                    : server.getUserSchedule(prefs.getUserId());
            if (response == null) {
                message = getString(R.string.internet_error);
                return read(file);
            }
            String status = response.getResponseBean().getMessage().toLowerCase(Locale.ROOT);
            if (status.contains("invalid") || status.contains("failure")) {
                message = response.getResponseBean().getDescription();
                return read(file);
            }
            TeamScheduleBean bean = response.getScheduleList();
            try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
                out.writeObject(bean);
                if (pastDue) {
                    prefs.setPastDueLastUpdate(Calendar.getInstance().getTimeInMillis());
                } else {
                    prefs.setPmLastUpdate(Calendar.getInstance().getTimeInMillis());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (response.getWarehouseItemsList() != null) {
                DEFAULT_WAREHOUSE = response.getDefaultWarehouse();
                setDefaultWarehouse(response.getWarehouseItemsList(), DEFAULT_WAREHOUSE);
                WarehouseResponseBean warehouses = new WarehouseResponseBean();
                warehouses.setWarehouseItemsList(response.getWarehouseItemsList());
                new SaveWarehousesResponseToFile(getApplicationContext(), warehouses).saveNow();
            }
            return bean;
        }

        private TeamScheduleBean read(File file) {
            if (!file.exists()) {
                return null;
            }
            try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                return (TeamScheduleBean) in.readObject();
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(TeamScheduleBean bean) {
            progressDialog.dismiss();
            if (message != null) {
                Utilities.Toast(SchedulingActivity.this, message);
            }
            setTeamScheduleBean(bean);
            refreshView();
            refreshAdapter(false);
        }
    }
}
