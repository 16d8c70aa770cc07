/*
 * Wraps a Dialog around a PayPassView and shows it from the constructor. Callers therefore attach
 * the listener through getPayViewPass after the dialog is already on screen.
 */
package com.zm.galtedex.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

/**
 * Bottom dialog holding a PayPassView; it shows itself when constructed.
 */
public class PayPassDialog {
    private final Dialog mDialog;
    private final PayPassView payViewPass;

    public PayPassDialog(Context context) {
        payViewPass = new PayPassView(context);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(payViewPass);
        Window window = mDialog.getWindow();
        // Bottom gravity with full width and wrapped height pins the panel across the bottom edge.
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDialog.show();
    }

    public PayPassView getPayViewPass() {
        return payViewPass;
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
