/*
 * Shows one CM ticket passed in through the launching intent and lets the user set a missing ETA
 * or post a comment, ETTR and status change to the server endpoint "cm/updateCM". onCreate binds
 * the views, translates the labels and reads the "type", "index" and "data" extras. It then either
 * fills the screen and wires the update button, or first asks for an ETA. Both updateETA and
 * updateNow change the shared cmBean in place and then post the whole bean. Only updateNow hands
 * the list index back to the caller as a result.
 */
package com.teldabex.itsmapp;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.android.volley.Response;
import com.teldabex.itsmapp.InocClasses.objects.NocStatusEnum;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.objects.CmCommentBean;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.objects.cm.CMStatusEnum;
import com.teldabex.itsmapp.responses.LoginResponse;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;

public class CmViewAction extends AppCompatActivity {
    CMBean cmBean;
    /**
     * Position of the ticket in the caller's list, read from the "index" extra with -1 as the
     * default. updateNow sends it back unchanged so the caller can find the row that was updated.
     */
    int recyclerItemIndex;
    TextView cmTitle, cmStatus, cmNo, cmEta, cmRef, cmRemarks, ttStartTime, title, ettrLabel, ticketNoLabel, referenceLabel, etaLabel, lastCommentLabel,
            statusLabel, siteNameLabel, siteIdLabel, remarksLabel, newStatusLabel, commentsLabel;
    CardView updateBtn;
    CheckBox wInProgress;
    EditText comments;
    MaskedEditText ettr;
    /**
     * Read from the "type" extra. setTextToView calls equalsIgnoreCase on it with no null check,
     * so the launching intent is expected to supply it.
     */
    String type;
    Toolbar toolbar;
    /**
     * Holds the ETA prompt dialog so the ETA success handler can dismiss it. It is set only in the
     * ETA popup path; the detail path never assigns it.
     */
    Dialog actionDialog;
    TextView cmSiteId, cmSiteName, cmLastComment;
    LinearLayout fieldsPanel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_view_action);
        toolbar = findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = findViewById(R.id.title);
        type = getIntent().getStringExtra("type");
        // Views must be bound before the translate calls below, because each one passes a bound
        // view's setText as its callback.
        bindViews();
        // Each label is set through a callback that receives the translated text rather than
        // through a return value.
        TranslatorUtil.INSTANCE.translate(this, "Ticket Details & Update", title::setText);
        TranslatorUtil.INSTANCE.translate(this, "Status:", statusLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Site Name:", siteNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Site Id:", siteIdLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Ticket No: " , ticketNoLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "ETA: " , etaLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Last Comment: " , lastCommentLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Reference: ", referenceLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Remarks: " , remarksLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "New Status: " , newStatusLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "ETTR: ", ettrLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Comments: " , commentsLabel::setText);
        TextView updateLabel = findViewById(R.id.continue_submit_text);
        TranslatorUtil.INSTANCE.translate(this, "Update CM", updateLabel::setText);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        recyclerItemIndex = getIntent().getIntExtra("index", -1);
        cmBean = (CMBean) getIntent().getSerializableExtra("data");
        if (cmBean != null) {
            // Details are shown when a real ETA exists or the status is past open or accepted. For
            // example, ETA "14:30" shows the details. ETA "00:00" with status OPEN falls to the
            // else branch. An empty ETA with any other status still shows the details.
            if ((cmBean.getEta() != null && !cmBean.getEta().isEmpty() && !cmBean.getEta().equalsIgnoreCase("00:00")) || (cmBean.getStatusId() != NocStatusEnum.OPEN.getValue() && cmBean.getStatusId() != NocStatusEnum.Accepted.getValue()))
            {
                setTextToView(cmBean);
                attachMethodToButtons();
            } else {
                // When the ETA is missing and the status is COMPLETE or WorkInProcess, neither
                // branch runs. The views then keep their layout defaults and the update button
                // gets no listener.
                if (cmBean.getStatusId() != CMStatusEnum.COMPLETE.getValue() && cmBean.getStatusId() != CMStatusEnum.WorkInProcess.getValue()) {
                    openPopupForETA();
                }
            }
        } else
            com.teldabex.itsmapp.views.Dialog.showOneButtonDialog("Error", "No data found under this TT. Please contact the admin.", "OK", this, new com.teldabex.itsmapp.views.Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {
                    finish();
                }
            });
    }

    private void openPopupForETA() {
        // Only the positive button is handled here. inputValue is the text the custom dialog
        // collected.
        com.teldabex.itsmapp.views.Dialog.showTwoButtonCustomDialog("ETA", "You haven't entered ETA yet.\nKindly enter ETA To proceed.", "Update ETA", "Later", false, false, this,new com.teldabex.itsmapp.views.Dialog.onTwoButtonsCustomDialogClickListener() {
            @Override
            public void onPositiveButtonClicked(final String inputValue, Dialog dialog) {

                // "00:00" counts as no ETA, the same rule onCreate uses, so it is refused with a
                // toast.
                if (inputValue != null && !inputValue.equalsIgnoreCase("00:00")) {
                    updateETA(inputValue);
                    // The dialog is stored after updateETA has started the request. This relies on
                    // the response arriving later, since the success handler dismisses
                    // actionDialog.
                    actionDialog = dialog;
                    // The details are filled and the button is wired right away, without waiting
                    // for the server to confirm the ETA.
                    setTextToView(cmBean);
                    attachMethodToButtons();
                }else{
                    Utilities.Toast(CmViewAction.this,"ETA IS REQUIRED");
                }
            }
        });

    }

    private void updateETA(String inputValue) {
        if (cmBean != null) {
            // The bean is changed before posting, so the new ETA stays on it even if the request
            // fails.
            cmBean.setEta(inputValue);
            cmBean.setUserId(AppPreferences.getInstance(CmViewAction.this).getUserId());
            // The whole bean is sent as request parameters. The response is parsed as
            // LoginResponse, but its content is not read.
            Rest.request(CmViewAction.this).uri("cm/updateCM").callServer(true).params(cmBean).showLoader("Updating CM...!").
                    response(LoginResponse.class, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            com.teldabex.itsmapp.views.Dialog.showOneButtonDialog("ETA UPDATE result", "ETA Successfully Updated", "OK", CmViewAction.this, new com.teldabex.itsmapp.views.Dialog.onOneButtonDialogClickListener() {
                                @Override
                                public void onButtonClicked() {
                                    cmEta.setText(cmBean.getEta());
                                    actionDialog.dismiss();
                                    // This success path closes the activity without calling
                                    // setResult, unlike updateNow.
                                    finish();
                                }
                            });

                        }
                    }).error(new Rest.GenericRespone() {
                @Override
                public void onError(ResponseBean response) {
                    Utilities.Toast(CmViewAction.this, response.getMessage());
                }
            }).post();

        }
    }

    private void attachMethodToButtons() {
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecked means a comments-only update, so a non-blank comment is required.
                // Checked means a move to Work in Progress, which needs an ETTR instead.
                if (!wInProgress.isChecked()) {
                    if (!comments.getText().toString().trim().isEmpty()) {
                        updateNow();
                    } else {
                        Utilities.Toast(CmViewAction.this, "Please Enter Comments before updating CM.");
                        return;
                    }
                } else {
                    // The ETTR can come from the field or from the bean. For example, field
                    // "00:00" with a bean ETTR of "02:00" passes. Field "00:00" with a null bean
                    // ETTR shows the toast. Comments are not required on this branch.
                    if (!ettr.getText().toString().equalsIgnoreCase("00:00") || (cmBean.getEttr() != null && !cmBean.getEttr().isEmpty() && !cmBean.getEttr().equalsIgnoreCase("00:00"))) {
                        //If ETTR IS PICKED OR ALREADY EXIST
                        updateNow();
                    } else {
                        Utilities.Toast(CmViewAction.this, "ETTR is REQUIRED for updating the state to \"Work in Progress\".");
                    }
                }
            }
        });
    }

    private void updateNow() {
        if (cmBean != null) {
            // Empty fields do not overwrite values already on the bean, so a stored comment or
            // ETTR is sent unchanged.
            if (!comments.getText().toString().isEmpty())
                cmBean.setComment(comments.getText().toString());
            if (!ettr.getText().toString().isEmpty())
                cmBean.setEttr(ettr.getText().toString());
            cmBean.setUserId(AppPreferences.getInstance(CmViewAction.this).getUserId());
            // The status changes only when the box is ticked. Otherwise the bean keeps its current
            // status and only the comment and ETTR are sent.
            if (wInProgress.isChecked())
                cmBean.setStatusId(CMStatusEnum.WorkInProcess.getValue());
            Rest.request(CmViewAction.this).uri("cm/updateCM").callServer(true).params(cmBean).showLoader("Updating CM...!").
                    response(LoginResponse.class, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            com.teldabex.itsmapp.views.Dialog.showOneButtonDialog("CM Update result", "CM Successfully Updated", "OK", CmViewAction.this, new com.teldabex.itsmapp.views.Dialog.onOneButtonDialogClickListener() {
                                @Override
                                public void onButtonClicked() {
                                    Intent intent = new Intent();
                                    // The caller gets back the same index it passed in, alongside
                                    // RESULT_OK.
                                    intent.putExtra("index", recyclerItemIndex);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            });

                        }
                    }).error(new Rest.GenericRespone() {
                @Override
                public void onError(ResponseBean response) {
                    Utilities.Toast(CmViewAction.this, response.getMessage());
                }
            }).post();

        }
    }

    private void setTextToView(CMBean cmBean) {
        cmTitle.setText(cmBean.getSiteName());
        cmStatus.setText(cmBean.getStatusName());
        cmNo.setText(cmBean.getCmNumber());
        cmRef.setText(cmBean.getReference());
        cmRemarks.setText(cmBean.getRemarks());
        // The last entry in the comment list is treated as the latest comment. An empty or null
        // list leaves the layout's default text.
        if (cmBean.getCommentList() != null && cmBean.getCommentList().size() > 0) {
            cmLastComment.setText(((CmCommentBean) cmBean.getCommentList().get(cmBean.getCommentList().size() - 1)).getComment());
        }
        if (cmBean.getSiteID() != null)
            cmSiteId.setText(cmBean.getSiteID());
        else
            cmSiteId.setText("N/A");
        if (cmBean.getSiteName() != null)
            cmSiteName.setText(cmBean.getSiteName());
        else
            cmSiteName.setText("N/A");
        cmEta.setText(cmBean.getEta());
        // An existing real ETTR is shown and locked, so it cannot be changed.
        if (cmBean.getEttr() != null && !cmBean.getEttr().isEmpty() && !cmBean.getEttr().equalsIgnoreCase("00:00")) {
            ettr.setText(cmBean.getEttr());
            ettr.setEnabled(false);
        }
        // This null-safe assignment replaces the unchecked one a few lines above, so a null ETA
        // ends up as empty text.
        if (cmBean.getEta() != null)
            cmEta.setText(cmBean.getEta());
        else
            cmEta.setText("");

        // Only "completed" switches the screen to read-only. "pending" and any other value leave
        // every input editable.
        if (!type.equalsIgnoreCase("pending")) {
            if (type.equalsIgnoreCase("completed")) {
                ettr.setEnabled(false);
                // The input panel is emptied, and the checkbox is shown ticked as "Completed". The
                // update button is hidden, so no update can be sent.
                fieldsPanel.removeAllViews();
                comments.setEnabled(false);
                wInProgress.setEnabled(false);
                wInProgress.setChecked(true);
                wInProgress.setText("Completed");
                updateBtn.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Looks up every view the other methods use. It must run before the label translations and
     * setTextToView, or those calls would hit unset fields.
     */
    private void bindViews() {
        cmLastComment = findViewById(R.id.cm_last_comment);
        fieldsPanel = findViewById(R.id.fields_content_panel);
        cmTitle = findViewById(R.id.tt_title);
        cmEta = findViewById(R.id.tt_eta);
        cmStatus = findViewById(R.id.tt_status);
        cmNo = findViewById(R.id.tt_no);
        cmRef = findViewById(R.id.cm_ref);
        cmRemarks = findViewById(R.id.cm_remarks);
        ttStartTime = findViewById(R.id.tt_start_time);
        updateBtn = findViewById(R.id.btn_update);
        ettr = findViewById(R.id.field_eta);
        comments = findViewById(R.id.field_comments);
        wInProgress = findViewById(R.id.checkbox_work_in_progress);
        cmSiteId = findViewById(R.id.cm_site_id);
        cmSiteName = findViewById(R.id.cm_site_name);

        statusLabel = findViewById(R.id.statusLabel);
        siteNameLabel = findViewById(R.id.siteNameLabel);
        siteIdLabel = findViewById(R.id.siteIdLabel);
        ticketNoLabel = findViewById(R.id.ticketNoLabel);
        etaLabel = findViewById(R.id.etaLabel);
        lastCommentLabel = findViewById(R.id.lastCommentLabel);
        referenceLabel    = findViewById(R.id.referenceLabel);
        remarksLabel = findViewById(R.id.remarksLabel);
        newStatusLabel = findViewById(R.id.newStatusLabel);
        ettrLabel = findViewById(R.id.ettrLabel);
        commentsLabel = findViewById(R.id.commentsLabel);
    }

    /**
     * The public View-parameter signature is the form Android uses for handlers named in a
     * layout's onClick attribute. The dialog opens only when the bean has at least one comment.
     */
    public void showComments(View view) {
        if (cmBean != null && cmBean.getCommentList() != null && cmBean.getCommentList().size() > 0) {
            com.teldabex.itsmapp.views.Dialog.showCmCommentsListDialog(this, cmBean.getCommentList(), "Comments List", null);
        } else {
            Utilities.Toast(this, "No Comments Found");
        }
    }
}
