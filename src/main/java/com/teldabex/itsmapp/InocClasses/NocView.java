/*
 * Shows one ticket's details and lets the user accept it. The ticket comes either from the intent,
 * as a serialized NocBean when type is requestsPending, or from the server, looked up by a ticket
 * number cut out of a notification msg. setTextToView fills the views. Unless the status is
 * Accepted, CLOSED or Clear, it also enables the two buttons, which bindViews leaves disabled, and
 * attaches their listeners. Accept builds updateBean from the shown bean and posts it through
 * callRequest, which closes the screen on success. Reject only asks for confirmation and then
 * closes the screen.
 */
package com.teldabex.itsmapp.InocClasses;

import android.content.Context;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.views.ProgressDialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;

public class NocView extends AppCompatActivity {
    Toolbar toolbar;
    TextView title;
    TextView accept;
    TextView reject;
    TextView ttTitle;
    TextView ttStatus;
    TextView ttNo;
    TextView ttReference;
    TextView ttRemarks;
    TextView ttSiteName;
    TextView ttStartTime;
    TextView ttEvent;
    TextView ttAffectedSites;
    TextView ttSiteId;

    private EditText nocComments;
    private CheckBox siteVisitChkBox;
    /**
     * The ticket being shown. It is set in onCreate or getDetailsAndUpdateView and again in
     * setTextToView. The accept listener reads it and does nothing while it is null.
     */
    NocBean bean=null;
    NocBean updateBean;
    int recyclerItemIndex;
    String type;
    private final ProgressDialog progressDialog=new ProgressDialog();
    private TextView ttStatusLabel;
    private TextView ttSiteNameLabel;
    private TextView ttSiteIdLabel;
    private TextView ttReferenceLabel;
    private TextView ttRemarksLabel;
    private TextView ttStartTimeLabel;
    private TextView ttEventLabel;
    private TextView ttNoLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // updateBean is the body of every accept request sent from this screen. Each accept
        // attempt starts from a new bean.
        updateBean=new NocBean();
        setContentView(R.layout.activity_noc_view);
        toolbar=findViewById(R.id.tool_bar1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        // bindViews must run before setLabels: setLabels builds method references such as
        // title::setText, which throw at once if their view is still null.
        bindViews();
        setLabels();
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        type=getIntent().getStringExtra("type");
        if(type !=null && type.equalsIgnoreCase("requestsPending")) {
            // -1 when the intent carries no index.
            recyclerItemIndex = getIntent().getIntExtra("index", -1);
            bean = (NocBean) getIntent().getSerializableExtra("data");
            setTextToView(bean);
        }
        else
        {
            String msg=getIntent().getStringExtra("msg");

            if(msg !=null && msg.contains(":"))
            {
                getDetailsAndUpdateView(msg);
            }
            else
            {
                // With neither the requestsPending type nor a msg holding a ':', there is nothing
                // to load, so the dialog closes the screen.
                Dialog.showOneButtonDialog("Error", "No data found under this notification. Please contact the NOC.", "OK", NocView.this, new Dialog.onOneButtonDialogClickListener() {
                    @Override
                    public void onButtonClicked() {
                        finish();
                    }
                });
            }

        }

    }

    /**
     * Each fixed text goes through TranslatorUtil, which passes its result to the matching view's
     * setText.
     */
    private void setLabels() {
        TranslatorUtil.INSTANCE.translate(this,
                "Ticket Details", title::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "Status: ", ttStatusLabel::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "Site Name: ", ttSiteNameLabel::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "Site ID: ", ttSiteIdLabel::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "Ticket No: ", ttNoLabel::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "Start Time: ", ttStartTimeLabel::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "Event: ", ttEventLabel::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "Reference: ", ttReferenceLabel::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "Remarks: ", ttRemarksLabel::setText);

        TranslatorUtil.INSTANCE.translate(this,
                "ACCEPT", accept::setText);
        TranslatorUtil.INSTANCE.translate(this,
                "REJECT", reject::setText);
    }

