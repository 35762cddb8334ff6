/*
 * Shows one ticket's details and lets the user accept or reject it. When type is
 * "requestsPending", the ticket arrives in the launching intent. Otherwise its number is parsed
 * from a "msg" text and the details are fetched from the server. setTextToView fills the fields
 * and, unless the ticket is already accepted, closed or cleared, enables the accept and reject
 * buttons and attaches their handlers; until then both stay disabled. Accepting fills autoNocDTO
 * from the checkbox and comments, sends it with a PUT and finishes the screen on success, while
 * confirming a rejection just finishes the screen.
 */
package com.teldabex.itsmapp.AutoNocClasses;

import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
import com.teldabex.itsmapp.views.ProgressDialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;

public class AutoNocView extends AppCompatActivity {

    Toolbar toolbar;
    /**
     * Position of the ticket in the list that opened this screen. It is -1 when the intent carries
     * no index and is left unset on the notification path.
     */
    int recyclerItemIndex;
    String type;

    private TextView
            title,
            accept,
            reject,
            ttTitle,
            ttStatus,
            ttNo,
            ttReference,
            ttRemarks,
            ttSiteName,
            ttStartTime,
            ttEvent,
            ttAffectedSites,
            ttSiteId,

    ttStatusLabel,
    ttNoLabel,
    ttStartTimeLabel,
    ttEventLabel,
    ttReferenceLabel,
    ttRemarksLabel,
    ttSiteNameLabel,
    ttSiteIdLabel
            ;

    private CheckBox siteVisitChkBox;
    private EditText autoNocComments;
    /**
     * Ticket shown now, set by setTextToView. acceptNow reads its id, which works because the
     * buttons are only enabled after a ticket has been shown.
     */
    AutoNocBean bean = null;



