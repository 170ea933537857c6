/*
 * The three positions the personal screen's collapsing app bar can be in.
 */
package com.calbenex.app.features.personal

enum class AppBarState {
    EXPANDED, COLLAPSED, INTERMEDIATE
}
