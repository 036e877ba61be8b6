package unnamed

/** Looked up through the service locator: whether the signed-in staff may use the message center. */
interface MessagePrivilegeService {
    fun hasMessagePrivilege(): Boolean
}
