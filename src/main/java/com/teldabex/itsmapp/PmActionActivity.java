/*
 * Picks the job record (a Pm) this screen works on and adds the fragment that handles it to one
 * frame. onCreate reads the intent extras and builds the toolbar. setPm then takes the Pm from
 * DataModel's current item, from the opened items matched by routine id, or from the server
 * through getRoutineJob, and each path ends in movetoNextScreen. The static toolbar title and
 * fragment manager are shared outside the instance and are cleared in onDestroy. removeSelectedPm
 * edits the schedule held by SchedulingActivity's static instance, saves it offline and refreshes
 * that screen.
 */
package com.teldabex.itsmapp;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.teldabex.itsmapp.fragments.FormFragment;
import com.teldabex.itsmapp.fragments.PmFuelInfoFragment;
import com.teldabex.itsmapp.fragments.StartCmFragment;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.ScheduleDayBean;
import com.teldabex.itsmapp.objects.TeamScheduleBean;
import com.teldabex.itsmapp.responses.UserSchedulesResponse;
import com.teldabex.itsmapp.tasks.SaveOfflineDataTask;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.util.List;

public class PmActionActivity extends AppCompatActivity {

    private Toolbar toolbar;
    private TextView title;
    /**
     * Static so code without a reference to this activity can reach the toolbar title; it is set
     * in setToolbar and nulled in onDestroy.
     */
    public static TextView staticTitle;
    /**
     * Assigned in movetoNextScreen, or lazily in onBackPressed, and nulled in onDestroy.
     */
    public static FragmentManager fragmentManager;
    /**
     * -1 marks a position the intent did not supply; onCreate looks up a schedule entry only when
     * both dayInitPos and pmPosition differ from -1.
     */
    private Integer dayPosition = -1, dayInitPos = -1, pmPosition = -1;
    private Boolean isPastDue = false;
    private Pm pm;
    /**
     * Defaults to 0 when the extra is missing; setPm matches Pm ids against it and getRoutineJob
     * appends it to the request URI.
     */
    private Integer pmRoutineId;