    /**
     * One DTO is reused for every accept tap, and its fields are overwritten each time.
     */
    private AutoNocDTO autoNocDTO = new AutoNocDTO();
    private ProgressDialog progressDialog = new ProgressDialog();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_auto_noc_view);

        toolbar = (Toolbar) findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so these action bar calls have a bar
        // to act on.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = findViewById(R.id.title);
        // Views must be bound before setLabels and before any ticket is shown, since both write
        // into them.
        bindViews();
        setLabels();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Type "requestsPending", in any case, means the list screen sent the ticket itself. A
        // null or different type takes the notification path.
        type = getIntent().getStringExtra("type");
        if (type != null && type.equalsIgnoreCase("requestsPending")) {
            recyclerItemIndex = getIntent().getIntExtra("index", -1);
            bean = (AutoNocBean) getIntent().getSerializableExtra("data");
            setTextToView(bean);
        } else {

            String msg = getIntent().getStringExtra("msg");
            // Without a colon there is no ticket number to parse, so an error dialog is shown, and
            // dismissing it closes the screen.
            if (msg != null && msg.contains(":"))
                getDetailsAndUpdateView(msg);
            else
                Dialog.showOneButtonDialog("Error",
                        "No data found under this notification. Please contact the NOC.", "OK",
                        AutoNocView.this, new Dialog.onOneButtonDialogClickListener() {
                            @Override
                            public void onButtonClicked() {
                                finish();
                            }
                        });

        }
        // Unchecking the site-visit box clears any typed comments. Comments are only required and
        // sent while the box is checked.
        siteVisitChkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!buttonView.isChecked()) {
                    autoNocComments.setText("");
                }
            }
        });
    }

    private void getDetailsAndUpdateView(String msg) {
        // The ticket number is the text after the first colon, up to the next space: "TT:12345
        // raised" gives "12345". The caller only passes a message that holds a colon.
        String ttNo = msg.split(":", -1)[1].split(" ")[0];
        Rest.request(this)
                .uri(URL.GET_TT_DETAILS + ttNo)
                .newApi()
                .callServer(true)
                .showLoader("Fetching details for TTNo:" + ttNo + " from Server")
                .response(AutoNocBean.class, new Response.Listener<AutoNocBean>() {
                    @Override
                    public void onResponse(AutoNocBean response) {
                        try {
                            // Only a ticket still OPEN is shown. Any other status is reported with
                            // its status text, and a null response gives the no-data message;
                            // dismissing either dialog closes the screen.
                            if (response != null && response.getStatusId() == NocStatusEnum.OPEN.getValue()) {
                                setTextToView(response);
                            } else {
                                Dialog.showOneButtonDialog("NOTIFICATION",
                                        response != null ? "TTs has been " + response.getStatus() + "." : "No data found under this notification. Please contact the NOC.", "Ok", AutoNocView.this, new Dialog.onOneButtonDialogClickListener() {
                                            @Override
                                            public void onButtonClicked() {
                                                finish();
                                            }
                                        });
                            }
                        } catch (Exception e) {
                            // An exception while filling the views is printed and dropped, and the
                            // screen is left as it was.
                            e.printStackTrace();
                        }
                    }
                })
                .error(new Rest.GenericRespone() {
                    @Override
                    public void onError(ResponseBean error) {
                        // A failed fetch only shows the error message. The screen stays open with
                        // empty fields and the buttons still disabled.
                        Utilities.Toast(AutoNocView.this, error.getMessage());
                    }
                })
                .get();
    }

    private void setTextToView(AutoNocBean bean) {
        this.bean = bean;
        ttTitle.setText(bean.getTtTitle());
        ttStatus.setText(bean.getStatus());
        ttStartTime.setText(bean.getStartTimeStr());
        ttEvent.setText(bean.getEvent());
        ttSiteId.setText(bean.getSiteIdStr());
        ttReference.setText(bean.getReference());
        ttRemarks.setText(bean.getRemarks());
        // A missing or empty site name shows "N/A".
        if (bean.getSiteName() == null || bean.getSiteName().equals("")) {
            ttSiteName.setText("N/A");
        } else {
            ttSiteName.setText(bean.getSiteName());
        }
        // With no ticket number, the field keeps the text it already had.
        if (bean.getNocTtNo() != null) {
            ttNo.setText(bean.getNocTtNo());
        }

        // Tickets already Accepted, CLOSED or Clear get an alert whose button closes the screen.
        // The buttons stay disabled, so no action can be taken on them.
        if (bean.getStatusId() == NocStatusEnum.Accepted.getValue()) {
            Dialog.showOneButtonDialog("Alert!", "TT has already been Acknowledged. No further actions needed. Thanks", "OK", AutoNocView.this, new Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {

                    finish();
                }
            });
        } else if (bean.getStatusId() == NocStatusEnum.CLOSED.getValue() || bean.getStatusId() == NocStatusEnum.Clear.getValue()) {
            Dialog.showOneButtonDialog("Alert!", "TT has already been closed. No further actions needed. Thanks", "OK", AutoNocView.this, new Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {

                    finish();
                }
            });
        } else {
            accept.setEnabled(true);
            reject.setEnabled(true);
            // Handlers are attached only here, after both buttons are enabled.
            addButtonClickMethod();
        }
    }

    private void addButtonClickMethod() {
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doViberate();

                acceptNow();

            }
        });

        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doViberate();
                // Confirming closes the screen; choosing no leaves it open.
                Dialog.showTwoButtonDialog("Ticket Rejection",
                        "Do you Really Want to reject the Ticket?", R.string.yes, R.string.no, AutoNocView.this,
                        new Dialog.onTwoButtonsDialogClickListener() {
                            @Override
                            public void onPositiveButtonClicked() {
                                finish();
                            }

                            @Override
                            public void onNegativeButtonClicked() {

                            }
                        });
            }
        });
    }

    private void acceptNow() {

        if (autoNocDTO != null) {

            autoNocDTO.setUserId(AppPreferences.getInstance(this).getUserId());
            autoNocDTO.setNocId(bean.getNocId());

            String comments = autoNocComments.getText().toString();
            // For example, with the box checked, the comments "Rebooted router" close the ticket
            // with that text as the action taken. Blank or whitespace-only comments stop here with
            // a toast, and nothing is sent.
            if (siteVisitChkBox.isChecked()) {

                // Whitespace-only comments fail this check.
                if (comments == null || comments.trim().isEmpty() || comments.equals("")) {
                    Utilities.Toast(getApplicationContext(), "Please Enter Comments");
                    return;
                }

                /*Enter in Completed State, ie Close state*/
                autoNocDTO.setStatusId(NocStatusEnum.CLOSED.getValue());
                /*set site visit to false, ie no Site visit required*/
                autoNocDTO.setSiteVisitRequired(false);
                /*request comments*/
                autoNocDTO.setActionTaken(comments);
                /*Make call request for server*/
                callRequest(autoNocDTO);

            } else {
                /*enter into Accepted state, ie, site visit required*/
                autoNocDTO.setStatusId(NocStatusEnum.Accepted.getValue());
                autoNocDTO.setSiteVisitRequired(true);
                // The action text is cleared because the DTO is reused, and comments from an
                // earlier attempt would otherwise go along.
                autoNocDTO.setActionTaken(null);
                /*make call request to server*/
                callRequest(autoNocDTO);
            }

        }
    }

    private void callRequest(AutoNocDTO autoNocDTO) {
        // The reply is parsed as LoginResponse but not read. Any success shows a toast and
        // finishes the screen.
        Rest.request(this)
                .newApi()
                .uri(URL.ACCEPT_AUTO_TT)
                .callServer(true)
                .params(autoNocDTO)
                .showLoader("Accepting TT...!")
                .response(LoginResponse.class, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        /*On successfull Operation*/
                        Utilities.Toast(AutoNocView.this, "Ticket Updated...!");
                        finish();

                    }
                })
                .error(new Rest.GenericRespone() {
                    @Override
                    public void onError(ResponseBean error) {
                        // On failure two toasts show, the server message and then a generic one,
                        // and the screen stays open so accept can be tapped again.
                        Utilities.Toast(AutoNocView.this, error.getMessage());
                        Utilities.Toast(getApplicationContext(), "Server Error");
                    }
                })
                .put();

    }

    private void bindViews() {
        accept = (TextView) findViewById(R.id.accept_btn);
        reject = (TextView) findViewById(R.id.reject_btn);
        ttTitle = (TextView) findViewById(R.id.tt_title);
        ttStatus = (TextView) findViewById(R.id.tt_status);
        ttNo = (TextView) findViewById(R.id.tt_no);
        ttReference = (TextView) findViewById(R.id.tt_refrence);
        ttRemarks = (TextView) findViewById(R.id.tt_remarks);
        ttSiteName = (TextView) findViewById(R.id.tt_site_name);
        ttStartTime = (TextView) findViewById(R.id.tt_start_time);
        ttEvent = (TextView) findViewById(R.id.tt_event);
        ttAffectedSites = (TextView) findViewById(R.id.tt_affected_sites);
        ttSiteId = (TextView) findViewById(R.id.tt_site_id);
        autoNocComments = (EditText) findViewById(R.id.auto_noc_comments);
        siteVisitChkBox = (CheckBox) findViewById(R.id.site_visit_checkbox);
        ttStatusLabel = findViewById(R.id.statusLabel);
        ttSiteNameLabel = findViewById(R.id.siteNameLabel);
        ttSiteIdLabel = findViewById(R.id.siteIdLabel);
        ttNoLabel = findViewById(R.id.ticketNoLabel);
        ttStartTimeLabel = findViewById(R.id.startTimeLabel);
        ttEventLabel = findViewById(R.id.eventLabel);
        ttReferenceLabel = findViewById(R.id.referenceLabel);
        ttRemarksLabel = findViewById(R.id.remarksLabel);

        // Both buttons start disabled. Only setTextToView enables them, for a ticket that is
        // neither accepted nor closed.
        accept.setEnabled(false);
        reject.setEnabled(false);

    }

    public void doViberate() {
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 400 milliseconds on each accept or reject tap.
        v.vibrate(400);
    }
    private void setLabels(){
        // Each English text is handed to TranslatorUtil, and the view's setText is the callback
        // that receives the result.
        TranslatorUtil.INSTANCE.translate(this,"Ticket Details", title::setText);
        TranslatorUtil.INSTANCE.translate(this,"Status: ", ttStatusLabel::setText);
        TranslatorUtil.INSTANCE.translate(this,"Site Name: ", ttSiteNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(this,"Site ID: ", ttSiteIdLabel::setText);
        TranslatorUtil.INSTANCE.translate(this,"Ticket No: ", ttNoLabel::setText);
        TranslatorUtil.INSTANCE.translate(this,"Start Time: ", ttStartTimeLabel::setText);
        TranslatorUtil.INSTANCE.translate(this,"Event: ", ttEventLabel::setText);
        TranslatorUtil.INSTANCE.translate(this,"Reference: ", ttReferenceLabel::setText);
        TranslatorUtil.INSTANCE.translate(this,"Remarks: ", ttRemarksLabel::setText);
        TranslatorUtil.INSTANCE.translate(this,"ACCEPT", accept::setText);
        TranslatorUtil.INSTANCE.translate(this,"REJECT", reject::setText);

    }

}
