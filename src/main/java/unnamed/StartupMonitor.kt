package unnamed

import com.eltator.startup.TaskMeta
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Collects how long each startup task waited for its dependencies and ran, in the order they
 * finished, and logs each one.
 */
class StartupMonitor {

    class Record(val name: String, val waitCost: Long, val cost: Long, val thread: String)

    val records = CopyOnWriteArrayList<Record>()

    fun record(meta: TaskMeta) {
        val record = Record(meta.name, meta.waitCost, meta.cost, Thread.currentThread().name)
        records.add(record)
        Logger.instance.tag("StartupMonitor")
        Logger.instance.info("%s wait %dms cost %dms on %s", record.name, record.waitCost, record.cost, record.thread)
    }

    /** Total running time of the recorded tasks, in ms. */
    fun totalCost(): Long = records.sumOf { it.cost }
}
