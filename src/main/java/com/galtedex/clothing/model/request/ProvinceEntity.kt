/*
 * Supplies a province entry to a picker view, which shows its province name as the text.
 */
package com.galtedex.clothing.model.request

import com.contrarywind.interfaces.IPickerViewData

class ProvinceEntity : IPickerViewData {
    var province: String? = null
    var provinceId: String? = null
    var provincesId: String? = null

    override fun getPickerViewText(): String {
        // Throws NullPointerException if province was never set.
        return province!!
    }
}
