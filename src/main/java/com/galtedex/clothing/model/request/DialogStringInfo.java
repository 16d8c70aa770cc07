package com.galtedex.clothing.model.request;

import android.view.Gravity;
import android.view.View;

/**
 * Texts and button callbacks of a DialogTips dialog. Java, so that subclasses may override the callbacks with
 * nullable or non-null parameters alike. type is the content's Gravity.
 */
public class DialogStringInfo {
    public String title;
    public String content;
    public String leftBtnText;
    public String rightBtnText;
    /**
     * Gravity.CENTER unless changed; other Gravity values realign the content text.
     */
    public int type = Gravity.CENTER;

    public DialogStringInfo() {
    }

    /**
     * Empty by default; a dialog overrides only the buttons it uses.
     */
    public void leftBtnClick(View v) {
    }

    public void rightBtnClick(View v, String str) {
    }
}
