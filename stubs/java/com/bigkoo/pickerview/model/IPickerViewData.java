// Stand-in for the Android-PickerView library (com.bigkoo.pickerview.model): an item that gives the text
// the picker shows for it.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
