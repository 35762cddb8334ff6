/*
 * App modules, each with a name string matching its constant name.
 */
package com.teldabex.itsmapp.utilities.galleryView

enum class Module(val moduleName: String) {
    Pm("Pm"),
    Cm("Cm"),
    Warehouse("Warehouse"),
    Audit("Audit"),
    Tprime("Tprime"),
    SiteAudit("SiteAudit"),
    Fuelling("Fuelling"),
}
