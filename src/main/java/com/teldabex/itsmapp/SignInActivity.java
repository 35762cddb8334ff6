/*
 * Validates the two input fields, runs the login call in a background AsyncTask and handles the
 * answer on the main thread. A bad answer ends in an error dialog. A good one stores the first
 * returned user, loads DataModel, and then either shows the contract dialog or goes straight to
 * the language screen, which closes this activity. The spinner shown before the call is hidden
 * first thing for every answer.
 */
package com.teldabex.itsmapp;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.ServerDataProvider.ServerDataProvider;
import com.teldabex.itsmapp.databinding.ActivitySignInBinding;
import com.teldabex.itsmapp.objects.Contracts;
import com.teldabex.itsmapp.objects.DataModel;
import com.teldabex.itsmapp.objects.User;
import com.teldabex.itsmapp.responses.LoginResponse;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.views.Dialog;

import java.util.ArrayList;

/**
 * Sign-in: posts the user name and password to srvAppLogin, keeps the session, loads the offline
 * cache, then goes on to the contract choice, the language choice and the dashboard.
 */
public class SignInActivity extends AppCompatActivity {

    private ActivitySignInBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySignInBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginButton.setOnClickListener(v -> signIn());
    }

    private void signIn() {
        String username = String.valueOf(binding.usernameEditText.getText()).trim();
        String password = String.valueOf(binding.passwordEditText.getText());
        // Both errors are set before the early return, so each empty field is flagged at once and
        // a filled one has its earlier error cleared.
        binding.usernameEditText1.setError(TextUtils.isEmpty(username) ? "Required" : null);
        binding.passwordEditText1.setError(TextUtils.isEmpty(password) ? "Required" : null);
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password))
            return;
        Utilities.showSpinner(this, "Signing in ...");
        new LoginTask(username, password, AppPreferences.getInstance(this).getToken()).execute();
    }

    private void onLogin(LoginResponse response) {
        Utilities.hideSpinner();
        // A null response or one without a response bean is shown as a connection error.
        if (response == null || response.getResponseBean() == null) {
            Dialog.showOneButtonDialog("Sign in", getString(R.string.internet_error), "OK", this, () -> { });
            return;
        }
        String message = response.getResponseBean().getMessage();
        ArrayList<User> users = response.getUserBeanList();
        // The answer counts as a rejection when the message is missing, contains "invalid" or
        // "failure" in any case, or no user came back; for example, "Invalid password" shows that
        // message with the description under it.
        if (message == null || message.toLowerCase().contains("invalid") || message.toLowerCase().contains("failure")
                || users == null || users.isEmpty()) {
            Dialog.showOneButtonDialog("Sign in", message + "\n" + response.getResponseBean().getDescription(), "OK", this, () -> { });
            return;
        }
        User user = users.get(0);
        Utilities.updateLocalDataSource(user, this);
        // Runs after the user is stored, so the order of these two calls is kept.
        DataModel.getInstance().setData(getApplicationContext());
        ArrayList<Contracts> contracts = user.getContracts();
        // With contracts, the language screen opens only from the dialog's callback.
        if (contracts != null && !contracts.isEmpty())
            Dialog.showContractSelectionDialog(contracts, this, this::chooseLanguage);
        else
            chooseLanguage();
    }

    private void chooseLanguage() {
        startActivity(new Intent(this, LanguageSelectionActivity.class));
        // finish() takes sign-in off the back stack.
        finish();
    }

    /**
     * onPostExecute runs on the main thread, which is why onLogin can touch views and dialogs
     * directly.
     */
    private class LoginTask extends AsyncTask<Void, Void, LoginResponse> {
        private final String username, password, token;

        LoginTask(String username, String password, String token) {
            this.username = username;
            this.password = password;
            this.token = token;
        }

        @Override
        protected LoginResponse doInBackground(Void... voids) {
            return new ServerDataProvider(SignInActivity.this).login(username, password, token);
        }

        @Override
        protected void onPostExecute(LoginResponse response) {
            onLogin(response);
        }
    }
}
