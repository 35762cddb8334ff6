/*
 * Shows a list of expandable parents from ExpandableListLab, each given five identical child
 * entries, under a fixed toolbar title. When a parent expands, ranges of the other parents are
 * collapsed. Expanded state is saved and restored through the adapter's own instance-state
 * methods.
 */
package com.teldabex.itsmapp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.teldabex.itsmapp.adapters.ExpandableAdapter;
import com.teldabex.itsmapp.objects.ChildExpandableListObject;
import com.teldabex.itsmapp.objects.ParentExpandableListObject;
import com.teldabex.itsmapp.utilities.ExpandableListLab;

import java.util.ArrayList;
import java.util.List;

public class PriceFishingItemActivity extends AppCompatActivity {
    private Toolbar toolbar;
    private TextView title;
    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView mRecyclerView;
    private List<ParentExpandableListObject> list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_price_fishing_item);
        toolbar = findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        title = (TextView) toolbar.findViewById(R.id.title);
        title.setText("Item name");
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.price_fishing_recycler_view);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The adapter and the expand listener share this list, so list.size() in the listener
        // matches the adapter's parent count.
        list = generateList();
       final ExpandableAdapter expandableAdapter = new ExpandableAdapter(getApplicationContext(), list);
        expandableAdapter.setExpandCollapseListener(new ExpandableRecyclerAdapter.ExpandCollapseListener() {
            @Override
            public void onListItemExpanded(int position) {

                // keep only the expanded parent open
                if(position==0){
                    expandableAdapter.collapseParentRange(1,list.size()-1);
                }else if(position==list.size()-1){
                    expandableAdapter.collapseParentRange(0,list.size()-1);
                }else{
                    expandableAdapter.collapseParentRange(0,position);
                    expandableAdapter.collapseParentRange(position+1,(list.size()-1)-position);
                }

            }

            @Override
            public void onListItemCollapsed(int position) {

            }
        });
        mRecyclerView.setAdapter(expandableAdapter);
    }


    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Relies on the adapter set in onCreate, which has already run when state is restored.
        ExpandableAdapter expandableAdapter = (ExpandableAdapter) mRecyclerView.getAdapter();

        expandableAdapter.onRestoreInstanceState(savedInstanceState);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ExpandableAdapter expandableAdapter = (ExpandableAdapter) mRecyclerView.getAdapter();

        expandableAdapter.onSaveInstanceState(outState);
    }


    /**
     * Each parent from the lab gets a new list of five equal children, is changed in place and is
     * added to a new result list; an empty lab list gives an empty result.
     */
    private List<ParentExpandableListObject> generateList() {
        List<ParentExpandableListObject> crimes = ExpandableListLab.get(getApplicationContext()).getCrimes();

        List<ParentExpandableListObject> crimess = new ArrayList<>();
        for (ParentExpandableListObject crim : crimes) {
            List<ChildExpandableListObject> childExpandableListObjects= new ArrayList<>();
            childExpandableListObjects.add(new ChildExpandableListObject(" test",120000));
            childExpandableListObjects.add(new ChildExpandableListObject(" test",120000));
            childExpandableListObjects.add(new ChildExpandableListObject(" test",120000));
            childExpandableListObjects.add(new ChildExpandableListObject(" test",120000));
            childExpandableListObjects.add(new ChildExpandableListObject(" test",120000));

            crim.setmChildrenList(childExpandableListObjects);
            crimess.add(crim);
        }

        return crimess;
    }
}
