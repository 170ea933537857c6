/*
 * Builds ShatterViewState on a main-thread coroutine scope and hands each result to the host's
 * invalidateView. The generating flag is true from launch until delivery, and callers check it
 * before starting another generation. viewState records what changed since the last triangulation.
 * reset returns it to NULL_TRIANGULATION.
 */
package com.calbenex.midero.glass

import geometry.ChartInfo

import callback.CulletHost

import com.calbenex.midero.glass.ShatteredGlassController.ViewState.NULL_TRIANGULATION

import app.shatter.ShatterViewFactory
import app.shatter.ShatterViewState

import logging.AppLog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope

internal class ShatteredGlassController(private val view: CulletHost) {
    /**
     * With SupervisorJob, cancelChildren stops a running generation while the scope stays usable
     * for later launches.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    var glassInfo: ShatterViewState? = null

    var viewState = NULL_TRIANGULATION

    enum class ViewState {
        NULL_TRIANGULATION, UNCHANGED_TRIANGULATION, PAINT_STYLE_CHANGED, COLOR_SCHEME_CHANGED, GRID_PARAMETERS_CHANGED
    }

    var generating = false

    fun cancelGeneration() {
        scope.coroutineContext.cancelChildren()
        generating = false
    }

    fun reset() {
        glassInfo = null
        viewState = NULL_TRIANGULATION
    }

    fun generateSoupAndInvalidate(mideroInfo: ChartInfo?, tag: String) {
        AppLog.v("generateSoupAndInvalidateView 1 tag:$tag,mideroInfo: $mideroInfo")
        // The flag is set before launch, so a check made straight after this call already sees a
        // generation in progress.
        generating = true
        scope.launch {
            AppLog.i("generateSoupAndInvalidateView 2 tag:$tag,Thread: ${Thread.currentThread().name}")
            // async inherits Dispatchers.Main from the launch, so the factory runs on the main
            // thread.
            val templateData = async {
                ShatterViewFactory(view.getContext(), mideroInfo).createShatterView()
            }
            // If the job is cancelled before this point, nothing is delivered; cancelGeneration
            // then clears the flag itself.
            view.invalidateView(templateData.await(), "TriangleGeneratorTask")
            generating = false
            AppLog.d("generateSoupAndInvalidateView 3 tag:$tag,Thread: ${Thread.currentThread().name}")
        }
    }
}
