/*
 * Finds the Java module name of a continuation's class. Getting the module, its descriptor and the
 * descriptor name all go through reflected Methods, so the code also loads where java.lang.Module
 * is absent. The first call resolves the three Methods and stores them, or the fallback if any
 * lookup throws, in cachedModuleInfo; later calls reuse that without retrying. Each call then
 * walks the chain and returns null at the first null link. The suppression lets the file refer to
 * BaseContinuationImpl, which kotlin marks internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.lang.reflect.Method

import kotlin.coroutines.jvm.internal.BaseContinuationImpl

// Resolves the module name of a continuation's class through reflection; the lookup
// methods are cached once, and a fallback marks runtimes without module support.
object ModuleNameResolver {
    /**
     * Acts as a sentinel. ModuleInfo has no equals, so the != check below compares by identity,
     * and only this exact instance skips the lookup.
     */
    @JvmField
    val fallbackModuleInfo = ModuleInfo(
        null,
        null,
        null
    )

    @JvmField
    var cachedModuleInfo : ModuleInfo? = null


    @JvmStatic
    fun getModuleName(baseContinuationImpl: BaseContinuationImpl) : String?
    {
        var moduleInfo = cachedModuleInfo

        if (moduleInfo == null)
        {
            moduleInfo = try
            {
                // On a runtime without Class.getModule, this throws NoSuchMethodException, which
                // the catch turns into the fallback.
                val moduleGetMethod = Class::class.java.getDeclaredMethod("getModule")

                val moduleClass = baseContinuationImpl.javaClass.classLoader.loadClass("java.lang.Module")
                val moduleGetDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")

                val moduleDescriptorClass = baseContinuationImpl.javaClass.classLoader.loadClass("java.lang.module.ModuleDescriptor")
                val moduleDescriptorGetNameMethod = moduleDescriptorClass.getDeclaredMethod("name")

                ModuleInfo(
                    moduleGetMethod,
                    moduleGetDescriptorMethod,
                    moduleDescriptorGetNameMethod
                )
            }
            catch (ignored : Exception)
            {
                fallbackModuleInfo
            }

            // The fallback is cached as well, so a failed lookup is attempted only once.
            cachedModuleInfo = moduleInfo
        }

        // For a class in an unnamed module, getDescriptor returns null, so the result stays null.
        var moduleName : String? = null

        if (moduleInfo != fallbackModuleInfo)
        {
            val getModuleMethod = moduleInfo.getModuleMethod

            if (getModuleMethod != null)
            {
                val module = getModuleMethod.invoke(baseContinuationImpl.javaClass)

                if (module != null)
                {
                    val getDescriptorMethod = moduleInfo.getDescriptorMethod

                    if (getDescriptorMethod != null)
                    {
                        val moduleDescriptor = getDescriptorMethod.invoke(module)

                        if (moduleDescriptor != null)
                        {
                            val getNameMethod = moduleInfo.getNameMethod
                            val moduleDescriptorName = getNameMethod?.invoke(moduleDescriptor)

                            // Any non-String result from the name method is ignored and null is
                            // returned.
                            if (moduleDescriptorName is String)
                            {
                                moduleName = moduleDescriptorName
                            }
                        }
                    }
                }
            }
        }

        return moduleName
    }


    /**
     * Holds the three reflected lookups in call order: Class.getModule, Module.getDescriptor, then
     * ModuleDescriptor.name.
     */
    class ModuleInfo(
        @JvmField val getModuleMethod : Method?,
        @JvmField val getDescriptorMethod : Method?,
        @JvmField val getNameMethod : Method?
    )
}
