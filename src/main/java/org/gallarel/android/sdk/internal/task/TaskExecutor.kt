package org.gallarel.android.sdk.internal.task

import coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog

/** Runs tasks off the caller's thread, in a scope that lives as long as the session. */
open class TaskExecutor(val coroutineDispatchers: CoroutineDispatchers = CoroutineDispatchers()) {

    val executorScope = CoroutineScope(SupervisorJob())

    /** Runs the task in the background; the callback gets its result or its failure. */
    fun <PARAMS, RESULT> execute(task: Task<PARAMS, RESULT>, params: PARAMS, callback: (Result<RESULT>) -> Unit = {}): Job {
        return executorScope.launch(coroutineDispatchers.io) {
            val result = runCatching { task.execute(params) }
            result.exceptionOrNull()?.let { AppLog.e(it, "Task ${task.javaClass.simpleName} failed") }
            withContext(coroutineDispatchers.main) { callback(result) }
        }
    }

    /** Runs a block in the background scope of the executor. */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = executorScope.launch(coroutineDispatchers.io, block = block)

    fun cancelAll() = executorScope.coroutineContext.cancelChildren()
}
