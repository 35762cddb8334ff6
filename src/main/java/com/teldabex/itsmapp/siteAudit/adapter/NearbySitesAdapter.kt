/*
 * Shows a list of site records in a RecyclerView, one inflated row per entry with its site id, and
 * reports row taps to the owner by position. The adapter reads sitesList directly, so code that
 * replaces or changes that list has to notify the adapter before the rows reflect it.
 */
package com.teldabex.itsmapp.siteAudit.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.teldabex.itsmapp.databinding.ItemNearbySiteBinding
import com.teldabex.itsmapp.siteAudit.bean.SitesList
import com.teldabex.itsmapp.siteAudit.callback.NearbySiteCallback

class NearbySitesAdapter(
    val context: Context,
    var sitesList: ArrayList<SitesList>,
    var callback: NearbySiteCallback
) : RecyclerView.Adapter<NearbySitesAdapter.SiteHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SiteHolder {
        val binding =
            ItemNearbySiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SiteHolder(binding)
    }

    override fun getItemCount(): Int {
        return sitesList.size
    }

    override fun onBindViewHolder(holder: SiteHolder, position: Int) {
        // The row reads its record by position at bind time, and only siteId is shown; the other
        // fields are not used here.
        val list = sitesList[position]
        holder.binding.tvSiteId.text = list.siteId

        holder.binding.container.setOnClickListener {
            // The index passed is the position at bind time, so the receiver looks the site up in
            // its own copy of the same list.
            callback.onSiteClick(position)
        }
    }

    inner class SiteHolder(val binding: ItemNearbySiteBinding) :
        RecyclerView.ViewHolder(binding.root)
}
