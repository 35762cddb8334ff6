/*
 * Builds an audit or patrolling checklist from the security modules fetched from the server, then
 * collects an option, reason and photos for each item. Before submitting it asks for a username
 * and a user photo. The static isAudit flag picks the toolbar title and whether module id 1 or 2
 * is kept. On submit every answer is validated, the visit is saved offline first and then posted.
 * On success the returned id is stamped onto stored audits and the photos go to UploadService; the
 * activity finishes on success and on error alike.
 */
package com.teldabex.itsmapp.siteAudit.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.ServerDataProvider.UploadService;
import com.teldabex.itsmapp.databinding.ActivityAuditModuleBinding;
import com.teldabex.itsmapp.databinding.BottomsheetUsernameBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.siteAudit.adapter.AuditModuleAdapter;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditCheckOptionResponse;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitInfoParam;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitMappingParam;
import com.teldabex.itsmapp.siteAudit.callback.CameraCallback;
import com.teldabex.itsmapp.utilities.CameraUtility;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.galleryView.Module;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This Activity is For Audit Checklist and Patrolling Checklist both
 * The loaded modules are filtered by security module id
 */
public class AuditModuleActivity extends AppCompatActivity implements CameraCallback {
    /**
     * Request code for the user-photo capture, told apart in onActivityResult from the gallery
     * request code.
     */
    private static final int REQUEST_IMAGE_CAPTURE = 1;
    /**
     * Not read from the intent: the launcher sets it before starting. SetView tolerates null, but
     * getDataFromServer unboxes it, so it must be non-null when modules arrive.
     */
    public static Boolean isAudit;
    /**
     * Taken from the intent in onCreate and parsed as an int when the user photo is built, so it
     * must hold digits by then.
     */
    public static String siteId;
    private ActivityAuditModuleBinding binding;
    /**
     * One answer per kept check item; the adapter, gallery results and submitData all work on this
     * same list.
     */
    List<SecurityAuditVisitMappingParam> securityAuditVisitMappingParamList = new ArrayList<>();
    private ArrayList<SecurityAuditCheckOptionResponse> securityAuditCheckOptionResponsesList;
    public ArrayList<PmImage> selectedOptionImagesList;
    public List<PmImage> images;

    AuditModuleAdapter adapter;
    /**
     * Id of the check item whose gallery was last opened; onActivityResult uses it to find which
     * answer receives the returned images.
     */
    private int selectedCheckListId;
    private BottomsheetUsernameBinding bottomsheetUsernameBinding;
    private String username = "";
    private PmImage userImage;
    private CameraUtility cameraUtility;
    /**
     * Static so the static sendDataToServer can name the checklist in its success toast; when null
     * the toast reads Complete.
     */
    static String title = null;

    /**
     * Returns the DataModel's own list when one exists, so callers that add to it change the
     * stored list in place. Otherwise it returns a fresh empty list that is not stored yet.
     */
    public static List<AuditNotSynced> getNotSyncedAudits() {
        if (DataModel.getInstance().getAuditNotSynced() != null) {
            return DataModel.getInstance().getAuditNotSynced();
        }
        return new ArrayList<>();
    }

    /**
     * Posts the visit data with the selected contract id and source headers and expects the new
     * visit id back as a Long. On error the audit stays in the not-synced store, where submitData
     * put it before this call.
     */
    public static void sendDataToServer(AuditNotSynced audit, Activity activity) {
        Rest.request(activity)
                .uri(URL.SAVE_SECURITY_MODULES)
                .setHeader("contractId", String.valueOf(AppPreferences.getInstance(activity).getSelectedContractId()))
                .setHeader("source", "mobile_android")
                .siteAudit()
                .callServer(true)
                .params(audit.getData())
                .showLoader("Sending Data to Server...!")
                .response(Long.class, object -> {
                    // Nothing is left to upload, so the audit leaves not-synced (in a new list, as a
                    // save may still be writing the old one).
                    if (audit.getImages().isEmpty()) {
                        List<AuditNotSynced> left = new ArrayList<>(getNotSyncedAudits());
                        left.remove(audit);
                        DataModel.getInstance().setAuditNotSynced(left);
                    }
                    // Stamps the new id onto stored audits, so they no longer
                    // count as unsent.
                    updateVisitId((Long) object, audit, activity);
                    if (title != null) {
                        Utilities.Toast(activity, title + " Completed");
                    } else {
                        Utilities.Toast(activity, "Complete");
                    }
                    // Audits built by submitData carry at least the user photo, so they reach this
                    // upload rather than the removal above.
                    if (audit.getImages().size() > 0) {
                        sendImagesToServer(audit.getData().getSiteId(), Long.parseLong(object.toString()), audit.getImages(), activity);
                    }
                    activity.finish();
                })
                .error(new Rest.GenericRespone() {
                    @Override
                    public void onError(ResponseBean object) {
                        Utilities.Toast(activity, object.getMessage());

                        Utilities.Toast(activity, "Saved in Not Synced");
                        activity.finish();
                    }
                })
                .post();

    }

