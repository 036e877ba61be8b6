/*
 * Factory that maps a MapperInput to one of two components, chosen by kind. Kind 2 builds a
 * ReferenceCleaner and registers a phantom reference to it in the cleaner's own list. It then
 * starts a daemon thread that drains the cleaner's queue. Every other kind builds an
 * MlInstanceIdProvider from the Context held by the input. The companion also offers
 * lenientFormat, which fills "%s" placeholders in a template and never throws when an argument's
 * toString fails.
 */
package unnamed

import android.content.Context
import java.util.logging.Level
import java.util.logging.Logger

class MlKitComponentFactory(@JvmField val kind: Int) : ValueMapper2<Any> {
    override fun map(input: MapperInput): Any {
        return when (kind) {
            2 -> {
                // The cleaner's queue and reference list are shared by the phantom reference and
                // the runnable given to the thread.
                val util = ReferenceCleaner()
                val threadFactory = IndexedAction(1)
                val queue = util.queue
                val references = util.references
                references.add(
                    PhantomCleanupReference(util, queue, references, threadFactory)
                )
                // 增加回收线程
                val thread = Thread(
                    IndexedRunnable(
                        5, queue, references
                    ), "MlKitCleaner"
                )
                // Daemon, so this background thread does not keep the process alive on its own.
                thread.isDaemon = true
                thread.start()
                util
            }
            else -> MlInstanceIdProvider(input.get(Context::class.java))
        }
    }

    companion object {
        @JvmField
        var registry: List<Any?>? = null

        /**
         * Examples: "a %s b %s" with (1) gives "a 1 b %s", and "x=%s" with (1, 2, 3) gives "x=1
         * [2, 3]". Only the literal "%s" is a placeholder; other % sequences are copied as they
         * are.
         */
        @JvmStatic
        fun lenientFormat(template: String, vararg args: Any?): String {
            // 1. 预处理参数（null安全转换 + 异常捕获）
            @Suppress("UNCHECKED_CAST")
            val processedArgs = args as Array<Any?>
            for (i in processedArgs.indices) {
                val arg = processedArgs[i]
                // Null becomes "null". A toString that throws is logged at WARNING and replaced by
                // "<ClassName@hexIdentityHash threw ExceptionClass>", so one bad argument does not
                // abort the call.
                processedArgs[i] = when (arg) {
                    null -> "null"
                    else -> try {
                        arg.toString()
                    } catch (e: Exception) {
                        // 日志记录异常对象信息
                        val errorDesc = "${arg.javaClass.name}@${Integer.toHexString(System.identityHashCode(arg))}"
                        Logger.getLogger("com.google.common.base.Strings").logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $errorDesc",
                            e
                        )
                        "<$errorDesc threw ${e.javaClass.name}>"
                    }
                }
            }
            // 2. 核心格式化逻辑
            val builder = StringBuilder(template.length + 16 * processedArgs.size) // 预估容量
            var templateStart = 0
            var i = 0
            while (i < processedArgs.size) {
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                // 追加模板片段
                builder.append(template, templateStart, placeholderStart)
                // 追加参数
                builder.append(processedArgs[i])
                i++
                templateStart = placeholderStart + 2
            }
            // 3. 追加剩余模板部分
            builder.append(template, templateStart, template.length)
            // 4. 处理剩余参数（模板占位符不足时）
            if (i < processedArgs.size) {
                builder.append(" [")
                builder.append(processedArgs[i])
                i++
                while (i < processedArgs.size) {
                    builder.append(", ")
                    builder.append(processedArgs[i])
                    i++
                }
                builder.append(']')
            }
            return builder.toString()
        }
    }
}
