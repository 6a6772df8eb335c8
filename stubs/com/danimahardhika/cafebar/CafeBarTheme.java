/* Stand-in for the CafeBar library's themes (not served here): the background and text colours. */
package com.danimahardhika.cafebar;

public enum CafeBarTheme {
    /**
     * Only DARK exists here; the library also has LIGHT and CLEAR_BLACK.
     */
    DARK(0xFF212121, 0xFFFFFFFF);

    final int backgroundColor;
    final int textColor;

    CafeBarTheme(int backgroundColor, int textColor) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
    }
}
