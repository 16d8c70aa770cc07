package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable

/**
 * Detail of a transfer or red envelope; createTimeNum and otherTime are millisecond strings.
 */
class TransferDetailsEntity : BaseObservable() {
    /**
     * Plain properties with no notifyChange, so bound views do not update when these are changed.
     */
    var amount: String? = null
    var createTimeNum: String? = null
    var otherTime: String? = null
}