    private void getDetailsAndUpdateView(String msg) {
        // the ticket number is the first word after the first ':' of the notification text
        String[] s=msg.split(":", -1);

        // Traced: msg "New TT:12345 raised" splits on ':' into "New TT" and "12345 raised", then
        // on space, so ticketNo is "12345". The contains check in onCreate ensures s[1] exists. A
        // space right after the colon makes ticketNo empty, because split then yields a leading
        // empty string.
        String[] ttNo=s[1].split(" ");

        String ticketNo=ttNo[0];

        // The ticket number is appended directly to the details path, and the loader message shows
        // it while the GET runs.
        Rest.request(this).uri(URL.GET_TT_DETAILS + ticketNo)
                .callServer(true).showLoader("Fetching details for TTNo:"+ticketNo+" from Server")
                .response(NocDataBean.class, (Response.Listener<NocDataBean>) res -> {

                    // Any exception thrown while showing the result is only printed, and the
                    // screen stays open with its buttons still disabled.
                    try {
                        bean=res.getReturnBean();

                        // Only OPEN tickets are shown; any other status is reported and the screen
                        // closes. A null bean reaches the else branch and is reported as no data.
                        if (bean!=null && bean.getStatusId()==NocStatusEnum.OPEN.getValue())
                        {
                                setTextToView(bean);
                        }
                        else
                        {
                            // For a non-open ticket, the message includes the ticket's status
                            // text, for example "TTs has been Closed.".
                            Dialog.showOneButtonDialog("NOTIFICATION", bean==null ? "No data found under this notification. Please contact the NOC." : "TTs has been "+bean.getStatus()+".", "Ok", NocView.this, new Dialog.onOneButtonDialogClickListener() {
                                @Override
                                public void onButtonClicked() {
                                    NocView.this.finish();
                                }
                            });
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }).error(new Rest.GenericRespone() {
            @Override
            public void onError(ResponseBean bean) {
                // On failure only the message is shown. The screen stays open with the buttons
                // disabled, since setTextToView never ran.
                Utilities.Toast(NocView.this, bean.getMessage());
            }
        }).get();
    }
    /**
     * Also stores the ticket in the bean field, so on both entry paths the accept listener works
     * on the ticket shown. The status checks here matter mostly for the intent path, because the
     * server path only gets here with OPEN tickets.
     */
    private void setTextToView(NocBean bean) {
        this.bean=bean;
        ttTitle.setText(bean.getTtTitle());
        ttStatus.setText(bean.getStatus());
        ttStartTime.setText(DateTimeUtilities.getInstance().formatDateTime(bean.getStartTime()));
        ttEvent.setText(bean.getEvent());
        ttSiteId.setText(bean.getSiteIdStr());
        ttReference.setText(bean.getReference());
        ttRemarks.setText(bean.getRemarks());

        // A null or empty site name is shown as "N/A".
        if(bean.getSiteName() !=null && !bean.getSiteName().equals(""))
            ttSiteName.setText(bean.getSiteName());
        else
            ttSiteName.setText("N/A");

        // A null ticket number leaves the view with its layout text.
        if(bean.getNocTTNumber()!=null)
        ttNo.setText(bean.getNocTTNumber());

        // Already accepted or closed tickets get a dialog that closes the screen, and the buttons
        // stay disabled from bindViews.
        if(bean.getStatusId()==NocStatusEnum.Accepted.getValue())
        {
            Dialog.showOneButtonDialog("Alert!", "TT has already been Acknowledged. No further actions needed. Thanks", "OK", this, new Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {
                    NocView.this.finish();
                }
            });
        }
        else if(bean.getStatusId()==NocStatusEnum.CLOSED.getValue() || bean.getStatusId()==NocStatusEnum.Clear.getValue())
        {
            Dialog.showOneButtonDialog("Alert!", "TT has already been closed. No further actions needed. Thanks", "OK", this, new Dialog.onOneButtonDialogClickListener() {
                @Override
                public void onButtonClicked() {
                    NocView.this.finish();
                }
            });

        }
        else
        {
            // Only here do the buttons become usable and get their listeners.
            accept.setEnabled(true);
            reject.setEnabled(true);
            addButtonClickMethod();
        }
        // When a site visit is not optional, the comment box and checkbox are hidden, and accept
        // follows whichever branch the hidden checkbox's state selects.
        if (!bean.getIsSiteVisitOptional()) {
            nocComments.setVisibility(View.GONE);
            siteVisitChkBox.setVisibility(View.GONE);
        }
    }

    /**
     * Attaches both listeners. It is called only from setTextToView's branch for tickets that are
     * still open.
     */
    private void addButtonClickMethod() {
        accept.setOnClickListener(view -> {

            doViberate();

            String comments=nocComments.getText().toString();

            // With no ticket loaded, a tap does nothing but vibrate.
            if(bean !=null)
            {
                // Each tap starts from a new bean, so values from an earlier attempt are not
                // reused. Generator run hours come from the ticket and the user id from
                // AppPreferences.
                updateBean=new NocBean();
                updateBean.setGeneratorsRunHours(bean.getGeneratorsRunHours());
                updateBean.setUserId(AppPreferences.getInstance(this).getUserId());
                if (siteVisitChkBox.isChecked()) {
                    // toString() on the editable gives a non-null string, so the isEmpty check is
                    // the one that matters; text of spaces only counts as empty.
                    if (comments != null && !comments.trim().isEmpty()&& !comments.equals("")) {

                        // With the checkbox ticked, the ticket goes straight to WorkInProcess with
                        // the comment and no site visit. Both nocId and id carry the ticket's id.
                        updateBean.setStatusId(NocStatusEnum.WorkInProcess.getValue());
                        updateBean.setNocId(bean.getId());
                        updateBean.setId(bean.getId());
                        updateBean.setIsSiteVisitRequired(false);
                        updateBean.setComment(comments);
                        callRequest(updateBean);
                    }
                    else
                        Utilities.Toast(getApplicationContext(), "Please Enter Comments");
                }
                else
                {
                   // Without the checkbox, the ETA must be entered first in a dialog, and only its
                   // positive button is handled here.
                   Dialog.showTwoButtonCustomDialog("ETA", "Estimated Time To Access.\n" +"Please Enter it here.", "Update Now", "Later",false,false, NocView.this, new Dialog.onTwoButtonsCustomDialogClickListener() {

                        @Override
                        public void onPositiveButtonClicked(String eta, android.app.Dialog dialog) {
                            // An empty ETA or "00:00" is refused with a toast and the dialog stays
                            // open. For example, "01:30" marks the ticket Accepted with that ETA,
                            // fuelData false and a site visit required, posts it, and then
                            // dismisses the dialog.
                            if(!eta.isEmpty() && !eta.equalsIgnoreCase("00:00"))
                           {
                               updateBean.setStatusId(NocStatusEnum.Accepted.getValue());
                               updateBean.setEta(eta);
                               updateBean.setFuelData(false);
                               updateBean.setIsSiteVisitRequired(true);
                               updateBean.setNocId(bean.getId());
                               updateBean.setId(bean.getId());
                               callRequest(updateBean);
                               dialog.dismiss();
                           }
                           else {
                               Utilities.Toast(NocView.this,"Empty value can not be updated. Select \"Later\" if you don't want to add ETA now.");

                           }
                        }
                    });
                }
            }

        });

        reject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doViberate();
                // Reject sends nothing to the server: "yes" just closes the screen and "no" leaves
                // it as it is.
                Dialog.showTwoButtonDialog("Ticket Rejection", "Do you Really Want to reject the Ticket?", R.string.yes, R.string.no, NocView.this, new Dialog.onTwoButtonsDialogClickListener() {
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
    /**
     * Posts the given bean as the request body to ACCEPT_TT. Success shows a toast and closes the
     * screen. Failure only shows the server message, so the user can tap accept again, which
     * builds a new updateBean.
     */
    final void callRequest(NocBean rootDataObject){
        Rest.request(this).uri(URL.ACCEPT_TT)
                .callServer(true).params(rootDataObject).showLoader("Accepting TT...!")
                .response(LoginResponse.class, new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        Utilities.Toast(NocView.this,"Ticket Updated...!");
                        finish();
                    }
                }).error(new Rest.GenericRespone() {
            @Override
            public void onError(ResponseBean bean) {
                Utilities.Toast(NocView.this,bean.getMessage());
            }
        }).post();

    }

    private void bindViews() {
        title =findViewById(R.id.title);
        accept=findViewById(R.id.accept_btn);
        reject=findViewById(R.id.reject_btn);
        ttTitle=findViewById(R.id.tt_title);
        ttStatus=findViewById(R.id.tt_status);
        ttNo=findViewById(R.id.tt_no);
        ttReference=findViewById(R.id.tt_refrence);
        ttRemarks=findViewById(R.id.tt_remarks);
        ttSiteName=findViewById(R.id.tt_site_name);
        ttStartTime=findViewById(R.id.tt_start_time);
        ttEvent=findViewById(R.id.tt_event);
        ttAffectedSites=findViewById(R.id.tt_affected_sites);
        ttSiteId=findViewById(R.id.tt_site_id);
        nocComments=findViewById(R.id.noc_comments);
        siteVisitChkBox=findViewById(R.id.site_visit_checkbox);
        ttStatusLabel=findViewById(R.id.statusLabel);
        ttSiteNameLabel=findViewById(R.id.siteNameLabel);
        ttSiteIdLabel=findViewById(R.id.siteIdLabel);
        ttNoLabel=findViewById(R.id.ticketNoLabel);
        ttStartTimeLabel=findViewById(R.id.startTimeLabel);
        ttEventLabel=findViewById(R.id.eventLabel);
        ttReferenceLabel=findViewById(R.id.referenceLabel);
        ttRemarksLabel=findViewById(R.id.remarksLabel);
        // Both buttons stay disabled until setTextToView finds the ticket still open.
        accept.setEnabled(false);
        reject.setEnabled(false);
    }
    /**
     * Gives a 400 ms vibration on each accept or reject tap.
     */
    public void doViberate(){
        final Vibrator vibrator = (Vibrator)this.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(400);
    }
}
