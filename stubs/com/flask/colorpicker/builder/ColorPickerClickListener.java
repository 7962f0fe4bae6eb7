/*
 * Stand-in for the flask colour picker (com.flask.colorpicker, not served here): the answer of
 * its dialog's OK button.
 */
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int lastSelectedColor, Integer[] allColors);
}
