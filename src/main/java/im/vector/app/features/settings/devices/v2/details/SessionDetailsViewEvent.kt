/*
 * One-off event telling the details screen that content was copied.
 */
package im.vector.app.features.settings.devices.v2.details

sealed class SessionDetailsViewEvent {
    object ContentCopiedToClipboard : SessionDetailsViewEvent()
}
