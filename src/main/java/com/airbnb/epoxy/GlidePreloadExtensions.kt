/*
 * Adds a RecyclerView extension that builds an EpoxyPreloader for the controller and registers it
 * as a scroll listener. Each request holder comes from a lambda that wraps the given Glide
 * RequestManager.
 */
package com.airbnb.epoxy

import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.preload.EpoxyModelPreloader
import com.airbnb.epoxy.preload.EpoxyPreloader
import com.airbnb.epoxy.preload.ViewMetadata
import com.bumptech.glide.RequestManager

fun <T : EpoxyModel<*>, U : ViewMetadata> RecyclerView.addGlidePreloader(
    epoxyController: EpoxyController,
    requestManager: RequestManager,
    numItemsToPreload: Int = 3,
    errorHandler: (Context, RuntimeException) -> Unit = DebuggableErrorHandler,
    preloader: EpoxyModelPreloader<T, U, GlidePreloadRequestHolder>
) {
    EpoxyPreloader.with(
        epoxyController,
        { GlidePreloadRequestHolder(requestManager) },
        errorHandler,
        numItemsToPreload,
        preloader
    ).let(this::addOnScrollListener)
}

/**
 * Tests the FLAG_DEBUGGABLE bit of the application flags.
 */
internal fun Context.isDebuggable(): Boolean = applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0
