/*
 * Accepts any activity result and does nothing with it.
 */
package com.calbenex.app.features.personal

import androidx.activity.result.ActivityResult

object NotificationStartForActivityResultCallback : Function1<ActivityResult, Unit> {
    override fun invoke(p1: ActivityResult) {
    }
}
