/*
 * Stand-in for the flask colour picker (com.flask.colorpicker, not served here): the wheel
 * types that its dialog builder takes. Only the members the app calls.
 */
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {FLOWER, CIRCLE}
}
