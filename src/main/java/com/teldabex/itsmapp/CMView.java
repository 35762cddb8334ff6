/*
 * Shows one corrective-maintenance (CM) record and lets the user accept it with an ETA or dismiss
 * it. onCreate binds the views, sets translated labels and leaves both buttons disabled. It then
 * takes the CM either straight from the intent extras (type "requestsPending") or fetches it from
 * the server, using the id found in a notification message. setTextToView fills the fields; it
 * closes the screen if the CM is already accepted or complete, and otherwise enables the buttons
 * and attaches their listeners. Accepting writes the ETA, accepted status and current user id into
 * the shared bean field, then posts it to cm/updateCM.
 */
package com.teldabex.itsmapp;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.android.volley.Response;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.objects.cm.CMStatusEnum;
import com.teldabex.itsmapp.responses.GetCmResponse;
import com.teldabex.itsmapp.responses.LoginResponse;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;

public class CMView extends AppCompatActivity {

    Toolbar toolbar;
    TextView title;
    TextView accept,reject;
    TextView cmTitle,cmStatus,cmRef,cmRemarks,cmSiteName,cmSiteId,cmRequestedBy,cmApprovedBy;

    TextView statusLabel,siteNameLabel,siteIdLabel,requestByLabel,approvedByLabel,referenceLabel,remarksLabel;

