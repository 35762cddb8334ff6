/*
 * Shows the current Pm from DataModel in a bound summary layout and copies the client key access
 * out text into that Pm as the user types. On submit it stamps an out time, moves the Pm from the
 * opened map into the submitted maps under its map key, and posts it with the user id to the save
 * routine endpoint. A successful response clears the submitted entries, hands the Pm's images to
 * UploadService and saves state. An error response only saves state, which leaves the Pm in the
 * submitted maps. Both paths clear the current Pm and the static location values, then finish the
 * host, which must be a PmActionActivity because onAttach casts to it.
 */
package com.teldabex.itsmapp.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.android.volley.Response;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.PmActionActivity;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.databinding.FragmentSubmitPmBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.DateBean;
import com.teldabex.itsmapp.objects.GeneratorRunHoursBean;
import com.teldabex.itsmapp.objects.ImageObject;
import com.teldabex.itsmapp.objects.PMEmployeeRoutineBean;
import com.teldabex.itsmapp.objects.Pm;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.PmListPosition;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.responses.SaveRoutineResponse;
import com.teldabex.itsmapp.utilities.CommUtils;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.LocationStaticClass;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SubmitPmFragment extends Fragment {

    private TextView titleTextView;
    private EditText clientAccessOut;
    private CardView continueButton;
    /**
     * Flattened copy of every image list of the submitted Pm, refilled in doFurtherWork and sent
     * to UploadService as a parcelable list; it is cleared before each fill so images from earlier
     * runs are not resent.
     */
    ArrayList<PmImage> imagesList = new ArrayList<>();
    private PmActionActivity pmActionActivity;
    private TextView submitTextView;
    private Pm pm;
    private List<ImageObject> images = new ArrayList<>();

    public static SubmitPmFragment newInstance() {
        SubmitPmFragment fragment = new SubmitPmFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException for any other host; the activity supplies the day
        // position, Pm position and past-due flag, and removeSelectedPm.
        pmActionActivity = (PmActionActivity) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The Pm is read from DataModel each time the view is built and may be null, which is why
        // the title falls back to an empty string.
        setPm(DataModel.getInstance().getCurrentPm());
        FragmentSubmitPmBinding fragmentSubmitPmBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_pm, container, false);
        fragmentSubmitPmBinding.setBean(getPm());
        View view = fragmentSubmitPmBinding.getRoot();

        // Each label's text goes through the translator, which hands its result to the setText
        // method reference, so labels may be filled after this method returns.
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Job Number:",fragmentSubmitPmBinding.jobNumberLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Region Name:",fragmentSubmitPmBinding.regionNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Cluster Name:",fragmentSubmitPmBinding.clusterNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Team Name:",fragmentSubmitPmBinding.teamNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Site Number:",fragmentSubmitPmBinding.siteNumberLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Site Name:",fragmentSubmitPmBinding.siteNameNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Site Category:",fragmentSubmitPmBinding.siteCategoryLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Total Sows:",fragmentSubmitPmBinding.totalSowLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Client Key Access Out",fragmentSubmitPmBinding.clientKeyAccessInLabel::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(),"Submit Pm".toUpperCase(),PmActionActivity.staticTitle::setText);

        titleTextView = view.findViewById(R.id.title_text);
        titleTextView.setText(pm == null ? "" : pm.getSiteName());
        continueButton = view.findViewById(R.id.continue_button);
        submitTextView = view.findViewById(R.id.continue_submit_text);
        clientAccessOut = view.findViewById(R.id.client_access_out);
        TranslatorUtil.INSTANCE.translate(requireActivity(),getString(R.string.submit),submitTextView::setText);
        // From here on, every edit of the access out field is written into pm.
        textFieldListeners();
        continueButton.setOnClickListener(continueClickListener);
        return view;
    }

    /**
     * Kept as a field so the same listener object serves every view this fragment creates.
     */
    private final View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Submission is refused unless the device uses automatic time, because the out time
            // below is taken from the device clock.
            if (!DateTimeUtilities.isTimeAutomatic(getContext())) {
                DateTimeUtilities.alertTurnOnTimeAutomatic(getActivity());
                return;
            }

            DateBean currentDate = new DateBean(Calendar.getInstance());
            pm.setOutTime(currentDate);
            // The submitted maps are created on first use so that the put calls below cannot hit a
            // null map.
            if (DataModel.getInstance().getSubmittedPms() == null) {
                DataModel.getInstance().setSubmittedPms(new HashMap<>());
            }
            if (DataModel.getInstance().getSubmittedPmPositions() == null) {
                DataModel.getInstance().setSubmittedPmPositions(new HashMap<>());
            }

            // Records where this Pm sat in the activity's lists, stored under the same map key as
            // the Pm itself.
            PmListPosition pmListPosition = new PmListPosition();
            pmListPosition.setDayPos(pmActionActivity.getDayInitPos());
            pmListPosition.setPmPos(pmActionActivity.getPmPosition());
            pmListPosition.setPastDue(pmActionActivity.getPastDue());

            // Store last service dates as strings before submitting
            List<GeneratorRunHoursBean> generatorRunHoursBeans = pm.getGeneratorsRunHours();
            for (GeneratorRunHoursBean generatorRunHoursBean : generatorRunHoursBeans) {
                generatorRunHoursBean.setLastServiceDateStr();
                generatorRunHoursBean.setLastServiceDate(null);
            }

            // This entry is written before the images check, so it stays stored even when that
            // check returns early.
            DataModel.getInstance().getSubmittedPmPositions().put(pm.getMapKey(), pmListPosition);
            // Without images the submission stops here, unless abstract PM mode is on; in that
            // mode it goes on with no image entry.
            if (pm.getImages() == null && !AppPreferences.getInstance(getContext()).isAbstractPMEnabled()){
                Utilities.Toast(getContext(), "Images for pm" + pm.getJobNumber() + " are not available");
                return;
            }

            if (DataModel.getInstance().getImages() == null){
                DataModel.getInstance().setImages(new HashMap<>());
            }
            if (pm.getImages() != null) {
                DataModel.getInstance().getImages().put(pm.getId(), pm.getImages());
                // Takes whichever key the Pm's image map yields first and tags the first image in
                // that key's list with the job number; an empty map or empty list throws here.
                int poses = (Integer) DataModel.getInstance().getImages().get(pm.getId()).keySet().toArray()[0];
                DataModel.getInstance().getImages().get(pm.getId()).get(poses).get(0).setExtraDetais(pm.getJobNumber());
            }
            // The Pm is moved from opened to submitted before any network check, so the maps
            // already show it as submitted whether the request succeeds, fails or is never sent.
            DataModel.getInstance().getSubmittedPms().put(pm.getMapKey(), pm);
            DataModel.getInstance().getOpenedPms().remove(pm.getMapKey());

            // The request body wraps the whole Pm together with the logged-in user's id.
            PMEmployeeRoutineBean pmEmployeeRoutineBean = new PMEmployeeRoutineBean();
            pmEmployeeRoutineBean.setPmRoutineBean(pm);
            pmEmployeeRoutineBean.setEmployeeId(AppPreferences.getInstance(requireActivity().getApplicationContext()).getUserId());

            // When offline, no request is made and nothing is saved to files here; the Pm stays in
            // the submitted maps and the dialog's button finishes the activity.
            if(!CommUtils.isNetworkConnected(pmActionActivity)) {
                if(getActivity() == null) {
                    return ;
                }

                Dialog.showOneButtonDialog(R.string.sorry, R.string.internet_error, R.string.ok, getActivity(), () -> {
                    if(getActivity() != null) {
                        requireActivity().finish();
                    }
                });

                return ;
            }

            if(isAdded()) {
                Rest.request(getActivity()).uri(URL.SAVE_ROUTINE).callServer(true).params(pmEmployeeRoutineBean).showLoader("Sending Data to Server...!")
                        .response(SaveRoutineResponse.class, new Response.Listener() {
                            @Override
                            public void onResponse(Object response) {
                                // Callbacks can arrive after the fragment is detached; in that
                                // case the guard skips every step, including finishing the
                                // activity.
                                if (isAdded() && getActivity() != null) {
                                    Utilities.Toast(getActivity(), "Successful");
                                    // doFurtherWork runs before savePmDataToFiles, so the saved
                                    // data no longer holds this Pm among the submitted entries.
                                    doFurtherWork();
                                    DataModel.getInstance().savePmDataToFiles(getActivity().getApplicationContext());
                                    DataModel.getInstance().setCurrentPm(null);
                                    LocationStaticClass.setLat("");
                                    LocationStaticClass.setLng("");
                                    LocationStaticClass.setSiteId("");
                                    getActivity().finish();
                                }
                            }

                        })
                        .error(new Rest.GenericRespone() {
                            @Override
                            public void onError(ResponseBean errorResponse) {
                                // The error path skips doFurtherWork. The Pm stays in the
                                // submitted maps and its images stay in DataModel's image map, and
                                // both are then written to files.
                                if (isAdded() && getActivity() != null) {
                                    Utilities.Toast(getActivity(), errorResponse.getMessage());
                                    DataModel.getInstance().savePmDataToFiles(getActivity().getApplicationContext());
                                    DataModel.getInstance().setCurrentPm(null);
                                    LocationStaticClass.setLat("");
                                    LocationStaticClass.setLng("");
                                    LocationStaticClass.setSiteId("");
                                    getActivity().finish();
                                }
                            }
                        }).post();
            }
        }
    };


    /**
     * Cleanup after a successful save. It drops the Pm's submitted entries and parks its image map
     * in the not-synced map, keyed by the id as a string, then saves that map. It then flattens
     * all image lists into imagesList, starts the upload, removes the image entry, tells the
     * activity to drop the Pm and may append it to the synced list.
     */
    private void doFurtherWork() {
        DataModel.getInstance().getSubmittedPms().remove(pm.getMapKey());
        DataModel.getInstance().getSubmittedPmPositions().remove(pm.getMapKey());
        if (DataModel.getInstance().getPmNotSyncedImages() == null){
            DataModel.getInstance().setPmNotSyncedImages(new HashMap<>());
        }
        // In abstract mode with no images this stores a null value under the Pm's id.
        DataModel.getInstance().getPmNotSyncedImages().put(pm.getId()+"", DataModel.getInstance().getImages().get(pm.getId()));
        DataModel.getInstance().savePmNotSycnedImagesToFile(requireActivity().getApplicationContext());

        Map<Integer, List<PmImage>> finalList = DataModel.getInstance().getImages().get(pm.getId());
        imagesList.clear();

        // The map is null when the Pm had no images, and then no upload service is started.
        if (finalList != null) {
            Iterator iter = finalList.keySet().iterator();
            while (iter.hasNext()) {
                Integer key = (Integer) iter.next();
                List<PmImage> imageList = finalList.get(key);
                for (PmImage pmImage : imageList) {
                    imagesList.add(pmImage);
                }
            }
            // The service is started before the image entry is removed; imagesList already holds
            // the images, so the removal does not empty the intent.
            uploadByOlderWay();
            DataModel.getInstance().getImages().remove(pm.getId());
        }

        pmActionActivity.removeSelectedPm();
        if (AppPreferences.getInstance(requireActivity().getApplicationContext()).getSyncedIsLoaded()) {
            // The synced list is created on demand, and only when the preference says synced Pms
            // are loaded.
            if (DataModel.getInstance().getSyncedPms() == null)
                DataModel.getInstance().setSyncedPms(new ArrayList<>());
            DataModel.getInstance().getSyncedPms().add(pm);
        }
    }

    /**
     * Passes the Pm id under "idBaseEntity" and the flattened images under "images", and starts
     * UploadService with them.
     */
    private void uploadByOlderWay() {
        Intent intent = new Intent(requireActivity(), UploadService.class);
        intent.putExtra("idBaseEntity", pm.getId());
        intent.putParcelableArrayListExtra("images", imagesList);
        requireActivity().startService(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        images = null;
    }

    private void updateFields() {
        if (getPm().getATCKeyAccessOut() != null) {
            clientAccessOut.setText(getPm().getATCKeyAccessOut());
        }
    }

    public Pm getPm() {
        return pm;
    }

    public void setPm(Pm pm) {
        this.pm = pm;
    }

    /**
     * Each change writes the full current text into pm; the null check covers a view built while
     * DataModel had no current Pm.
     */
    private void textFieldListeners() {
        clientAccessOut.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (pm != null && charSequence != null) {
                    getPm().setATCKeyAccessOut(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
