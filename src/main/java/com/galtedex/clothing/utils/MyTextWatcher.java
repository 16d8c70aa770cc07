/*
 * Keeps an EditText holding a corrected number with the fixed text lastStr attached, as a suffix
 * when type is 0 and as a prefix otherwise. On each edit, afterTextChanged detaches itself and
 * strips the affix. It then normalises the number through numberCorrect and caps it at
 * amountNumber when one is given. Finally it re-attaches the affix, writes the result back,
 * notifies the listener, places the cursor and registers itself again. Detaching first stops its
 * own setText from re-entering the watcher.
 */
package com.galtedex.clothing.utils;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class MyTextWatcher implements TextWatcher {
    private EditText editText;
    private String lastStr = "";
    /**
     * Maximum digits after the decimal point; 0 or less disables the limit.
     */
    private int length = 0;
    TextChangeListener listener;
    private int type = 0;
    /**
     * Upper bound as decimal text, or null for no cap; only the five-argument constructor sets it
     * and type.
     */
    private String amountNumber;

    public interface TextChangeListener {
        public void onTextChange(String s);
    }

    public MyTextWatcher(String lastStr, EditText editText, int length, TextChangeListener listener) {
        this.lastStr = lastStr;
        this.editText = editText;
        this.listener = listener;
        this.length = length;
    }

    public MyTextWatcher(String lastStr, EditText editText, int length) {
        this.lastStr = lastStr;
        this.editText = editText;
        this.length = length;
    }

    public MyTextWatcher(String lastStr, EditText editText, int length, int type,String amountNumber) {
        this.lastStr = lastStr;
        this.editText = editText;
        this.length = length;
        this.type = type;
        this.amountNumber = amountNumber;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (null != s) {
            editText.removeTextChangedListener(this);
            if (s.toString().trim().equals(lastStr)) {
                editText.setText("");
            } else {
                String str = s.toString();
                // Removes every character of the affix wherever it occurs, e.g. lastStr "kg" turns
                // "12kg" into "12".
                for (int i = 0; i < lastStr.length(); i++) {
                    str = str.replace(lastStr.substring(i, i + 1), "");
                }
                //校正数字输入的正确性
                str = numberCorrect(str, this.length);
                // Example: amountNumber "100" and str "250" give "100".
                if (amountNumber != null && !str.isEmpty() && Double.parseDouble(str) > Double.parseDouble(amountNumber)) {
                    str = amountNumber;
                }
                // When the affix already sits at the required end, the text is left as it is.
                if (type == 0 && (str.length() - lastStr.length()) > 0 && str.substring((str.length() - lastStr.length()), str.length()).equals(lastStr)) {

                } else if (type == 1 && ((str.length() - lastStr.length()) > 0 && str.substring(0, lastStr.length()).equals(lastStr))) {

                } else {

                    if (type == 0) {
                        str = str.replace(lastStr, "") + lastStr;
                    } else {
                        str = lastStr + str.replace(lastStr, "");
                    }
                    editText.setText(str);
                }
                if (null != listener) {
                    listener.onTextChange(str);
                }
                //把光标放到末尾
                int position;
                if (type == 0) {
                    // For a suffix the cursor goes just before it, so "12kg" gives 2; for a prefix
                    // it goes to the end.
                    position = str.length() - lastStr.length();
                } else {
                    position = str.length();
                }
                Selection.setSelection(editText.getText(), position >= 0 ? position : 0);
            }
            editText.addTextChangedListener(this);
        }
    }

    /**
     * 数字校正
     *
     * @param str 当前输入内容
     * @return 返回校正后的内容
     */
    private static String numberCorrect(String str, int length) {
        //取第一个是0的情况下，后边的数作为有效数字
        if (str.length() > 1 && str.startsWith("0") && !str.substring(1, 2).equals(".")) {
            // Drops leading zeros one at a time: "007" becomes "07" and then "7", while "0.5" and
            // a lone "0" stay.
            str = str.substring(1, str.length());
            str = numberCorrect(str, length);
        } else if (str.startsWith(".")) {
            //如果首位为小数点“. ”，则替换为“0.”
            str = "0.";
        } else if (str.contains(".")) {
            //有小数点的，去除多余的小数点。只保留第一个
            if (str.indexOf(".") != str.lastIndexOf(".")) {
                // Cuts at the second dot. For example, "1.2.3" and "1.2.3.4" become "1.2".
                str = str.substring(0, str.indexOf(".", str.indexOf(".") + 1));
            }
        }
        if (length > 0 && str.contains(".")) {
            // Trims extra decimals: with length 2, "3.14159" has its dot at 1, and 1 + 2 < 7, so
            // it is cut to "3.14".
            if (str.indexOf(".") + length < str.length()) {
                str = str.substring(0, str.lastIndexOf(".") + length + 1);
            }
        }
        return str;
    }
}