    /**
     * Every stored audit with visit id 0 and the same site id gets the id, not only the one just
     * sent. With two unsent audits for site 12 and a returned id 55, both become 55. The list is
     * then written to files.
     */
    private static void updateVisitId(Long id, AuditNotSynced synced, Activity activity) {
        List<AuditNotSynced> audits = DataModel.getInstance().getAuditNotSynced();
        for (int i = 0; i < audits.size(); i++) {
            if (audits.get(i).getVisitId().equals(0L) && audits.get(i).getData().getSiteId().equals(synced.getData().getSiteId())) {
                audits.get(i).setVisitId(id);
            }
        }
        DataModel.getInstance().setAuditNotSynced(audits);
        DataModel.getInstance().saveAuditDataToFiles(activity);

    }

    /**
     * The service receives the flag, the visit id and the images under isAudit, visitId and
     * images; the list must be an ArrayList for the cast to a parcelable list.
     */
    public static void sendImagesToServer(String siteId, Long siteVisitlocalId, List<PmImage> data, Context context) {
        Intent iService = new Intent(context, UploadService.class);
        iService.putExtra("isAudit", true);
        iService.putExtra("visitId", siteVisitlocalId);
        iService.putParcelableArrayListExtra("images", (ArrayList<? extends Parcelable>) data);
        context.startService(iService);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAuditModuleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        siteId = getIntent().getStringExtra("siteId");
        title = getIntent().getStringExtra("title");
        images = new ArrayList<>();
        selectedOptionImagesList = new ArrayList<>();
        // Only sets the toolbar title; a null isAudit leaves the layout's default.
        SetView(isAudit);
        getDataFromServer();
        // Builds an adapter on the still-empty list so onResume has one to notify; the response
        // handler in getDataFromServer builds a new one over the filled list.
        setRecyclerView();

        binding.btnSubmit.setOnClickListener(v -> {
            if (Utilities.preventFromDoubleClick()) {
                submitData();

            }
        });
    }

    private void SetView(Boolean audit) {
        if (audit != null) {
            if (audit) {
                binding.toolBar.title.setText("Security Audit Checklist");
            } else {
                binding.toolBar.title.setText("Patrolling Checklist");
            }

        }
    }

    /**
     * Walks the adapter's list in order and stops at the first answer validateData rejects, which
     * has already shown its toast; nothing is saved in that case.
     */
    private void submitData() {
        int adapterItemCount = binding.rvAuditModule.getAdapter().getItemCount();
        List<SecurityAuditVisitMappingParam> list = new ArrayList<>();
        for (int i = 0; i < adapterItemCount; i++) {
            SecurityAuditVisitMappingParam data = ((AuditModuleAdapter) binding.rvAuditModule.getAdapter()).securityAuditVisitMappingParamList.get(i);
            if (validateData(data)) {
                list.add(data);
            } else {
                return;
            }
        }
        // Without a username and a user photo it opens the bottom sheet instead, whose Submit
        // button calls this method again.
        if (!username.isEmpty() && userImage != null && !userImage.getURI().isEmpty()) {
            images = AppendImagesToOneFile(list);
            // The four-argument constructor leaves the rating at 0.
            SecurityAuditVisitInfoParam info = new SecurityAuditVisitInfoParam(list, siteId, 1122, username);
            // The user photo goes last, after all item photos.
            images.add(userImage);
            AuditNotSynced audit = new AuditNotSynced(info, images);
            // Saved before sending so a failed post leaves the audit stored for a later sync.
            saveOffline(audit);
            sendDataToServer(audit, this);
        } else {
            askForUsername();
        }
    }

    /**
     * Flattens each answer's images into one list in answer order; the answers have already been
     * checked to hold at least one image.
     */
    private List<PmImage> AppendImagesToOneFile(List<SecurityAuditVisitMappingParam> list) {
        List<PmImage> imageList = new ArrayList<>();
        for (SecurityAuditVisitMappingParam data : list) {
            imageList.addAll(data.getImages());
        }
        return imageList;
    }

