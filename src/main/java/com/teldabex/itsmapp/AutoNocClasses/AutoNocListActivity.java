package com.teldabex.itsmapp.AutoNocClasses;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.databinding.ActivityNocListBinding;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the Auto NOC tickets of the "type" extra (requestsPending, pending, progress, completed)
 * from the Auto NOC data the dashboard fetched and cached in DataModel, with a search on reference
 * or site id.
 */
public class AutoNocListActivity extends AppCompatActivity {

    private AutoNocListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityNocListBinding binding = ActivityNocListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolBar.getRoot());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.toolBar.getRoot().setNavigationOnClickListener(v -> {
            setResult(RESULT_OK, new Intent());
            finish();
        });
        TranslatorUtil.INSTANCE.translate(this, getString(R.string.search), binding.passiveSearchView::setHint);

        // type must not be null: the title, the list choice and the adapter compare it.
        String type = getIntent().getStringExtra("type");
        String title = "";
        if (type.equalsIgnoreCase("pending"))
            title = "Pending TT(s)";
        else if (type.equalsIgnoreCase("requestsPending"))
            title = "Pending Requests(s)";
        else if (type.equalsIgnoreCase("progress"))
            title = "Work in Progress";
        else if (type.equalsIgnoreCase("completed"))
            title = "Completed TT(s)";
        TranslatorUtil.INSTANCE.translate(this, title, binding.toolBar.title::setText);

        adapter = new AutoNocListAdapter(this, getList(type), type);
        binding.recyclerViewNocList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewNocList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerViewNocList.setAdapter(adapter);
        binding.passiveSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Any type other than pending, progress or completed gives the not-accepted requests. With no
     * cached data the list is empty.
     */
    private List<AutoNocBean> getList(String type) {
        AutoNocBean data = DataModel.getInstance().getAutoNocBean();
        if (data == null)
            return new ArrayList<>();
        if (type.equalsIgnoreCase("pending"))
            return data.getPendingTTs();
        if (type.equalsIgnoreCase("progress"))
            return data.getWorkInProgressTTs();
        if (type.equalsIgnoreCase("completed"))
            return data.getCompletedTTS();
        return data.getNotAcceptedListTTs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from a ticket (request code 1) closes this list too, as the other ticket
        // lists do.
        if (requestCode == 1) {
            finish();
        }
    }
}
