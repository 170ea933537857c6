/*
 * Gathers a bug report and posts it as a multipart form to the server URL in the string resources.
 * openBugReportScreen keeps a screenshot before opening BugReportActivity. sendBugReport later
 * runs upload on a new thread and reports back through the listener on the main thread. The
 * screenshot, the crash file and the isCancelled flag are shared between these steps, and a cancel
 * made before sendBugReport is undone by its reset.
 */
package im.vector.app.features.rageshake

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.calbenex.app.R
import im.vector.app.core.di.ActiveSessionHolder
import im.vector.app.features.settings.VectorLocaleProvider
import im.vector.app.features.settings.VectorPreferences
import im.vector.app.features.settings.locale.SystemLocaleProvider
import im.vector.app.features.version.VersionProvider
import org.gallarel.android.sdk.api.Matrix2
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import resources.BuildMeta
import sdk.SdkInt
import timber.log.Timber
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.GZIPOutputStream
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Collects what a bug report needs (the user's text, the app's and device's details, the logs, the
 * last crash and a screenshot) and sends it to the bug report server that the settings name.
 */
@Singleton
class BugReporter @Inject constructor(
        private val context: Context,
        private val activeSessionHolder: ActiveSessionHolder,
        private val versionProvider: VersionProvider,
        private val vectorPreferences: VectorPreferences,
        private val vectorFileLogger: VectorFileLogger,
        private val systemLocaleProvider: SystemLocaleProvider,
        private val matrix: Matrix2,
        private val buildMeta: BuildMeta,
        private val processInfo: ProcessInfo,
        private val sdkInt: SdkInt,
        private val vectorLocaleProvider: VectorLocaleProvider,
) {
    /** Told how the upload goes, on the main thread. */
    interface IMXBugReportListener {
        fun onUploadCancelled()
        fun onUploadFailed(reason: String?)
        fun onProgress(progress: Int)
        fun onUploadSucceed(reportUrl: String?)
    }

    private val httpClient = OkHttpClient()
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Written from the caller's thread and read on the upload thread, so it needs to be volatile.
     */
    @Volatile private var isCancelled = false

    /** The screen as it was when the report was opened, sent when the user keeps it. */
    var screenshot: Bitmap? = null
        private set

    /**
     * crash.log in the cache directory; whether it exists decides if a crash is waiting to be
     * sent.
     */
    private val crashFile: File get() = File(context.cacheDir, CRASH_FILENAME)

    /** Opens the bug report screen over [activity], keeping a picture of the screen first. */
    fun openBugReportScreen(activity: FragmentActivity, reportType: ReportType = ReportType.BUG_REPORT) {
        // Taken before the activity starts, so the picture shows the screen the user was on rather
        // than the report form.
        screenshot = takeScreenshot(activity)
        activity.startActivity(BugReportActivity.intent(activity, reportType))
    }

    fun cancel() {
        isCancelled = true
    }

    /** Sends the report on a background thread. */
    fun sendBugReport(
            reportType: ReportType,
            withDevicesLogs: Boolean,
            withCrashLogs: Boolean,
            withScreenshot: Boolean,
            theBugDescription: String,
            canContact: Boolean = false,
            customFields: Map<String, String>? = null,
            listener: IMXBugReportListener?,
    ) {
        // Reset for each send, so a cancel left over from an earlier upload doesn't abort this
        // one.
        isCancelled = false
        Thread {
            // Any exception while building or sending, including a non-2xx answer, becomes a
            // failed Result instead of ending the thread.
            val result = runCatching { upload(reportType, withDevicesLogs, withCrashLogs, withScreenshot, theBugDescription, canContact, customFields, listener) }
            mainHandler.post {
                when {
                    // Cancellation wins even when the upload finished: the listener hears
                    // onUploadCancelled, and the crash file is kept.
                    isCancelled -> listener?.onUploadCancelled()
                    result.isSuccess -> {
                        // The crash is deleted only after a successful send that included it, so a
                        // failed send keeps it for the next report.
                        if (withCrashLogs) deleteCrashFile()
                        listener?.onUploadSucceed(result.getOrNull())
                    }
                    else -> listener?.onUploadFailed(result.exceptionOrNull()?.message)
                }
            }
        }.start()
    }

    private fun upload(
            reportType: ReportType,
            withDevicesLogs: Boolean,
            withCrashLogs: Boolean,
            withScreenshot: Boolean,
            description: String,
            canContact: Boolean,
            customFields: Map<String, String>?,
            listener: IMXBugReportListener?,
    ): String? {
        // Every report carries these fields; label is the report type's name in lower case, so
        // BUG_REPORT becomes bug_report.
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("text", description)
                .addFormDataPart("app", buildMeta.applicationName)
                .addFormDataPart("label", reportType.name.lowercase())
                .addFormDataPart("version", versionProvider.getVersion(longFormat = true))
                .addFormDataPart("branch_name", buildMeta.applicationId)
                .addFormDataPart("device", Build.MANUFACTURER + " " + Build.MODEL)
                .addFormDataPart("os", "Android " + Build.VERSION.RELEASE + " (API " + sdkInt.get() + ")")
                .addFormDataPart("locale", systemLocaleProvider.getSystemLocale().toString())
                .addFormDataPart("app_language", vectorLocaleProvider.applicationLocale.toString())
                .addFormDataPart("logged_in", activeSessionHolder.hasActiveSession().toString())
                .addFormDataPart("developer_mode", vectorPreferences.developerMode().toString())
                .addFormDataPart("can_contact", canContact.toString())
                .addFormDataPart("process", processInfo.getInfo())
        customFields?.forEach { (key, value) -> builder.addFormDataPart(key, value) }
        if (withDevicesLogs) {
            vectorFileLogger.getLogFiles().forEach { file ->
                builder.addFormDataPart("compressed-log", file.name + ".gz", gzip(file.readBytes()).toRequestBody(OCTET))
            }
        }
        if (withCrashLogs) {
            getCrashDescription()?.let {
                // The crash text goes in the same compressed-log field, as crash.log.gz.
                builder.addFormDataPart("compressed-log", CRASH_FILENAME + ".gz", gzip(it.toByteArray()).toRequestBody(OCTET))
            }
        }
        if (withScreenshot) {
            screenshot?.let { bitmap ->
                val png = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
                builder.addFormDataPart("file", "screenshot.png", png.toRequestBody("image/png".toMediaType()))
            }
        }
        // Progress jumps to 50 once the form is built; nothing more is reported until the result.
        mainHandler.post { listener?.onProgress(50) }
        // A cancel made while the form was being built returns before any network call, and
        // sendBugReport then reports the cancellation.
        if (isCancelled) return null
        val request = Request.Builder().url(context.getString(R.string.bug_report_url)).post(builder.build()).build()
        // The call blocks this worker thread; use closes the response however the block exits.
        httpClient.newCall(request).execute().use { response ->
            val body = response.body?.string().orEmpty()
            // A non-2xx status throws: a 500 answer fails with the message "The bug report server
            // answered 500", which reaches onUploadFailed.
            if (!response.isSuccessful) error("The bug report server answered ${response.code}")
            // A missing, empty or unparsable report_url gives null, which still counts as success.
            return runCatching { JSONObject(body).optString("report_url").takeIf { it.isNotEmpty() } }.getOrNull()
        }
    }

    /** Keeps the description of a crash, to send with the next report. */
    fun saveCrashReport(crashDescription: String) {
        // Overwrites any earlier crash, so only the latest one is kept; write errors are logged,
        // not thrown.
        try {
            crashFile.writeText(crashDescription)
        } catch (e: Exception) {
            Timber.e(e, "saveCrashReport failed")
        }
    }

    /**
     * Null when no crash was saved; the activity hides the crash-logs option in that case.
     */
    fun getCrashDescription(): String? = crashFile.takeIf { it.exists() }?.readText()

    fun deleteCrashFile() {
        crashFile.delete()
    }

    private fun takeScreenshot(activity: FragmentActivity): Bitmap? = try {
        val view = activity.window.decorView.rootView
        // A view not yet laid out has zero size, and createBitmap rejects zero dimensions, so no
        // screenshot is taken.
        if (view.width > 0 && view.height > 0) {
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        } else {
            null
        }
    } catch (e: Exception) {
        Timber.e(e, "takeScreenshot failed")
        null
    }

    private fun gzip(bytes: ByteArray): ByteArray =
            ByteArrayOutputStream().also { out -> GZIPOutputStream(out).use { it.write(bytes) } }.toByteArray()

    companion object {
        private const val CRASH_FILENAME = "crash.log"
        private val OCTET = "application/octet-stream".toMediaType()
    }
}
