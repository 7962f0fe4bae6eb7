/*
 * Stand-in for ShiftColorPicker (uz.shift:colorpicker, not served here): a line of colours to
 * pick from. Only the members the app calls.
 */
package uz.shift.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class LineColorPicker extends View {
    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
