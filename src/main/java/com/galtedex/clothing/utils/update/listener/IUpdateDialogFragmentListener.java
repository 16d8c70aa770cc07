package com.galtedex.clothing.utils.update.listener;

import com.galtedex.clothing.utils.update.UpdateAppBean;

/**
 * Told when the user turns the update dialog down.
 */
public interface IUpdateDialogFragmentListener {
    /**
     * Never called for a forced update, which has no cancel button.
     */
    void onUpdateNotifyDialogCancel(UpdateAppBean updateApp);
}
