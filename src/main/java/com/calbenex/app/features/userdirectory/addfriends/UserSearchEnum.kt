/*
 * Labels for the contexts in which a user search is opened.
 */
package com.calbenex.app.features.userdirectory.addfriends

enum class UserSearchEnum {
  ADD_FRIENDS,
  USER_LIST,
  CREATE_ROOM,
  QRCODE_SCANNER
}
