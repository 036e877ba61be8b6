package unnamed

/** A Kotlin class reference, under the name the class-mapping helpers use. */
typealias ClassReference = kotlin.reflect.KClass<*>
