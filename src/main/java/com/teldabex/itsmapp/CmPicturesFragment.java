/*
 * Displays one CM through data binding with translated labels, and offers four actions: view its
 * comments, post a new comment, open the before- or after-image screens, and submit the CM. The CM
 * has to be handed in through setCm before the view is created, because the binding reads it
 * during inflation. Submitting requires at least two images. The CM and its images are stored in
 * DataModel maps and saved before any network call, so they remain on file when the device is
 * offline or the request fails. On success, the CM is dropped from the pending map, its images are
 * tagged with the id returned by the server, and they are handed to UploadService. Every path that
 * leaves the screen (success, offline, or error) saves the warehouse list and then finishes the
 * activity.
 */
package com.teldabex.itsmapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.databinding.FragmentCmPicturesBinding;
import com.teldabex.itsmapp.objects.CmCommentBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.objects.Warehouse;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.objects.cm.CMStatusEnum;
import com.teldabex.itsmapp.responses.GetCmResponse;
import com.teldabex.itsmapp.responses.LoginResponse;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.tasks.SaveCmWarehousesResponseToFile;
import com.teldabex.itsmapp.utilities.CommUtils;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CmPicturesFragment extends Fragment  {

    TextView beforeBtn, afterBtn, showComments;
    CardView continueBtn, updateComments;
    List<String> comments;
    EditText commentEt;
    /**
     * Assigned only through setCm; submitCm dereferences it without a null check.
     */
    private CMBean cm;
    /**
     * Supplied by the one-argument constructor and used only when updateWarehouseData writes it to
     * file.
     */
    private List<Warehouse> warehouses;

    public CmPicturesFragment() {
        // Required empty public constructor
    }
    public CmPicturesFragment(List<Warehouse> warehouses) {
        this.warehouses = warehouses;
    }



    /**
     * Creates a fresh fragment that receives this instance's warehouse list and an empty arguments
     * bundle, but not its CM.
     */
    public  CmPicturesFragment newInstance() {
        CmPicturesFragment fragment = new CmPicturesFragment(warehouses);
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        FragmentCmPicturesBinding picturesBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_cm_pictures, container, false);
        // Binds whatever getCm returns at this moment, so calling setCm after the view exists does
        // not refresh the bound fields.
        picturesBinding.setBean(getCm());
        View v = picturesBinding.getRoot();
        comments = new ArrayList<>();
        beforeBtn = v.findViewById(R.id.cm_img_before_btn);
        afterBtn = v.findViewById(R.id.cm_img_after_btn);
        commentEt = v.findViewById(R.id.comments_et);
        updateComments = v.findViewById(R.id.btn_update_comments);
        showComments = v.findViewById(R.id.show_comments); // text button to show all comments

        TextView tvContinue = v.findViewById(R.id.continue_submit_text);
        TextView tvOne = v.findViewById(R.id.siteLabel);
        TextView tvTwo = v.findViewById(R.id.teamLabel);
        TextView tvThree = v.findViewById(R.id.approvedByLabel);
        TextView tvFour = v.findViewById(R.id.referenceLabel);
        TextView tvFive = v.findViewById(R.id.remarksLabel);
        TextView tvSix = v.findViewById(R.id.updateButtonLabel);

        // Each call passes the English source text and a setter, and the setter receives the
        // translated text when it is delivered.
        TranslatorUtil.INSTANCE.translate(requireActivity(), "SUBMIT NOW", tvContinue::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Site:", tvOne::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Team:", tvTwo::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Approved By:", tvThree::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Reference:", tvFour::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Remarks", tvFive::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "Update Comment", tvSix::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Before Image", beforeBtn::setText);
        TranslatorUtil.INSTANCE.translate(requireActivity(), "After Image", afterBtn::setText);

        TranslatorUtil.INSTANCE.translate(requireActivity(), "Comments", commentEt::setHint);


        showComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog opens only when the CM has at least one comment; a null CM or an
                // empty or missing list shows a toast instead.
                if(cm!=null && cm.getCommentList()!=null && cm.getCommentList().size()>0){

                    Dialog.showCmCommentsListDialog(getActivity(), cm.getCommentList(),
                            "Comments List", null);
                }else {
                    Utilities.Toast(getActivity(), "No Comments Found");
                }

            }
        });
        // click will listen to update comments button
        updateComments.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty or whitespace-only field is rejected.
                if (commentEt.getText().toString().trim().isEmpty()){
                    Utilities.Toast(getActivity()," Please Enter Comments..!" );
                }else{
                    updateComments();
                }
            }
        });

        beforeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both image screens receive the same CM reference and replace this fragment in
                // the activity frame. They are added to the back stack, so pressing back returns
                // here.
                CmBeforePicFragment mCmBeforeFragment = new CmBeforePicFragment();
                mCmBeforeFragment.setCm(cm);
                CmActivity.fragmentManager.beginTransaction().replace(R.id.activity_cm_frame, mCmBeforeFragment).addToBackStack("tag").commit();
            }
        });


        // click will listen to after image
        afterBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CmAfterPicFragment mCmAfterFragment = new CmAfterPicFragment();
                mCmAfterFragment.setCm(cm);
                CmActivity.fragmentManager.beginTransaction().replace(R.id.activity_cm_frame, mCmAfterFragment).addToBackStack("tag").commit();
            }
        });
        //  this click will listen our continue button click
         continueBtn = (CardView) v.findViewById(R.id.continue_button);
         continueBtn.setOnClickListener( (view) -> {
             // submitCm runs only when the double-click guard returns true, which keeps rapid taps
             // from submitting twice.
             if (Utilities.preventFromDoubleClick()){
                 submitCm();
             }
         });
        return v;
    }

    private void submitCm() {
        // With one image or none, only the "Images Required" dialog is shown and nothing is stored
        // or sent.
        if(cm.getImages()!=null && cm.getImages().size()>=2) {
            // The same user id is stored twice: as a string in employeeId (for example 42 becomes
            // "42") and as the raw value in userId.
            cm.setEmployeeId(AppPreferences.getInstance(
                    requireActivity().getApplicationContext()).getUserId() + "");
            cm.setUserId(AppPreferences.getInstance(requireActivity().getApplicationContext())
                    .getUserId());
            cm.setStatusId(CMStatusEnum.COMPLETE.getValue());
            // Pending submissions are keyed by getCmMapKey, so submitting the same CM again
            // replaces its earlier entry.
            if (DataModel.getInstance().getSubmittedCms()==null){
                DataModel.getInstance().setSubmittedCms(new HashMap<>());
            }
            DataModel.getInstance().getSubmittedCms().put(cm.getCmMapKey(),
                    cm);
            // Writing to file before any network call lets the pending CM survive the offline and
            // error paths, which never remove it.
            DataModel.getInstance().saveSubmittedCMBean(getContext());
            if (DataModel.getInstance().getCmImages()==null){
                DataModel.getInstance().setCmImages(new HashMap<>());
            }
            // The images are saved under the same key as the pending CM.
            DataModel.getInstance().getCmImages().put(cm.getCmMapKey(), cm.getImages());
            DataModel.getInstance().saveCmImages(getContext());
            // When there is no connection, the request is skipped and the same sorry dialog as a
            // server error is shown.
            if(CommUtils.isNetworkConnected(getActivity())){
                Rest.request(getActivity()).callServer(true).params(cm)
                        .showLoader("Sending data to server...!")
                        .uri(URL.SAVE_CM).
                        response(GetCmResponse.class, new Response.Listener<GetCmResponse>() {
                            @Override
                            public void onResponse(GetCmResponse response) {
                                Utilities.Toast(getActivity(), response.getReturnType());
                                // This id, returned by the server for the saved CM, becomes the
                                // key for the not-synced images and the id passed to
                                // UploadService.
                                int idBaseEntity = response.getDataBean().getCmId();
                                ArrayList<PmImage> pmImages = cm.getImages();
                                // Once the server accepts the CM, it is removed from the map of
                                // pending submissions, in memory and on file.
                                DataModel.getInstance().getSubmittedCms().remove(
                                        cm.getCmMapKey()
                                );
                                DataModel.getInstance().saveSubmittedCMBean(getContext());
                                // Every image is stamped with the returned id before the list is
                                // stored and sent, so the upload links each image to the saved CM.
                                for (PmImage image: pmImages){
                                    image.setId(idBaseEntity);
                                }
                                if (DataModel.getInstance().getCmNotSyncedImages() == null){
                                    DataModel.getInstance().setCmNotSyncedImages(new HashMap<>());
                                }
                                // Runs on success too, so warehouse data is written on every exit
                                // path of a valid submission.
                                updateWarehouseData();
                                // The not-synced images map uses the returned id as a string key;
                                // for example, id 315 is stored under "315".
                                DataModel.getInstance().getCmNotSyncedImages().put(
                                        idBaseEntity +"", pmImages);
                                DataModel.getInstance().saveCmNotSycnedImagesToFile(getContext());
                                // UploadService receives the CM id, the isCmDel flag and the
                                // tagged images as a parcelable list.
                                Intent mIntent = new Intent(getActivity(), UploadService.class);
                                mIntent.putExtra("idBaseEntity", idBaseEntity);
                                mIntent.putExtra("isCmDel", true);
                                mIntent.putParcelableArrayListExtra("images", pmImages);
                                requireActivity().startService(mIntent);
                                requireActivity().finish();

                            }
                        }).error(new Rest.GenericRespone() {
                    @Override
                    public void onError(ResponseBean response) {
                        // On a server error the pending CM and its images stay in their maps and
                        // files, because removal happens only in the success handler.
                        Dialog.showOneButtonDialog(R.string.sorry, R.string.internet_error, R.string.ok,
                                requireActivity(), new Dialog.onOneButtonDialogClickListener() {
                                    @Override
                                    public void onButtonClicked() {
                                        updateWarehouseData();
                                        requireActivity().finish();
                                    }
                                });

                    }
                })
                        .post();

            }else{
                Dialog.showOneButtonDialog(R.string.sorry, R.string.internet_error, R.string.ok,
                        requireActivity(), new Dialog.onOneButtonDialogClickListener() {
                            @Override
                            public void onButtonClicked() {
                                updateWarehouseData();
                                requireActivity().finish();
                            }
                        });
            }
        }else{
            Dialog.showOneButtonDialog("Images Required!", "Minimum 2 images are required",
                    "Ok", requireActivity(), new Dialog.onOneButtonDialogClickListener() {
                        @Override
                        public void onButtonClicked() {

                        }
                    });
        }
    }

    /**
     * Nothing is written when the list is null or empty.
     */
    private void updateWarehouseData() {
        if (warehouses!=null && warehouses.size()>0){
            SaveCmWarehousesResponseToFile task = new SaveCmWarehousesResponseToFile(getContext(),
                    warehouses);
            task.saveNow();
        }
    }

    /**
     * Does nothing when no CM is set. Otherwise it copies the field text and the user id into the
     * CM and posts the whole bean to cm/updateCM. The response body is parsed but never read.
     */
    private void updateComments() {
        if (cm!=null){
            cm.setComment(commentEt.getText().toString());
            cm.setUserId(AppPreferences.getInstance(getContext()).getUserId());
            Rest.request(getActivity())
                    .uri("cm/updateCM")
                    .callServer(true)
                    .params(cm)
                    .showLoader("Updating CM Comments...!")
                    .response(LoginResponse.class, new Response.Listener<LoginResponse>(){
                        @Override
                        public void onResponse(LoginResponse response) {
                            Dialog.showOneButtonDialog("Comments Update result",
                                    "Comments Successfully Updated", "OK", requireActivity(),
                                    new Dialog.onOneButtonDialogClickListener() {

                                        @Override
                                        public void onButtonClicked() {
                                            // Sets an OK result that carries CLEAR_TOP, then
                                            // appends the comment locally with the label "now" so
                                            // the comments dialog shows it without a reload. The
                                            // field is cleared only after its text has been read.
                                            Intent intent = new Intent();
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            requireActivity().setResult(Activity.RESULT_OK, intent);
                                            if (cm.getCommentList() != null) {
                                                cm.getCommentList().add(new CmCommentBean(commentEt.getText().toString(), "now"));
                                            }
                                            commentEt.getText().clear();
                                        }
                                    });

                        }
                    }).error(new Rest.GenericRespone() {
                @Override
                public void onError(ResponseBean response) {
                    Utilities.Toast(getActivity(), response.getMessage());
                }
            }).post();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Read by the binding during onCreateView.
     */
    public CMBean getCm() {
        return cm;
    }

    /**
     * Must be called before the view is created for the bound fields to show this CM.
     */
    public void setCm(CMBean cm) {
        this.cm = cm;
    }
}
