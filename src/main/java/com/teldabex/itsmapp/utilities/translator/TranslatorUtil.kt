/*
 * Keeps one shared ML Kit translator from English into a chosen language and runs translations
 * through it. translate builds the translator lazily from the stored language preference.
 * downloadSelectedLanguage rebuilds the translator for a new language and fetches its model, while
 * choosing English clears it instead. Callers get results and errors only through listener
 * callbacks.
 */
package com.teldabex.itsmapp.utilities.translator

import android.content.Context
import android.util.Log
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences
import com.google.mlkit.nl.translate.Translation
import com.google.mlkit.nl.translate.Translator
import com.google.mlkit.nl.translate.TranslatorOptions

object TranslatorUtil {
    private var translator: Translator? = null

    fun translate(
        context: Context,
        text: String?,
        listener: TranslatorListener
    ) {
        if(text != null && text != ""){
            // The translator is built only when none exists, so a later change to the preference
            // has no effect until removeTranslator or a download call replaces it.
            if (translator == null) {
                val language = AppPreferences.getInstance(context).selectedLanguage
                initTranslator(language)
            }
            translator!!.translate(text).addOnSuccessListener {
                listener.onTranslate(it)
            }.addOnFailureListener {
                // On failure the caller gets the untranslated input back.
                listener.onTranslate(text)
            }
            return
        }
        listener.onTranslate("")
    }

    fun downloadSelectedLanguage(
        language: String,
        listener: LanguageDownloadListener
    ) {
        if (language == "") {
            listener.onDownloadLanguage(false, "Please select a language")
            return
        }
        // English is the source language, so no translator is kept.
        if (language == "en") {
            removeTranslator()
            listener.onDownloadLanguage(true, "")
            return
        }
        initTranslator(language)
        translator!!
            .downloadModelIfNeeded()
            .addOnSuccessListener {
                Log.e("TRANSLATION", "success")
                listener.onDownloadLanguage(true, "Language downloaded successfully!")
            }.addOnFailureListener {
                Log.e("TRANSLATION", it.localizedMessage.orEmpty())
                listener.onDownloadLanguage(false, "Language downloading failed!")
            }
    }

    private fun initTranslator(targetLanguage: String){
        val options = TranslatorOptions.Builder()
            .setSourceLanguage("en")
            .setTargetLanguage(targetLanguage)
            .build()
        translator = Translation.getClient(options)
    }

    fun removeTranslator(){
        translator = null
    }
}
