/*
 * Lists audits that have not been synced yet and shows each one's site id in a row. A tap on a row
 * passes the row's adapter position to the listener given through setOnItemClickListener. That
 * listener must be set before any row is tapped, because ViewHolder.onClick calls it directly.
 */
package com.teldabex.itsmapp.siteAudit.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.siteAudit.bean.AuditNotSynced;

import java.util.List;

public class AuditModuleNotSyncedAdapter extends RecyclerView.Adapter<AuditModuleNotSyncedAdapter.ViewHolder> {
    List<AuditNotSynced> auditNotSynceds;
    private MyClickListener myClickListener;

    public AuditModuleNotSyncedAdapter(List<AuditNotSynced> auditNotSynceds) {
        this.auditNotSynceds = auditNotSynceds;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_audit_notsynced, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(MyClickListener myClickListener) {
        this.myClickListener = myClickListener;
    }

    // Setting Value On Binding
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AuditNotSynced item = auditNotSynceds.get(position);
        // The site id is read from the item's nested data object.
        String siteid = item.getData().getSiteId();
        holder.tvSiteId.setText(siteid);
    }


    @Override
    public int getItemCount() {
        return auditNotSynceds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position, so each row keeps its own holder.
        return position;
    }

    public interface MyClickListener {
        void onItemClick(int position);
    }

    /**
     * Adds no methods of its own, and either interface can be given to setOnItemClickListener.
     */
    public interface OnItemClickListener extends MyClickListener {
    }

    /**
     * Not static, so each holder reads the adapter's current myClickListener when it is tapped.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public AppCompatTextView tvSiteId;

        public ViewHolder(View view) {
            super(view);
            tvSiteId = (AppCompatTextView) view.findViewById(R.id.tvSiteId);
            // The whole row is the click target, not just the text view.
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives the row's position at tap time, not the position from when
            // it was bound.
            myClickListener.onItemClick(getAdapterPosition());
        }
    }
}
