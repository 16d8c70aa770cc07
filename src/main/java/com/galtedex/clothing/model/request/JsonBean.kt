package com.galtedex.clothing.model.request

import com.contrarywind.interfaces.IPickerViewData

/**
 * A province of assets/province.json with its cities and their areas.
 */
class JsonBean : IPickerViewData {
    var name: String? = null
    var cityList: List<City>? = null

    /**
     * The picker lists provinces by this name.
     */
    override fun getPickerViewText(): String? {
        return name
    }

    class City {
        var name: String = ""
        var area: List<String>? = null
    }
}
