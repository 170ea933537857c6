/*
 * Declares five constants, NORMAL through NONE, with no data or behaviour.
 */
package com.calbenex.app.core.epoxy.profiles

public enum class ItemBgStyle {
    NORMAL,
    TOP,
    MID,
    BOTTOM,
    NONE;
}
