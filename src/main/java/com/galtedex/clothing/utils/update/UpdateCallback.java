package com.galtedex.clothing.utils.update;

/**
 * The steps of one update check: before and after the request, reading the answer, and whether a
 * newer version was found.
 */
public class UpdateCallback {

    /**
     * Reads the server's answer; null or an answer without "Yes" in update means no new version.
     */
    public UpdateAppBean parseJson(String json) {
        // Unless overridden, every check ends as noNewApp.
        return null;
    }

    /**
     * The default shows the dialog at once.
     */
    public void hasNewApp(UpdateAppBean updateApp, UpdateAppManager updateAppManager) {
        updateAppManager.showDialogFragment();
    }

    public void onBefore() {
    }

    public void onAfter() {
    }

    public void noNewApp(String error) {
    }
}
