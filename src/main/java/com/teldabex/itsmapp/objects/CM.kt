/*
 * Holds complete, open and work-in-progress values as strings, serializable with its parent.
 */
package com.teldabex.itsmapp.objects

import java.io.Serializable

data class CM(
    val COMPLETE: String,
    val OPEN: String,
    val WORKINPROGRESS: String
):Serializable
