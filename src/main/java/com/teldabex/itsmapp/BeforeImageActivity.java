/*
 * Hosts the camera step, choosing a before-picture or after-picture fragment from the intent's
 * isBefore flag. The fragment gets a Pm: the current one from DataModel in the regular case, or a
 * new Pm whose id is set from the intent when isCm is set. The component title and pmComponent
 * list go only to the before-picture fragment, while isWarehouse goes to both. The fragment
 * manager is a static field cleared in onDestroy, and back navigation pops fragment entries before
 * finishing.
 */
package com.teldabex.itsmapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.teldabex.itsmapp.fragments.TakeAfterPictureFragment;
import com.teldabex.itsmapp.fragments.TakeBeforePictureFragment;
import com.teldabex.itsmapp.objects.CustomRowItemBean;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.Pm;

import java.util.List;

public class BeforeImageActivity extends AppCompatActivity {
    private String componentTitle;
    private boolean isBefore;
    private Pm pm;
    private List<CustomRowItemBean> pmComponent;
    private TextView title;
    private Toolbar toolbar;
    public static FragmentManager fragmentManager;
    private boolean isCm;
    private int siteId;
    private boolean isWarehouse = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_before_image);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        final Intent intent = getIntent();
        title = (TextView) toolbar.findViewById(R.id.title);
        final Bundle bundle = intent.getExtras();
        // A missing isBefore extra leads to the after-picture branch, and a missing id leaves
        // siteId at -1.
        isBefore = intent.getBooleanExtra("isBefore",false);
        componentTitle = intent.getStringExtra("componentTitle");
        isCm = intent.getBooleanExtra("isCm", false);
        siteId = intent.getIntExtra("id", -1);
        isWarehouse = intent.getBooleanExtra("isWarehouse",false);

        // Read as a Serializable from the extras with an unchecked cast; it is null when the
        // intent carries no pmComponent.
        pmComponent = (List<CustomRowItemBean>) bundle.getSerializable("pmComponent");

        // pm has not been assigned before this point, so the test reduces to !isCm, and pm stays
        // null in CM mode.
        if(pm == null && !isCm) {
            pm = DataModel.getInstance().getCurrentPm();
        }

        fragmentManager = getSupportFragmentManager();

        Fragment cameraFragment;
        if(isBefore){
            cameraFragment = new TakeBeforePictureFragment(componentTitle, pmComponent, isWarehouse);

            if(!isCm){
                ((TakeBeforePictureFragment) cameraFragment).setPm(pm);
            }else{
                // In CM mode a new Pm carries the intent's id in place of the DataModel one.
                Pm cmPm = new Pm();
                cmPm.setId(siteId);
                ((TakeBeforePictureFragment) cameraFragment).setPm(cmPm);
            }

            // Replace, not add, so a recreated activity with an empty back stack puts the newly
            // built fragment in the frame instead of stacking it on the restored one.
            if (savedInstanceState == null || fragmentManager.getBackStackEntryCount() == 0) {
                fragmentManager.beginTransaction()
                        .replace(R.id.activity_before_image_frame, cameraFragment)
                        .commit();
            }
        }else{
            // The after-picture fragment takes only the warehouse flag; componentTitle and
            // pmComponent are not passed.
            cameraFragment = new TakeAfterPictureFragment(isWarehouse);

            if(!isCm){
                ((TakeAfterPictureFragment) cameraFragment).setPm(pm);
            }else{
                Pm cmPm = new Pm();
                cmPm.setId(siteId);
                ((TakeAfterPictureFragment) cameraFragment).setPm(cmPm);
            }

            // Same rule as the before branch: commit on first creation or when the back stack is
            // empty.
            if (savedInstanceState == null || fragmentManager.getBackStackEntryCount() == 0) {
                fragmentManager.beginTransaction()
                        .replace(R.id.activity_before_image_frame, cameraFragment)
                        .commit();
            }

        }

    }

    @Override
    public void onBackPressed() {
        // The field is static, so it may have been nulled by another instance's onDestroy; it is
        // fetched again before use.
        if (fragmentManager == null) {
            fragmentManager = getSupportFragmentManager();
        }
        // With an empty back stack the default handling runs and finish is then called; otherwise
        // only the top fragment transaction is undone.
        if (fragmentManager.getBackStackEntryCount() == 0) {
            super.onBackPressed();
            finish();
        } else {
            fragmentManager.popBackStack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference so the destroyed activity's manager is not kept reachable.
        fragmentManager = null;
    }



}
