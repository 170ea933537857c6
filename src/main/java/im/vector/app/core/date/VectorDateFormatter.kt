package im.vector.app.core.date

import im.vector.app.features.settings.VectorLocaleProvider
import time.Clock
import java.text.DateFormat
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/** Formats the timestamps of events in the application's locale, as the place that shows them needs. */
class VectorDateFormatter @Inject constructor(
        private val localeProvider: VectorLocaleProvider,
        private val clock: Clock
) {

    /** The text of [ts] (milliseconds since the epoch) for [kind]; empty when there is no timestamp. */
    fun format(ts: Long?, kind: DateFormatKind): String {
        if (ts == null) return ""
        val locale = localeProvider.applicationLocale
        val date = Date(ts)
        val format = when (kind) {
            DateFormatKind.MESSAGE_SIMPLE -> DateFormat.getTimeInstance(DateFormat.SHORT, locale)
            DateFormatKind.TIMELINE_DAY_DIVIDER -> DateFormat.getDateInstance(DateFormat.FULL, locale)
            DateFormatKind.ROOM_LIST ->
                if (isToday(ts)) DateFormat.getTimeInstance(DateFormat.SHORT, locale) else DateFormat.getDateInstance(DateFormat.SHORT, locale)
            DateFormatKind.MESSAGE_DETAIL,
            DateFormatKind.EDIT_HISTORY_ROW,
            DateFormatKind.DEFAULT_DATE_AND_TIME -> DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, locale)
        }
        return format.format(date)
    }

    private fun isToday(ts: Long): Boolean {
        val now = Calendar.getInstance().apply { timeInMillis = clock.epochMillis() }
        val then = Calendar.getInstance().apply { timeInMillis = ts }
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)
    }
}
