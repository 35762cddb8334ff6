/*
 * Shows the signed-in user's name and a fixed version label, and turns four tiles into links to
 * the CM list screen, each tagged with its own list type. When the activity is created, views are
 * bound first, then labels and click listeners are set, and finally all CM data for the stored
 * user id is requested from the server. A successful response has every missing list replaced by
 * an empty one. The bean is then kept in the shared DataModel and saved. A failed request only
 * shows the server's message.
 */
package com.teldabex.itsmapp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.objects.cm.CMDataBean;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.io.Serializable;
import java.util.ArrayList;

public class CmMainActivity extends AppCompatActivity {


    /**
     * The four tappable tiles are null until bindViews assigns them, and each one opens the list
     * screen with a different type.
     */
    RelativeLayout compeltedCMsBtn , workInProgressCM, requestsPendingCMBtn, pendingCM;
    private TextView user, version;





    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_main);
        // This must run before the setText calls and attachClickListeners, because both
        // dereference the fields it assigns.
        bindViews();
        user.setText(AppPreferences.getInstance(getBaseContext()).getName());
        version.setText("Version 5.5.7");
        attachClickListeners();
        // The request runs asynchronously, so the screen and its tiles are usable while the loader
        // is shown.
        callServer();
    }

    /**
     * Builds a GET request whose query string carries the user id from preferences and a fixed
     * team id, and shows a loader while it waits.
     */
    private void callServer() {
        Rest.request(CmMainActivity.this).uri("cm/getAllCmData?userId="+
                AppPreferences.getInstance(getApplicationContext()).getUserId()+"&teamId=4947"
        ).callServer(true).showLoader("Loading Data from Server...!")
                .response(CMDataBean.class, new Response.Listener<CMDataBean>() {
                    @Override
                    public void onResponse(CMDataBean response) {
                        CMBean returnBean = response.getReturnBean();
                        // A response with no return bean leaves DataModel untouched.
                        if(returnBean!=null){
                            // Each of the four lists is replaced with an empty list when missing,
                            // so the bean that is stored and saved never holds a null list.
                            if (returnBean.getOpenCms() == null){
                                returnBean.setOpenCms(new ArrayList<>());
                            }
                            if (returnBean.getAcceptedCms() == null){
                                returnBean.setAcceptedCms(new ArrayList<>());
                            }
                            if (returnBean.getWorkInProgressCms() == null){
                                returnBean.setWorkInProgressCms(new ArrayList<>());
                            }
                            if (returnBean.getCompletedCms() == null){
                                returnBean.setCompletedCms(new ArrayList<>());
                            }
                            // The bean is placed in memory first, and then written out using this
                            // activity as the context.
                            DataModel.getInstance().setCm(returnBean);
                            DataModel.getInstance().saveCMBean(CmMainActivity.this);
                        }

                    }
                }).error(new Rest.GenericRespone() {
            @Override
            public void onError(ResponseBean response) {
                Utilities.Toast(CmMainActivity.this, response.getMessage());
            }
        }).get();
    }



    private void attachClickListeners() {
        // All four tiles use request code 1, so a returned result cannot tell which list was
        // opened.
        requestsPendingCMBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doViberate();
                Intent intent = new Intent(getApplicationContext(), CmListActivity.class);
                // The cast picks the Serializable overload of putExtra, so the type string is
                // stored as a Serializable extra.
                intent.putExtra("type", (Serializable) "requestsPending" );
                startActivityForResult(intent, 1);
            }
        });

        pendingCM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doViberate();
                Intent intent = new Intent(getApplicationContext(), CmListActivity.class);
                intent.putExtra("type", (Serializable) "pending" );
                startActivityForResult(intent, 1);
            }
        });
        workInProgressCM.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doViberate();
                Intent intent = new Intent(getApplicationContext(), CmListActivity.class);
                intent.putExtra("type", (Serializable) "progress" );
                startActivityForResult(intent, 1);
            }
        });
        compeltedCMsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doViberate();
                Intent intent = new Intent(getApplicationContext(), CmListActivity.class);
                intent.putExtra("type", (Serializable) "completed" );
                startActivityForResult(intent, 1);
            }
        });
    }

    private void bindViews() {
        user = findViewById(R.id.user_name_text);
        version = findViewById(R.id.app_version_text);
        compeltedCMsBtn = findViewById(R.id.btn_completed_cm);
        workInProgressCM = findViewById(R.id.btn_work_in_progress_cm);
        requestsPendingCMBtn =  findViewById(R.id.btn_pending_requests_cm);
        pendingCM = findViewById(R.id.btn_pending_cm);
    }




    /**
     * Vibrates for 400 milliseconds as touch feedback before a tile opens its list.
     */
    public void doViberate(){
        Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        v.vibrate(400);
    }
}
