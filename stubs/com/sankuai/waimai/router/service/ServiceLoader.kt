// Stand-in for WMRouter's service registry (com.sankuai.waimai.router.service.ServiceLoader), which
// is not served: implementations listed by class name under the interface they serve (see
// generated/ServiceLoaderInit.kt), created on first lookup and kept, so each is one shared instance.
package com.sankuai.waimai.router.service

import com.sankuai.waimai.router.core.Debugger
import com.sankuai.waimai.router.generated.ServiceLoaderInit

object ServiceLoader {
    private val implementations = LinkedHashMap<String, MutableList<String>>()
    private val instances = HashMap<String, Any>()
    private var indexLoaded = false

    /** Lists className as an implementation of type. */
    @JvmStatic
    @Synchronized
    fun register(type: Class<*>, className: String) = register(type.name, className)

    /** Lists className as an implementation of the interface named typeName. */
    @JvmStatic
    @Synchronized
    fun register(typeName: String, className: String) {
        val list = implementations.getOrPut(typeName) { ArrayList() }
        if (className !in list) list.add(className)
    }

    /** Lists an already built implementation of type. */
    @JvmStatic
    @Synchronized
    fun register(type: Class<*>, instance: Any) {
        val className = instance.javaClass.name
        instances[className] = instance
        register(type, className)
    }

    @Synchronized
    private fun ensureIndex() {
        if (!indexLoaded) {
            indexLoaded = true
            ServiceLoaderInit.init()
        }
    }

    @Synchronized
    private fun instance(className: String): Any? {
        instances[className]?.let { return it }
        return try {
            val clazz = Class.forName(className)
            // A Kotlin object is its INSTANCE field; a class is built with its no-argument constructor.
            val singleton = try {
                clazz.getDeclaredField("INSTANCE").takeIf { java.lang.reflect.Modifier.isStatic(it.modifiers) }?.get(null)
            } catch (e: NoSuchFieldException) {
                null
            }
            val created = singleton ?: clazz.getDeclaredConstructor().newInstance()
            instances[className] = created
            created
        } catch (e: Throwable) {
            Debugger.warn("can't create service %s: %s", className, e)
            null
        }
    }

    /** The first implementation of type that can be created, or null. */
    @JvmStatic
    fun <T> get(type: Class<T>): T? {
        ensureIndex()
        val names = synchronized(this) { implementations[type.name]?.toList() } ?: return null
        for (name in names) {
            val value = instance(name)
            if (value != null && type.isInstance(value)) return type.cast(value)
        }
        return null
    }

    /** The first implementation of the interface named typeName that can be created, or null. */
    @JvmStatic
    fun get(typeName: String): Any? {
        ensureIndex()
        val names = synchronized(this) { implementations[typeName]?.toList() } ?: return null
        return names.firstNotNullOfOrNull { instance(it) }
    }

    /** Every implementation of type that can be created. */
    @JvmStatic
    fun <T> getAll(type: Class<T>): List<T> {
        ensureIndex()
        val names = synchronized(this) { implementations[type.name]?.toList() } ?: return emptyList()
        return names.mapNotNull { name -> instance(name)?.takeIf { type.isInstance(it) }?.let { type.cast(it) } }
    }
}
