package com.eltator.baseui.multitype

/**
 * The exception that indicates there is no appropriate adapter delegate to handle the
 * specified data item.
 */
class DelegateNotFoundException(clazz: Class<*>) :
    RuntimeException("Have you registered the ${clazz.name} type and its delegate or binder?")
