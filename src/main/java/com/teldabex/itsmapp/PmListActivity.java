/*
 * Shows one schedule day's jobs in a two-column grid. A tapped job goes either to PmActionActivity
 * for a new entry or, if it is already in the submitted map, to a confirm dialog that resends it.
 * The job list is read by index from the static SchedulingActivity.schedulingActivity schedule,
 * using day_init_pos from the launching intent, and the submitted map comes from the DataModel
 * singleton. PM jobs are resent through a Rest POST to SAVE_ROUTINE and other jobs through
 * SaveCMTask. On success the job is removed from the shared schedule, counters move from not-done
 * to done, and the schedule is saved to a file. A RESULT_OK that comes back from PmActionActivity
 * is passed on to this activity's caller.
 */
package com.teldabex.itsmapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.adapters.PmListAdapter;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.ScheduleDayBean;
import com.teldabex.itsmapp.objects.TeamScheduleBean;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.responses.SaveRoutineResponse;
import com.teldabex.itsmapp.tasks.SaveCMTask;
import com.teldabex.itsmapp.tasks.SaveOfflineDataTask;
import com.teldabex.itsmapp.utilities.CommUtils;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PmListActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView title;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private PmListAdapter mAdapter;
    /**
     * Used only by the CM resend path: shown before SaveCMTask starts and dismissed in its
     * callback.
     */
    private final ProgressDialog progressDialog = new ProgressDialog();
    /**
     * Refilled by doFurtherWork with the flattened images of one job, then handed to UploadService
     * as a parcelable list.
     */
    private final ArrayList<PmImage> imagesList = new ArrayList<>();

    /**
     * Starts empty so the adapter and click handler still have a list if the schedule lookup in
     * onCreate fails; after a successful lookup it is the very list held by the scheduling
     * activity's day.
     */
    private List<Pm> pms = new ArrayList<>();
    /**
     * -1 means the intent carried no position.
     */
    private Integer dayPosition = -1;
    /**
     * Index into the schedule's day list, used both to read this day's jobs and to edit that day
     * in removeSelectedPm.
     */
    private Integer dayInitPosition = -1;
    private Boolean isPastDue = false;
    /**
     * Keyed by Pm.getMapKey(); a job found here was submitted before and is offered for resend
     * instead of being opened.
     */
    private Map<String, Pm> submitted = new HashMap<>();

    @Override
    protected void onSaveInstanceState(Bundle outBundle) {
        super.onSaveInstanceState(outBundle);
        // The three saved values mirror the intent extras read in onCreate.
        outBundle.putInt("day_position", dayPosition);
        outBundle.putInt("day_init_pos", dayInitPosition);
        outBundle.putBoolean("is_past_due",isPastDue);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            // This runs after onCreate, so these saved values replace the ones just read from the
            // intent.
            dayPosition = savedInstanceState.getInt("day_position");
            dayInitPosition = savedInstanceState.getInt("day_init_pos");
            isPastDue = savedInstanceState.getBoolean("is_past_due");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pm_list);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        title = (TextView) toolbar.findViewById(R.id.title);


        Intent myIntent = getIntent();
        // Missing extras fall back to -1 and false; with day_init_pos at -1 the schedule lookup
        // below is skipped and pms stays empty.
        dayPosition = myIntent.getIntExtra("day_position", -1);
        dayInitPosition = myIntent.getIntExtra("day_init_pos", -1);
        isPastDue = myIntent.getBooleanExtra("is_past_due",false);

        TextView tvCompletionRate = findViewById(R.id.activity_pm_list_completion_rate_val);

        TextView tvCompletedLabel = findViewById(R.id.tvCompletedLabel);
        TranslatorUtil.INSTANCE.translate(this, "Completed", tvCompletedLabel::setText);
        tvCompletionRate.setText(myIntent.getStringExtra("day_completion_rate"));

        // The lookup goes through a static activity reference and a list index; any exception,
        // such as an index out of range, is printed and leaves pms unchanged.
        try {
            if (dayInitPosition != -1) {
                pms = SchedulingActivity.schedulingActivity.getScheduleDays().get(dayInitPosition).getValues();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String day_name = "";
        // The title is set only when the day has jobs, and then day_name must be in the intent
        // because it is upper-cased directly; e.g. "Monday" becomes "MONDAY JOBS" before
        // translation.
        if (pms != null && pms.size() != 0) {
            day_name = myIntent.getStringExtra("day_name").toUpperCase();
            day_name += " JOBS";
            String finalDay_name = day_name;

            TranslatorUtil.INSTANCE.translate(this, finalDay_name, title::setText);
        }
        try {
            // If this fails, submitted keeps its empty map; processPm and processCm also replace a
            // null map with an empty one.
            submitted = DataModel.getInstance().getSubmittedPms();

        } catch (Exception e) {
            e.printStackTrace();

        }


        mRecyclerView = (RecyclerView) findViewById(R.id.visit_recycler_view);
        mRecyclerView.setHasFixedSize(true);

        mLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter gets the same list object as pms, so the position given to the click
        // listener indexes straight into pms.
        mAdapter = new PmListAdapter(pms);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set in onResume, so the listener is attached again each time the activity comes to the
        // foreground. Only a type exactly equal to "PM" goes to processPm; every other type goes
        // to processCm.
        mAdapter.setOnItemClickListener(new PmListAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position) {
                if (pms != null && !pms.isEmpty()) {

                    Pm pm = pms.get(position);

                    saveSitesWarehouseItems(pm.getSiteId());

                    if (pm.getType().equals("PM")) {
                        processPm(pm, position);

                    } else {
                        processCm(pm, position);

                    }
                }
            }
        });

    }


    /**
     * Removes the job at pos from this day in the shared schedule and moves one count from
     * not-done to done, both on the day and on the whole schedule. If the day becomes empty it is
     * removed from the children list, so later day indexes shift down by one. The edited schedule
     * is written to the past-due or the regular file and handed back to SchedulingActivity, and
     * the result becomes RESULT_OK. An exception ends in a toast and keeps any edits made before
     * it.
     */
    public void removeSelectedPm(Integer pos) {
        try {
            TeamScheduleBean teamScheduleBean = SchedulingActivity.schedulingActivity.getTeamScheduleBean();


            // intValue() makes this List.remove(int), removing by index rather than removing the
            // Integer as an object.
            teamScheduleBean.getChildren().get(dayInitPosition).getValues().remove(pos.intValue());

            teamScheduleBean.getChildren().get(dayInitPosition).subNotDone(1);
            teamScheduleBean.getChildren().get(dayInitPosition).addDone(1);
            teamScheduleBean.subNotDone(1);
            teamScheduleBean.addDone(1);
            // Runs before an empty day is dropped, and is told whether this removal emptied the
            // day.
            DataModel.getInstance().shiftSubmittedPmPositions(isPastDue, dayInitPosition, pos,
                    teamScheduleBean.getChildren().get(dayInitPosition).getValues().size() == 0);


            if (teamScheduleBean.getChildren().get(dayInitPosition).getValues().size() == 0) {
                teamScheduleBean.getChildren().remove(dayInitPosition.intValue());

            }

            String name;
            if(isPastDue ){
                name = "schedules_past_due_file.dat";
            }else{
                name = "schedules_file.dat";
            }

            // The file name follows isPastDue, so past-due and regular schedules are saved
            // separately.
            new SaveOfflineDataTask(teamScheduleBean, name, getBaseContext()).execute();


            SchedulingActivity.schedulingActivity.setTeamScheduleBean(teamScheduleBean);
            SchedulingActivity.schedulingActivity.refreshView();
            SchedulingActivity.schedulingActivity.refreshAdapter(true);

            setResult(SchedulingActivity.RESULT_OK);


        } catch (Exception e) {

            Utilities.Toast(getBaseContext(), "Can not update latest schedules");
        }

    }

    /**
     * A job not in submitted opens PmActionActivity; otherwise the stored submitted copy, not the
     * tapped list item, is resent once the user confirms. Sending needs a network connection;
     * without one only an error dialog appears and nothing changes. Success and error both save
     * DataModel's PM data, clear the current PM and the static location fields, and finish. Only
     * success runs doFurtherWork, so after a failed send the job stays in the submitted map for
     * another try.
     */
    private void processPm(Pm pm, int position) {
        if (submitted == null) {
            submitted = new HashMap<String, Pm>();

        }

        if (submitted.get(pm.getMapKey()) == null) {
            startPmActionActivity(position, pm.getId());
        } else if (submitted.get(pm.getMapKey()) != null) {
            final Pm finalPm = submitted.get(pm.getMapKey());


            Dialog.showTwoButtonDialog(R.string.note, R.string.submitted_desc, R.string.yes, R.string.no, this,
                    new Dialog.onTwoButtonsDialogClickListener() {
                        @Override
                        public void onPositiveButtonClicked() {


                            if (CommUtils.isNetworkConnected(PmListActivity.this)) {
                                PMEmployeeRoutineBean body = new PMEmployeeRoutineBean();
                                body.setPmRoutineBean(finalPm);

                                // The request body pairs the submitted job with the logged-in
                                // user's id from preferences.
                                Integer userId = AppPreferences.getInstance(getApplicationContext()).getUserId();
                                body.setEmployeeId(userId);

                                Rest.request(PmListActivity.this)
                                        .uri(URL.SAVE_ROUTINE)
                                        .callServer(true)
                                        .params(body)
                                        .showLoader("Sending Data to Server...!")
                                        .response(SaveRoutineResponse.class, new Response.Listener<SaveRoutineResponse>() {
                                            @Override
                                            public void onResponse(SaveRoutineResponse response) {
                                                Utilities.Toast(PmListActivity.this, "Successfull");
                                                // doFurtherWork takes the job out of the submitted
                                                // maps and the schedule before DataModel's files are
                                                // saved.
                                                doFurtherWork(finalPm, position);
                                                DataModel.getInstance().savePmDataToFiles(getApplicationContext());
                                                DataModel.getInstance().setCurrentPm(null);
                                                LocationStaticClass.setLat("");
                                                LocationStaticClass.setLng("");
                                                LocationStaticClass.setSiteId("");
                                                PmListActivity.this.finish();
                                            }
                                        }).error(new Rest.GenericRespone() {
                                    @Override
                                    public void onError(ResponseBean body) {
                                        Utilities.Toast(PmListActivity.this, body.getMessage());
                                        DataModel.getInstance().savePmDataToFiles(getApplicationContext());
                                        DataModel.getInstance().setCurrentPm(null);
                                        LocationStaticClass.setLat("");
                                        LocationStaticClass.setLng("");
                                        LocationStaticClass.setSiteId("");
                                        PmListActivity.this.finish();
                                    }
                                }).post();
                            } else {
                                Dialog.showOneButtonDialog(R.string.sorry, R.string.internet_error, R.string.ok, PmListActivity.this,
                                        new Dialog.onOneButtonDialogClickListener() {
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
    }

    private void saveSitesWarehouseItems(Integer siteId) {
    }


    /**
     * Same split as processPm, but the resend goes through SaveCMTask with a progress dialog and
     * no network check here. Only a returned id above zero counts as success: the job leaves both
     * submitted maps and the schedule, and is added to the synced list when that list is loaded.
     * Any other id shows the returned error message. Either way the PM data is saved, the current
     * PM is cleared and the activity finishes; no images are uploaded and the location fields are
     * not reset.
     */
    private void processCm(final Pm pm, final int position) {
        if (submitted == null) {
            submitted = new HashMap<String, Pm>();

        }
        if (submitted.get(pm.getMapKey()) == null) {
            startPmActionActivity(position, pm.getId());
        } else if (submitted.get(pm.getMapKey()) != null) {
            final Pm finalPm = submitted.get(pm.getMapKey());

            Dialog.showTwoButtonDialog(R.string.note, R.string.submitted_desc, R.string.yes, R.string.no, this,
                    new Dialog.onTwoButtonsDialogClickListener() {
                        @Override
                        public void onPositiveButtonClicked() {


                            Pm submittedPm = finalPm;
                            PMEmployeeRoutineBean body = new PMEmployeeRoutineBean();
                            body.setPmRoutineBean(submittedPm);

                            Integer userId = AppPreferences.getInstance(getApplicationContext()).getUserId();
                            body.setEmployeeId(userId);

                            progressDialog.show("Syncing...", PmListActivity.this);
                            SaveCMTask.OnTaskCompleted onTaskCompleted = new SaveCMTask.OnTaskCompleted() {
                                @Override
                                public void onTaskCompleted(Integer id, String errorMessage) {
                                    progressDialog.dismiss();

                                    // A null or zero id, e.g. when the task reports an error, goes
                                    // to the else branch and shows errorMessage.
                                    if (id != null && id > 0) {
                                        DataModel.getInstance().getSubmittedPms().remove(finalPm.getMapKey());
                                        DataModel.getInstance().getSubmittedPmPositions().remove(finalPm.getMapKey());
                                        removeSelectedPm(position);

                                        // The synced list is extended only when preferences say it
                                        // has been loaded, and it is created on first use.
                                        if(AppPreferences.getInstance(getApplicationContext()).getSyncedIsLoaded()){
                                            if(DataModel.getInstance().getSyncedPms()==null){
                                                DataModel.getInstance().setSyncedPms(new ArrayList<Pm>());

                                            }
                                            DataModel.getInstance().getSyncedPms().add(finalPm);
                                        }

                                        Utilities.Toast(getApplicationContext(), "Job submission was Successful");
                                    } else {
                                        Utilities.Toast(getApplicationContext(), errorMessage);

                                    }
                                    DataModel.getInstance().savePmDataToFiles(getApplicationContext());
                                    DataModel.getInstance().setCurrentPm(null);
                                    PmListActivity.this.finish();
                                }
                            };

                            new SaveCMTask(onTaskCompleted, getApplicationContext(), body).execute();

                        }

                        @Override
                        public void onNegativeButtonClicked() {

                        }
                    });

        }
    }

    /**
     * Completes a successful PM resend. It drops the job from both submitted maps, records its
     * image groups as not synced and saves that record, then uploads the images and removes them
     * from DataModel. Images are held per job id as a map from group key to image list; the groups
     * are flattened into imagesList and sent with the job id to UploadService. With no image map
     * no upload starts, but the schedule and synced list are still updated.
     */
    private void doFurtherWork(Pm finalPm, int position) {
        DataModel.getInstance().getSubmittedPms().remove(finalPm.getMapKey());
        DataModel.getInstance().getSubmittedPmPositions().remove(finalPm.getMapKey());

        if (DataModel.getInstance().getPmNotSyncedImages() == null) {
            DataModel.getInstance().setPmNotSyncedImages(new HashMap<>());

        }

        // The not-synced map is keyed by the id as a String, the images map by the Integer id; the
        // stored value is null when the job has no images.
        DataModel.getInstance().getPmNotSyncedImages().put("" + finalPm.getId(), DataModel.getInstance().getImages().get(finalPm.getId()));
        DataModel.getInstance().savePmNotSycnedImagesToFile(getApplicationContext());


        Map<Integer, List<PmImage>> imgsMap = DataModel.getInstance().getImages().get(finalPm.getId());
        imagesList.clear();

        if (imgsMap != null) {
            // flatten the images of every group into one list for the upload
            for (Integer coreConst : imgsMap.keySet()) {
                for (PmImage imgBean : imgsMap.get(coreConst)) {
                    imagesList.add(imgBean);

                }
            }

            Intent uploadService = new Intent(getApplicationContext(), UploadService.class);
            uploadService.putExtra("idBaseEntity", finalPm.getId());
            uploadService.putParcelableArrayListExtra("images", imagesList);
            startService(uploadService);

            // Removed only after the service has been started with the copied list.
            DataModel.getInstance().getImages().remove(finalPm.getId());
        }
        removeSelectedPm(position);

        if(AppPreferences.getInstance(getApplicationContext()).getSyncedIsLoaded()){
            if(DataModel.getInstance().getSyncedPms()==null){
                DataModel.getInstance().setSyncedPms(new ArrayList<Pm>());

            }
            DataModel.getInstance().getSyncedPms().add(finalPm);
        }
    }


    /**
     * Passes the day and job positions on so PmActionActivity can find the same job in the shared
     * schedule; routine_id carries the job's getId().
     */
    private void startPmActionActivity(int position, Integer coreConst) {
        Intent i = new Intent(getApplicationContext(), PmActionActivity.class);
        i.putExtra("day_position", dayPosition);
        i.putExtra("routine_id", coreConst);
        i.putExtra("day_init_pos", dayInitPosition);
        i.putExtra("pm_position", position);
        i.putExtra("is_past_due", isPastDue);
        startActivityForResult(i, SchedulingActivity.REQUEST_CODE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result leaves this list open; RESULT_OK closes it and passes RESULT_OK back to
        // the caller.
        if (requestCode == SchedulingActivity.REQUEST_CODE && resultCode == SchedulingActivity.RESULT_OK) {
            setResult(SchedulingActivity.RESULT_OK, new Intent());
            PmListActivity.this.finish();
        }
    }


}
