/*
 * Choices for the widget shown on the right side of a user item.
 */
package com.calbenex.app.features.userdirectory

enum class UserItemRight {
  ICON_PLUS,
  ICON_CHECK,
  CHECK,
  CUSTOM,
  NONE
}
