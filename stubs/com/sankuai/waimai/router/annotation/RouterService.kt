// Stand-in for WMRouter's @RouterService (com.sankuai.waimai.router.annotation.RouterService), which
// is not served. In the library it marks a class as an implementation to be listed in the service
// index; here the index is written by hand in generated/ServiceLoaderInit.kt.
package com.sankuai.waimai.router.annotation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouterService(
    /** The interfaces the class is listed under; empty means the interfaces it implements. */
    val interfaces: Array<kotlin.reflect.KClass<*>> = [],
    val key: Array<String> = [],
    val singleton: Boolean = false,
)
