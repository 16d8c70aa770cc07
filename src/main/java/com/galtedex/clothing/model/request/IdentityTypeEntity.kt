/*
 * Pairs a dictionary label with its value as a picker entry whose shown text is the label, and
 * keeps the entry's list position.
 */
package com.galtedex.clothing.model.request

import androidx.databinding.BaseObservable
import com.contrarywind.interfaces.IPickerViewData
import com.drake.brv.item.ItemPosition

data class IdentityTypeEntity(

    var dictLabel: String,
    var dictValue: String,

    override var itemPosition: Int
) : BaseObservable(), ItemPosition, IPickerViewData {
    override fun getPickerViewText(): String {
        return dictLabel
    }

    /**
     * Equality uses the label, the value and itemPosition, so the same label and value at two
     * positions count as different entries; hashCode mixes the same three fields to stay
     * consistent.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityTypeEntity) return false

        if (dictLabel != other.dictLabel) return false
        if (dictValue != other.dictValue) return false
        if (itemPosition != other.itemPosition) return false

        return true
    }

    override fun hashCode(): Int {
        var result = dictLabel.hashCode()
        result = 31 * result + dictValue.hashCode()
        result = 31 * result + itemPosition
        return result
    }
}
