/*
 * Static helpers that build and show modal dialogs over an Activity: confirmations with one or two
 * buttons, an input prompt, list pickers, date and time selection, and read-only comment lists.
 * Most build an android.app.Dialog from a layout, find views by id, pass each caption through
 * TranslatorUtil and set it in that call's callback, then show the dialog and route button clicks
 * to one of the nested listener interfaces. The AlertDialog overloads take string resource ids and
 * call show() only inside a caption translation callback. The static actualList is shared by the
 * two NOC comment dialogs and updateView. The date and time pickers write zero-padded text into a
 * TextView the caller supplies.
 */
package com.teldabex.itsmapp.views;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.teldabex.itsmapp.InocClasses.objects.NocCommentBean;
import com.teldabex.itsmapp.LocalDataProvider.AppPreferences;
import com.teldabex.itsmapp.R;
import com.teldabex.itsmapp.adapters.ContractAdapter;
import com.teldabex.itsmapp.adapters.DialogAdapter;
import com.teldabex.itsmapp.objects.CmCommentBean;
import com.teldabex.itsmapp.objects.Contracts;
import com.teldabex.itsmapp.objects.WarehouseItem;
import com.teldabex.itsmapp.utilities.Utilities;
import com.teldabex.itsmapp.utilities.translator.TranslatorUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class Dialog {

    private WarehouseItem warehouseItem;

    /**
     * Shows a prompt with a masked input field; only the positive button is wired. The click
     * handler does not dismiss, so the listener gets the dialog and must close it itself, for
     * example after checking the entered text.
     */
    public static void showTwoButtonCustomDialog(final String title, final String message, final String positiveBtnStr, final String negativeBtnStr,
                                                 boolean positiveDisableFlag, boolean negativeDisableFlag, final Activity act,
                                                 final onTwoButtonsCustomDialogClickListener listener) {

        final android.app.Dialog dialog = new android.app.Dialog(act, R.style.CustomDialog);

        dialog.setContentView(R.layout.popup_user_input);

        MaskedEditText txtInput = (MaskedEditText) dialog.findViewById(R.id.interestsedittextpopup);
        TextView title_txt = (TextView) dialog.findViewById(R.id.title);
        TextView txt_message = (TextView) dialog.findViewById(R.id.message);

        Button ok_btn = (Button) dialog.findViewById(R.id.confirmpopupconfirm);
        // Captions are set only from the translator callback, not directly, so each button and
        // text view gets the translated form of the string passed in.
        TranslatorUtil.INSTANCE.translate(dialog.getContext(), positiveBtnStr, s -> {
            ok_btn.setText(s);
        });

        // The flag is inverted: passing true disables the button, and false leaves it clickable.
        ok_btn.setEnabled(!positiveDisableFlag);

        TranslatorUtil.INSTANCE.translate(dialog.getContext(), title, s -> { title_txt.setText(s); });
        TranslatorUtil.INSTANCE.translate(dialog.getContext(), message, s -> {
            txt_message.setText(s);
        });

        dialog.create();
        // Back press and outside taps close this dialog without calling the listener, so the
        // caller gets no signal on that path.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field's text at click time, so the listener sees what the user typed
                // at the moment of the tap.
                listener.onPositiveButtonClicked(txtInput.getText().toString(), dialog);
            }
        });
    }

    /**
     * Two-button confirmation whose handlers do not dismiss the dialog; both listener methods
     * receive it and own the closing step.
     */
    public static void showTwoBtnDialog(final String title, final String message, final String positiveBtnStr, final String negativeBtnStr,
                                        boolean positiveDisableFlag, boolean negativeDisableFlag, final Activity act,
                                        final onAccessInOutDialogClickListener listener) {

        final android.app.Dialog dialog = new android.app.Dialog(act, R.style.CustomDialog);

        dialog.setContentView(R.layout.layout_two_buttons_dialog);

        TextView title_txt = (TextView) dialog.findViewById(R.id.title);
        TextView dialog_msg = (TextView) dialog.findViewById(R.id.dialog_msg);

        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);

        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel_btn);
        TranslatorUtil.INSTANCE.translate(act, positiveBtnStr, s -> {
            ok_btn.setText(s);
        });
        TranslatorUtil.INSTANCE.translate(act, negativeBtnStr, s -> {
            cancel_btn.setText(s);
        });

        ok_btn.setEnabled(!positiveDisableFlag);
        cancel_btn.setEnabled(!negativeDisableFlag);


        TranslatorUtil.INSTANCE.translate(act, title, s -> { title_txt.setText(s); });
        TranslatorUtil.INSTANCE.translate(act, message, s -> {
            dialog_msg.setText(s);
        });


        dialog.create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // The string handed to the positive callback is the message TextView's current text, which
        // is the translated message, not user input, because this layout has no input field.
        ok_btn.setOnClickListener(view -> listener.onPositiveButtonClicked(dialog_msg.getText().toString(), dialog));

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onNegativeButtonClicked(dialog);
            }
        });
    }

    /**
     * Searchable list for picking warehouse items. The adapter is given both lists, and the same
     * finalItemsList reference is later handed to the listener, so any changes the adapter makes
     * to it reach the caller on OK.
     */
    public static void showWrhAddItemsTwoButtonCustomDialog(final String title, List<WarehouseItem> itemsList
            , List<WarehouseItem> finalItemsList, final String positiveBtnStr,
                                                            final String negativeBtnStr,
                                                            boolean positiveDisableFlag, boolean negativeDisableFlag,
                                                            final Activity act,
                                                            final onWrhAddItemsTwoButtonCustomDialogClickListener listener) {

        final android.app.Dialog dialog = new android.app.Dialog(act, R.style.CustomDialog);

        dialog.setContentView(R.layout.popup_user_add_wrh_item);

        TextView title_txt = (TextView) dialog.findViewById(R.id.title_wrh_dialog);
        EditText search = (EditText) dialog.findViewById(R.id.search_wrh_dialog);
        TranslatorUtil.INSTANCE.translate(dialog.getContext(), title, s -> {
            title_txt.setText(s);
        });

        RecyclerView recyclerview = (RecyclerView) dialog.findViewById(R.id.wrh_dialog_recycler);
        // A vertical LinearLayoutManager has to be set before the RecyclerView can lay out any
        // rows.
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);
        Button ok_btn = (Button) dialog.findViewById(R.id.ok_btn);
        Button cancel_btn = (Button) dialog.findViewById(R.id.cancel);
        WrhDialogAdapter adapter = new WrhDialogAdapter(itemsList, finalItemsList, act);
        TranslatorUtil.INSTANCE.translate(dialog.getContext(), positiveBtnStr, s -> {
            ok_btn.setText(s);
        });
        // Same inverted-flag rule as the other dialogs: true disables the button.
        cancel_btn.setEnabled(!negativeDisableFlag);
        ok_btn.setEnabled(!positiveDisableFlag);

        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers dismiss first and then notify, so the listener runs with the
                // dialog already closing.
                dialog.dismiss();
                listener.onNegativeButtonClicked();
            }
        });

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onPositiveButtonClicked(finalItemsList);
            }
        });

        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs the adapter's filter on every keystroke with the full current text, so
                // deleting characters widens the match again.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        adapter.notifyDataSetChanged();

        // From here on, the adapter's contents drive what the recycler shows; the filter above
        // works through this same adapter.
        recyclerview.setAdapter(adapter);


        // The dialog is shown once the search hint has been translated
        TranslatorUtil.INSTANCE.translate(dialog.getContext(), "Search", s -> {
            search.setHint(s);
            dialog.create();
            // An Android Dialog becomes cancelable again when setCanceledOnTouchOutside(true) is
            // called, so after these two lines both back press and outside taps close it, and
            // neither listener method runs on that path.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });

    }


    /**
     * Message dialog with one button. The button dismisses and then notifies; back press and
     * outside taps close it silently.
     */
    public static void showOneButtonDialog(final String title, final String message,
                                           final String positiveBtnStr, final Activity act,
                                           final onOneButtonDialogClickListener listener) {

        final android.app.Dialog dialog = new android.app.Dialog(act, R.style.CustomDialog);
        dialog.setContentView(R.layout.notification_dialog);
        // Set before create/show; the later setCancelable(true) keeps back press working as well.
        dialog.setCanceledOnTouchOutside(true);
        TextView title_txt = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView txt_message = (TextView) dialog.findViewById(R.id.dialog_msg);
        Button btn_ok = (Button) dialog.findViewById(R.id.dialog_btn);
        TranslatorUtil.INSTANCE.translate(act, positiveBtnStr, s -> {
            btn_ok.setText(s);
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonClicked();
            }
        });
        TranslatorUtil.INSTANCE.translate(act, title, s -> { title_txt.setText(s); });
        TranslatorUtil.INSTANCE.translate(act, message, s -> { txt_message.setText(s); });
        dialog.create();
        dialog.setCancelable(true);
        dialog.show();

    }

    /**
     * Full-screen contract picker that the user cannot back out of: the only way to close it is to
     * tap a contract. The choice is saved to AppPreferences before the listener is told.
     */
    public static void showContractSelectionDialog(ArrayList<Contracts> contractList,
                                                   final Activity act,
                                                   final Dialog.onOneButtonDialogClickListener listener) {

        final android.app.Dialog dialog = new android.app.Dialog(act, R.style.FullScreenDialog);
        // requestWindowFeature must be called before setContentView; Android throws if a window
        // feature is requested after content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Forces the window to fill the screen in both directions, on top of the full-screen
        // style.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.setContentView(R.layout.dialog_contract_selection);
        dialog.setCanceledOnTouchOutside(false);

        RecyclerView rvContractSelection = (RecyclerView) dialog.findViewById(R.id.rvContractSelection);
        ContractAdapter contractAdapter = new ContractAdapter(act, contractList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(act);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvContractSelection.setLayoutManager(layoutManager);
        rvContractSelection.setAdapter(contractAdapter);

        contractAdapter.setContractCallback(position -> {
            // The callback's position indexes straight into contractList, so the adapter must show
            // the list in the same order with no filtering. Both name and id are stored so later
            // screens can read either.
            AppPreferences.getInstance(act).setSelectedContract(contractList.get(position).getContractName());
            AppPreferences.getInstance(act).setSelectedContractId(contractList.get(position).getContractId());
            // Dismiss comes before the listener, so the caller can open the next screen or dialog
            // without this one still showing.
            dialog.dismiss();
            listener.onButtonClicked();
        });

        contractAdapter.notifyDataSetChanged();

        dialog.create();
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Date and time dialog. The pickers write their results only into the dialog's own date and
     * time TextViews, and both listener methods take no arguments. Captions, title and message are
     * set as given, without the translator used elsewhere in this class.
     */
    public static void showDateTimeSelectorDialog(final String title, final String message,
                                                  final String positiveBtnStr, final String negativeBtnStr,
                                                  boolean positiveDisableFlag, boolean negativeDisableFlag,
                                                  final Activity act,
                                                  final Dialog.onTwoButtonsDialogClickListener listener) {

        final android.app.Dialog dialog = new android.app.Dialog(act, R.style.CustomDialog);
        dialog.setContentView(R.layout.date_time_selector_dialog);
        TextView dialogTitle = (TextView) dialog.findViewById(R.id.title);
        TextView txtMessage = (TextView) dialog.findViewById(R.id.message);
        TextView txtDate = (TextView) dialog.findViewById(R.id.date);
        TextView txtTime = (TextView) dialog.findViewById(R.id.time);
        Button btnDate = (Button) dialog.findViewById(R.id.date_button);
        Button btnTime = (Button) dialog.findViewById(R.id.time_button);
        Button btn_positive = (Button) dialog.findViewById(R.id.confirmpopupconfirm);
        Button btn_negative = (Button) dialog.findViewById(R.id.cancel);
        btn_positive.setText(positiveBtnStr);
        btn_negative.setText(negativeBtnStr);
        btn_negative.setEnabled(!negativeDisableFlag);
        btn_positive.setEnabled(!positiveDisableFlag);

        dialogTitle.setText(title);
        txtMessage.setText(message);

        dialog.create();
        // Fully modal: back and outside taps are ignored, and only the negative button dismisses,
        // because the positive handler leaves the dialog open.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

        btnDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap opens a fresh picker seeded with the current date, not with the date
                // shown before.
                openDateDialog(txtDate, act);
            }
        });

        btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openTimeDialog(txtTime, act);
            }
        });

        btn_negative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onNegativeButtonClicked();
            }
        });

        btn_positive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No dismiss here, so after a positive tap the dialog stays on screen unless
                // something else closes it.
                listener.onPositiveButtonClicked();
            }
        });

    }

    /**
     * Opens a time picker seeded with the current hour and minute. The false argument makes the
     * picker show 12-hour mode, but the callback always gets 24-hour values and writes them as
     * HH:mm.
     */
    private static void openTimeDialog(final TextView date, Activity mActivity) {
        Calendar mcurrentTime = Calendar.getInstance();
        int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
        int minute = mcurrentTime.get(Calendar.MINUTE);
        TimePickerDialog mTimePicker = new TimePickerDialog(mActivity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                // Pads single digits with a leading zero: hour 9 and minute 5 become "09:05",
                // while hour 14 and minute 30 stay "14:30". The ternaries mix String and int, and
                // string concatenation turns both forms into text.
                date.setText((selectedHour <= 9 ? "0" + selectedHour : selectedHour) + ":" + (selectedMinute <= 9 ? "0" + selectedMinute : selectedMinute));
            }
        }, hour, minute, false);
        mTimePicker.show();
    }


    /**
     * Like the string-based one-button dialog, but back press and outside taps are ignored, so the
     * button is the only way out. Its caption is set as given, while title and message are
     * translated.
     */
    public static void showUnCancelableOneButtonDialog(final String title, final String message,
                                                       final String positiveBtnStr, final Activity act,
                                                       final onOneButtonDialogClickListener listener) {

        final android.app.Dialog dialog = new android.app.Dialog(act, R.style.CustomDialog);
        dialog.setContentView(R.layout.notification_dialog);
        dialog.setCanceledOnTouchOutside(false);
        TextView title_txt = (TextView) dialog.findViewById(R.id.dialog_title);
        TextView txt_message = (TextView) dialog.findViewById(R.id.dialog_msg);
        Button btn_ok = (Button) dialog.findViewById(R.id.dialog_btn);
        btn_ok.setText(positiveBtnStr);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onButtonClicked();
            }
        });
        TranslatorUtil.INSTANCE.translate(dialog.getContext(), title, s -> { title_txt.setText(s); });
        TranslatorUtil.INSTANCE.translate(dialog.getContext(), message, s -> {
            txt_message.setText(s);
            });
        dialog.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Overload that takes string resource ids. Title and message may be null and are then left
     * out. buttonCaption must be non-null, because act.getString(int) unboxes it. The dialog is
     * shown from inside the caption callback, so it appears only once the button exists.
     */
    public static void showOneButtonDialog(Integer title, Integer message, Integer buttonCaption, Activity act, final onOneButtonDialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act, android.R.style.Theme_Material_Dialog_NoActionBar);
        // Builds the AlertDialog empty and fills it through setters, because the text arrives in
        // translator callbacks rather than up front.
        AlertDialog alertDialog = builder.create();
        if (title != null) {
            TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(title), s -> {
                alertDialog.setTitle(s);
            });
        }
        if (message != null) {
            TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(message), s -> {
                alertDialog.setMessage(s);
            });
        }
        TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(buttonCaption), s -> {
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    s,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The listener is optional here: a null listener just dismisses.
                            if (listener != null)
                                listener.onButtonClicked();
                        }
                    });
            // Not cancelable by back press or outside taps, so the positive button is the only way
            // to close it.
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        });
    }


    /**
     * Two-button AlertDialog from resource ids. The positive caption's translation starts only
     * inside the negative caption's callback, and show() runs in the innermost callback, so both
     * buttons are in place before the dialog appears. Unlike the one-button overload, the listener
     * is called without a null check.
     */
    public static void showTwoButtonDialog(Integer title, Integer message, Integer btnPositiveCaption,
                                           Integer btnNegativeCaption, Activity act,
                                           final onTwoButtonsDialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act, android.R.style.Theme_Material_Dialog_NoActionBar);
        AlertDialog alertDialog = builder.create();
        if (title != null) {
            TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(title), s -> {  alertDialog.setTitle(s);  });

        }
        if (message != null) {
            TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(message), s -> {  alertDialog.setMessage(s);  });

        }
        TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(btnNegativeCaption), s -> {
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    s,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            listener.onNegativeButtonClicked();
                        }
                    });
            // The nesting sets the order: negative button set, then positive button set, then
            // shown. Moving show() out of this callback could display the dialog before both
            // buttons exist.
            TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(btnPositiveCaption), s1 -> {
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        s1,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                listener.onPositiveButtonClicked();
                            }
                        });
                alertDialog.setCancelable(false);
                alertDialog.setCanceledOnTouchOutside(false);
                alertDialog.show();
            });
        });
    }


    /**
     * String title and message with resource-id captions. Here the two caption translations start
     * one after the other rather than nested, and show() runs in the positive caption's callback
     * whether or not the negative caption's callback has already run.
     */
    public static void showTwoButtonDialog(String title, String message, Integer btnPositiveCaption,
                                           Integer btnNegativeCaption, Activity act,
                                           final onTwoButtonsDialogClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act, android.R.style.Theme_Material_Dialog_NoActionBar);
        AlertDialog alertDialog = builder.create();
        if (title != null) {
            TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), title, s -> {  alertDialog.setTitle(s);  });

        }
        if (message != null) {
            TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), message, s -> {  alertDialog.setMessage(s);  });

        }

        TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(btnNegativeCaption), s -> {
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                    s,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            listener.onNegativeButtonClicked();
                        }
                    });
        });
        // Shows the dialog once the positive button is set. Back press and outside taps are
        // disabled, so one of the two buttons must be used to close it.
        TranslatorUtil.INSTANCE.translate(alertDialog.getContext(), act.getString(btnPositiveCaption), s1 -> {
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                    s1,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            listener.onPositiveButtonClicked();
                        }
                    });
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        });
    }

    /**
     * Callback for dialogs with one button; implementations run after the dialog has been
     * dismissed.
     */
    public interface onOneButtonDialogClickListener {
        public void onButtonClicked();
    }

    /**
     * Used by the AlertDialog overloads and the date/time dialog. Neither method carries data, so
     * callers that need values must read them elsewhere.
     */
    public interface onTwoButtonsDialogClickListener {
        public void onNegativeButtonClicked();

        public void onPositiveButtonClicked();
    }

    /**
     * The dialog is passed so the implementation can decide whether to close it, since the click
     * handler leaves it open.
     */
    public interface onTwoButtonsCustomDialogClickListener {
        public void onPositiveButtonClicked(String txtInput, android.app.Dialog dialog);
    }

    /**
     * Positive receives the dialog's message text, not typed input. Both methods get the dialog
     * because neither handler dismisses it.
     */
    public interface onAccessInOutDialogClickListener {
        public void onNegativeButtonClicked(android.app.Dialog dialog);

        public void onPositiveButtonClicked(String txtInput, android.app.Dialog dialog);
    }

    public interface onWrhAddItemsTwoButtonCustomDialogClickListener {
        public void onNegativeButtonClicked();

        /**
         * Receives the same list object that was given to the adapter, with whatever contents the
         * adapter left in it.
         */
        public void onPositiveButtonClicked(List<WarehouseItem> finalItemsList);
    }

    public interface onThreeButtonsDialogClickListener {
        public void onNegativeButtonClicked();

        public void onPositiveButtonClicked();

        public void onRetryButtonClicked();
    }


    /**
     * Static and shared: each call to showCommentsListDialog or showNocCommentsListDialog replaces
     * it with the caller's list (the reference, not a copy), and updateView filters it when no
     * list is given. A later dialog therefore changes what an earlier one's filter sees.
     */
    public static List<NocCommentBean> actualList = new ArrayList<>();

    /**
     * Searchable comment picker. Tapping a row dismisses the dialog and then passes the item to
     * the listener, which may be null. The title is set as given, without translation.
     */
    public static void showCommentsListDialog(final Activity activity, final List<NocCommentBean> list,
                                              String title, final Dialog.onItemSelectedListener listener) {
        actualList = list;
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.comments_list);
        dialog.setCanceledOnTouchOutside(true);
        TextView title_txt = (TextView) dialog.findViewById(R.id.dialog_title);
        EditText edtSearch = (EditText) dialog.findViewById(R.id.dialog_search);

        RecyclerView recyclerview = (RecyclerView) dialog.findViewById(R.id.dialog_recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerview.setLayoutManager(layoutManager);

        // The adapter's click callback supplies the item itself, so a filtered view still returns
        // the tapped item rather than an index into the original list.
        DialogAdapter adapter = new DialogAdapter(list, new DialogAdapter.MyClickListener() {
            @Override
            public void onItemClick(int position, NocCommentBean item) {
                dialog.dismiss();
                if (listener != null)
                    listener.onItemSelected(item);
            }
        });
        adapter.notifyDataSetChanged();

        recyclerview.setAdapter(adapter);
        title_txt.setText(title);

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every text change, using the adapter's own filter over the list it
                // was given.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        dialog.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Read-only list of NOC comments: for each item it appends three views, namely the translated
     * comment, a small right-aligned date, and a 1px bottom-border divider. Rows have no click
     * handlers, so the title and listener parameters do not affect the result.
     */
    public static void showNocCommentsListDialog(final Activity activity, final List<NocCommentBean> list,
                                                 String title, final Dialog.onItemSelectedListener listener) {
        actualList = list;
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.noc_comments_list);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout comments_panel = dialog.findViewById(R.id.comments_panel);
        // An empty list leaves the panel with no rows. The order of views follows the list order,
        // with each triple kept together.
        for (NocCommentBean item : list) {
            TextView txt_comment = new TextView(activity.getApplicationContext());
            txt_comment.setTextSize(13);
            // Only the comment text is translated; the date is shown as stored.
            TranslatorUtil.INSTANCE.translate(dialog.getContext(), item.getComment(), s -> {
                txt_comment.setText(s);
            });
            txt_comment.setPadding(5, 25, 5, 10);
            txt_comment.setTextColor(activity.getResources().getColor(R.color.text_grey_dark));

            TextView txt_date = new TextView(activity.getApplicationContext());
            txt_date.setText(item.getDate());
            txt_date.setTextColor(activity.getResources().getColor(R.color.text_grey_light));
            txt_date.setPadding(0, 0, 0, 10);
            txt_date.setTextSize(9);
            txt_date.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            txt_date.setGravity(Gravity.RIGHT);

            // An empty TextView one pixel high with a border background serves as the separator
            // line between entries.
            TextView txt_divider = new TextView(activity.getApplicationContext());
            txt_divider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            txt_divider.setHeight(1);
            txt_divider.setBackground(activity.getResources().getDrawable(R.drawable.border_bottom));

            comments_panel.addView(txt_comment);
            comments_panel.addView(txt_date);
            comments_panel.addView(txt_divider);

        }
        dialog.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Same layout and row-building as the NOC comment list, applied to CmCommentBean items:
     * translated comment, untranslated right-aligned date, and divider for each item. It does not
     * touch actualList.
     */
    public static void showCmCommentsListDialog(final Activity activity, final List<CmCommentBean> list,
                                                String title, final Dialog.onItemSelectedListener listener) {
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.noc_comments_list);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout comments_panel = dialog.findViewById(R.id.comments_panel);
        for (CmCommentBean item : list) {
            TextView txt_comment = new TextView(activity.getApplicationContext());
            txt_comment.setTextSize(13);
            TranslatorUtil.INSTANCE.translate(dialog.getContext(), item.getComment(), s -> {
                txt_comment.setText(s);
                 });
            txt_comment.setPadding(5, 25, 5, 10);
            txt_comment.setTextColor(activity.getResources().getColor(R.color.text_grey_dark));

            TextView txt_date = new TextView(activity.getApplicationContext());
            txt_date.setText(item.getDate());
            txt_date.setTextColor(activity.getResources().getColor(R.color.text_grey_light));
            txt_date.setPadding(0, 0, 0, 10);
            txt_date.setTextSize(9);
            txt_date.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            txt_date.setGravity(Gravity.RIGHT);

            TextView txt_divider = new TextView(activity.getApplicationContext());
            txt_divider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            txt_divider.setHeight(1);
            txt_divider.setBackground(activity.getResources().getDrawable(R.drawable.border_bottom));

            comments_panel.addView(txt_comment);
            comments_panel.addView(txt_date);
            comments_panel.addView(txt_divider);

        }
        dialog.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Plain-string variant with no translation: each string is written both as the comment line
     * and as the small right-aligned line below it, followed by a divider.
     */
    public static void showCmWIPCommentsListDialog(final Activity activity, final List<String> list,
                                                   String title, final Dialog.onItemSelectedListener listener) {
        final android.app.Dialog dialog = new android.app.Dialog(activity, R.style.CustomDialog);
        dialog.setContentView(R.layout.noc_comments_list);
        dialog.setCanceledOnTouchOutside(true);
        LinearLayout comments_panel = dialog.findViewById(R.id.comments_panel);
        for (String item : list) {
            TextView txt_comment = new TextView(activity.getApplicationContext());
            txt_comment.setTextSize(13);
            txt_comment.setText(item);
            txt_comment.setPadding(5, 25, 5, 10);
            txt_comment.setTextColor(activity.getResources().getColor(R.color.text_grey_dark));

            TextView txt_date = new TextView(activity.getApplicationContext());
            txt_date.setText(item);
            txt_date.setTextColor(activity.getResources().getColor(R.color.text_grey_light));
            txt_date.setPadding(0, 0, 0, 10);
            txt_date.setTextSize(9);
            txt_date.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            txt_date.setGravity(Gravity.RIGHT);

            TextView txt_divider = new TextView(activity.getApplicationContext());
            txt_divider.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            txt_divider.setHeight(1);
            txt_divider.setBackground(activity.getResources().getDrawable(R.drawable.border_bottom));

            comments_panel.addView(txt_comment);
            comments_panel.addView(txt_date);
            comments_panel.addView(txt_divider);

        }
        dialog.create();
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Fills comments_panel with clickable comment rows. When filteredList is null, it clears the
     * panel and keeps the items of actualList whose comment contains the filter, ignoring case:
     * "fan" matches "Fan replaced". In that case filter and every comment must be non-null.
     * Otherwise it uses filteredList as given and appends without clearing.
     */
    private static void updateView(final android.app.Dialog dialog, final Activity activity, LinearLayout comments_panel,
                                   List<NocCommentBean> filteredList, String filter, final onItemSelectedListener listener) {

        List<NocCommentBean> list = new ArrayList<>();
        if (filteredList == null) {
            comments_panel.removeAllViews();
            for (NocCommentBean item : actualList) {
                // Both sides are lowercased so the match ignores case; an empty filter matches
                // every item.
                if (item.getComment().toLowerCase().contains(filter.toLowerCase()))
                    list.add(item);
            }
        } else {
            list = filteredList;
        }

        for (final NocCommentBean item : list) {
            TextView txt_comment = new TextView(activity.getApplicationContext());
            txt_comment.setTextSize(13);
            txt_comment.setText(item.getComment());
            txt_comment.setPadding(5, 25, 5, 10);
            txt_comment.setTextColor(activity.getResources().getColor(R.color.text_grey_dark));
            // The row is added before its click handler is attached; the order does not matter
            // because clicks only happen after layout.
            comments_panel.addView(txt_comment);
            txt_comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On tap: show a toast with the comment, notify the listener (which must be
                    // non-null here), then dismiss.
                    Utilities.Toast(activity, item.getComment());
                    listener.onItemSelected(item);
                    dialog.dismiss();
                }
            });

        }

    }

    /**
     * Opens a date picker seeded with today and writes the choice as year-MM-dd. DatePicker months
     * start at 0, so 1 is added before padding: month index 2 and day 7 produce "-03-07" after the
     * year. The year is written unpadded.
     */
    public static void openDateDialog(final TextView date, Activity mActivity) {
        Calendar mcurrentDate = Calendar.getInstance();
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog mDatePicker = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                // Pads after the +1 shift, so December (index 11) becomes "12", and September
                // (index 8) becomes "09".
                date.setText(selectedyear + "-" + ((selectedmonth + 1) <= 9 ? "0" + (selectedmonth + 1) : (selectedmonth + 1)) + "-" + (selectedday <= 9 ? "0" + selectedday : selectedday));
            }
        }, mYear, mMonth, mDay);
        mDatePicker.show();

    }

    /**
     * Receives the tapped comment item from the comment list dialogs and from updateView's rows.
     */
    public interface onItemSelectedListener {
        public void onItemSelected(NocCommentBean result);
    }


}
