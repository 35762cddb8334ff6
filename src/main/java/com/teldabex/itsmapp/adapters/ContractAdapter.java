/*
 * Lists contract names, one tappable text per row, and reports taps by position to a
 * ContractCallback. The callback lives in a static field, so it is shared by every ContractAdapter
 * and the last one set applies to all. Rows with no contract or an empty name are shown blank.
 */
package com.teldabex.itsmapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.objects.Contracts;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

public class ContractAdapter extends RecyclerView.Adapter<ContractAdapter.MyViewHolder> {
    private LayoutInflater inflater;
    private ArrayList<Contracts> contractsList;
    private Context mContext;
    /**
     * setContractCallback must run before any name is tapped.
     */
    private static ContractCallback contractCallback;

    public ContractAdapter(Context context, ArrayList<Contracts> contractsArrayList) {
        // The inflater comes from the constructor's context, not from parent in
        // onCreateViewHolder.
        inflater = LayoutInflater.from(context);
        contractsList = contractsArrayList;
    }

    public void setContractCallback(ContractCallback contractCallback) {
        ContractAdapter.contractCallback = contractCallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_contract, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        mContext = parent.getContext();
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Contracts contracts = contractsList.get(position);
        // A null contract or an empty name clears the holder's text and skips setData.
        // getContractName() must not return null.
        if (contracts == null || contracts.getContractName().isEmpty()) {
            holder.contractName.setText("");
            return;
        }
        holder.setData(contracts);
    }

    @Override
    public int getItemCount() {
        // contractsList must not be null.
        return contractsList.size();
    }

    public interface ContractCallback {
        void onItemTap(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private MaterialTextView contractName;

        public MyViewHolder(View itemView) {
            super(itemView);
            contractName = itemView.findViewById(R.id.tvContractName);
            // Only the name text is tappable, not the whole row. The callback gets
            // getAdapterPosition() as is, which is RecyclerView.NO_POSITION (-1) while the holder
            // has no current row.
            contractName.setOnClickListener(v -> {
                contractCallback.onItemTap(getAdapterPosition());
            });
        }

        public void setData(Contracts contracts) {
            contractName.setText(contracts.getContractName());
        }
    }
}
