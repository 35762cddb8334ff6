/*
 * Lists captured images that have not yet been uploaded, one summary row per job, and starts the
 * upload when a row is tapped. updateLists reads the not-synced image stores in DataModel and
 * builds five parallel lists: PM, Fuel, Fuel Bulk, CM and Audit. onCreateView fills those lists
 * and picks one of them by the section number argument. onResume then wires the click listener
 * onto the adapter that onCreateView created, so onCreateView must run first. A tap either starts
 * UploadService with that job's images or hands audit images to AuditModuleActivity, and then it
 * finishes the host activity.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.adapters.NotSyncedImagesAdapter;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.siteAudit.ui.AuditModuleActivity;
import com.teldabex.itsmapp.utilities.CommUtils;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.views.Dialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NotSyncedImagesFragment  extends Fragment {

    /**
     * Each list holds summary rows of one kind, and each row's type string matches that list, so
     * the type that comes back from the adapter on a click picks the same list the adapter
     * displays.
     */
    List<PmImage>pmImageList=new ArrayList<>();
    List<PmImage>fuelImageList=new ArrayList<>();
    List<PmImage>cmImageList=new ArrayList<>();
    List<PmImage>auditImageList=new ArrayList<>();
    List<PmImage>fuelBulkImageList=new ArrayList<>();
    /** The audit of each audit row, in row order. */
    List<AuditNotSynced> auditRows = new ArrayList<>();
    private RecyclerView mRecyclerView;

    /**
     * Bundle key for the section number: 1 shows PM, 2 Fuel, 4 Audit, 5 Fuel Bulk, and any other
     * value, including 3, shows CM.
     */
    private final static String ARG_SECTION_NUMBER = "section_number";
    private NotSyncedImagesAdapter adapter;

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static NotSyncedImagesFragment newInstance(int sectionNumber) {
        NotSyncedImagesFragment fragment = new NotSyncedImagesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public NotSyncedImagesFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_not_synced_images_pm, container, false);
        mRecyclerView=rootView.findViewById(R.id.not_synced_images_recycler_view);
        // The fragment instance and its list fields outlive its view, so clearing them before each
        // rebuild keeps rows from doubling when the view is created again.
        cmImageList.clear();
        pmImageList.clear();
        fuelImageList.clear();
        auditImageList.clear();
        auditRows.clear();
        fuelBulkImageList.clear();
        updateLists();
        RecyclerView.LayoutManager mLayoutManager=new LinearLayoutManager(getContext());
        ((LinearLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        TextView textView = rootView.findViewById(R.id.section_label);
if(getArguments().getInt(ARG_SECTION_NUMBER)==1) {
    textView.setText("Pending PM Images Tasks: "+ pmImageList.size());
    adapter = new NotSyncedImagesAdapter(pmImageList);
    adapter.notifyDataSetChanged();
}else if(getArguments().getInt(ARG_SECTION_NUMBER)==2) {
    textView.setText("Pending Fuel Images Tasks: "+ fuelImageList.size());
    adapter = new NotSyncedImagesAdapter(fuelImageList);
}else if(getArguments().getInt(ARG_SECTION_NUMBER)==4) {
    textView.setText("Pending Audit Images Tasks: "+ auditImageList.size());
    adapter = new NotSyncedImagesAdapter(auditImageList);
}else if(getArguments().getInt(ARG_SECTION_NUMBER)==5){
    textView.setText("Pending Fuel Bulk Images Tasks: "+ fuelBulkImageList.size());
    adapter = new NotSyncedImagesAdapter(fuelBulkImageList);
}
                else {
    textView.setText("Pending CM Images Tasks: "+
            cmImageList.size());
    adapter = new NotSyncedImagesAdapter(cmImageList);
}
        mRecyclerView.setAdapter(adapter);
        return rootView;
    }

    /**
     * Turns each DataModel store into one summary PmImage per job, with the count of images put in
     * the extension field. Keys are parsed with Integer.valueOf, so a key that is not a decimal
     * integer throws NumberFormatException.
     */
    private void updateLists() {
        Map<String, Map<Integer, List<PmImage>>> pmNotSyncedImages = DataModel.getInstance().getPmNotSyncedImages();
        if(pmNotSyncedImages !=null && !pmNotSyncedImages.values().isEmpty()&& pmNotSyncedImages.size()>0){
            // PM images are grouped twice, by job id and then by an integer key. The summary takes
            // its details and name from the first group the loop reaches and its count from all
            // groups; groups of 3 and 2 give "Total Captured Images (5)". An empty inner map still
            // adds a row with a count of 0 and no id or name.
            for(Map.Entry<String, Map<Integer, List<PmImage>>>entry:pmNotSyncedImages.entrySet()){
                if(entry.getValue()!=null){
                    PmImage pmImage=new PmImage();
                    int sum =0;
                    if(entry !=null&&entry.getValue()!=null){
                        int print=0;
                        for(Integer it:entry.getValue().keySet()){
                            if(print==0) {
                                pmImage.setId(Integer.valueOf(entry.getKey()));
                                pmImage.setExtraDetais(entry.getValue().get(it).get(0).getExtraDetais());
                                pmImage.setName(getDate(entry.getValue().get(it)));
                                pmImage.setType("PM");
                            }
                       print++;
                            sum= (sum+entry.getValue().get(it).size());
                        }

                    }

                    pmImage.setExtension("Total Captured Images ("+sum+")");
                    pmImageList.add(pmImage);
                }
            }
        }
        Map<String, List<PmImage>> fuelNotSyncedImages = DataModel.getInstance().getFuelNotSyncedImages();
        if(fuelNotSyncedImages !=null&&fuelNotSyncedImages.size()>0){
            for(Map.Entry<String,List<PmImage>>entry:fuelNotSyncedImages.entrySet()){
                    PmImage pmImage=new PmImage();
                    // A key that is null or contains "null" leaves the id unset, and the click
                    // handler rejects a row whose id is null.
                    if(entry.getKey()!=null && !entry.getKey().contains("null"))
                    pmImage.setId(Integer.valueOf(entry.getKey()));
                    pmImage.setExtension("Total Captured Images ("+(entry.getValue().size())+")");
                    pmImage.setName(getDate(entry.getValue()));
                    pmImage.setType("Fuel");
                    fuelImageList.add(pmImage);
            }
        }
        Map<String, List<PmImage>> fuelBulkNotSyncedImages = DataModel.getInstance().getFuelBulkNotSyncedImages();
        if(fuelBulkNotSyncedImages !=null&&fuelBulkNotSyncedImages.size()>0){
            for(Map.Entry<String,List<PmImage>>entry:fuelBulkNotSyncedImages.entrySet()){
                PmImage pmImage=new PmImage();
                if(entry.getKey()!=null && !entry.getKey().contains("null"))
                    pmImage.setId(Integer.valueOf(entry.getKey()));
                pmImage.setExtension("Total Captured Images ("+(entry.getValue().size())+")");
                pmImage.setName(getDate(entry.getValue()));
                pmImage.setType("Fuel_Bulk");
                fuelBulkImageList.add(pmImage);
            }
        }
        Map<String, List<PmImage>>cmNotSyncedImages = DataModel.getInstance().getCmNotSyncedImages();
        if(cmNotSyncedImages != null&&cmNotSyncedImages.size()>0){
            for(Map.Entry<String,List<PmImage>>entry:cmNotSyncedImages.entrySet()){
                PmImage pmImage=new PmImage();
                    // Unlike the fuel stores, CM keys are parsed with no check, so every key must
                    // be numeric.
                    pmImage.setId(Integer.valueOf(entry.getKey()));
                    pmImage.setExtension("Total Captured Images ("+(entry.getValue().size())+")");
                    pmImage.setName(getDate(entry.getValue()));
                    pmImage.setType("Cm");
                    cmImageList.add(pmImage);
            }
        }
        List<AuditNotSynced> auditNotSynced = DataModel.getInstance().getAuditNotSynced();
        if(auditNotSynced != null&&auditNotSynced.size() > 0){
            for(AuditNotSynced entry:auditNotSynced){
                // Audits with a visit id of 0 are skipped and get no row in either audit list.
                if (entry.getVisitId() != 0) {
                    // only the first image represents the whole audit visit
                    for (PmImage value : entry.getImages()) {
                        // This is the stored image object itself, not a new one, so the site id,
                        // type and extension set here also change the image held in DataModel.
                        PmImage pmImage = value;
                        pmImage.setSiteId(entry.getData().getSiteId());
                        pmImage.setType("Audit");
                        pmImage.setExtension("Total Captured Images (" + (entry.getImages().size()) + ")");
                        auditImageList.add(pmImage);
                        // Added in the same iteration as the image so the two audit lists stay
                        // aligned. An audit with no images adds to neither list.
                        auditRows.add(entry);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Builds the row label from the first image's name: it splits on "-" and rejoins parts 1 to 3,
     * so "P-11-22-33-x" gives "11-22-33". An empty list, or a name with fewer than four parts,
     * throws.
     */
    private String getDate(List<PmImage> value) {
        String elements[] = value.get(0).getName().split("-");
        String date = elements[1] + "-" + elements[2] + "-" + elements[3];
        return date;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered on every resume, replacing the earlier listener on the same adapter.
        adapter.setOnItemClickListener(new NotSyncedImagesAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, String type) {
                PmImage pmImage=null;
                if(type.equalsIgnoreCase("PM"))
                    pmImage =pmImageList.get(position);
                else if (type.equalsIgnoreCase("Fuel"))
                    pmImage =fuelImageList.get(position);
                else if(type.equalsIgnoreCase("Fuel_Bulk"))
                    pmImage =fuelBulkImageList.get(position);
                else if (type.equalsIgnoreCase("Audit"))
                    pmImage =auditImageList.get(position);
                else
                    pmImage =cmImageList.get(position);
                if (CommUtils.isNetworkConnected(requireActivity().getApplicationContext())) {
                    if (pmImage.getType().equalsIgnoreCase("Audit")) {
                        // Audit rows are uploaded from the AuditNotSynced at the same position,
                        // because the summary image alone carries no visit id.
                        AuditNotSynced auditNotSynced = auditRows.get(position);
                        AuditModuleActivity.sendImagesToServer(auditNotSynced.getData().getSiteId(), auditNotSynced.getVisitId(), auditNotSynced.getImages(), getContext());
                        NotSyncedImagesFragment.this.getActivity().finish();
                        return;
                    } else {
                        Intent uploadService = new Intent(NotSyncedImagesFragment.this.getActivity(), UploadService.class);
                        // For rows without an id, only a toast is shown and the activity stays
                        // open.
                        if (pmImage.getId() == null) {
                            Utilities.Toast(NotSyncedImagesFragment.this.getActivity(), "Job Id is null\nPlease contact the admin");
                            return;
                        }
                        // Each job type sets its own boolean extra and fetches its images from
                        // DataModel again, using the id turned back into the string map key. PM
                        // images are flattened from their groups first.
                        uploadService.putExtra("idBaseEntity", pmImage.getId());
                        if (pmImage.getType().equalsIgnoreCase("Fuel")) {
                            uploadService.putExtra("isFuelDelv", true);
                            uploadService.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) DataModel.getInstance().getFuelNotSyncedImages().get(pmImage.getId().toString()));
                        } else if (pmImage.getType().equalsIgnoreCase("Fuel_Bulk")) {
                            uploadService.putExtra("isFuelBulkDelv", true);
                            if (DataModel.getInstance().getFuelBulkNotSyncedImages() != null)
                                uploadService.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) DataModel.getInstance().getFuelBulkNotSyncedImages().get(pmImage.getId().toString()));
                        } else if (pmImage.getType().equalsIgnoreCase("Cm")) {
                            uploadService.putExtra("isCmDel", true);
                            uploadService.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) DataModel.getInstance().getCmNotSyncedImages().get(pmImage.getId().toString()));
                        } else
                            uploadService.putParcelableArrayListExtra("images", getImagesListFromMaps(DataModel.getInstance().getPmNotSyncedImages().get(pmImage.getId().toString())));
                        NotSyncedImagesFragment.this.getActivity().startService(uploadService);
                        NotSyncedImagesFragment.this.getActivity().finish();
                    }
                } else {
                    // With no network, nothing is uploaded, and the activity closes once the
                    // dialog's button is pressed.
                    Dialog.showOneButtonDialog(R.string.sorry, R.string.internet_error, R.string.ok, getActivity(), new Dialog.onOneButtonDialogClickListener() {
                        @Override
                        public void onButtonClicked() {
                            NotSyncedImagesFragment.this.getActivity().finish();
                        }
                    });
                }
                // Reached after a started upload or after the offline dialog is shown. The audit
                // path and the null-id path return before this point.
                Utilities.Toast(getContext(), pmImage.getName()+" "+pmImage.getId()+" "+ position);
            }
        });
    }

    /**
     * Concatenates every group's images in the map's key iteration order. A null map gives an
     * empty list, and a null group throws NullPointerException.
     */
    private ArrayList<PmImage> getImagesListFromMaps(Map<Integer, List<PmImage>> listMap) {
        ArrayList<PmImage>imagesList=new ArrayList<>();
        if(listMap!=null) {
            for (Integer i : listMap.keySet()) {
                imagesList.addAll(Objects.requireNonNull(listMap.get(i)));
            }
        }
        return imagesList;
    }
}
