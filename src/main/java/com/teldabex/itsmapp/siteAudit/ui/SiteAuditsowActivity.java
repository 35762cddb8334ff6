/*
 * Runs the scope-of-work step of a site audit. It reads the chosen site from the launching intent,
 * loads the contract's security modules from the server into the static CheckList, and shows one
 * row per distinct module. Tapping a row opens SiteAuditCheckListActivity for that module, and the
 * list is redrawn on return. Submitting validates every module, asks for a star rating, fills
 * unanswered items with N/A, packs items and images into an AuditNotSynced, saves it offline and
 * passes it to AuditModuleActivity for sending. getDataFromServer must fill CheckList before row
 * taps, validation or submit can use it.
 */
package com.teldabex.itsmapp.siteAudit.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.databinding.ActivitySiteAuditSowBinding;
import com.teldabex.itsmapp.databinding.SiteAuditFeedbackBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.siteAudit.adapter.SiteAuditSOWAdapter;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.siteAudit.bean.OptionResponse;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditCheckOptionResponse;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitInfoParam;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitMappingParam;
import com.teldabex.itsmapp.siteAudit.bean.SitesList;
import com.teldabex.itsmapp.siteAudit.callback.NearbySiteCallback;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SiteAuditsowActivity extends AppCompatActivity implements NearbySiteCallback {

    /**
     * Typed copy of the server's module list, rebuilt on each getDataFromServer call.
     */
    private ArrayList<SecurityAuditCheckOptionResponse> securityAuditCheckOptionResponsesList;
    private ActivitySiteAuditSowBinding binding;
   /**
    * Static, so it is shared at class level rather than per screen. It holds every check item in
    * category 2, may repeat a module, and is set to null when the user confirms leaving.
    */
   public static List<SecurityAuditVisitMappingParam> CheckList;
   SiteAuditSOWAdapter adapter;
   /**
    * Items sent in the payload; it is recreated in submitData before the rating dialog can call
    * appendAndSendData.
    */
   List<SecurityAuditVisitMappingParam> securityAuditVisitMappingParamList;
  SitesList siteItem;
    /**
     * Stays 0 until the feedback dialog stores the rounded star value.
     */
    private int rating=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySiteAuditSowBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        translateLabels(binding);
      // The site arrives as JSON in the "siteItem" extra and is parsed back into a SitesList.
      siteItem=(SitesList) fromJson(getIntent().getStringExtra("siteItem"),SitesList.class);
      // A site already waiting in the not-synced store cannot be audited again. finish only
      // schedules closing, so the steps below still run.
      if(checkExistInNotSync(siteItem)){
          Utilities.Toast(SiteAuditsowActivity.this,"Already Exist in Not Synced");
          finishAuditActivity();
      }
        setSiteInfo(siteItem);
getDataFromServer();
        // The submit button only validates and opens the rating dialog; sending happens after a
        // rating is chosen.
        binding.btnSubmit.setOnClickListener(v->submitData());

    }

    /**
     * Each label's English text goes to TranslatorUtil together with its setter, which receives
     * the translated text.
     */
    private void translateLabels(ActivitySiteAuditSowBinding binding) {
        TranslatorUtil.INSTANCE.translate(this, "Site id", binding.appCompatTextView3::setText);
        TranslatorUtil.INSTANCE.translate(this, "Site Type", binding.appCompatTextView4::setText);
        TranslatorUtil.INSTANCE.translate(this, "Region", binding.appCompatTextView5::setText);
        TranslatorUtil.INSTANCE.translate(this, "Cluster Owner", binding.appCompatTextView6::setText);
        TranslatorUtil.INSTANCE.translate(this, "SUBMIT", binding.btnSubmit::setText);
        TranslatorUtil.INSTANCE.translate(this, "Scope Of Works", binding.toolbarTitle::setText);
    }

    /**
     * Compares site ids by equals against every stored not-synced audit and returns true at the
     * first match.
     */
    private boolean checkExistInNotSync(SitesList siteItem) {
        for(AuditNotSynced notSynced: AuditModuleActivity.getNotSyncedAudits()){
            if(notSynced.getData().getSiteId().equals(siteItem.getSiteId()))
                return true;

    }return false;}

    private void setSiteInfo(SitesList siteItem) {
        binding.tvSiteId.setText(siteItem.getSiteId());
        binding.tvSiteType.setText(siteItem.getSiteType());
        binding.tvRegion.setText(siteItem.getRegion());
        binding.tvClusterOwner.setText(siteItem.getClusterOwner());
    }

    /**
     * Builds a bottom sheet with a rating bar. The typed rating is kept only when the sheet's
     * submit button is pressed.
     */
    private void askForFeedback() {
        SiteAuditFeedbackBinding binding = SiteAuditFeedbackBinding.inflate(getLayoutInflater());
        final BottomSheetDialog feedbackDialog = new BottomSheetDialog(this);
        feedbackDialog.setContentView(binding.getRoot());
        feedbackDialog.setCancelable(true);
        feedbackDialog.show();
        TranslatorUtil.INSTANCE.translate(SiteAuditsowActivity.this,"Site Audit Rating",binding.appCompatTextView2::setText);
        TranslatorUtil.INSTANCE.translate(SiteAuditsowActivity.this,"SUBMIT",binding.btnSubmitFeedback::setText);
        binding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // The float rating is rounded before mapping to a label, so 2.5 becomes 3 and shows
            // the "good" text. Zero and five, and any other value outside 1 to 4, clear the label.
            switch (Math.round(rating)) {
                case 1:
                    TranslatorUtil.INSTANCE.translate(SiteAuditsowActivity.this,getString(R.string.rating_poor),binding.ratingLabel::setText);
                    break;
                case 2:
                    TranslatorUtil.INSTANCE.translate(SiteAuditsowActivity.this,getString(R.string.rating_satisfactory),binding.ratingLabel::setText);
                    break;
                case 3:
                    TranslatorUtil.INSTANCE.translate(SiteAuditsowActivity.this,getString(R.string.rating_good),binding.ratingLabel::setText);

                    break;
                case 4:
                    TranslatorUtil.INSTANCE.translate(SiteAuditsowActivity.this,getString(R.string.rating_excellent),binding.ratingLabel::setText);

                    break;
                default:
                    binding.ratingLabel.setText("");
            }

        });

        binding.btnSubmitFeedback.setOnClickListener(v -> {
            // A zero rating is refused with a toast, and the sheet stays open.
            if (binding.ratingBar.getRating() == 0) {
                Utilities.Toast(SiteAuditsowActivity.this, "Please rate us");
            } else {
                rating=Math.round(binding.ratingBar.getRating());
                feedbackDialog.dismiss();
             appendAndSendData();
            }
        });
    }

    public void getDataFromServer() {
        securityAuditCheckOptionResponsesList = new ArrayList<>();
        CheckList=new ArrayList<>();
        Rest.request(SiteAuditsowActivity.this)
                .uri(URL.GET_SECURITY_MODULES + "/" + AppPreferences.getInstance(SiteAuditsowActivity.this).getSelectedContractId())
                .callServer(true).siteAudit().showLoader("Getting Modules")
                .response(ArrayList.class, list -> {
                        // The response comes back as a raw ArrayList of Gson maps. Serializing it
                        // again and parsing with the type token gives typed objects.
                        securityAuditCheckOptionResponsesList = (ArrayList<SecurityAuditCheckOptionResponse>) fromJson(new Gson().toJson((Object) list), new SecurityAuditModuleListToken().getType());
                        for (int i = 0; i < securityAuditCheckOptionResponsesList.size(); i++) {
                            // The null check guards against the user having confirmed leaving,
                            // which sets CheckList to null before this response arrives.
                            if (CheckList != null)
                                if (securityAuditCheckOptionResponsesList.get(i).getSecurityModule().getAuditCategory().getId() == 2) {
                                    // Only modules whose audit category id equals 2 become check
                                    // items. Each is created with an empty string and a null third
                                    // argument.
                                    CheckList.add(new SecurityAuditVisitMappingParam(securityAuditCheckOptionResponsesList.get(i), "", null));
                                }
                        }
                        setRecyclerView();
                })
                .error(error -> Utilities.Toast(SiteAuditsowActivity.this, error.getMessage())).get();
    }

    /**
     * Keeps the first item for each security module id, in CheckList order. For items with module
     * ids 5, 5, 7, it returns the items for 5 and 7. The list is rebuilt on every call, so the
     * adapter and onSiteClick see the same order.
     */
    private ArrayList<SecurityAuditVisitMappingParam> getSowList() {
      ArrayList<SecurityAuditVisitMappingParam> SowList=new ArrayList<>();
        for(int i=0;i<CheckList.size();i++){
            boolean canAdd=true;
            for(SecurityAuditVisitMappingParam item:SowList){
                if(Objects.equals(CheckList.get(i).getSecurityAuditCheckOption().getSecurityModule().getId(), item.getSecurityAuditCheckOption().getSecurityModule().getId())){
              canAdd=false;
                    break;
                }
            }if(canAdd){
                SowList.add(CheckList.get(i));
            }
        }
        return SowList;
    }

    private void setRecyclerView() {
         adapter = new SiteAuditSOWAdapter(this, getSowList(),SiteAuditsowActivity.this);
        binding.rvAuditSitesSOW.setHasFixedSize(true);
        binding.rvAuditSitesSOW.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAuditSitesSOW.setAdapter(adapter);
    }

    /**
     * Returns Object, so callers cast to the type they asked for.
     */
    private Object fromJson(String data, Type classOfT) {
        return new Gson().fromJson(data, classOfT);
    }

    /**
     * Flattens the images of all items into one list in item order. Items with no images add
     * nothing.
     */
    private List<PmImage> AppendImagesToOneFile(List<SecurityAuditVisitMappingParam> securityAuditCheckOptionArrayList) {
        List<PmImage> pmImageArrayList = new ArrayList<>();
        for (SecurityAuditVisitMappingParam imageMap : securityAuditCheckOptionArrayList) {
            if (imageMap.getImages().size() > 0) {
                pmImageArrayList.addAll(imageMap.getImages());
            }
        }

        return pmImageArrayList;
    }

    private void submitData() {
    // Checks each distinct module by name. The first incomplete module is named in a toast and
    // stops the submit.
    for(SecurityAuditVisitMappingParam item:getSowList()){
        if(!validateSow(item.getSecurityAuditCheckOption().getSecurityModule().getName())){
            Utilities.Toast(this,item.getSecurityAuditCheckOption().getSecurityModule().getName()+": Not Completed");
            return;
        }
    }
        askForFeedback();
        // Runs before any dialog tap can be handled, so appendAndSendData always finds a fresh
        // empty list. Submitting twice therefore does not duplicate items.
        securityAuditVisitMappingParamList=new ArrayList<>();
    }

    private void appendAndSendData() {
        // Every CheckList item is sent. Items never answered get option id 6 labelled "N/A".
        for(SecurityAuditVisitMappingParam item:CheckList){
            if(item.getSelectedOption()==null)
                item.setSelectedOption(new OptionResponse(6, "N/A"));

                securityAuditVisitMappingParamList.add(item);


        }
        List<PmImage> imageArray=AppendImagesToOneFile(securityAuditVisitMappingParamList);
        // The payload combines the items, site id, stored user id and username, and the rating
        // chosen in the dialog.
        SecurityAuditVisitInfoParam payload=new SecurityAuditVisitInfoParam(securityAuditVisitMappingParamList,siteItem.getSiteId(),AppPreferences.getInstance(this).getUserId(),AppPreferences.getInstance(this).getUsername(),rating);
        // set audit data in dataModel
       AuditNotSynced tosend=new AuditNotSynced(payload,imageArray);
      // The audit is written to the not-synced store before the send request is made.
      saveOffline(tosend);
       AuditModuleActivity.sendDataToServer(tosend, this);

    }

   public void saveOffline(AuditNotSynced tosend) {
        List<AuditNotSynced> notSyncedAudits = AuditModuleActivity.getNotSyncedAudits();
        // Adds the audit only when its site id is not yet stored. The whole list is still written
        // back and saved to files either way.
        if(! checkExistInNotSync(siteItem)){
        notSyncedAudits.add(tosend);
        }
        DataModel.getInstance().setAuditNotSynced(notSyncedAudits);
        DataModel.getInstance().saveAuditDataToFiles(this);
    }

    /**
     * Scans CheckList items of the named module. A module whose check option has N/A applicable
     * passes at once. Any item failing validateData fails the module. Otherwise the module passes
     * once at least one item passes validateImages. For items A (data valid, images missing) and B
     * (data and images valid), the result is true. A name matching no item returns false.
     */
    public boolean validateSow(String moduleName) {
        boolean isInfoCompleted=false;
        for(int i=0;i<CheckList.size();i++){
          if(CheckList.get(i).getSecurityAuditCheckOption().getSecurityModule().getName().equals(moduleName)) {
            if(CheckList.get(i).getSecurityAuditCheckOption().isNaApplicable()){
              return true;
            }  if(!new SiteAuditCheckListActivity().validateData(CheckList.get(i))){
                return false;
              }
            if(!isInfoCompleted){
              isInfoCompleted= new SiteAuditCheckListActivity().validateImages(CheckList.get(i));
            }
          }
        }
        return isInfoCompleted;
    }

    @Override
    public void onSiteClick(int position) {
        Intent intent = new Intent(this, SiteAuditCheckListActivity.class);
        // The position indexes getSowList, the same deduplicated list the adapter shows. The
        // module id is passed as text along with the site id.
        intent.putExtra("moduleId",getSowList().get(position).getSecurityAuditCheckOption().getSecurityModule().getId().toString());
        intent.putExtra("siteId",siteItem.getSiteId());
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws rows after returning from a module's checklist so their shown state is current.
        // The adapter is null until the server response has arrived.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onBackPressed() {
        // Leaving needs confirmation, because confirming discards the in-progress audit.
        Dialog.showTwoButtonDialog("Confirmation!", "Are Your Sure? Your Current Audit Details Will be removed", R.string.yes, R.string.no, SiteAuditsowActivity.this, new Dialog.onTwoButtonsDialogClickListener() {
            @Override
            public void onPositiveButtonClicked() {
                // Clearing the static list drops all answers for this audit before the screen
                // closes.
                CheckList=null;
                finishAuditActivity();
                finish();
            }

            @Override
            public void onNegativeButtonClicked() {

            }
        });
    }

    private void finishAuditActivity() {
        finish();
    }
}
