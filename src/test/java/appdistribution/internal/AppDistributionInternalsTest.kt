/*
 * Builds a release with display version, version code and binary type and passes it through the
 * async task helper and the failure wrapper, checking that the result comes back unchanged. A
 * second release lacks version code and binary type, so building it fails inside the async call.
 * That failure surfaces as an UNKNOWN error whose message names both missing fields.
 */
package appdistribution.internal

import com.google.firebase.appdistribution.BinaryType
import com.google.firebase.appdistribution.FirebaseAppDistributionException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppDistributionInternalsTest {

    @Test
    fun releaseIsBuiltFetchedAsyncAndFailuresAreWrapped() {
        val release = AppDistributionRelease.builder()
                .setDisplayVersion("1.2")
                .setVersionCode(12)
                .setBinaryType(BinaryType.APK)
                .build()
        // The executor runs each runnable on the calling thread, so the task is already complete
        // when its result is read.
        val task = TaskUtils.callAsync({ it.run() }) { release }
        assertEquals(release, TaskUtils.logAndWrapFailure(task).result)

        val failed = TaskUtils.logAndWrapFailure(TaskUtils.callAsync<AppDistributionRelease>({ it.run() }) {
            AppDistributionRelease.builder().setDisplayVersion("1.3").build()
        })
        val error = failed.exception as FirebaseAppDistributionException
        assertEquals(FirebaseAppDistributionException.Status.UNKNOWN, error.errorCode)
        assertTrue(error.message!!.contains("versionCode binaryType"))
    }
}
