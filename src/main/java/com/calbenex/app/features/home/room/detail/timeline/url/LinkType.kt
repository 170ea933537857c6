/*
 * Kinds of parsed link; only user and room kinds get preview cards.
 */
package com.calbenex.app.features.home.room.detail.timeline.url

enum class LinkType {
    NOLINK,
    USERID,
    ROOMALIASID,
    ROOMID,
    GROUPID,
    EVENTID
}