    String type;
    /**
     * List position passed in as extra "index"; it is -1 when the extra is missing.
     */
    int recyclerItemIndex;
    /**
     * The CM being shown. It is set from the intent, the server response or setTextToView, and the
     * accept flow changes it before posting it.
     */
    CMBean bean = null;
    private final ProgressDialog progressDialog = new ProgressDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_view);
        toolbar = (Toolbar) findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        title = (TextView) findViewById(R.id.title);
        TranslatorUtil.INSTANCE.translate(this, " CM Details ", title::setText);
        // Views must be bound before any path below reaches setTextToView, which writes into them.
        bindViews();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // There are two entry paths: a list tap passes the bean directly with "type" set to
        // "requestsPending", and anything else is treated as a notification whose "msg" carries
        // the CM id.
        type = getIntent().getStringExtra("type");
        if(type!=null && type.equalsIgnoreCase("requestsPending")) {
            recyclerItemIndex = getIntent().getIntExtra("index", -1);
            bean = (CMBean) getIntent().getSerializableExtra("data");
            setTextToView(bean);
        }else {
            String msg = getIntent().getStringExtra("msg");
            // The ':' check guarantees that the split in getDetailsAndUpdateView yields at least
            // two parts, so index 1 exists.
            if(msg!=null && msg.contains(":")){
                getDetailsAndUpdateView(msg);
            }else{
                // Without an id there is nothing to load, so the dialog's button closes the
                // activity.
                Dialog.showOneButtonDialog("Error", "No data found under this notification. Please contact the NOC.", "OK", this, new Dialog.onOneButtonDialogClickListener() {
                    @Override
                    public void onButtonClicked() {
                        finish();
                    }
                });
            }
        }
    }

    // the CM id is the first word after the first ':' of the notification message
    private void getDetailsAndUpdateView(String msg) {
        // For "CM:123 assigned", split(":", -1) gives ["CM", "123 assigned"], and splitting that
        // on " " gives "123" at index 0. The -1 limit keeps a trailing empty part, so "CM:" gives
        // an id of "".
        String[] cmIdSplitString = msg.split(":", -1)[1].split(" ");
        String cmIdString = cmIdSplitString[0];
        // Issues a GET to cm/getCMDetails with the id as a query parameter while showing a loader;
        // the success listener receives a parsed GetCmResponse.
        Rest.request(this).uri("cm/getCMDetails?cmId="+cmIdString).callServer(true).showLoader("Fetching details for cmId:"+cmIdString+" from Server")
                .response(GetCmResponse.class, new Response.Listener<GetCmResponse>() {
                    @Override
                    public void onResponse(GetCmResponse response) {
                        try {
                            bean = response.getDataBean();
                            // Only an OPEN CM is displayed. A null bean or any other status shows
                            // a notice whose button does nothing, so the screen stays open with
                            // empty fields and disabled buttons.
                            if (bean != null && bean.getStatusId() == CMStatusEnum.OPEN.getValue()) {
                                setTextToView(bean);
                            }else{
                                Dialog.showOneButtonDialog("","CMs has been deleted, closed or already accepted.","Ok",CMView.this, new Dialog.onOneButtonDialogClickListener() {
                                    @Override
                                    public void onButtonClicked() {}});
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).error(new Rest.GenericRespone() {
                    @Override
                    public void onError(ResponseBean responseBean) {
                        // Request failures appear only as a toast of the returned message, and the
                        // fields stay empty.
                        Utilities.Toast(CMView.this, responseBean.getMessage());
                    }
                }).get();
    }

    /**
     * Stores the bean for the accept flow, copies its fields into the views, then uses the status
     * to decide whether to close the screen or enable the actions.
     */
    private void setTextToView(CMBean bean) {
        this.bean = bean;
        cmTitle.setText(bean.getCmNumber());
        cmStatus.setText(bean.getStatusName());
        cmRequestedBy.setText(bean.getRequestedByName());
        cmApprovedBy.setText(bean.getApprovedByName());
        cmRef.setText(bean.getReference());
        cmRemarks.setText(bean.getRemarks());
        // Site id and site name fall back to "N/A" when null; the other fields are set as they
        // are.
        if (bean.getSiteID() != null)
            cmSiteId.setText(bean.getSiteID());
        else
            cmSiteId.setText("N/A");
        if (bean.getSiteName() != null)
            cmSiteName.setText(bean.getSiteName());
        else
            cmSiteName.setText("N/A");

        // An accepted or completed CM needs no action, so the dialog's OK finishes the activity
        // and the buttons stay disabled as bindViews left them.
        if (bean.getStatusId() == CMStatusEnum.Accepted.getValue()) {
            Dialog.showOneButtonDialog("Alert!", "CM has already been Acknowledged. No further actions needed. Thanks", "OK", this, new Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {
                    finish();
                }
            });
        } else if (bean.getStatusId() == CMStatusEnum.COMPLETE.getValue()) {
            Dialog.showOneButtonDialog("Alert!", "CM has already been closed. No further actions needed. Thanks", "OK", this, new Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {
                    finish();
                }
            });
        } else {
            // Listeners are attached only here, so the buttons do nothing until a displayable CM
            // has been loaded.
            accept.setEnabled(true);
            reject.setEnabled(true);
            addButtonClickMethod();
        }
    }

    /**
     * setOnClickListener replaces any earlier listener, so calling this more than once does not
     * stack handlers.
     */
    private void addButtonClickMethod() {
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doViberate();
                //show dialog here and then set status id and call update api
                Dialog.showTwoButtonCustomDialog("ETA", "Estimated Time To Access.\nPlease Enter it here.", "Update Now", "Later", false, false, CMView.this, new Dialog.onTwoButtonsCustomDialogClickListener() {
                    @Override
                    public void onPositiveButtonClicked(String eta, android.app.Dialog dialog) {
                        // Empty input or "00:00" is rejected with a toast, and the dialog stays
                        // open because it is dismissed only on the accepted path.
                        if (eta.isEmpty() || eta.equalsIgnoreCase("00:00")) {
                            Utilities.Toast(CMView.this, "Please Enter ETA");
                        } else {
                            // The ETA goes into the shared bean before acceptNow, which posts the
                            // whole bean as parameters.
                            bean.setEta(eta);
                            acceptNow();
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doViberate();
                // Rejecting sends nothing to the server: confirming just closes the screen, and
                // the negative button leaves everything unchanged.
                Dialog.showTwoButtonDialog("CM Rejection", "Do you Really Want to reject the Ticket?", R.string.yes, R.string.no, CMView.this, new Dialog.onTwoButtonsDialogClickListener() {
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
        // Status and user id are set on the bean itself, so after a failed post the bean in memory
        // is still marked Accepted and keeps the ETA.
        if (bean != null) {
            bean.setStatusId(CMStatusEnum.Accepted.getValue());
            bean.setUserId(AppPreferences.getInstance(this).getUserId());
            // Posts the bean to cm/updateCM. The reply is parsed as LoginResponse but only signals
            // success, after which a toast is shown and the screen closes.
            Rest.request(this).uri("cm/updateCM").callServer(true).params(bean).showLoader("Accepting CM...!")
                    .response(LoginResponse.class, new Response.Listener() {
                        @Override
                        public void onResponse(Object response) {
                            Utilities.Toast(CMView.this, "CM Updated...!");
                            finish();
                        }
                    }).error(new Rest.GenericRespone() {
                @Override
                public void onError(ResponseBean responseBean) {
                    Utilities.Toast(CMView.this, responseBean.getMessage());
                }
            }).post();
        }
    }

    /**
     * Looks up every view, requests translated text for the labels and button captions, and
     * disables both buttons until setTextToView enables them.
     */
    private void bindViews() {
        accept = (TextView) findViewById(R.id.accept_btn);
        reject = (TextView) findViewById(R.id.reject_btn);
        cmTitle = (TextView) findViewById(R.id.cm_title);
        cmStatus = (TextView) findViewById(R.id.cm_status);
        cmRef = (TextView) findViewById(R.id.cm_ref);
        cmRemarks = (TextView) findViewById(R.id.cm_remarks);
        cmSiteName = (TextView) findViewById(R.id.cm_site_name);
        cmSiteId = (TextView) findViewById(R.id.cm_site_id);
        cmRequestedBy = (TextView) findViewById(R.id.cm_requested_by);
        cmApprovedBy = (TextView) findViewById(R.id.cm_approved_by);

        statusLabel = (TextView) findViewById(R.id.statusLabel);
        siteNameLabel = (TextView) findViewById(R.id.siteNameLabel);
        siteIdLabel = (TextView) findViewById(R.id.siteIdLabel);
        requestByLabel = (TextView) findViewById(R.id.requestedByLabel);
        approvedByLabel = (TextView) findViewById(R.id.approvedLabel);
        referenceLabel = (TextView) findViewById(R.id.referenceLabel);
        remarksLabel = (TextView) findViewById(R.id.remarksLabel);
        // The translated text is delivered through the setText method reference rather than
        // returned.
        TranslatorUtil.INSTANCE.translate(this, " Status: ", statusLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, " SiteName: ", siteNameLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, " Site Id: ", siteIdLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, " Requested by: ", requestByLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, " Approved by: ", approvedByLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, " Reference: ", referenceLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, " CM Remarks: ", remarksLabel::setText);
        TranslatorUtil.INSTANCE.translate(this, " Accept ", accept::setText);
        TranslatorUtil.INSTANCE.translate(this, " Reject ", reject::setText);

        accept.setEnabled(false);
        reject.setEnabled(false);
    }

    /**
     * Vibrates for 400 milliseconds as feedback on accept and reject taps.
     */
    public void doViberate() {
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);
    }
}
