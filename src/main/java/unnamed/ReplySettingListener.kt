package unnamed

/**
 * Passes a reply-setting state through [mapper] and gives back the state it maps to (for example
 * the state the editor should show next); a null state may map to null.
 */
class ReplySettingListener<T, R>(private val mapper: (T?) -> R?) : (T?) -> R? {
    override fun invoke(state: T?): R? = mapper(state)
}
