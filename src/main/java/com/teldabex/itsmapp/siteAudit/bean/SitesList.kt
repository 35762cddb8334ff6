/*
 * Holds one site record as Gson maps it from JSON, each field bound to the key named in its
 * annotation; the nearby-sites adapter shows only siteId.
 */
package com.teldabex.itsmapp.siteAudit.bean

import com.google.gson.annotations.SerializedName

data class SitesList(
    @SerializedName("id")
    val id: Int,
    @SerializedName("siteId")
    val siteId: String,
    @SerializedName("latitude")
    val latitude: Double,
    @SerializedName("longitude")
    val longitude: Double,
    @SerializedName("clusterOwner")
    val clusterOwner: String,
    @SerializedName("region")
    val region: String,
    @SerializedName("siteType")
    val siteType: String
)
