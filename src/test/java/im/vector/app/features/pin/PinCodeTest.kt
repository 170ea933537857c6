/*
 * Checks the PIN code pieces that the app's graph builds: the helper that creates, verifies and
 * deletes the code, the shared-preference store with its attempt counter and listeners, the
 * lifecycle-driven locker, and the lock screen key migrator. Before each test a new graph is built
 * after FakeAndroidKeyStore is installed. The key entries that install returns are read after the
 * calls to see which keys exist. In the locker test, time moves only through Robolectric's paused
 * main looper, so idle and idleFor decide when posted work and delayed checks run.
 */
package im.vector.app.features.pin

import android.os.Looper
import androidx.core.content.edit
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import im.vector.app.core.di.SingletonC
import im.vector.app.features.pin.lockscreen.crypto.migrations.SystemKeyV1Migrator
import im.vector.app.features.settings.VectorPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.security.KeyStore
import java.time.Duration

/** The PIN code, its keys and the app's lock, as the app's graph builds them. */
@RunWith(RobolectricTestRunner::class)
class PinCodeTest {

    /**
     * Key store entries by alias, as returned by FakeAndroidKeyStore.install; read after the calls
     * to see which keys are left.
     */
    private lateinit var keys: Map<String, KeyStore.Entry>
    private lateinit var graph: SingletonC

    @Before
    fun setUp() {
        keys = FakeAndroidKeyStore.install()
        graph = SingletonC(RuntimeEnvironment.getApplication())
    }

    /**
     * The stored form must not contain the plain PIN code, yet verification still matches it.
     * Deleting the code leaves no PIN code to verify and removes its key from the key store.
     */
    @Test
    fun pinCodeIsStoredEncryptedCheckedAndDeletedWithItsKey() {
        val pinCodeHelper = graph.crypto.pinCodeHelper.get()
        pinCodeHelper.createPinCode("1234")

        val stored = graph.crypto.pinCodeStore.get().getPinCode()!!
        assertFalse(stored.contains("1234"))
        assertTrue(pinCodeHelper.verifyPinCode("1234"))
        assertFalse(pinCodeHelper.verifyPinCode("1243"))

        pinCodeHelper.deletePinCode()
        assertFalse(pinCodeHelper.isPinCodeAvailable())
        assertFalse(pinCodeHelper.verifyPinCode("1234"))
        assertTrue(keys.isEmpty())
    }

    @Test
    fun wrongPinCodesCountDownAndAResetOrANewPinCodeGivesTheAttemptsBack() {
        val store = graph.crypto.pinCodeStore.get()
        val changes = mutableListOf<Boolean>()
        // Records each set-up change in order. The expected list [true, false] is one call for
        // creating the code and one for deleting it.
        store.addListener(object : PinCodeStoreListener {
            override fun onPinSetUpChange(isConfigured: Boolean) {
                changes += isConfigured
            }
        })
        graph.crypto.pinCodeHelper.get().createPinCode("0000")

        // Each wrong PIN code returns the attempts left, one fewer each time (2, 1, 0). Once at 0
        // it stays 0.
        assertEquals(2, store.onWrongPin())
        assertEquals(1, store.onWrongPin())
        assertEquals(0, store.onWrongPin())
        assertEquals(0, store.onWrongPin())
        // resetCounter gives back the full MAX_PIN_CODE_ATTEMPTS_NUMBER.
        store.resetCounter()
        assertEquals(SharedPrefPinCodeStore.MAX_PIN_CODE_ATTEMPTS_NUMBER, store.getRemainingPinCodeAttemptsNumber())

        // After one wrong attempt, deleting the PIN code also restores the full count of attempts.
        store.onWrongPin()
        graph.crypto.pinCodeHelper.get().deletePinCode()
        assertEquals(SharedPrefPinCodeStore.MAX_PIN_CODE_ATTEMPTS_NUMBER, store.getRemainingPinCodeAttemptsNumber())
        assertEquals(listOf(true, false), changes)
    }

    @Test
    fun appLocksAtStartAndBackFromTheBackgroundAfterTheGracePeriod() {
        val locker = graph.crypto.pinLocker.get()
        val owner = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        // No PIN code lock: the app stays unlocked
        locker.onResume(owner)
        idle()
        assertEquals(PinLocker.State.UNLOCKED, locker.getLiveState().value)

        // With the PIN code flag set and a code created, the next resume locks the app.
        graph.core.defaultSharedPreferences.get().edit { putBoolean(VectorPreferences.SETTINGS_SECURITY_USE_FLAG_PIN_CODE, true) }
        graph.crypto.pinCodeHelper.get().createPinCode("2468")
        locker.onResume(owner)
        idle()
        assertEquals(PinLocker.State.LOCKED, locker.getLiveState().value)

        locker.unlock()
        idle()
        assertEquals(PinLocker.State.UNLOCKED, locker.getLiveState().value)

        // One minute in the background is within the grace period, so the resume keeps the app
        // unlocked. Three minutes is past it, so the resume after that locks it again. The grace
        // period therefore lies between one and three minutes.
        locker.onPause(owner)
        idle(Duration.ofMinutes(1))
        locker.onResume(owner)
        idle()
        assertEquals(PinLocker.State.UNLOCKED, locker.getLiveState().value)

        locker.onPause(owner)
        idle(Duration.ofMinutes(3))
        locker.onResume(owner)
        idle()
        assertEquals(PinLocker.State.LOCKED, locker.getLiveState().value)
    }

    @Test
    fun keyMigrationsReplaceTheFirstSystemKeyAndMakeAMissingOne() {
        // The preferences from the same graph, so the migrator reads the biometric setting changed
        // below.
        val preferences = graph.common.vectorPreferences.get()
        // A first system key, biometrics off: it goes and none comes
        graph.crypto.keyStoreCryptoFactory.get().provide(SystemKeyV1Migrator.SYSTEM_KEY_V1_ALIAS, false).ensureKey()
        // The first system key is removed. Because biometrics are off, no replacement is made and
        // the key store ends empty.
        graph.crypto.lockScreenKeysMigrator.get().migrateIfNeeded()
        assertTrue(keys.isEmpty())

        // Biometrics on without their key: it is made
        preferences.setUseBiometricToUnlock(true)
        // With biometrics on and no system key, the migrator creates one under the graph's
        // systemKeyAlias, and it is the only key left.
        graph.crypto.lockScreenKeysMigrator.get().migrateIfNeeded()
        assertTrue(graph.crypto.lockScreenKeyRepository.get().hasSystemKey())
        assertEquals(setOf(graph.crypto.systemKeyAlias.get()), keys.keys)
    }

    /**
     * Advances the main looper's clock by duration and runs whatever is due. With ZERO it runs
     * only what is due now.
     */
    private fun idle(duration: Duration = Duration.ZERO) {
        shadowOf(Looper.getMainLooper()).idleFor(duration)
    }
}
