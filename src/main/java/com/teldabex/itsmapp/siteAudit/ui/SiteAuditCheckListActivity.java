/*
 * Edits the checklist items of one module, taken from the "moduleId" extra, for one site, and
 * writes them back into SiteAuditsowActivity.CheckList when Done passes validation. setCheckList
 * copies the matching entries into filteredCheckList, and an AuditModuleAdapter displays them, so
 * edits stay local until submit writes them back by check-option id and finishes the activity.
 * Images are attached only to the first filtered item, through the gallery screen whose result
 * arrives in onActivityResult. In onCreate, the extras must be read before setCheckList, and
 * setCheckList must run before setToolBarText and the picture-button check, because both read
 * filteredCheckList.
 */
package com.teldabex.itsmapp.siteAudit.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldabex.itsmapp.databinding.ActivitySiteAuditCheckListBinding;
import com.teldabex.itsmapp.objects.PmImage;
import com.teldabex.itsmapp.siteAudit.adapter.AuditModuleAdapter;
import com.teldabex.itsmapp.siteAudit.bean.ImageCaptionResponse;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitMappingParam;
import com.teldabex.itsmapp.siteAudit.callback.CameraCallback;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.galleryView.Module;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.ArrayList;
import java.util.List;

public class SiteAuditCheckListActivity extends AppCompatActivity implements CameraCallback {

    private ActivitySiteAuditCheckListBinding binding;

    /**
     * Working copies of the module's items. setCheckList assigns a new list before anything else,
     * so after onCreate this is empty rather than null.
     */
    List<SecurityAuditVisitMappingParam> filteredCheckList;
    String sowId;
    String siteId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySiteAuditCheckListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // These extras must be read before setCheckList, which compares each item's module id with
        // sowId.
        sowId = getIntent().getStringExtra("moduleId");
        siteId = getIntent().getStringExtra("siteId");

        TranslatorUtil.INSTANCE.translate(this,"Done", text -> {
            binding.btnChecklistComplete.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this,"Take Pictures", text -> {
            binding.btnTakePictures.setText(text);
        });

        setCheckList();
        setToolBarText();

        // The picture button is shown only when the first item's module has at least one image
        // caption. All items were filtered by the same module id.
        if(filteredCheckList.size()>0){
            if(filteredCheckList.get(0).getSecurityAuditCheckOption().getSecurityModule().getImageCaptions().size()>0){
                binding.btnTakePictures.setVisibility(View.VISIBLE);
            }
        }

        binding.btnTakePictures.setOnClickListener(v -> {

            // Builds the gallery argument from the captions joined by "@", followed by each
            // caption id, each preceded by "@". For example, captions "Front" and "Back" with ids
            // 4 and 7 give "Front@Back@4@7".
            StringBuilder stringBuilder = new StringBuilder();

            for (ImageCaptionResponse imageCaptionResponse: filteredCheckList.get(0).getSecurityAuditCheckOption().getSecurityModule().getImageCaptions() ) {
                if(!stringBuilder.toString().equals("")){
                    stringBuilder.append("@");
                }
                stringBuilder.append(imageCaptionResponse.getCaption());
            }

            for (ImageCaptionResponse imageCaptionResponse: filteredCheckList.get(0).getSecurityAuditCheckOption().getSecurityModule().getImageCaptions() ) {
                stringBuilder.append("@");
                stringBuilder.append(imageCaptionResponse.getId());
            }

            // REQUEST_CODE_GALLERY is the request code that onActivityResult matches. Only the
            // first item's images are passed in and updated.
            Utilities.startGalleryViewFromActivity(this, false, Module.SiteAudit, siteId, sowId, filteredCheckList.get(0).getImages(), Utilities.REQUEST_CODE_GALLERY,stringBuilder.toString());

        });

        // The activity closes only when submit finds every item valid; otherwise it stays open
        // with a toast.
        binding.btnChecklistComplete.setOnClickListener(v -> {

            submit();

        });

    }

