/*
 * Shows one trouble ticket passed in through the launching Intent and lets the user post an update
 * for it to the server. onCreate binds the views and requests label translations, then reads the
 * index, data and type extras. For an open or accepted ticket with no usable ETA it asks for the
 * ETA first; otherwise it fills the screen and wires the buttons. The nocBean object is shared
 * mutable state: text watchers write the fuel level and generator hours into it, and updateNow
 * adjusts its fields before posting the whole bean to the accept endpoint. The type extra
 * (pending, progress or completed) decides which inputs stay editable or visible.
 */
package com.teldabex.itsmapp.InocClasses;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.android.volley.Response;
import com.teldabex.itsmapp.InocClasses.objects.NocBean;
import com.teldabex.itsmapp.InocClasses.objects.NocStatusEnum;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.responses.LoginResponse;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.utilities.DateTimeUtilities;
import com.teldabex.itsmapp.utilities.URL;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.math.BigDecimal;

public class NocViewAction extends AppCompatActivity {


    LinearLayout nocEndTimeRow;
    NocBean nocBean;
    Toolbar toolbar;
    /**
     * The ETA dialog handed back by its positive button, kept so the ETA success callback can
     * dismiss it before the activity finishes.
     */
    Dialog actionDialog;
    TextView  ttEta, ttStatus, ttSiteName, ttNo, ttReference, ttRemarks, ttStartTime, ttEndTime, ttEvent, ttAffectedSites,
            ttSiteId, ttTitle, ttLastComment;
    CheckBox wInProgress;
    CardView updateBtn;
    EditText comments, currentFuel;
    MaskedEditText ettr;
    LinearLayout fuelLayout1, fuelGenhours, fuelLayout, etaRow;
    LinearLayout ettrLayout, fieldsPanel;
    /**
     * Position of the ticket in the caller's list, read from the "index" extra (default -1) and
     * returned unchanged in the result Intent after a successful update.
     */
    int recyclerItemIndex;
    /**
     * Screen mode from the "type" extra; setTextToView calls equalsIgnoreCase on it, so it must be
     * non-null whenever a ticket is shown.
     */
    String type;
    boolean etaUpdated = false;
    /**
     * Set once the generator rows are built, so checking the work-in-progress box again does not
     * append a second set of rows to the panel.
     */
    boolean genViewd = false;
    TextView title;
    /**
     * Fuel level at the moment the screen was filled, truncated to an int; updateNow compares the
     * edited level with it to set the fuel-data flag.
     */
    int prevFuelValue = 0;
    LinearLayout   fuelContentPanel;