    private String componentTitle;
    /**
     * When non-null and the Pm type is not "PM", movetoNextScreen shows a FormFragment built from
     * this list instead of StartCmFragment.
     */
    private List<CustomRowItemBean> pmComponent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_action);
        // Must run before setPm, which calls equals on pmRoutineId and would throw if it were
        // still null.
        getIntentData();
        setToolbar();

        setPm(DataModel.getInstance().getCurrentPm());

        // Runs after setPm, so a fragment added there has already received the earlier Pm; an
        // out-of-range day or Pm index is only printed and leaves pm as it was.
        try {
            if (dayInitPos != -1 && pmPosition != -1) {
                pm = SchedulingActivity.schedulingActivity.getScheduleDays().get((int) dayInitPos).getValues().get((int) pmPosition);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void movetoNextScreen() {
        fragmentManager = getSupportFragmentManager();
        // Also guards the server callback in getRoutineJob, which can arrive after the activity is
        // gone.
        if (fragmentManager.isDestroyed()) {
            return;
        }
        // Committing a transaction after state is saved throws IllegalStateException, so a toast
        // is shown instead.
        if (!fragmentManager.isStateSaved()) {
            if (pm == null) {
                return;
            }
            // Case-sensitive match; any other type, including "pm", takes the form or start
            // branch.
            if (pm.getType().equals("PM")) {
                PmFuelInfoFragment pmFuelInfoFragment = new PmFuelInfoFragment();
                pmFuelInfoFragment.setPm(pm);
                fragmentManager.beginTransaction().add(R.id.activity_pm_action_frame, pmFuelInfoFragment).commit();

            } else {
                if (pmComponent == null) {
                    StartCmFragment startCmFragment = new StartCmFragment();
                    startCmFragment.setPm(pm);
                    fragmentManager.beginTransaction().add(R.id.activity_pm_action_frame, startCmFragment).commit();
                    return;
                }
                FormFragment pmFragement = FormFragment.newInstance(componentTitle,pmComponent);
                fragmentManager.beginTransaction().add(R.id.activity_pm_action_frame, pmFragement).commit();


            }
        }
        else {

            Utilities.Toast(PmActionActivity.this, "Cannot perform action at this time");

        }
    }

    private void setToolbar() {
        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The navigation icon goes through the same back stack handling as the system back button.
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        title = (TextView) toolbar.findViewById(R.id.title);
        staticTitle = title;

    }

    private void getIntentData() {
        Intent intent = getIntent();
        dayPosition = intent.getIntExtra("day_position", -1);
        dayInitPos = intent.getIntExtra("day_init_pos", -1);
        pmPosition = intent.getIntExtra("pm_position", -1);
        isPastDue = intent.getBooleanExtra("is_past_due", false);
        pmRoutineId = intent.getIntExtra("routine_id", 0);
        componentTitle = intent.getStringExtra("componentTitle");
        // Unchecked cast of a serialized extra; the result is null when the extra is absent.
        pmComponent = (List<CustomRowItemBean>) intent.getSerializableExtra("pmComponent");
    }

    @Override
    public void onBackPressed() {
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // Zero entries finishes the activity, exactly two hands back to the form when possible,
        // and any other count pops one entry.
        int backCount = fragmentManager.getBackStackEntryCount();
        if (backCount == 0) {
            super.onBackPressed();
            finish();
        } else if (backCount == 2) {
            try {
                // Assumes the first attached fragment is the form; a ClassCastException or empty
                // list lands in the catch and falls back to a pop.
                FormFragment formFragment =
                        (FormFragment) fragmentManager.getFragments().get(0);
                // While the static FormFragment.current is above 0, back goes to the form's own
                // backPressed instead of popping the stack.
                if (FormFragment.current > 0) {
                    formFragment.backPressed();
                } else {
                    fragmentManager.popBackStack();
                }
            }catch(Exception e){
                e.printStackTrace();
                fragmentManager.popBackStack();
            }
        } else {
            fragmentManager.popBackStack();
        }
    }

    public Integer getPmPosition() {
        return pmPosition;
    }

    public void setPmPosition(Integer pmPosition) {
        this.pmPosition = pmPosition;
    }

    public Integer getDayPosition() {
        return dayPosition;
    }

    public void setDayPosition(Integer dayPosition) {
        this.dayPosition = dayPosition;
    }

    public int getDayInitPos() {
        return dayInitPos;
    }

    public void setDayInitPos(int dayInitPos) {
        this.dayInitPos = dayInitPos;
    }

    public Boolean getPastDue() {
        return isPastDue;
    }

    public void setPastDue(Boolean pastDue) {
        isPastDue = pastDue;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only positions and the past-due flag are kept; routine id and component data come back
        // from the intent when the activity is recreated.
        outState.putInt("pm_position", pmPosition);
        outState.putInt("day_position", dayPosition);
        outState.putInt("day_init_pos", dayInitPos);
        outState.putBoolean("is_past_due", isPastDue);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // This runs after onCreate, so the lookup there used intent values, while removeSelectedPm
        // uses these restored ones.
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            pmPosition = savedInstanceState.getInt("pm_position");
            dayPosition = savedInstanceState.getInt("day_position");
            dayInitPos = savedInstanceState.getInt("day_init_pos");
            isPastDue = savedInstanceState.getBoolean("is_past_due");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Removes the current Pm from its day in the shared schedule and moves one count from not-done
     * to done on both the day and the team totals. For example, with one Pm left on day 2, removal
     * leaves it empty, true is passed to shiftSubmittedPmPositions and day 2 is dropped, so later
     * days shift down one index.
     */
    public void removeSelectedPm() {

        try {
            TeamScheduleBean teamScheduleBean = SchedulingActivity.schedulingActivity.getTeamScheduleBean();
            // The int cast selects List.remove(int index) rather than remove(Object) for the
            // Integer field.
            teamScheduleBean.getChildren().get(dayInitPos).getValues().remove((int) pmPosition);
            teamScheduleBean.getChildren().get(dayInitPos).subNotDone(1);
            teamScheduleBean.getChildren().get(dayInitPos).addDone(1);
            teamScheduleBean.subNotDone(1);
            teamScheduleBean.addDone(1);
            // Called before the empty day is removed, so the positions it receives still refer to
            // the unchanged day list.
            DataModel.getInstance().shiftSubmittedPmPositions(isPastDue, dayInitPos, pmPosition,
                    teamScheduleBean.getChildren().get(dayInitPos).getValues().size() == 0);
            if (teamScheduleBean.getChildren().get((int) dayInitPos).getValues().size() == 0) {
                teamScheduleBean.getChildren().remove((int) dayInitPos);
            }
            // Past-due and regular schedules are saved to separate files, chosen by isPastDue.
            final String scheduleFileName = isPastDue ? "schedules_past_due_file.dat" : "schedules_file.dat";
            SaveOfflineDataTask task = new SaveOfflineDataTask(teamScheduleBean, scheduleFileName, getBaseContext());
            task.execute();
            SchedulingActivity.schedulingActivity.setTeamScheduleBean(teamScheduleBean);
            SchedulingActivity.schedulingActivity.refreshView();
            SchedulingActivity.schedulingActivity.refreshAdapter(true);
            setResult(SchedulingActivity.RESULT_OK);
        } catch (Exception e) {
            Utilities.Toast(getBaseContext(), "Can not update latest schedules");
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Workflow data is written each time the activity leaves the foreground, not only when it
        // finishes.
        DataModel.getInstance().saveWorkflowDataToFiles(getApplicationContext());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        staticTitle = null;
        fragmentManager = null;
    }

    /**
     * Order of sources: the given Pm if its id equals pmRoutineId, then the first opened Pm with
     * that id, otherwise a server fetch.
     */
    public void setPm(Pm pm) {

        if (pm == null && DataModel.getInstance().getOpenedPms() == null) {
            getRoutineJob();
            return;
        }

        if (pm != null && pmRoutineId.equals(pm.getId())) {
            this.pm = pm;
            movetoNextScreen();
        } else if (DataModel.getInstance().getOpenedPms() != null && DataModel.getInstance().getOpenedPms().size() > 0) {
            for (Pm pmm : DataModel.getInstance().getOpenedPms().values()) {
                if (pmRoutineId.equals(pmm.getId())) {
                    this.pm = pmm;
                    movetoNextScreen();
                    return;
                }
            }
            getRoutineJob();
        } else {
            getRoutineJob();
        }
    }

    public void getRoutineJob() {
            // Issues a GET to GET_ROUTINE_JOB with the routine id appended, for example id 42 ends
            // the URI with "42", and uses the first value of the first child as the Pm.
            Rest.request(this)
                    .showLoader("Loading data from server...!")
                    .callServer(true)
                    .uri(URL.GET_ROUTINE_JOB + pmRoutineId)
                    .response(UserSchedulesResponse.class,(o)->{
                        UserSchedulesResponse response = (UserSchedulesResponse) o;
                        pm = response.getScheduleList().getChildren().get(0).getValues().get(0);
                        movetoNextScreen();
                    })
                    .error(b -> Utilities.Toast(PmActionActivity.this, b.getMessage()))
                    .get();
    }


}
