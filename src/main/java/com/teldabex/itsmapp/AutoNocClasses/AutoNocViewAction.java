/*
 * Shows one automatically raised NOC ticket passed in through the launching Intent and lets the
 * user mark it as work in progress. onCreate binds the views, requests translated labels, then
 * reads the "index", "data" and "type" extras; setTextToView fills the ticket fields and shapes
 * the form by type, and attachMethodToButtons wires the update card. When the checkbox is ticked,
 * a click on the card makes updateNow build an AutoNocDTO and send it by PUT; on success the
 * activity hands the same index back to its caller with RESULT_OK and closes. bindViews must run
 * before translateLabels and setTextToView, since both write to the fields it sets.
 */
package com.teldabex.itsmapp.AutoNocClasses;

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
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.responses.LoginResponse;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;

public class AutoNocViewAction extends AppCompatActivity {
    /**
     * Ticket read from the "data" extra; when it is null onCreate shows an error dialog instead of
     * filling the screen or wiring the update button.
     */
    AutoNocBean autoNocBean;
    Toolbar toolbar;
    CheckBox wInProgress;
    CardView updateBtn;
    EditText comments;
    EditText currentFuel;
    TextView title, ttEta;
    TextView ttTitle, ttStatus, ttSiteName, ttNo, ttReference, ttRemarks, ttStartTime, ttSiteId, ttEndTime;
    TextView ttLastComment;
    TextView ttEvent, ttAffectedSites;
    LinearLayout nocEndTimeRow;
    private LinearLayout fieldsPanel, ettrLayout, commentsLayout;
    /**
     * Position of this ticket in the caller's list, -1 when the extra is absent; it is returned
     * unchanged in the result Intent so the caller can act on that same row.
     */
    int recyclerItemIndex;
    AutoNocDTO autoNocDTO;
    MaskedEditText ettr;
    LinearLayout etaRow, fuelContentPanel, fuelGenhours, fuelLayout1, fuelLayout;
    boolean etaUpdated = false, genViewd = false;
    /**
     * One of "pending", "progress" or "completed", compared ignoring case in setTextToView to
     * decide which controls are enabled, checked or hidden.
     */
    String type;
    int prevFuelValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, otherwise every lookup returns
        // null.
        setContentView(R.layout.activity_auto_noc_view_action);
        toolbar = (Toolbar) findViewById(R.id.tool_bar1);

        setSupportActionBar(toolbar);
        // The toolbar acts as the action bar with an up arrow, while its own title is hidden
        // because the separate title TextView carries the translated heading.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        title = (TextView) findViewById(R.id.title);
        // Views are bound before translateLabels because its callbacks write into the label fields
        // that bindViews assigns.
        bindViews();

        translateLabels();

        // The up arrow behaves like the back key, so leaving this way sets no result and the
        // caller gets the default RESULT_CANCELED.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        recyclerItemIndex = getIntent().getIntExtra("index", -1);

        // A missing extra gives null here, which sends control to the error dialog branch below.
        autoNocBean = (AutoNocBean) getIntent().getSerializableExtra("data");

