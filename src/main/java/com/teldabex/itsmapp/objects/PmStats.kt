/*
 * Holds done and not-done values as strings, Serializable for DashboardStatsBean's serialization.
 */
package com.teldabex.itsmapp.objects

import java.io.Serializable

data class PmStats(
    val Done: String,
    val NotDone: String
):Serializable
