// Stand-in for Android-PickerView 4.1.9's wheelview interface com.contrarywind.interfaces.IPickerViewData
// (com.contrarywind:wheelview, not served here): the text a picker shows for an item.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
