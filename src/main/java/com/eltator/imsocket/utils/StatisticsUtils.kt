/*
 * Decodes Java-serialized IMRecorder records and hands each one to every registered
 * IMRecorderCallback. handle launches a coroutine on GlobalScope that reads one object through a
 * class whitelist and passes it to dispatch. dispatch logs the object and calls the listener
 * method for its type.
 */
@file:JvmName("StatisticsUtils")

package com.eltator.imsocket.utils

import com.eltator.framework.common.ext.launchCoroutine
import com.eltator.imsocket.remote.utils.IMRecorder
import java.io.ByteArrayInputStream
import java.io.InvalidClassException
import java.io.ObjectInputStream
import java.io.ObjectStreamClass
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.GlobalScope
import unnamed.IMRecorderCallback
import unnamed.Logger2

/**
 * Copy-on-write, so listeners can be added or removed while dispatch iterates a snapshot.
 */
val listeners = CopyOnWriteArrayList<IMRecorderCallback>();

/**
 * Only these classes may be deserialized, so a new record type must be added here too.
 */
private val recordClassNames = setOf(
    IMRecorder.StartLink::class.java.name,
    IMRecorder.EndLink::class.java.name,
    IMRecorder.TryToConnect::class.java.name,
    IMRecorder.ReportTask::class.java.name
)


fun handle(data: ByteArray) {
    GlobalScope.launchCoroutine {
        // Any failure, such as a rejected class or truncated bytes, is swallowed and nothing is
        // dispatched.
        kotlin.runCatching {
            val obj = ByteArrayInputStream(data).use {
                object : ObjectInputStream(it) {
                    override fun resolveClass(desc: ObjectStreamClass): Class<*> {
                        if (desc.name !in recordClassNames) {
                            throw InvalidClassException(desc.name, "Unsupported record class")
                        }
                        return super.resolveClass(desc)
                    }
                }.use { stream -> stream.readObject() }
            };
            dispatch(obj);
        };

    }

}

private fun Any?.withPrefix(prefix: String) = prefix + this

fun dispatch(obj: Any?) {
    Logger2.log(obj.withPrefix("handleObj "));

    // Null or unknown objects are logged above and then ignored.
    when (obj) {
        is IMRecorder.StartLink -> listeners.forEach { listener -> listener.onStartLink(obj) }
        is IMRecorder.EndLink -> listeners.forEach { listener -> listener.onEndLink(obj) }
        is IMRecorder.TryToConnect -> listeners.forEach { listener -> listener.onTryToConnect(obj) }
        is IMRecorder.ReportTask -> listeners.forEach { listener -> listener.onReportTask(obj) }
        else -> {}
    }


}
