// Stand-in for the com.flask.colorpicker Android library (not served by any Maven repository):
// the listener told of the colour a user picks.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
