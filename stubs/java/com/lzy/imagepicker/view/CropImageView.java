// Stand-in for the ImagePicker library (com.lzy.imagepicker.view): only the crop frame shapes the app names;
// the stand-in crops to a rectangle of the output size.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style {
        RECTANGLE, CIRCLE
    }
}