    private void askForUsername() {
        // Kept in a field because onActivityResult updates the sheet's photo view after a capture.
        View view = (bottomsheetUsernameBinding = BottomsheetUsernameBinding.inflate(getLayoutInflater())).getRoot();
        BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();
        // Refills the name typed earlier, so opening the sheet again keeps it.
        bottomsheetUsernameBinding.etUsername.setText(username);
        TranslatorUtil.INSTANCE.translate(this, "Add your image", text -> bottomsheetUsernameBinding.tvImageLabel.setText(text));
        TranslatorUtil.INSTANCE.translate(this, "Please enter your username below to continue", text -> bottomsheetUsernameBinding.label.setText(text));
        TranslatorUtil.INSTANCE.translate(this, "Submit", text -> bottomsheetUsernameBinding.btnContinue.setText(text));
        bottomsheetUsernameBinding.ivContainer.setOnClickListener(view1 -> dispatchTakePictureIntent());
        // Shows a photo already taken when the sheet is opened again.
        if (userImage != null && !userImage.getURI().isEmpty()) {
            bottomsheetUsernameBinding.ivUser.setImageBitmap(BitmapFactory.decodeFile(userImage.getURI()));
            bottomsheetUsernameBinding.ivUser.setClipToOutline(true);
        }
        bottomsheetUsernameBinding.btnContinue.setOnClickListener(view1 -> {
            // The trimmed name is stored before the checks, so it carries into the next opening
            // even when the photo is still missing.
            username = bottomsheetUsernameBinding.etUsername.getText().toString().trim();
            if (username.isEmpty()) {
                Utilities.Toast(this, "Enter your username");
            } else if (userImage == null || userImage.getURI().isEmpty()) {
                Utilities.Toast(this, "Take your picture");
            } else {
                submitData();
                dialog.dismiss();
            }
        });
    }

    /**
     * Appends to the stored list (in place when one exists), sets it back and writes it to files.
     */
    public void saveOffline(AuditNotSynced audit) {
        List<AuditNotSynced> audits = getNotSyncedAudits();
        audits.add(audit);
        DataModel.getInstance().setAuditNotSynced(audits);
        DataModel.getInstance().saveAuditDataToFiles(this);

    }

    /**
     * Checks in a fixed order and reports only the first failure: an option must be chosen, at
     * least one image attached, and a reason given when the chosen option's id equals the item's
     * mandatoryRemarksForOption id. For example, chosen id 3 with mandatory id 3 and reason ""
     * gives Reason is Mandatory, while chosen id 2 passes with any reason.
     */
    public boolean validateData(SecurityAuditVisitMappingParam data) {
        if (data.getSelectedOption() != null) {
            if (data.getImages() != null && data.getImages().size() > 0) {
                if (!data.getSelectedOption().getId().equals(data.getSecurityAuditCheckOption().getMandatoryRemarksForOption().getId()) ||
                        !data.getReason().isEmpty()) {
                    return true;
                } else {
                    Utilities.Toast(this, data.getSecurityAuditCheckOption().getName() + ":Reason is Mandatory");
                    return false;
                }
            } else {
                Utilities.Toast(this, data.getSecurityAuditCheckOption().getName() + ":Image is Mandatory");
                return false;
            }
        } else {
            Utilities.Toast(this, data.getSecurityAuditCheckOption().getName() + ":Select option");
            return false;
        }
    }

    public void getDataFromServer() {
        securityAuditCheckOptionResponsesList = new ArrayList<>();
        Rest.request(this)
                .uri(URL.GET_SECURITY_MODULES)
                .callServer(true)
                .showLoader("Getting Modules")
                .response(ArrayList.class, object -> {
                    // The response is turned back into JSON and parsed with a TypeToken, so the
                    // list holds SecurityAuditCheckOptionResponse objects rather than the generic
                    // form that ArrayList.class yields.
                    securityAuditCheckOptionResponsesList = (ArrayList<SecurityAuditCheckOptionResponse>) fromJson(new Gson().toJson(object),
                            new TypeToken<ArrayList<SecurityAuditCheckOptionResponse>>() {
                            }.getType());
                    // The audit keeps items of security module 1 and patrolling keeps module 2.
                    // Each kept item becomes an answer with an empty reason and no option,
                    // appended to the existing list.
                    for (int i = 0; i < securityAuditCheckOptionResponsesList.size(); i++) {
                        if (isAudit) {
                            if (securityAuditCheckOptionResponsesList.get(i).getSecurityModule().getId().equals(1)) {
                                securityAuditVisitMappingParamList.add(new SecurityAuditVisitMappingParam(securityAuditCheckOptionResponsesList.get(i), "", null));
                            }
                        } else {
                            if (securityAuditCheckOptionResponsesList.get(i).getSecurityModule().getId().equals(2)) {
                                securityAuditVisitMappingParamList.add(new SecurityAuditVisitMappingParam(securityAuditCheckOptionResponsesList.get(i), "", null));
                            }
                        }
                    }
                    // Replaces the adapter so the view shows the filled list.
                    setRecyclerView();
                })
                .error(object -> Utilities.Toast(this, object.getMessage()))
                .get();
    }

