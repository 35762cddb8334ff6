/*
 * Lists the audit sites fetched for the selected contract and opens SiteAuditsowActivity for a
 * tapped site, unless an unsynced audit already exists for that site. getSites runs in onResume,
 * so the list is refetched and the adapter rebuilt each time the activity comes to the foreground.
 * When a site is tapped, its site id is compared with the unsynced audits in DataModel. A match
 * offers to sync that audit instead; otherwise the site is passed on as JSON.
 */
package com.teldabex.itsmapp.siteAudit.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.databinding.ActivitySiteAuditListBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.siteAudit.adapter.NearbySitesAdapter;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;
import com.teldabex.itsmapp.siteAudit.bean.SitesList;
import com.teldabex.itsmapp.siteAudit.callback.NearbySiteCallback;
import com.teldabex.itsmapp.utilities.CommUtils;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.views.Dialog;
import com.teldabex.itsmapp.wrapper.volley.Rest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SiteAuditListActivity extends AppCompatActivity implements NearbySiteCallback {
    ActivitySiteAuditListBinding binding;
    /**
     * Reset to an empty list at the start of each fetch. Click positions from NearbySitesAdapter
     * index into this list.
     */
    ArrayList<SitesList> sitesList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySiteAuditListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TranslatorUtil.INSTANCE.translate(this,"Site Audit", text -> {
            binding.toolbarTitle.setText(text);
        });
    }

    private void getSites() {
        sitesList = new ArrayList<>();
        // The selected contract id from AppPreferences is sent as the "contractId" header.
        Rest.request(this).uri("siteAudit/sites").setHeader("contractId", String.valueOf(AppPreferences.getInstance(this).getSelectedContractId()))
                .siteAudit()
                .callServer(true)
                .showLoader("Loading Data from Server...!")
                .response(ArrayList.class, res -> {
                    // The response arrives as a raw ArrayList. It is serialized back to JSON and
                    // parsed again with a TypeToken so that the elements become SitesList objects.
                    sitesList = (ArrayList<SitesList>) fromJson(new Gson().toJson(res), new TypeToken<ArrayList<SitesList>>() {
                    }.getType());
                    setSiteList();
                })
                .error(err -> {
                    // On error, the adapter is still set, with the empty list from the start of
                    // getSites, before the message is shown.
                    setSiteList();
                    Utilities.Toast(this, err.getMessage());
                })
                .get();
    }

    private void setSiteList() {
        NearbySitesAdapter adapter = new NearbySitesAdapter(this, sitesList, this);
        binding.rvAuditSitesList.setHasFixedSize(true);
        binding.rvAuditSitesList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAuditSitesList.setAdapter(adapter);
    }

    @Override
    public void onSiteClick(int position) {
        // With no unsynced audits recorded, whether the list is null or empty, the site opens
        // directly.
        if(DataModel.getInstance().getAuditNotSynced() != null && !DataModel.getInstance().getAuditNotSynced().isEmpty() ){
            // The site is opened only when no unsynced audit exists for it
            boolean alreadyPending = false;
            // The first unsynced audit with the same site id shows the dialog and ends the loop.
            // Its Sync button uploads that audit when online or shows a toast when offline, and in
            // either case the site is not opened.
            for (AuditNotSynced audit : DataModel.getInstance().getAuditNotSynced()){
                if(audit.getData().getSiteId().equals(sitesList.get(position).getSiteId())){
                    alreadyPending = true;
                    Dialog.showOneButtonDialog("Note","Site is already present in not sync. Sync the data!","Sync",this, () -> {
                        if(CommUtils.isNetworkConnected(this)){
                            AuditModuleActivity.sendDataToServer(audit, this);
                        } else {
                            Utilities.Toast(this, "No internet connection!");
                        }
                    });
                    break;
                }
            }
            // This is reached only when no unsynced audit matched the tapped site.
            if (!alreadyPending) {
                moveToSiteAudit(position);
            }
        } else {
            moveToSiteAudit(position);

        }
    }

    private void moveToSiteAudit(int position) {
        Intent intent = new Intent(SiteAuditListActivity.this, SiteAuditsowActivity.class);
        Bundle bundle = new Bundle();
        // The whole site is serialized to JSON under "siteItem" for SiteAuditsowActivity to read.
        bundle.putString("siteItem", new Gson().toJson(sitesList.get(position)));
        intent.putExtras(bundle);
        startActivity(intent);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate refreshes the list on every return to this screen.
        getSites();
    }

    /**
     * Returns Object, so callers cast the result to the type that the given Type describes.
     */
    private Object fromJson(String data, Type type) {
        return new Gson().fromJson(data, type);
    }



}
