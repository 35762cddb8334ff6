/*
 * Receives translated text, or the original or empty text as a fallback.
 */
package com.teldabex.itsmapp.utilities.translator

interface TranslatorListener {
    fun onTranslate(text: String)
}
