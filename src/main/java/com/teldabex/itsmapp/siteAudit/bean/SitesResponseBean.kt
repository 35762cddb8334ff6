/*
 * Wraps a site lookup reply: a radius kept as text plus the matching site records.
 */
package com.teldabex.itsmapp.siteAudit.bean

import com.google.gson.annotations.SerializedName

data class SitesResponseBean(
    @SerializedName("radius")
    val radius: String,

    @SerializedName("siteResponseList")
    val siteResponseList: ArrayList<SitesList>
)
