/*
 * Writes a settings preference key and an optional argument Bundle onto an Intent as extras, and
 * reads them back from an Activity's intent, falling back to defaults.
 */
package app.injection

import android.app.Activity
import android.content.Intent
import android.os.Bundle

/**
 * 创建设置意图
 */
fun createSettingsIntent(intent: Intent, preferenceKey: String?, arguments: Bundle?): Intent =
    intent.putSettingsExtras(preferenceKey, arguments)

/**
 * 添加设置额外数据
 */
fun Intent.putSettingsExtras(payload: String?, arguments: Bundle?): Intent = run {
    // Null arguments add no extra, but the payload is put even when null.
    arguments?.let { putExtra(KEY_ACTIVITY_ARGUMENTS, it) }
    putExtra(KEY_ACTIVITY_PREFERENCE, payload)
}

/**
 * 获取设置参数
 */
fun Activity.getSettingsArguments(default: Bundle? = null): Bundle? =
    intent.getBundleExtra(KEY_ACTIVITY_ARGUMENTS) ?: default

/**
 * 获取设置首选项
 */
fun Activity.getSettingsPreference(default: String? = null): String? =
    intent.getStringExtra(KEY_ACTIVITY_PREFERENCE) ?: default

private const val KEY_ACTIVITY_PREFERENCE = "settings-activity-preference-key"
private const val KEY_ACTIVITY_ARGUMENTS = "settings-activity-arguments-key"
