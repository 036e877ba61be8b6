/*
 * A predicate deciding whether an exchange message builder should be accepted.
 */
package unnamed

import com.eltator.platform.service.ServiceMessages

/**
 * 消息过滤器
 */
fun interface ExchangeMessageFilter {
    fun accept(message: ServiceMessages.ExchangeMessage.Builder): Boolean
}
