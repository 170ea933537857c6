package org.gallarel.android.sdk.internal.di

import android.net.Uri
import com.squareup.moshi.FromJson
import com.squareup.moshi.Moshi
import com.squareup.moshi.ToJson
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/** The SDK's JSON reader and writer: Android URIs as strings, Kotlin classes by reflection when no adapter was generated. */
object MoshiProvider {
    private class UriAdapter {
        @ToJson fun toJson(uri: Uri): String = uri.toString()
        @FromJson fun fromJson(value: String): Uri = Uri.parse(value)
    }

    private val moshi: Moshi by lazy {
        Moshi.Builder()
                .add(UriAdapter())
                .add(KotlinJsonAdapterFactory())
                .build()
    }

    fun providesMoshi(): Moshi = moshi
}
