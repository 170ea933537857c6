package app.injection

import platform.SpaceIntent

/**
 * 剪贴板
 */
sealed class ClipboardEvent : SpaceIntent {
    /**
     * 空闲
     */
    object Idle : ClipboardEvent()

    /**
     * 消除
     */
    object Dismiss : ClipboardEvent()

    /**
     * 复制到剪贴板
     */
    data class CopyToClipboard(val content: String) : ClipboardEvent()

    /**
     * 取消
     */
    object Cancel : ClipboardEvent()
}
