/*
 * Lets a list's owner react to a tapped row, receiving its index.
 */
package com.teldabex.itsmapp.siteAudit.callback

interface NearbySiteCallback {
    fun onSiteClick(position: Int)
}