    private TextView ttStatusLabel;
    private TextView ttSiteNameLabel;
    private TextView ttSiteIdLabel;
    private TextView ttNoLabel;
    private TextView ttStartTimeLabel;
    private TextView ttEtaLabel;
    private TextView ttEndTimeLabel;
    private TextView ttEventLabel;
    private TextView ttAffectedSitesLabel;
    private TextView ttReferenceLabel;
    private TextView ttRemarksLabel;
    private TextView ttLastCommentLabel;
    private TextView newStatusLabel;
    private TextView ettrLabel;
    private TextView commentLabel;
    private TextView fuelLevelLabel;
    private TextView genHRMLabel;
    private TextView updateButton;






    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noc_view_action);
        toolbar = findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = findViewById(R.id.title);

        // bindViews has to run before translateLabels, because the translation callbacks write
        // into the label fields that bindViews assigns.
        bindViews();
        translateLabels();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The index defaults to -1 when absent; a missing "data" extra leaves nocBean null and
        // leads to the error dialog below, which closes the screen.
        recyclerItemIndex = getIntent().getIntExtra("index", -1);
        nocBean = (NocBean) getIntent().getSerializableExtra("data");
        type    = getIntent().getStringExtra("type");
        if (nocBean != null) {
            // if ETA is not available Open the popup and show Field to Enter ETA.
            if ((nocBean.getEta() == null || nocBean.getEta().isEmpty() || nocBean.getEta().equalsIgnoreCase("00:00")) &&
                    (nocBean.getStatusId() == NocStatusEnum.OPEN.getValue() || nocBean.getStatusId() == NocStatusEnum.Accepted.getValue()))  {
                // Example: ETA "00:00" with status OPEN opens the popup, and the details are only
                // filled once its positive button accepts an ETA; any other status skips the
                // prompt even with no ETA.
                openPopupForETA();
            }
            // if ETA Present.
            else {
                setTextToView(nocBean);
                attachMethodToButtons();

            }
        } else {
            com.teldabex.itsmapp.views.Dialog.showOneButtonDialog("Error", "No data found under this TT. Please contact the admin.", "OK", this, new com.teldabex.itsmapp.views.Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {
                    finish();
                }
            });
        }
    }

    /**
     * Each call passes the English text and a setter; the label receives its text through that
     * setter callback rather than from a return value.
     */
    private void translateLabels() {
        TranslatorUtil.INSTANCE.translate(this, "Ticket Details & Update", title::setText);
        TranslatorUtil.INSTANCE.translate(this, "Status: ", ttStatusLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Site Name:", ttSiteNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Site ID", ttSiteIdLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Ticket No: ", ttNoLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Start Time:", ttStartTimeLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "ETA:", ttEtaLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "End Time:", ttEndTimeLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Event:", ttEventLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Affected Site(s):", ttAffectedSitesLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Reference:", ttReferenceLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Remarks:", ttRemarksLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Last Comment:", ttLastCommentLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "New Status:", newStatusLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "ETTR:", ettrLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Comments:", commentLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Fuel Level:", fuelLevelLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Generators HRM's", genHRMLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, "Update TT", updateButton::setText);
    }





    /**
     * Builds one horizontal row per generator, holding a bold name and a numeric field whose
     * watcher writes the typed run hours into that generator's entry of the shared bean.
     */
    private void makeFuelView() {
        if(!genViewd) {
            // This local lookup shadows the field of the same name and resolves the same view id.
            LinearLayout fuelContentPanel = (LinearLayout) findViewById(R.id.gen_fuel_ver);
            // getGeneratorsRunHours is dereferenced here without a null check, so the bean must
            // carry a list, even an empty one.
            int genSize = nocBean.getGeneratorsRunHours().size();
            if (!nocBean.getGeneratorsRunHours().isEmpty()) {
                TextView[] tv = new TextView[genSize];
                for (int i = 0; i < genSize; i++) {
                    LinearLayout linearLayout = new LinearLayout(getApplicationContext());
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    tv[i] = new TextView(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params.topMargin = 10;
                    tv[i].setText(nocBean.getGeneratorsRunHours().get(i).getName());
                    tv[i].setTextSize(14);
                    tv[i].setMinWidth(100);
                    tv[i].setTextColor(ContextCompat.getColor(this, R.color.black_light));
                    tv[i].setLayoutParams(params);
                    tv[i].setTypeface(tv[i].getTypeface(), Typeface.BOLD);
                    linearLayout.addView(tv[i]);


                    EditText et = new EditText(this);
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(140, LinearLayout.LayoutParams.WRAP_CONTENT);
                    params1.topMargin = 10;
                    params1.leftMargin = 20;
                    et.setTextSize(14);
                    et.setPadding(15, 5, 5, 5);
                    et.setTextColor(ContextCompat.getColor(this, R.color.black_light));
                    et.setLayoutParams(params1);
                    et.setMinHeight(50);
                    et.setMinWidth(300);
                    et.setMaxLines(1);
                    et.setInputType(InputType.TYPE_CLASS_NUMBER);
                    et.setBackgroundResource(R.drawable.hoto_fields);
                    et.setTypeface(tv[i].getTypeface(), Typeface.BOLD);
                    // A final copy of the loop counter is needed so each anonymous watcher
                    // captures its own generator position.
                    final int index = i;
                    et.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // Empty text is skipped, so clearing the field keeps the last value
                            // written; the field accepts numbers only, so typing "125" stores
                            // BigDecimal 125 as that generator's hrm.
                            if(s.length() >0){
                                nocBean.getGeneratorsRunHours().get(index).setHrm(new BigDecimal(s.toString()));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });
                    // The flag is only set inside the loop, so an empty generator list leaves it
                    // false and the list is checked again on the next call.
                    genViewd = true;

                    linearLayout.addView(et);
                    fuelContentPanel.addView(linearLayout);
                }
            }
        }
    }

    // ETA DIALOG
    private void openPopupForETA() {
        com.teldabex.itsmapp.views.Dialog.showTwoButtonCustomDialog("ETA", "You haven't entered ETA yet.\nKindly enter ETA To proceed.", "Update ETA", "Later", false, false, this, new com.teldabex.itsmapp.views.Dialog.onTwoButtonsCustomDialogClickListener() {
            @Override
            public void onPositiveButtonClicked(String eta, Dialog dialog) {
                // A null or "00:00" entry only shows a toast and returns before any request, so
                // nothing is sent and the screen is not filled.
                if(eta == null || eta.equalsIgnoreCase("00:00")) {
                    Utilities.Toast(NocViewAction.this, "ETA is REQUIRED");
                    return;
                }
                // updateETA posts asynchronously, so the details are filled and the buttons wired
                // right away while the request is still running.
                updateETA(eta);
                actionDialog = dialog;
                setTextToView(nocBean);
                attachMethodToButtons();
            }
        });
    }
    /**
     * Sets the ETA and current user id on the shared bean and posts the whole bean to ACCEPT_TT
     * with a loader; success shows a confirmation whose OK dismisses the ETA popup and finishes,
     * while an error only toasts the server message.
     */
    private void updateETA(String eta){
        if(nocBean != null) {
            nocBean.setEta(eta);
            nocBean.setUserId(AppPreferences.getInstance(this).getUserId());
            Rest.request(this).uri(URL.ACCEPT_TT).callServer(true).params(nocBean).showLoader("Updating Ticket...!").response(LoginResponse.class, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    com.teldabex.itsmapp.views.Dialog.showOneButtonDialog("ETA UPDATE result", "ETA Successfully Updated", "OK", NocViewAction.this, new com.teldabex.itsmapp.views.Dialog.onOneButtonDialogClickListener() {
                        @Override
                        public void onButtonClicked() {
                            // The ETA text is refreshed just before finish, after the server has
                            // confirmed it.
                            ttEta.setText(nocBean.getEta());
                            actionDialog.dismiss();
                            finish();
                        }
                    });
                }
            }).error(new Rest.GenericRespone() {
                @Override
                public void onError(ResponseBean responseBean) {
                    Utilities.Toast(com.teldabex.itsmapp.InocClasses.NocViewAction.this, responseBean.getMessage());
                }
            }).post();
        }
    }

    /**
     * Wires the update button, which enforces the input rules, and the work-in-progress box, which
     * shows or hides the ETTR and fuel sections.
     */
    private void attachMethodToButtons(){
        updateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ETTR rule applies only when the box is checked and the current status text
                // is not already "WorkInProgress" (case-insensitive); every other case needs a
                // non-blank comment instead.
                if (wInProgress.isChecked() && !nocBean.getStatus().equalsIgnoreCase("WorkInProgress")) {
                    // When work in progress is selected then ETTR is required.
                    if (ettr.getText().toString().equalsIgnoreCase("00:00") && (nocBean.getEttr() == null || nocBean.getEttr().isEmpty() || nocBean.getEttr().equalsIgnoreCase("00:00"))) {
                        Utilities.Toast(NocViewAction.this, "ETTR is REQUIRED for updating the state to \"Work in Progress\".");
                        return;
                    }

                    updateNow();
                } else {
                    // Otherwise comments are required before updating the TT.
                    if (!comments.getText().toString().trim().isEmpty()) {
                        // Clearing the ETTR field makes updateNow skip its ETTR step, so only a
                        // ticket that is being moved to work-in-progress sends a newly typed ETTR.
                        ettr.setText("");
                        updateNow();
                    } else {
                        Utilities.Toast(NocViewAction.this, "Please Enter Comments before updating TT.");
                    }
                }
            }
        });

        // The first time the box is checked, setFuelViewsVisible also builds the generator rows
        // through makeFuelView.
        wInProgress.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!isChecked) {
                    setFuelViewsInvisible();
                } else {
                    setFuelViewsVisible();
                }
            }
        });
    }

    private void setFuelViewsInvisible(){
        ettrLayout.setVisibility(View.GONE);
        fuelLayout.setVisibility(View.GONE);
    }
    private void setFuelViewsVisible(){
        ettrLayout.setVisibility(View.VISIBLE);
        fuelLayout.setVisibility(View.VISIBLE);
        makeFuelView();
    }

    /**
     * Prepares the shared bean for posting, sends it to ACCEPT_TT, and on success returns the list
     * index with RESULT_OK before finishing; on error it toasts the server message and the screen
     * stays open.
     */
    private void updateNow(){
        if(nocBean != null){
            // clear the comment list before sending the ticket
            if(nocBean.getCommentList()!= null && nocBean.getCommentList().size()>0 ){
                nocBean.getCommentList().clear();
            }


            // The start time is sent as formatted text and the date field is then nulled, so the
            // posted bean carries a null start time value.
            if(nocBean.getStartTime() != null)
                nocBean.setStartTimeStr(DateTimeUtilities.getInstance().formatDateTime(nocBean.getStartTime()));
            nocBean.setStartTime(null);
            // A non-empty comment replaces the bean's comment; an empty field leaves the bean's
            // comment as it was.
            if(!comments.getText().toString().isEmpty())
                nocBean.setComment(comments.getText().toString());
            nocBean.setUserId(AppPreferences.getInstance(this).getUserId());
            // check whether the new added fuel level is greater then the older one
            if(prevFuelValue < nocBean.getCurrentLevel().intValue()){
                nocBean.setFuelData(true);
            }else{
                nocBean.setFuelData(false);
            }

            // set the proper status ..
            if (wInProgress.isChecked()) {
                nocBean.setStatusId(NocStatusEnum.WorkInProcess.getValue());
            }

            // The typed ETTR is copied only when the bean has none, so an ETTR already on the bean
            // always wins; the field is locked in that case anyway.
            if(!ettr.getText().toString().isEmpty() && !ettr.getText().toString().equalsIgnoreCase("00:00")){
                if(nocBean.getEttr() == null || nocBean.getEttr().isEmpty()){
                    nocBean.setEttr(ettr.getText().toString());
                }
            }

            // The same endpoint used for the ETA update receives the full bean, including the
            // generator hours written by the watchers.
            Rest.request(this).uri(URL.ACCEPT_TT).callServer(true).params(nocBean)
                    .showLoader("Updating Ticket...!")
                    .response(LoginResponse.class, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            com.teldabex.itsmapp.views.Dialog.showOneButtonDialog("Ticket Update result", "Ticket Successfully Updated", "OK", NocViewAction.this, new com.teldabex.itsmapp.views.Dialog.onOneButtonDialogClickListener() {
                                @Override
                                public void onButtonClicked() {

                                    // The result carries only the list position, under the "index"
                                    // key.
                                    Intent intent  = new Intent();
                                    intent.putExtra("index", recyclerItemIndex);
                                    setResult(Activity.RESULT_OK,intent);
                                    finish();
                                }
                            });
                        }
                    }).error(new Rest.GenericRespone() {
                @Override
                public void onError(ResponseBean responseBean) {
                    Utilities.Toast(com.teldabex.itsmapp.InocClasses.NocViewAction.this, responseBean.getMessage());

                }
            }).post();

        }
    }

    /**
     * Fills every detail view from the bean and then applies the mode from the type extra, locking
     * or hiding inputs for in-progress and completed tickets.
     */
    private void setTextToView(final NocBean nocBean) {
        if(nocBean.getCurrentLevel() == null) {
            // Defaulting a missing level to 0 keeps the later intValue calls, here and in
            // updateNow, from dereferencing null.
            nocBean.setCurrentLevel(new BigDecimal(0));
        }
        prevFuelValue = nocBean.getCurrentLevel().intValue();
        // The field is filled before its watcher is attached below, so this initial text does not
        // write back into the bean.
        currentFuel.setText(nocBean.getCurrentLevel().toString());
        ttSiteName.setText(nocBean.getSiteName());
        ttTitle.setText(nocBean.getTtTitle());
        ttStatus.setText(nocBean.getStatus());
        ttNo.setText(nocBean.getNocTTNumber());
        ttReference.setText(nocBean.getReference());
        ttRemarks.setText(nocBean.getRemarks());
        ttStartTime.setText(DateTimeUtilities.getInstance().formatDateTime(nocBean.getStartTime()));
        ttEvent.setText(nocBean.getEvent());
        ttSiteId.setText(nocBean.getSiteIdStr());
        ttEta.setText(nocBean.getEta());
        // String concatenation turns the affected-sites value into text whatever its type.
        ttAffectedSites.setText("" + nocBean.getSitesAffected());

        if (nocBean.getCommentList() != null && nocBean.getCommentList().size() > 0)
            ttLastComment.setText((nocBean.getCommentList().get(nocBean.getCommentList().size() - 1)).getComment());

        // if ETTR is Already Present
        if (nocBean.getEttr() != null && !nocBean.getEttr().isEmpty() && !nocBean.getEttr().equalsIgnoreCase("00:00")) {
            // An ETTR already on the ticket is shown and locked, so the user cannot change it
            // here.
            ettr.setText(nocBean.getEttr());
            ettr.setEnabled(false);
        }

        //If ETA is present
        if(nocBean.getEta() != null)
            ttEta.setText(nocBean.getEta());
        else
            ttEta.setText("");

        // Pending tickets lose the end-time row and keep the ETTR and fuel sections hidden until
        // the box is checked.
        if (type.equalsIgnoreCase("pending")) {
            nocEndTimeRow.removeAllViews();
            if (!wInProgress.isChecked()) {
                ettrLayout.setVisibility(View.GONE);
                fuelLayout.setVisibility(View.GONE);
            }
        } else if (type.equalsIgnoreCase("progress")) {
            nocEndTimeRow.removeAllViews();
            ettr.setEnabled(false);
            comments.setEnabled(true);
            wInProgress.setEnabled(false);
            // Checking the box here runs before attachMethodToButtons adds its listener, so the
            // fuel sections stay hidden and no generator rows are built.
            wInProgress.setChecked(true);
            updateBtn.setEnabled(true);
            etaRow.removeAllViews();
            fuelLayout.setVisibility(View.GONE);
        } else if (type.equalsIgnoreCase("completed")) {
            // Completed tickets become read-only: the inputs are locked, the update button and
            // field panel are hidden, and the end time is shown.
            ettr.setEnabled(false);
            comments.setEnabled(false);
            wInProgress.setEnabled(false);
            wInProgress.setChecked(true);
            wInProgress.setText("Completed");

            updateBtn.setVisibility(View.GONE);
            ttEndTime.setText(DateTimeUtilities.getInstance().formatDateTime(nocBean.getEndTime()));
            etaRow.removeAllViews();
            fuelLayout.setVisibility(View.GONE);
            fieldsPanel.setVisibility(View.GONE);
        }
        currentFuel.setInputType(InputType.TYPE_CLASS_NUMBER);
        // A new watcher is added each time this method runs; it writes every non-empty entry into
        // the bean, for example "65" becomes BigDecimal 65 for the fuel comparison in updateNow.
        currentFuel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                    nocBean.setCurrentLevel(new BigDecimal(s.toString()));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Resolves every view from activity_noc_view_action; the ETTR input is the view with id
     * field_eta, and this must run before any other method touches the fields.
     */
    private void bindViews() {
        currentFuel = findViewById(R.id.current_fuel_level);
        ttLastComment = findViewById(R.id.tt_last_comment);
        fieldsPanel = findViewById(R.id.fields_content_panel);
        ttTitle = findViewById(R.id.tt_title);
        ttEta = findViewById(R.id.tt_eta);
        ttStatus = findViewById(R.id.tt_status);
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
        updateBtn = findViewById(R.id.btn_update);
        ettr = findViewById(R.id.field_eta);
        ettrLayout = findViewById(R.id.ettr_layout);
        comments = findViewById(R.id.field_comments);
        wInProgress = findViewById(R.id.checkbox_work_in_progress);
        etaRow = findViewById(R.id.eta_row);
        fuelContentPanel = findViewById(R.id.gen_fuel_ver);
        fuelGenhours = findViewById(R.id.fuel_gen_hours);
        fuelLayout1 = findViewById(R.id.fuel_content_panel1);
        fuelLayout = findViewById(R.id.fuel_content_panel);

        //labels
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
     * The View parameter matches the signature Android uses for android:onClick handlers; it shows
     * the bean's comment list in a dialog, or a toast when there is no ticket or the list is null
     * or empty.
     */
    public void showComments(View v){
        if(nocBean != null && nocBean.getCommentList() != null && nocBean.getCommentList().size() > 0 ){
            com.teldabex.itsmapp.views.Dialog.showNocCommentsListDialog(this, nocBean.getCommentList(), "Comments List", null);
        }else{
            Utilities.Toast(this, "No Comments Found");
        }
    }

}
