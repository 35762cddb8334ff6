// Stand-in for MaskedEditText, written for this app: an EditText that lays the digits typed into
// the mask the layout gives it (app:mask, e.g. "##:##", one '#' per digit, other characters
// shown as they are). getText() answers the masked text, e.g. "02:30". Without a mask it is a
// plain EditText.
package br.com.sapereaude.maskedEditText;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.teldabex.itsmapp.R;

public class MaskedEditText extends AppCompatEditText {
    private final String mask;

    public MaskedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaskedEditText);
        mask = a.getString(R.styleable.MaskedEditText_mask);
        a.recycle();
        if (mask == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing and setText both come here. Replacing the text calls this again,
                // which then finds it formatted.
                String masked = format(s);
                if (!masked.contentEquals(s)) {
                    s.replace(0, s.length(), masked);
                }
            }
        };
        addTextChangedListener(watcher);
        // Text set by the layout came in before the watcher.
        watcher.afterTextChanged(getText());
    }

    /**
     * Puts the digits of the text, in order, into the mask's '#' slots, with the mask's other
     * characters before each slot, and stops after the last digit or the last slot: with "##:##",
     * "1" gives "1", "123" gives "12:3", and "12:305" gives "12:30".
     */
    private String format(CharSequence text) {
        StringBuilder out = new StringBuilder();
        int m = 0;
        for (int i = 0; i < text.length() && m < mask.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isDigit(c)) {
                continue;
            }
            while (m < mask.length() && mask.charAt(m) != '#') {
                out.append(mask.charAt(m++));
            }
            if (m < mask.length()) {
                out.append(c);
                m++;
            }
        }
        return out.toString();
    }
}
