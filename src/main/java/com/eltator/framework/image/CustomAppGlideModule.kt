package com.eltator.framework.image

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import unnamed.GlideModuleBase
import unnamed.HttpClient
import unnamed.LruBitmapPool
import unnamed.LruMemoryCache
import unnamed.Logger2
import unnamed.MemorySizeCalculator
import unnamed.SvgGlideModule

class CustomAppGlideModule : GlideModuleBase() {
    companion object {
        /**
         * Created on first use, then the same client instance is reused for every later access.
         */
        val okHttpClient: Lazy<HttpClient> = lazy {
            val client = HttpConfig.getClient()
            client
        }
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.l(OkHttpUrlLoader.Factory(okHttpClient.value))

        // A failure while adding SVG support is only logged, so the rest of the Glide setup still
        // applies.
        try {
            SvgGlideModule().registerComponents(context, glide, registry)
        } catch (e: Throwable) {
            Logger2.error("register svg fail, $e")
        }
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        //设置磁盘缓存
        builder.i = Disk()

        val memoryCalculator = MemorySizeCalculator(MemorySizeCalculator.Builder(context));

        // Both sizes are 1.5 times the calculator's values, cut to whole bytes: 20,000,000 becomes
        // 30,000,000.
        val adjustedMemoryCache = (memoryCalculator.memoryCacheSize * 1.5).toInt()
        val adjustedBitmapPoolSize = (memoryCalculator.bitmapPoolSize * 1.5).toInt()

        //设置内存缓存
        builder.f = LruMemoryCache(adjustedMemoryCache);
        //设置内存池
        builder.d = LruBitmapPool(adjustedBitmapPoolSize);

        Logger2.debug("applyOptions ${memoryCalculator.memoryCacheSize} ${memoryCalculator.bitmapPoolSize} ${adjustedMemoryCache} ${adjustedBitmapPoolSize}")
    }
}
