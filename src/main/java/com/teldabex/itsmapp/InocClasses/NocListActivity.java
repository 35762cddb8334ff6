/*
 * Shows a filterable list of tickets of one kind, chosen by the "type" extra: pending,
 * requestsPending, progress or completed. onCreate sets the toolbar title from that type and calls
 * callServer. callServer fetches the user's data, stores the matching sub-list in the DataModel
 * singleton and saves it, and then populateList reads the list back from DataModel and builds the
 * adapter. On a server error populateList still runs, so whatever DataModel already holds is
 * shown. Text typed in the search box reaches the adapter's filter only once an adapter exists.
 */
package com.teldabex.itsmapp.InocClasses;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.teldabex.itsmapp.InocClasses.adapters.NocListAdapter;
import com.teldabex.itsmapp.InocClasses.objects.NocBean;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.responses.ResponseBean;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;
import com.teldabex.itsmapp.wrapper.volley.Rest;

import java.util.ArrayList;
import java.util.List;

public class NocListActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    NocListAdapter adapter;
    /**
     * Starts empty and is replaced by populateList with the list taken from DataModel, which may
     * be null.
     */
    List<NocBean> list = new ArrayList<>();
    private TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_noc_list);
        Toolbar toolBar=findViewById(R.id.tool_bar);
        setSupportActionBar(toolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolBar.setNavigationOnClickListener(this::back);
        title=toolBar.findViewById(R.id.title);
        EditText searchView=findViewById(R.id.passive_searchView);
        recyclerView=findViewById(R.id.recyclerViewNocList);
        // The hint is set from the translator's callback, not directly from the string resource.
        TranslatorUtil.INSTANCE.translate(this,getString(R.string.search),searchView::setHint);
        searchView.addTextChangedListener(textChangeListener());
        // The type extra must be present, since setNocTitle and callServer both call
        // equalsIgnoreCase on it.
        String nocType=getIntent().getStringExtra("type");
        setNocTitle(nocType);
        callServer(nocType);
    }

    /**
     * Builds a new adapter over the current list each time it runs, and is called only when that
     * list has at least one item.
     */
    private void setNocListAdapter(String nocType) {

        adapter= new NocListAdapter(getApplicationContext(),list,nocType);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.notifyDataSetChanged();
    }

    private void setNocTitle(String nocType) {
        // A type matching none of the four names leaves this empty string, which is still sent to
        // the translator.
        String titleValue="";

        if(nocType.equalsIgnoreCase("pending"))
        titleValue="Pending TT(s)";
        else if(nocType.equalsIgnoreCase("requestsPending"))
            titleValue="Pending Requests(s)";
        else if(nocType.equalsIgnoreCase("progress"))
            titleValue="Work in Progress";
        else if(nocType.equalsIgnoreCase("completed"))
            titleValue="Completed TT(s)";

        TranslatorUtil.INSTANCE.translate(this,titleValue,title::setText);
    }
    /**
     * Sends a GET with the stored user id and the type as query parameters. The handler copies
     * only the sub-list for this type into DataModel before populateList reads it back.
     */
    private void callServer(String nocType){
        Rest.request(this)
                .uri("noc/getAllNocData?userId="+AppPreferences.getInstance(getApplicationContext()).getUserId()+"&nocType="+nocType)
                .callServer(true).showLoader("Loading Data from Server...!")
                .response(NocDataBean.class, (Response.Listener<NocDataBean>) res -> {

                    NocBean bean=res.getReturnBean();

                    // With no return bean, nothing is stored and populateList is skipped, so no
                    // adapter is created and typing in the search box has no effect.
                    if(bean==null)
                        return;

                    // A type matching no branch stores nothing, but saveNocBean and populateList
                    // below still run on what DataModel held before.
                    if(nocType.equalsIgnoreCase("pending"))
                        DataModel.getInstance().setNocBean(bean.getPendingTTs(),nocType);
                    else if(nocType.equalsIgnoreCase("requestsPending"))
                        DataModel.getInstance().setNocBean(bean.getNotAcceptedListTTs(),nocType);
                    else if(nocType.equalsIgnoreCase("progress"))
                        DataModel.getInstance().setNocBean(bean.getWorkInProgressTTs(),nocType);
                    else if(nocType.equalsIgnoreCase("completed"))
                        DataModel.getInstance().setNocBean(bean.getCompletedTTS(),nocType);

                    // populateList reads DataModel.getNocBean() rather than the bean above, so the
                    // list shown is whatever DataModel returns after this store and save.
                    DataModel.getInstance().saveNocBean(NocListActivity.this);
                    populateList(nocType);
                }).error(new Rest.GenericRespone() {
            @Override
            public void onError(ResponseBean bean) {
                // After the error message, the list is still filled from DataModel, so data kept
                // from an earlier call can be shown.
                Utilities.Toast(NocListActivity.this,bean.getMessage());
                populateList(nocType);
            }
        }).get();
    }

    /**
     * Returns RESULT_OK with an empty intent to whichever screen started this one.
     */
    public void back(View view) {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    private void populateList(String nocType) {
        NocBean data = DataModel.getInstance().getNocBean();
        if (data != null) {

            // Unlike callServer, any type that is not pending, progress or completed reads the
            // not-accepted list. For example, both "requestsPending" and an unknown "foo" show
            // getNotAcceptedListTTs().
            if(nocType.equalsIgnoreCase("pending"))
                list=data.getPendingTTs();
            else if(nocType.equalsIgnoreCase("progress"))
                list=data.getWorkInProgressTTs();
            else if(nocType.equalsIgnoreCase("completed"))
                list=data.getCompletedTTS();
            else
                list=data.getNotAcceptedListTTs();

            // A null or empty list leaves the RecyclerView without an adapter, so nothing is drawn
            // and the filter below is skipped.
            if (list != null && !list.isEmpty()) {
                setNocListAdapter(nocType);
            }
        }
    }
    private TextWatcher textChangeListener() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence serverSpinnerList, int i, int i1, int i2) {
                // Before populateList has built an adapter, typed text is ignored rather than
                // filtered.
                if (adapter != null) {
                    adapter.getFilter().filter(serverSpinnerList);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 closes this list too, whatever the result code is.
        if(requestCode==1) {
            finish();
        }
    }
}
