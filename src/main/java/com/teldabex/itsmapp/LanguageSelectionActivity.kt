/*
 * Lets the user pick an app language from a radio group before continuing to MainActivity. The
 * Continue button stores the checked id in a field. validateLanguageSelection rejects an empty
 * choice, then downloadSelectedLanguage reads that same field to find the chosen button. English
 * opens MainActivity at once. French first downloads the "fr" translation through TranslatorUtil
 * and saves it to AppPreferences on success.
 */
package com.teldabex.itsmapp

import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences
import com.teldabex.itsmapp.NewDesign.MainActivity
import com.teldabex.itsmapp.databinding.ActivityLanguageSelectionBinding
import com.teldabex.itsmapp.utilities.Utilities
import com.teldabex.itsmapp.utilities.translator.LanguageDownloadListener
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil
import com.teldabex.itsmapp.views.Dialog

class LanguageSelectionActivity : AppCompatActivity() {


    /**
     * -1 is the value RadioGroup returns when no button is checked, so it also serves as the
     * "nothing chosen" marker.
     */
    private var checkedRadioButtonId: Int = -1
    private lateinit var binding : ActivityLanguageSelectionBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLanguageSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.btnContinue.setOnClickListener {

         // Kept in a field because downloadSelectedLanguage looks the button up from it rather
         // than taking a parameter.
         checkedRadioButtonId = binding.rgLanguages.checkedRadioButtonId
            validateLanguageSelection(checkedRadioButtonId)
        }


    }

    private fun downloadSelectedLanguage() {

        // Safe to look up only because validateLanguageSelection has already ruled out -1.
        val selectedRadioButton:RadioButton =  findViewById(checkedRadioButtonId)

        // The language is chosen by comparing the button's label with string resources, so the
        // labels and these resources must stay the same. English saves no preference.
        if (selectedRadioButton.text==getString(R.string.radio_english)){
            startActivity(Intent(this@LanguageSelectionActivity,MainActivity::class.java))
            finish()
        }
        if (selectedRadioButton.text==getString(R.string.radio_french)){
            Utilities.showSpinner(this,"Translating app content ...")

            TranslatorUtil.downloadSelectedLanguage("fr",object : LanguageDownloadListener{
                // The activity finishes only on success, so after a failure the user stays here
                // and can press Continue again.
                override fun onDownloadLanguage(isSuccess: Boolean, message: String) {
                    Utilities.hideSpinner()

                    if (isSuccess){
                        val preferences = AppPreferences.getInstance(this@LanguageSelectionActivity)
                        // The preference is saved before MainActivity starts, so the next screen
                        // can read "fr".
                        preferences.setSelectedLanguage("fr")

                        val intent=Intent(this@LanguageSelectionActivity,MainActivity::class.java)
                        startActivity(intent)
                        finish()
                    }else{
                        Utilities.hideSpinner()
                        showFailureAlert(message)
                    }
                }

            })
        }
    }

    private fun showFailureAlert(errorMessage: String) {

        // The download's own error text comes first, followed by a connectivity hint.
        Dialog.showOneButtonDialog("Failed","$errorMessage \n Please check your internet connection and try again!","OK",this){
        }

    }


    private fun validateLanguageSelection(checkedRadioButtonId: Int) {
        if (checkedRadioButtonId==-1){
            Utilities.Toast(this,"You must select one language")
            return
        }else{

            downloadSelectedLanguage()

        }


    }
}
