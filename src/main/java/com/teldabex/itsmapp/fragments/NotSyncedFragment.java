/*
 * Shows the PM and CM entries that were submitted but not yet sent to the server in a two-column
 * grid, and lets the user retry sending each one. onCreateView copies the submitted entries and
 * their schedule positions out of the DataModel singleton. onResume attaches a click handler that,
 * after a yes/no dialog, sends "PM" entries through processPm (only when a network is connected)
 * and every other type through processCm. On success, both paths drop the entry from DataModel and
 * the grid, add it to the synced list if that list is loaded, and update the schedule counts
 * through removeSelectedPm; processPm also starts UploadService with the entry's images.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.SchedulingActivity;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.SummaryActivity;
import com.teldabex.itsmapp.adapters.PmListAdapter;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.PmListPosition;
import com.teldabex.itsmapp.objects.ScheduleDayBean;
import com.teldabex.itsmapp.objects.TeamScheduleBean;
import com.teldabex.itsmapp.tasks.SaveCMTask;
import com.teldabex.itsmapp.tasks.SaveOfflineDataTask;
import com.teldabex.itsmapp.tasks.SaveRoutineTask;
import com.teldabex.itsmapp.utilities.CommUtils;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotSyncedFragment extends Fragment {
    /**
     * Backing list for the grid; a click position indexes into it to find the Pm to send.
     */
    private List<Pm> notSynced = new ArrayList<>();
    /**
     * Schedule position of each submitted entry, keyed by the Pm's map key; onCreateView replaces
     * it with DataModel's own map, not a copy.
     */
    private Map<String, PmListPosition> submittedPos = new HashMap<>();
    private RecyclerView notSyncedRecyclerView;
    private PmListAdapter notSyncedAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * One progress dialog shared by both sync paths; each task callback dismisses it before any
     * other work.
     */
    private ProgressDialog progressDialog = new ProgressDialog();
    private SummaryActivity summaryActivity;
    public NotSyncedFragment(){
    }
    public static NotSyncedFragment newInstance(){
        NotSyncedFragment notSyncedFragment = new NotSyncedFragment();
        Bundle bundle = new Bundle();
        notSyncedFragment.setArguments(bundle);
        return notSyncedFragment;
    }
    @Override
    public void onAttach(Context context){
        super.onAttach(context);
        // The cast requires the host activity to be a SummaryActivity, otherwise attaching throws
        // ClassCastException; the reference is used to push newly synced entries into the synced
        // fragment.
        summaryActivity = (SummaryActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState){
        View view = layoutInflater.inflate(R.layout.fragment_not_synced,viewGroup,false);
        // The map's values are copied into a new list, so removing entries from DataModel later
        // does not change this list; a null map keeps the empty initial list.
        if(DataModel.getInstance().getSubmittedPms()!=null) notSynced = new ArrayList<Pm>(DataModel.getInstance().getSubmittedPms().values());
        if(DataModel.getInstance().getSubmittedPmPositions()!=null) submittedPos = DataModel.getInstance().getSubmittedPmPositions();
        notSyncedRecyclerView = (RecyclerView)view.findViewById(R.id.not_synced_recycler_view);
        notSyncedRecyclerView.setHasFixedSize(true);
        mLayoutManager = new GridLayoutManager(getActivity().getApplicationContext(),2);
        notSyncedRecyclerView.setLayoutManager(mLayoutManager);
        notSyncedAdapter = new PmListAdapter(notSynced);
        notSyncedRecyclerView.setAdapter(notSyncedAdapter);
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The click handler needs the adapter built in onCreateView; without it there is nothing
        // to bind.
        if(notSyncedAdapter == null) return;
        notSyncedAdapter.setOnItemClickListener(new PmListAdapter.MyClickListener() {
            @Override
            public void onItemClick(final int pmPosition) {
                final Pm nsPm = notSynced.get(pmPosition);
                // No stored position gives null here; removeSelectedPm then fails inside its try
                // block and only shows its error toast, while the sync itself still completes.
                final PmListPosition nsPmPos = submittedPos.get(nsPm.getMapKey());
                Dialog.showTwoButtonDialog(R.string.note,R.string.submitted_desc,R.string.yes,R.string.no,getActivity(), new Dialog.onTwoButtonsDialogClickListener() {
                    @Override
                    public void onPositiveButtonClicked() {
                        // Only the exact type "PM" needs a network check before sending; any other
                        // type goes straight to processCm.
                        if(nsPm.getType().equals("PM")){
                            if (CommUtils.isNetworkConnected(getActivity())) {
                                processPm(nsPm, nsPmPos, pmPosition);
                            } else {
                                // The dialog only informs the user; the entry stays in the list
                                // for a later retry.
                                Dialog.showOneButtonDialog(R.string.sorry, R.string.internet_error, R.string.ok, getActivity(), new Dialog.onOneButtonDialogClickListener() {
                                    @Override
                                    public void onButtonClicked() {

                                    }
                                });
                            }
                        } else {
                            processCm(nsPm, nsPmPos, pmPosition);
                        }
                    }

                    @Override
                    public void onNegativeButtonClicked() {
                        //do nothing
                    }
                });
            }
        });
    }
    /**
     * Wraps the Pm with the logged-in user's id, shows the progress dialog and runs
     * SaveRoutineTask; all follow-up work happens in the callback once the task reports a result
     * and a message.
     */
    private void processPm(final Pm pmRoutine, final PmListPosition pmsListPosition, final int position) {
        PMEmployeeRoutineBean pmRoutines = new PMEmployeeRoutineBean();
        pmRoutines.setPmRoutineBean(pmRoutine);
        pmRoutines.setEmployeeId(AppPreferences.getInstance(getActivity().getApplicationContext()).getUserId());
        progressDialog.show("Syncing...", getActivity());
        SaveRoutineTask.OnTaskCompleted listener = new SaveRoutineTask.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(Integer result,String msg) {
                progressDialog.dismiss();
                // Skips all follow-up work once the fragment is detached, because it needs the
                // activity and its context.
                if (isAdded()) {
                    // A null or non-positive result counts as failure: the message is shown as a
                    // toast and the entry stays in DataModel and in the grid.
                    if (result!=null && result>0) {
                        // Both DataModel maps use the same map key, so the entry and its stored
                        // position leave together.
                        DataModel.getInstance().getSubmittedPms().remove(pmRoutine.getMapKey());
                        DataModel.getInstance().getSubmittedPmPositions().remove(pmRoutine.getMapKey());
                        notSyncedAdapter.removeItem(position);
                        //Add to image upload images Start
                        if(DataModel.getInstance().getPmNotSyncedImages() == null){
                            DataModel.getInstance().setPmNotSyncedImages(new HashMap<String,Map<Integer, List<PmImage>>>());
                        }
                        // The images are recorded under the id as a string and written to file
                        // before the upload starts; that record is kept after the in-memory image
                        // entry is removed further down.
                        DataModel.getInstance().getPmNotSyncedImages().put(""+pmRoutine.getId(), DataModel.getInstance().getImages().get(pmRoutine.getId()));
                        DataModel.getInstance().savePmNotSycnedImagesToFile(getActivity().getApplicationContext());
//**********Image Upload Start***********//
                        Map<Integer, List<PmImage>> pmImageMap = DataModel.getInstance().getImages().get(pmRoutine.getId());
                        Intent serviceIntent =
                                new Intent(getActivity().getApplicationContext(), UploadService.class);
                        serviceIntent.putExtra("idBaseEntity", pmRoutine.getId());
                        List<PmImage> pmImages = new ArrayList<>();
                        if(pmImageMap != null){
                            // Flattens every per-key image list into one list, skipping null
                            // lists; for example {0:[a,b], 1:null, 2:[c]} gives [a,b,c], and a
                            // null map gives an empty list.
                            for (Integer i : pmImageMap.keySet()) {
                                List<PmImage> tmp = pmImageMap.get(i);
                                if(tmp != null) {
                                    pmImages.addAll(tmp);
                                }
                            }
                        }
                        serviceIntent.putParcelableArrayListExtra(
                                "images",
                                (ArrayList<? extends Parcelable>) pmImages);
                        getActivity().startService(serviceIntent);
//**********Image Upload End***********//
                        DataModel.getInstance().getImages().remove(pmRoutine.getId());
                        // The synced list is only extended if it has already been loaded;
                        // otherwise it is left untouched.
                        if (AppPreferences.getInstance(getActivity().getApplicationContext()).getSyncedIsLoaded()) {
                            if (DataModel.getInstance().getSyncedPms() == null)
                                DataModel.getInstance().setSyncedPms(new ArrayList<Pm>());
                            DataModel.getInstance().getSyncedPms().add(pmRoutine);
                            summaryActivity.addPmToSyncedFragment(pmRoutine);
                        }

                        removeSelectedPm(pmRoutine,pmsListPosition);
                        // A successful PM sync clears the shared location and site id.
                        LocationStaticClass.setLat("");
                        LocationStaticClass.setLng("");
                        LocationStaticClass.setSiteId("");
                    }
                    else{
                        Utilities.Toast(requireActivity().getApplicationContext(), msg);
                    }
                    // DataModel is written to file after success and after failure alike.
                    DataModel.getInstance().savePmDataToFiles(getActivity().getApplicationContext());
                }
            }
        };
        new SaveRoutineTask(listener,getActivity().getApplicationContext(),pmRoutines).execute();
    }
    /**
     * Same flow as processPm but with SaveCMTask, no image upload and no location reset, and the
     * callback also checks that the activity is still present.
     */
    private void processCm(final Pm pmRoutine, final PmListPosition pmsListPosition, final int position) {
        PMEmployeeRoutineBean pmRoutines = new PMEmployeeRoutineBean();
        pmRoutines.setPmRoutineBean(pmRoutine);
        pmRoutines.setEmployeeId(AppPreferences.getInstance(getActivity().getApplicationContext()).getUserId());
        progressDialog.show("Syncing...", getActivity());
        SaveCMTask.OnTaskCompleted listener = new SaveCMTask.OnTaskCompleted() {
            @Override
            public void onTaskCompleted(Integer result,String msg) {
                progressDialog.dismiss();
                if (getActivity() != null && isAdded()) {
                    if (result!=null && result>0) {
                        DataModel.getInstance().getSubmittedPms().remove(pmRoutine.getMapKey());
                        DataModel.getInstance().getSubmittedPmPositions().remove(pmRoutine.getMapKey());
                        notSyncedAdapter.removeItem(position);
                        if (AppPreferences.getInstance(getActivity().getApplicationContext()).getSyncedIsLoaded()) {
                            if (DataModel.getInstance().getSyncedPms() == null)
                                DataModel.getInstance().setSyncedPms(new ArrayList<Pm>());
                            DataModel.getInstance().getSyncedPms().add(pmRoutine);
                            summaryActivity.addPmToSyncedFragment(pmRoutine);
                        }
                        removeSelectedPm(pmRoutine,pmsListPosition);
                    }
                    else{
                        Utilities.Toast(getActivity().getApplicationContext(), msg);
                    }
                    DataModel.getInstance().savePmDataToFiles(getActivity().getApplicationContext());
                }
            }
        };
        new SaveCMTask(listener,requireActivity().getApplicationContext(),pmRoutines).execute();
    }
    /**
     * Marks one schedule entry as done. If the entry's schedule is the one SchedulingActivity is
     * showing, the live bean is updated and the screen refreshed; otherwise the matching schedule
     * is read from file and updated there. Any exception, such as a null position, a missing
     * SchedulingActivity instance or an unreadable file, only shows a toast and leaves the
     * schedule unchanged.
     */
    public void removeSelectedPm(Pm synchedPm, PmListPosition pmsListPosition){
        try {
            // Tab 1 means past-due schedules and tab 0 means current ones; for example, a past-due
            // entry while tab 0 is shown takes the file branch.
            if ((pmsListPosition.isPastDue()&&SchedulingActivity.schedulingActivity.getLastPosition()==1) ||
                    ((!pmsListPosition.isPastDue())&&SchedulingActivity.schedulingActivity.getLastPosition()==0)) {
                TeamScheduleBean bean = SchedulingActivity.schedulingActivity.getTeamScheduleBean();
                updateScheduleStats(synchedPm, pmsListPosition, bean);
                SchedulingActivity.schedulingActivity.setTeamScheduleBean(bean);
                SchedulingActivity.schedulingActivity.refreshView();
                SchedulingActivity.schedulingActivity.refreshAdapter(true);
            } else {
                TeamScheduleBean bean;
                File file = new File(getContext().getFilesDir().getAbsolutePath());
                // Past-due and current schedules are stored in separate files, chosen by the same
                // flag that picks the tab above.
                String schedulesFilename = pmsListPosition.isPastDue()?"schedules_past_due_file.dat":"schedules_file.dat";
                try (InputStream is = new FileInputStream(file + File.separator + schedulesFilename);
                     ObjectInputStream ois = new ObjectInputStream(is)) {
                    bean = (TeamScheduleBean) ois.readObject();
                }
                updateScheduleStats(synchedPm, pmsListPosition, bean);
            }
        } catch(Exception e) {
            Utilities.Toast(getContext(), "Can not update latest schedules");
        }
    }

    /**
     * Removes the entry at its day and entry position, moves one count from not done to done on
     * both the day and the whole schedule, and has DataModel shift the stored positions that
     * follow it. A day left with no entries is removed, and the updated schedule is saved
     * asynchronously to its file.
     */
    private void updateScheduleStats(Pm synchedPm, PmListPosition pmsListPosition, TeamScheduleBean bean) {
        ScheduleDayBean compeletedDay;
        compeletedDay = bean.getChildren().get(pmsListPosition.getDayPos());
        compeletedDay.getValues().remove(pmsListPosition.getPmPos());
        bean.getChildren().get(pmsListPosition.getDayPos()).subNotDone(1);
        bean.getChildren().get(pmsListPosition.getDayPos()).addDone(1);
        bean.subNotDone(1);
        bean.addDone(1);
        // The last argument is true when the day just became empty; for example, a day holding one
        // entry has size 0 after the removal above, so the positions of later days are shifted as
        // well.
        DataModel.getInstance().shiftSubmittedPmPositions(pmsListPosition.isPastDue(), pmsListPosition.getDayPos(),
                pmsListPosition.getPmPos(), compeletedDay.getValues().size() == 0);
        if (bean.getChildren().get(pmsListPosition.getDayPos()).getValues() != null &&
                bean.getChildren().get(pmsListPosition.getDayPos()).getValues().size() == 0) {
            // Once a day has no entries left, the day itself is dropped; the day positions stored
            // after it were moved up above.
            bean.getChildren().remove(pmsListPosition.getDayPos());
        }
        // The file name must match the one read in removeSelectedPm so that the update replaces
        // the same stored schedule.
        String schedulesFilename = pmsListPosition.isPastDue()?"schedules_past_due_file.dat":"schedules_file.dat";
        SaveOfflineDataTask saveOfflineDataTask = new SaveOfflineDataTask(bean,schedulesFilename,getContext());
        saveOfflineDataTask.execute();

    }

}
