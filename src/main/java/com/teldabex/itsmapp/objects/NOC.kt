/*
 * Holds close and open values as strings, Serializable so DashboardStatsBean serializes.
 */
package com.teldabex.itsmapp.objects

import java.io.Serializable

data class NOC(
    val Close: String,
    val Open: String
):Serializable
