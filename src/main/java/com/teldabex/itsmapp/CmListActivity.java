/*
 * Lists the CMs of one category, chosen by the "type" intent extra, from the shared DataModel, and
 * lets the user narrow them by typing. onCreate fills the list with populateList and drops entries
 * already submitted with removeSubmittedCms. It then hands the remaining list to CmListAdapter,
 * whose text filter is driven by the search field. Tapping an item opens a CM screen for result
 * with request code 1, and any such result closes this screen.
 */
package com.teldabex.itsmapp;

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

import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.cm.CMBean;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CmListActivity extends AppCompatActivity {


    RecyclerView recyclerView;
    CmListAdapter adapter;
    List<CMBean> list = new ArrayList<>();
    private Toolbar toolbar;
    private TextView title;
    private EditText searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cm_list);
        toolbar = (Toolbar) findViewById(R.id.tool_bar);

        searchView = findViewById(R.id.passive_searchView);
        searchView.addTextChangedListener(textChangeListener());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back(view);
            }
        });

        title = (TextView) toolbar.findViewById(R.id.title);

        // type selects the source list, and the adapter also uses it for each card's icon and the
        // screen a tap opens.
        String type = getIntent().getStringExtra("type");

        populateList(type);
        // Runs after populateList and before the adapter is built, so submitted CMs never appear.
        // The removals act on whatever list the DataModel getter returned.
        removeSubmittedCms();

        TranslatorUtil.INSTANCE.translate(this, "Search", searchView::setHint);
        // The title is built from the raw type string before translation, e.g. "List of progress
        // CM".
        TranslatorUtil.INSTANCE.translate(this, "List of " + type + " CM", title::setText);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview_cm_list);
        adapter = new CmListAdapter(getApplicationContext(), list, type);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter.notifyDataSetChanged();
    }

    /**
     * For each key in the submitted-CM map, removes the first list entry whose map key equals it.
     * The inner loop breaks right after a removal, so shifted indices are never read; a key with
     * no match leaves the list unchanged.
     */
    private void removeSubmittedCms()
    {
        int i=0,newListSize=0;
        try
        {
            if(DataModel.getInstance().getSubmittedCms() != null)
            {
                String siteName;
                for(Iterator<String> iterator = DataModel.getInstance().getSubmittedCms().keySet().iterator(); iterator.hasNext();) {
                    siteName = iterator.next();
                    for(i = 0,newListSize = list.size(); i < newListSize; i++)
                    {
                        if(list.get(i).getCmMapKey().equals(siteName))
                        {
                            list.remove(i);
                            break;
                        }
                    }
                }
            }
        }catch (IndexOutOfBoundsException e)
        {
            // Failures are only logged, and the list keeps any removals made before the exception.
            System.out.println("\n------------------->INDEX OUT OF BOUND----------------->Pre: "+newListSize+" New: "+list.size());
        }catch (Exception e)
        {
            System.out.println("\n------------------->OTHER EXCEPTION");
            e.printStackTrace();
        }
    }

    public void back(View v) {
        // -1 is the value of Activity.RESULT_OK.
        setResult(-1, new Intent());
        finish();
    }

    private void populateList(String type) {
        CMBean obj = DataModel.getInstance().getCm();
        // With no CM in the DataModel, the list stays the empty ArrayList from the field
        // initialiser. Any type other than pending, progress or completed shows the open CMs.
        if (obj != null) {
            if (type.equalsIgnoreCase("pending")) {
                list = obj.getAcceptedCms();
            } else if (type.equalsIgnoreCase("progress")) {
                list = obj.getWorkInProgressCms();
            } else if (type.equalsIgnoreCase("completed")) {
                list = obj.getCompletedCms();
            } else
                list = obj.getOpenCms();
        }
    }

    private TextWatcher textChangeListener() {

        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Every keystroke re-runs the adapter filter over the full list; an empty field
                // brings back all entries.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the one CmListAdapter uses to open a CM. Returning from any CM screen
        // therefore closes this list as well, whatever the result.
        if (requestCode == 1) {
            finish();
        }


    }
}
