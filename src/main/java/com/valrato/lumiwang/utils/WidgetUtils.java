/*
 * Attaches a watcher that fixes the text on each change by writing it back. Each setText fires the
 * watcher again, and the fixed text passes every check, so this stops after one more pass.
 */
package com.valrato.lumiwang.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class WidgetUtils {
    // Restricts the input to a price: at most two decimals, a leading "." becomes "0." and no leading zeros.
    public static void setPricePoint(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // Example: "12.345" has its dot at index 2 and 6-1-2=3 digits after it, so it is
                // cut to "12.34" and the cursor moves to the end.
                if (charSequence.toString().contains(".") && (charSequence.length() - 1) - charSequence.toString().indexOf(".") > 2) {
                    charSequence = charSequence.toString().subSequence(0, charSequence.toString().indexOf(".") + 3);
                    editText.setText(charSequence);
                    editText.setSelection(charSequence.length());
                }
                if (charSequence.toString().trim().equals(".")) {
                    String str = "0" + ((Object) charSequence);
                    editText.setText(str);
                    editText.setSelection(2);
                    charSequence = str;
                }
                // A leading zero followed by anything but a dot collapses the text to its first
                // character, so "05" becomes "0" while "0.5" stays.
                if (!charSequence.toString().startsWith("0") || charSequence.toString().trim().length() <= 1 || charSequence.toString().substring(1, 2).equals(".")) {
                    return;
                }
                editText.setText(charSequence.subSequence(0, 1));
                editText.setSelection(1);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
}