    /**
     * The title is the translated module name of the first item; an empty list leaves the toolbar
     * title unchanged.
     */
    private void setToolBarText() {
        if(filteredCheckList == null || filteredCheckList.isEmpty())
            return;
        if(filteredCheckList.get(0)!=null)
            TranslatorUtil.INSTANCE.translate(this,filteredCheckList.get(0).getSecurityAuditCheckOption().getSecurityModule().getName(), text -> {
                binding.toolbarTitle.setText(text);
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are used only for the gallery request code and only when an Intent came back.
        // The returned list replaces the first item's images.
        if (requestCode == Utilities.REQUEST_CODE_GALLERY && (data != null)) {
            ArrayList<PmImage> imageUrls = Utilities.getImagesListFromActivityData(data);
            filteredCheckList.get(0).setImages(imageUrls);
        }
    }

    /**
     * The image rule is checked once, on the first item. Items are then validated in order, and
     * each valid item is written back at once, so if the third item fails, the first two are
     * already stored in the shared list and the activity stays open.
     */
    private void submit() {
        if (!filteredCheckList.isEmpty() && !validateImages(filteredCheckList.get(0))) {
            Utilities.Toast(this, filteredCheckList.get(0).getSecurityAuditCheckOption().getSecurityModule().getName() + ":Image is Mandatory");
            return;
        }

        for (SecurityAuditVisitMappingParam checklistitem : filteredCheckList) {
            // A mandatory-remarks option id above 2 is selected automatically. validateData then
            // only demands a reason: with id 3, the selected option becomes option 3 and an empty
            // reason fails.
            if(checklistitem.getSecurityAuditCheckOption().getMandatoryRemarksForOption().getId() > 2) {
                checklistitem.setSelectedOption(checklistitem.getSecurityAuditCheckOption().getMandatoryRemarksForOption());
            }
            if (validateData(checklistitem)) {
                // Linear search for the shared entry with the same check-option id. The first
                // match is replaced; if there is no match, nothing is written back.
                for (int j = 0; j < SiteAuditsowActivity.CheckList.size(); j++) {
                    if (SiteAuditsowActivity.CheckList.get(j).getSecurityAuditCheckOption().getId().equals(checklistitem.getSecurityAuditCheckOption().getId())) {
                        SiteAuditsowActivity.CheckList.set(j, checklistitem);
                        break;
                    }
                }
            }
            else {
                Utilities.Toast(this, checklistitem.getSecurityAuditCheckOption().getName() + ":Not Completed");
                return;
            }
        }
        this.finish();
    }

    /**
     * Passes when the module has no image captions or the option is NA-applicable. Otherwise it
     * needs exactly one image per caption: with 3 captions, 3 images pass, while 2 or 4 fail, and
     * a null image list also fails.
     */
    public boolean validateImages(SecurityAuditVisitMappingParam checklistitem) {
        if (checklistitem.getSecurityAuditCheckOption().getSecurityModule().getImageCaptions().size() == 0) {
            return true;
        }else if (checklistitem.getSecurityAuditCheckOption().isNaApplicable()){
            return  true;
        }

        return checklistitem.getImages() != null && checklistitem.getImages().size() == checklistitem.getSecurityAuditCheckOption().getSecurityModule().getImageCaptions().size();
    }

    /**
     * NA-applicable options always pass. For mandatory ids below 3, an option must be selected,
     * and a reason is needed only when the selected option is the mandatory one: with mandatory id
     * 2, choosing option 2 with an empty reason fails, while choosing option 1 passes. For ids
     * above 2, a non-empty reason is required.
     */
    public boolean validateData(SecurityAuditVisitMappingParam checklistitem) {
        if (checklistitem.getSecurityAuditCheckOption().isNaApplicable()){
           return  true;
        } else if (checklistitem.getSecurityAuditCheckOption().getMandatoryRemarksForOption().getId() < 3) {
            if (checklistitem.getSelectedOption() == null) {
                return false;
            } else if (checklistitem.getSelectedOption().getId().equals(checklistitem.getSecurityAuditCheckOption().getMandatoryRemarksForOption().getId())) {
                if (checklistitem.getReason().isEmpty())
                    return false;
            }
        } else if (checklistitem.getSecurityAuditCheckOption().getMandatoryRemarksForOption().getId() > 2) {
            if (checklistitem.getReason().isEmpty()) {
                return false;
            }
        }
        return true;
    }

    private void setCheckList() {
        filteredCheckList = new ArrayList<>();
        if(SiteAuditsowActivity.CheckList==null)
            return;
        for(SecurityAuditVisitMappingParam item:SiteAuditsowActivity.CheckList){
            // Matches on the string form of the module id, so module id 12 matches the extra "12".
            // Each match is added as a new param built from the item's option, reason, selected
            // option and images.
            if(item.getSecurityAuditCheckOption().getSecurityModule().getId().toString().equals(sowId)){
                filteredCheckList.add(new SecurityAuditVisitMappingParam(item.getSecurityAuditCheckOption(),item.getReason(),item.getSelectedOption(),item.getImages()));
            }
        }
        // This is reached only when the shared list exists; if it is null, no adapter is set.
        setRecyclerView();
    }

    private void setRecyclerView() {

        // The activity serves as both the context and the CameraCallback for the adapter.
        AuditModuleAdapter adapter = new AuditModuleAdapter(filteredCheckList, this, this);
        binding.rvAuditSiteCheckList.setHasFixedSize(true);
        binding.rvAuditSiteCheckList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAuditSiteCheckList.setAdapter(adapter);

    }

    @Override
    public void onCameraClick(SecurityAuditVisitMappingParam checklist) {

    }
}
