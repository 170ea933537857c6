/*
 * Supplies a new Throttler with a 1_000 minimum interval per call.
 */
package com.calbenex.app.features.personal

import throttling.Throttler

object FirstThrottlerInitializer : Function0<Throttler> {
  override fun invoke(): Throttler = Throttler(minimumInterval = 1_000)
}
