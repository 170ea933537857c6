package app.injection

import platform.SpaceSummaryIntent

/**
 * 选项事件
 */
sealed class OptionEvent : SpaceSummaryIntent {
    /**
     * 确认
     */
    object Confirm : OptionEvent()

    /**
     * 否定
     */
    object Negate : OptionEvent()
}
