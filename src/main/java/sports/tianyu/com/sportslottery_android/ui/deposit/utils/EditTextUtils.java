/*
 * Limits a money EditText as the user types: at most nine digits before the decimal point, at most
 * two after it, and a leading 0 followed by anything but a point cuts the text back to "0".
 * afterDotTwo attaches a single TextWatcher that rewrites the text with setText and moves the
 * cursor. setText fires the watcher again, so each rewrite is checked once more on the shorter
 * text, where it no longer changes anything.
 */
package sports.tianyu.com.sportslottery_android.ui.deposit.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtils {

    public static void afterDotTwo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (s.toString().contains(".")) {
                    // A dot after index 9 means too many integer digits: the first nine are kept
                    // along with everything from the dot on, e.g. "1234567890.5" becomes
                    // "123456789.5".
                    if (s.toString().indexOf(".") > 9) {
                        s = s.toString().subSequence(0, 9) + s.toString().substring(s.toString().indexOf("."));
                        editText.setText(s);
                        editText.setSelection(9);
                    }
                }  else {
                        if(s.toString().length() > 9){
                            s = s.toString().subSequence(0, 9);
                            editText.setText(s);
                            editText.setSelection(9);
                        }

                }
                if (s.toString().contains(".")) {
                    // s was reassigned by the step above, so this check sees the shortened text;
                    // "12.345" has 3 digits after the dot and is cut to "12.34".
                    if ((s.length() - 1 - s.toString().indexOf(".")) > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        editText.setText(s);
                        editText.setSelection(s.length());
                    }
                }
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    // Compares the second character of the untrimmed text: "05" collapses to "0",
                    // while "0.5" passes.
                    if (!s.toString().substring(1, 2).equals(".")) {
                        editText.setText(s.subSequence(0, 1));
                        editText.setSelection(1);
                        return;
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(editText.getText().toString().trim() != null && !editText.getText().toString().trim().equals("")){
                    // ".5" becomes "0.5" with the cursor after the dot.
                    if(editText.getText().toString().trim().substring(0,1).equals(".")){
                        editText.setText("0" + editText.getText().toString().trim());
                        editText.setSelection(2);
                    }
                }


            }
        });

    }

}
