/*
 * Keeps one typed configuration value in a LiveData, starting from a default instance at version
 * 0. Each update parses JSON into a new value and publishes it: directly on the main thread, and
 * through postValue from any other thread. A null or unparsable JSON string falls back to a new
 * instance from the type's no-arg constructor.
 */
package com.eltator.framework.configurationcenter.hold

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.google.gson.GsonBuilder

class BaseConfiguration<T> internal constructor(@JvmField val type: Class<T>) {

    class VersionedValue<T>(@JvmField val value: T, @JvmField val version: Int)

    @JvmField
    val liveData = MutableLiveData<VersionedValue<T>>(
        VersionedValue(
            ValueCreator.loadOrCreate(type, null),
            0
        )
    )

    object ValueCreator {

        /**
         * 解析json，为空或解析失败时新建默认实例
         */
        @JvmStatic
        fun <T> loadOrCreate(type: Class<T>, json: String?): T {
            return try {
                if (json == null) {
                    type.newInstance()
                } else {
                    gson.fromJson(json, type)
                }
            } catch (e: Exception) {
                type.newInstance()
            }
        }
    }

    fun asLiveData(): LiveData<T> {
        return liveData.map {
            it.value
        }
    }

    fun getValue(): T {
        // The LiveData starts with a value, so the assertion holds; right after a background
        // update this can still return the previous value.
        return liveData.value!!.value
    }

    fun update(version: Int, json: String?) {
        val value = VersionedValue(ValueCreator.loadOrCreate(type, json), version)
        if (Looper.getMainLooper() == Looper.myLooper()) {
            liveData.value = value
        } else {
            liveData.postValue(value)
        }
    }

    companion object {
        @JvmField
        val gson = GsonBuilder().create()
    }

}
