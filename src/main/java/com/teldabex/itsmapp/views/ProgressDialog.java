/*
 * Shows a spinner progress dialog over an Activity and later hides it, wrapping the platform
 * ProgressDialog. Each show variant builds a new dialog and stores it in the shared fields,
 * replacing any earlier one, so dismiss acts only on the most recent dialog. Most variants pass
 * the message through TranslatorUtil and fill in and show the dialog inside its callback, while
 * showLoader shows the raw text directly. Before a dialog is shown, the activity's isFinishing
 * state is checked, so a closing activity gets no dialog.
 */
package com.teldabex.itsmapp.views;

import android.app.Activity;

import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

public class ProgressDialog {
    /**
     * The dialog from the latest show call; each call overwrites it, so an earlier dialog can no
     * longer be reached through dismiss.
     */
    private android.app.ProgressDialog progressDialog;
    /**
     * Activity of the latest show call; dismiss checks it first, and it stays null until a show
     * call gets past its null check.
     */
    private Activity context;

    /**
     * Cancelable variant: the user can back out of it, and it appears only once the translated
     * text arrives.
     */
    public void show(final String message, final Activity ctx) {
        if (message != null) {
            this.context = ctx;

            progressDialog = new android.app.ProgressDialog(ctx,R.style.AppCompatAlertDialogStyle);
            progressDialog.setCancelable(true);
            // The message, style and show are all set in the callback, so the dialog never appears
            // with untranslated text; the finishing check sits here because the activity may have
            // started closing by the time the callback runs.
            TranslatorUtil.INSTANCE.translate(ctx, message, transText -> {
                if (!ctx.isFinishing()) {
                    progressDialog.setMessage(transText);
                    progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
                    progressDialog.setProgress(0);
                    progressDialog.show();
                }
            });
        }
    }

    /**
     * Needs both message and ctx non-null, skips translation and cannot be cancelled by the user.
     */
    public void showLoader(final String message, final Activity ctx) {
        if (message != null && ctx != null) {

            this.context = ctx;

            progressDialog = new android.app.ProgressDialog(ctx,R.style.AppCompatAlertDialogStyle);
            progressDialog.setCancelable(false);
                if (!ctx.isFinishing()) {
                    progressDialog.setMessage(message);
                    progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
                    progressDialog.setProgress(0);
                    progressDialog.show();
                }
        }
    }

    public void show(final Integer message, final Activity ctx) {
        // The Integer is treated as a string resource id and resolved through the activity before
        // translation.
        final String messageStr = ctx.getString(message);
        if (messageStr != null) {
            this.context = ctx;

            progressDialog = new android.app.ProgressDialog(ctx,R.style.AppCompatAlertDialogStyle);
            progressDialog.setCancelable(true);
            // Back press can still cancel it, but a tap outside the dialog cannot.
            progressDialog.setCanceledOnTouchOutside(false);

            TranslatorUtil.INSTANCE.translate(ctx, messageStr, transText -> {
                if (!ctx.isFinishing()) {
                    progressDialog.setMessage(transText);
                    progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
                    progressDialog.setProgress(0);
                    progressDialog.show();
                }
            });
        }
    }

    /**
     * Non-cancelable resource-id variant; isFinishing is checked before the translation request
     * and again before show.
     */
    public void showUncancelled(final Integer message, final Activity ctx) {

        final String messageStr = ctx.getString(message);
        if (messageStr != null) {
            this.context = ctx;

            progressDialog = new android.app.ProgressDialog(ctx,R.style.AppCompatAlertDialogStyle);
            progressDialog.setCancelable(false);

            if (!ctx.isFinishing()) {

                TranslatorUtil.INSTANCE.translate(ctx, messageStr, transText -> {
                    progressDialog.setMessage(transText);
                    progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
                    progressDialog.setProgress(0);
                    if (!ctx.isFinishing()) {
                        progressDialog.show();
                    }
                });
            }
        }
    }

    /**
     * Same flow as the resource-id showUncancelled, but it takes text directly and skips the call
     * when the text is null.
     */
    public void showUncancelled(final String message, final Activity ctx) {
        if (message != null) {
            this.context = ctx;

            progressDialog = new android.app.ProgressDialog(ctx,R.style.AppCompatAlertDialogStyle);
            progressDialog.setCancelable(false);

            if (!ctx.isFinishing()) {

                TranslatorUtil.INSTANCE.translate(ctx, message, transText -> {
                    progressDialog.setMessage(transText);
                    progressDialog.setProgressStyle(android.app.ProgressDialog.STYLE_SPINNER);
                    progressDialog.setProgress(0);
                    if (!ctx.isFinishing()) {
                        progressDialog.show();
                    }
                });
            }
        }
    }

    /**
     * Hides the current dialog only if a show call has set the activity, the activity is not
     * finishing and the dialog is on screen; otherwise it does nothing.
     */
    public void dismiss() {

        if (context != null && !context.isFinishing()) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }

    }


}
