/*
 * Reports whether a language download succeeded, along with a message for the user.
 */
package com.teldabex.itsmapp.utilities.translator

interface LanguageDownloadListener {
    fun onDownloadLanguage(isSuccess: Boolean, message: String)
}