    private Object fromJson(String string, Type type) {
        return new Gson().fromJson(string, type);
    }

    private void setRecyclerView() {
        adapter = new AuditModuleAdapter(securityAuditVisitMappingParamList, this, this);
        binding.rvAuditModule.setHasFixedSize(true);
        binding.rvAuditModule.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAuditModule.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the rows so images set in onActivityResult, which runs before onResume, show
        // up.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onCameraClick(SecurityAuditVisitMappingParam data) {
        // Remembered for onActivityResult, which has no other way to tell which answer the gallery
        // served.
        selectedCheckListId = data.getSecurityAuditCheckOption().getId();
        // Passes the module id and check item id as strings, together with the answer's current
        // images.
        Utilities.startGalleryViewFromActivity(this, false, Module.Audit, siteId,
                data.getSecurityAuditCheckOption().getSecurityModule().getId() + "", data.getImages(), Utilities.REQUEST_CODE_GALLERY, selectedCheckListId + "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_CODE_GALLERY is the request code passed to startGalleryViewFromActivity in
        // onCameraClick, and RESULT_CODE is the result code this branch expects back.
        if (requestCode == Utilities.REQUEST_CODE_GALLERY && resultCode == Utilities.RESULT_CODE && data != null) {
            for (SecurityAuditVisitMappingParam param : securityAuditVisitMappingParamList) {
                // The Integer is unboxed and compared by value with the stored id; only the first
                // matching answer gets the returned images.
                if (param.getSecurityAuditCheckOption().getId() == selectedCheckListId) {
                    param.setImages(Utilities.getImagesListFromActivityData(data));
                    break;
                }
            }
        } else if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == RESULT_OK) {
            File imgFile = new File(cameraUtility.getCurrentPhotoPath());
            // Relies on the cameraUtility made in dispatchTakePictureIntent, which knows the file
            // this capture wrote.
            this.userImage = new PmImage(Integer.parseInt(siteId), cameraUtility.saveBitmapToFile(imgFile), false);
            this.userImage.setExtension(cameraUtility.getFileExtension());
            this.userImage.setName(cameraUtility.getFileName());
            // Falls back to the account placeholder when the saved file yields no path.
            if (userImage != null && !userImage.getURI().isEmpty()) {
                bottomsheetUsernameBinding.ivUser.setImageBitmap(BitmapFactory.decodeFile(userImage.getURI()));
                bottomsheetUsernameBinding.ivUser.setClipToOutline(true);
            } else {
                bottomsheetUsernameBinding.ivUser.setBackgroundDrawable(getDrawable(R.drawable.ic_baseline_account_circle_24));
            }

        }
    }

    private void dispatchTakePictureIntent() {
        // A new CameraUtility for each capture keeps the path read in onActivityResult tied to
        // this photo.
        cameraUtility = new CameraUtility(this);
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Names the file from the site id, the module id of the first loaded item and userImage,
        // so modules must have loaded before a photo is taken.
        File photoFile = cameraUtility.createImageFile(siteId, securityAuditCheckOptionResponsesList.get(0).securityModule.getId().toString(), "userImage");
        if (photoFile != null) {
            // The authority must match a FileProvider declared in the manifest. EXTRA_OUTPUT makes
            // the camera app write the full photo to that file instead of returning a thumbnail.
            Uri photoURI = FileProvider.getUriForFile(this, "com.teldabex.itsmapp.provider", photoFile);
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            try {
                startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
            } catch (ActivityNotFoundException e) {
                Utilities.Toast(this, e.getMessage());
            }
        }
    }
}
