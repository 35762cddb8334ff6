/*
 * Lists the security-module names of audit check items, reusing the nearby-site row layout with
 * its label and icon hidden. A tap on a row reports its position to NearbySiteCallback. A tick is
 * shown when SiteAuditsowActivity.validateSow accepts the module name. Each position gets its own
 * view type, so a holder is only reused for the same item.
 */
package com.teldabex.itsmapp.siteAudit.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.databinding.ItemNearbySiteBinding;
import com.teldabex.itsmapp.siteAudit.bean.SecurityAuditVisitMappingParam;
import com.teldabex.itsmapp.siteAudit.callback.NearbySiteCallback;
import com.teldabex.itsmapp.siteAudit.ui.SiteAuditsowActivity;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.ArrayList;

public class SiteAuditSOWAdapter extends RecyclerView.Adapter<SiteAuditSOWAdapter.ViewHolder> {
    Context context;
    NearbySiteCallback callback;
    ArrayList<SecurityAuditVisitMappingParam> sowList;

    public SiteAuditSOWAdapter(Context context,
                               ArrayList<SecurityAuditVisitMappingParam> sowList, NearbySiteCallback callback) {
        this.context = context;
        this.sowList = sowList;
        this.callback = callback;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNearbySiteBinding mBinding = ItemNearbySiteBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);

        return new ViewHolder(mBinding);
    }

    // Setting Value On Binding
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The label is translated even though it is hidden a few lines below.
        TranslatorUtil.INSTANCE.translate(context, "Site Id", holder.mBinding.tvSiteIdLabel::setText);
        // The shown name is the security module's name, not the check option's name.
        String sow = sowList.get(position).getSecurityAuditCheckOption().getSecurityModule().getName();
        TranslatorUtil.INSTANCE.translate(context, sow, holder.mBinding.tvSiteId::setText);

        // The untranslated module name is also set directly, besides the translator's setter.
        holder.mBinding.tvSiteId.setText(sow);
        holder.mBinding.tvSiteIdLabel.setVisibility(View.GONE);
        holder.mBinding.appCompatImageView.setVisibility(View.GONE);
        holder.mBinding.container.setOnClickListener(view -> {
            // The position captured at bind time is passed on, not the holder's current adapter
            // position.
            callback.onSiteClick(position);
        });

        // Show the tick mark when the SOW validates
        if (new SiteAuditsowActivity().validateSow(sow)) {
            // The status image is set only on success and is never cleared here. This relies on
            // the per-position view type, which keeps a holder from showing another item's tick.
            holder.mBinding.ivStatus.setImageResource(R.drawable.ic_tick);
        }

    }

    @Override
    public int getItemCount() {
        return sowList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so holders are never shared
        // between rows.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The view binding holds the typed views, so no findViewById lookups are needed.
         */
        private final ItemNearbySiteBinding mBinding;

        public ViewHolder(ItemNearbySiteBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }

}
