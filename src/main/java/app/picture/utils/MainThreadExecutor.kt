/*
 * A single shared Executor that posts each runnable to the main looper, so work handed over from
 * background threads runs on the UI thread.
 */
package app.picture.utils

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

/**
 * 主线程执行器
 */
class MainThreadExecutor private constructor() : Executor {

    companion object{
        private val instance = MainThreadExecutor()

        fun getInstance(): MainThreadExecutor{
            return instance
        }
    }

    private val handler = Handler(Looper.getMainLooper())

    override fun execute(runnable: Runnable) {
        // The runnable is always queued, even when execute is called on the main thread.
        handler.post(runnable)
    }
}
