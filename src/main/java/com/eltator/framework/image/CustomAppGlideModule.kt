/*
 * Configures Glide for the app. Image URLs are fetched through an OkHttp client from HttpManager,
 * SVG support is added if its module registers without error, and the in-memory caches are
 * enlarged beyond Glide's computed defaults.
 */
package com.eltator.framework.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.eltator.framework.http.HttpManager
import java.io.InputStream
import okhttp3.OkHttpClient
import unnamed.Logger2
import unnamed.SvgGlideModule

class CustomAppGlideModule : AppGlideModule() {
    companion object {
        /**
         * Built on first access, during the first registerComponents call, and shared by every
         * later use.
         */
        val okHttpClient: Lazy<OkHttpClient> = lazy {
            val client = HttpManager.getClientBuilder()
            client
        }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient.value))

        try {
            // Any Throwable here is only logged, so Glide still starts, just without SVG decoding.
            SvgGlideModule().registerComponents(context, glide, registry)
        } catch (e: Throwable) {
            Logger2.error("register svg fail, $e")
        }
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //设置磁盘缓存
        builder.setDiskCache(InternalCacheDiskCacheFactory(context))

        val memoryCalculator = MemorySizeCalculator.Builder(context).build()

        // Both sizes are scaled by 1.5 and truncated, so a computed 20,000,000-byte memory cache
        // becomes 30,000,000 bytes.
        val adjustedMemoryCache = (memoryCalculator.memoryCacheSize * 1.5).toInt()
        val adjustedBitmapPoolSize = (memoryCalculator.bitmapPoolSize * 1.5).toInt()

        //设置内存缓存
        builder.setMemoryCache(LruResourceCache(adjustedMemoryCache.toLong()))
        //设置内存池
        builder.setBitmapPool(LruBitmapPool(adjustedBitmapPoolSize.toLong()))

        Logger2.debug("applyOptions ${memoryCalculator.memoryCacheSize} ${memoryCalculator.bitmapPoolSize} ${adjustedMemoryCache} ${adjustedBitmapPoolSize}")
    }
}
