package com.elleria.app

import android.content.Context
import com.elleria.appcomponent.interfaces.IPrefs
import com.elleria.appscopes.ApplicationScope
import com.elleria.imageloader.ImageLoader
import com.squareup.picasso.OkHttp3Downloader
import com.squareup.picasso.Picasso
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import kotlin.jvm.JvmStatic
import okhttp3.Cache
import okhttp3.OkHttpClient

@Module
object ImageLoaderModule {

    private const val IMAGE_CACHE_SIZE_BYTES = 50L * 1024 * 1024

    /**
     * Images get their own client with a disk cache; it carries no auth headers.
     */
    @ApplicationScope
    @Provides
    @JvmStatic
    fun provideOkHttpClient(context: Context): OkHttpClient = OkHttpClient.Builder()
        .cache(Cache(File(context.cacheDir, "images"), IMAGE_CACHE_SIZE_BYTES))
        .build()

    @ApplicationScope
    @Provides
    @JvmStatic
    fun providePicasso(context: Context, okHttpClient: OkHttpClient): Picasso = Picasso.Builder(context)
        .downloader(OkHttp3Downloader(okHttpClient))
        .build()

    /**
     * The resizing endpoint lives on the same host as the API, so it follows the backup-host
     * setting. ImageLoader appends "width=...,quality=.../" and the image url to it.
     */
    @Provides
    @Named("image_service_endpoint")
    @JvmStatic
    fun provideServiceEndpoint(context: Context, prefs: IPrefs): String {
        val rootUrl = context.getString(if (prefs.isBackupHostEnabled) R.string.root_url_backup else R.string.root_url)
        return rootUrl + "images/"
    }

    @Provides
    @JvmStatic
    fun provideImageLoader(picasso: Picasso, @Named("image_service_endpoint") serviceEndpoint: String): ImageLoader =
        ImageLoader(picasso, serviceEndpoint)
}