        type = getIntent().getStringExtra("type");
        if (autoNocBean != null) {
            setTextToView(autoNocBean);

            if (type.equalsIgnoreCase("pending")) {
            }
            // The update card only gets a listener when ticket data exists, so an empty screen
            // cannot send a request.
            attachMethodToButtons();


        } else {
            // Pressing OK closes the activity, since there is nothing to show or update without a
            // ticket.
            Dialog.showOneButtonDialog("Error", "No data found under this TT. Please contact the admin.", "OK", this,
                    new Dialog.onOneButtonDialogClickListener() {
                        @Override
                        public void onButtonClicked() {
                            finish();
                        }
                    });
        }


    }

    /**
     * For Translating All  labels
     */
    private void translateLabels() {

        // Each call passes the English label and a callback that writes the translated text into
        // its own view, so the order in which results arrive does not matter.
        TranslatorUtil.INSTANCE.translate(this, "Ticket Details & Update", text -> {
            title.setText(text);
        });

        TranslatorUtil.INSTANCE.translate(this, "Status: ", text -> {
            ttStatusLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Site Name:", text -> {
            ttSiteNameLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Site ID", text -> {
            ttSiteIdLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Ticket No: ", text -> {
            ttNoLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Start Time:", text -> {
            ttStartTimeLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "ETA:", text -> {
            ttEtaLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "End Time:", text -> {
            ttEndTimeLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Event:", text -> {
            ttEventLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Affected Site(s):", text -> {
            ttAffectedSitesLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Reference:", text -> {
            ttReferenceLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Remarks:", text -> {
            ttRemarksLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Last Comment:", text -> {
            ttLastCommentLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "New Status:", text -> {
            newStatusLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "ETTR:", text -> {
            ettrLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Comments:", text -> {
            commentLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Fuel Level:", text -> {
            fuelLevelLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Generators HRM's", text -> {
            genHRMLabel.setText(text);
        });
        TranslatorUtil.INSTANCE.translate(this, "Update TT", text -> {
            updateButton.setText(text);
        });
    }

    private void attachMethodToButtons() {
        // A click does nothing unless the checkbox is ticked; for "progress" tickets it is
        // pre-checked and locked, so the click always sends, while for "pending" the user must
        // tick it first.
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wInProgress.isChecked()) {

                    updateNow();
                }
            }
        });
    }

    private void updateNow() {
        // A fresh DTO is built on every click, so nothing from an earlier attempt is carried into
        // the next request.
        autoNocDTO = new AutoNocDTO();

        if (autoNocBean != null) {

            // The request identifies both the logged-in user, taken from the stored preferences,
            // and the ticket through its NOC id.
            autoNocDTO.setUserId(AppPreferences.getInstance(this).getUserId());
            autoNocDTO.setNocId(autoNocBean.getNocId());

            if (wInProgress.isChecked()) {
                // The status id is only filled when the box is ticked, which the click listener
                // already requires.
                autoNocDTO.setStatusId(NocStatusEnum.WorkInProcess.getValue());
            }

            // The request goes to the accept endpoint through the new API, shows a loader while
            // running and parses the reply as LoginResponse, whose contents the success listener
            // does not read.
            Rest builder = Rest.request(this)
                    .uri(URL.ACCEPT_AUTO_TT)
                    .newApi()
                    .callServer(true)
                    .params(autoNocDTO)
                    .showLoader("Updating Ticket...!")
                    .response(LoginResponse.class, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            // Success is reported only after the user confirms the dialog, and
                            // only then is the result set and the activity finished.
                            Dialog.showOneButtonDialog("Ticket Update result", "Ticket Successfully Updated", "OK", AutoNocViewAction.this, new Dialog.onOneButtonDialogClickListener() {
                                @Override
                                public void onButtonClicked() {
                                    Intent intent = new Intent();
                                    intent.putExtra("index", recyclerItemIndex);
                                    setResult(RESULT_OK, intent);
                                    finish();

                                }
                            });

                        }
                    })
                    .error(new Rest.GenericRespone() {
                        @Override
                        public void onError(ResponseBean rb) {
                            // On failure the server's message is shown as a toast and the activity
                            // stays open, so the user can press update again.
                            Utilities.Toast(AutoNocViewAction.this, rb.getMessage());
                        }
                    });

            // Nothing is sent until put is called on the built request.
            builder.put();
        }
    }

    /**
     * Copies the ticket's fields into the text views and then adjusts the form by type.
     */
    private void setTextToView(AutoNocBean autoNocBean) {
        this.ttSiteName.setText(autoNocBean.getSiteName());
        this.ttTitle.setText(autoNocBean.getTtTitle());
        this.ttStatus.setText(autoNocBean.getStatus());
        this.ttNo.setText(autoNocBean.getNocTtNo());
        this.ttReference.setText(autoNocBean.getReference());
        this.ttRemarks.setText(autoNocBean.getRemarks());
        this.ttStartTime.setText(autoNocBean.getStartTimeStr());
        this.ttEvent.setText(autoNocBean.getEvent());
        this.ttSiteId.setText(autoNocBean.getSiteIdStr());

        // The last comment is the final list element; with three comments it reads index 2. A null
        // or empty list leaves the view's layout text unchanged.
        if (autoNocBean.getCommentList() != null && autoNocBean.getCommentList().size() > 0) {
            this.ttLastComment.setText(autoNocBean.getCommentList().get(autoNocBean.getCommentList().size() - 1).getComment());
        }
        // These four sections are hidden for every type, and nothing in this class makes them
        // visible again.
        ettrLayout.setVisibility(View.GONE);
        commentsLayout.setVisibility(View.GONE);
        etaRow.setVisibility(View.GONE);
        fuelLayout.setVisibility(View.GONE);

        if (type.equalsIgnoreCase("pending")) {

            // Removing the row's children blanks the end time for tickets that are not yet
            // completed.
            nocEndTimeRow.removeAllViews();
        } else if (type.equalsIgnoreCase("progress")) {

            // A ticket in progress gets comments enabled and the checkbox checked but locked, so
            // the update button can be used straight away.
            nocEndTimeRow.removeAllViews();
            comments.setEnabled(true);
            wInProgress.setEnabled(false);
            wInProgress.setChecked(true);
            updateBtn.setEnabled(true);

        } else if (type.equalsIgnoreCase("completed")) {

            // Completed tickets are read-only: the checkbox is relabelled, the update card is
            // hidden and the end time is filled in.
            comments.setEnabled(false);
            wInProgress.setEnabled(false);
            wInProgress.setChecked(true);
            wInProgress.setText("Completed");
            updateBtn.setVisibility(View.GONE);
            this.ttEndTime.setText(autoNocBean.getEndTimeStr());
            fuelLayout.setVisibility(View.GONE);
        }


    }

    /**
     * Looks up every view by id from the layout set in onCreate; the field and label references
     * stay null if this is skipped.
     */
    private void bindViews() {
        currentFuel = findViewById(R.id.current_fuel_level);
        ttLastComment = findViewById(R.id.tt_last_comment);
        fieldsPanel = findViewById(R.id.fields_content_panel);

        ttTitle = findViewById(R.id.tt_title);
        ttEta = (TextView) findViewById(R.id.tt_eta);
        ttStatus = (TextView) findViewById(R.id.tt_status);
        ttSiteName = findViewById(R.id.tt_site_name);
        ttNo = findViewById(R.id.tt_no);
        ttReference = findViewById(R.id.tt_refrence);
        ttRemarks = findViewById(R.id.tt_remarks);
        ttStartTime = findViewById(R.id.tt_start_time);
        ttEvent = findViewById(R.id.tt_event);
        ttAffectedSites = findViewById(R.id.tt_affected_sites);
        ttSiteId = findViewById(R.id.tt_site_id);
        ttEndTime = findViewById(R.id.tt_end_time);
        nocEndTimeRow = findViewById(R.id.noc_end_time);
        updateBtn = (CardView) findViewById(R.id.btn_update);
        ettr = (MaskedEditText) findViewById(R.id.field_eta);
        ettrLayout = (LinearLayout) findViewById(R.id.ettr_layout);
        commentsLayout = (LinearLayout) findViewById(R.id.comments_layout);
        comments = (EditText) findViewById(R.id.field_comments);
        wInProgress = (CheckBox) findViewById(R.id.checkbox_work_in_progress);
        etaRow = findViewById(R.id.eta_row);
        fuelContentPanel = findViewById(R.id.gen_fuel_ver);
        fuelGenhours = findViewById(R.id.fuel_gen_hours);
        fuelLayout1 = findViewById(R.id.fuel_content_panel1);
        fuelLayout = findViewById(R.id.fuel_content_panel);

        /*Labels...*/
        ttStatusLabel = findViewById(R.id.statusLabel);
        ttSiteNameLabel = findViewById(R.id.siteNameLabel);
        ttSiteIdLabel = findViewById(R.id.siteIdLabel);
        ttNoLabel = findViewById(R.id.ticketNoLabel);
        ttStartTimeLabel = findViewById(R.id.startTimeLabel);
        ttEtaLabel = findViewById(R.id.etaLabel);
        ttEndTimeLabel = findViewById(R.id.endTimeLabel);
        ttEventLabel = findViewById(R.id.eventLabel);
        ttAffectedSitesLabel = findViewById(R.id.affectedSitesLabel);
        ttReferenceLabel = findViewById(R.id.referenceLabel);
        ttRemarksLabel = findViewById(R.id.remarksLabel);
        ttLastCommentLabel = findViewById(R.id.lastCommentLabel);
        newStatusLabel = findViewById(R.id.newStatusLabel);
        ettrLabel = findViewById(R.id.ettrLabel);
        commentLabel = findViewById(R.id.commentsLabel);
        fuelLevelLabel = findViewById(R.id.fuelLevelLabel);
        genHRMLabel = findViewById(R.id.genHRMLabel);
        updateButton = findViewById(R.id.continue_submit_text);
    }

    /**
     * Label views assigned in bindViews and filled by the translateLabels callbacks; updateButton
     * holds the text inside the update card, not the clickable card itself.
     */
    private TextView
            ttEtaLabel,
            ttStatusLabel
            , ttSiteNameLabel
            , ttSiteIdLabel
            , ttNoLabel
            , ttStartTimeLabel
            , ttEndTimeLabel
            , ttEventLabel
            , ttAffectedSitesLabel
            , ttReferenceLabel
            , ttRemarksLabel
            , ttLastCommentLabel
            , newStatusLabel
            , ettrLabel
            , commentLabel
            , fuelLevelLabel
            , genHRMLabel
            , updateButton;
    /**
     * Public handler taking the clicked View; it reads the ticket's comment list at the moment of
     * the click.
     */
    public void showComments(View view) {


        // A missing ticket, a null list or an empty list all lead to a toast; otherwise the whole
        // list is shown in a dialog titled "Comments List" with null as its last argument.
        if (autoNocBean == null || autoNocBean.getCommentList() == null || autoNocBean.getCommentList().size() <= 0) {
            Utilities.Toast(this, "No Comments Found");
        }
        else{
            Dialog.showNocCommentsListDialog(this, autoNocBean.getCommentList(), "Comments List" , null);
        }
    }
}
