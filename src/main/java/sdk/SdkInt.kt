package sdk

import android.os.Build
import javax.inject.Inject

/** The SDK level the app runs on, read through an object so that the code that checks it can be given another one. */
interface SdkInt {
    fun get(): Int

    fun isAtLeast(version: Int): Boolean = get() >= version
}

class DefaultSdkInt @Inject constructor() : SdkInt {
    override fun get(): Int = Build.VERSION.SDK_INT
}
