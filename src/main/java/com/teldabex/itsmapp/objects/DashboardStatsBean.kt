/*
 * Groups CM, NOC and PmStats values into one serializable dashboard object.
 */
package com.teldabex.itsmapp.objects

import java.io.Serializable

data class DashboardStatsBean(
    val CM: CM,
    val NOC: NOC,
    val PM: PmStats
):Serializable
