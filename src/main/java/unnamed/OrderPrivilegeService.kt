package unnamed

/**
 * The order part's view of the shop session's privilege checks: [wantOrderListPrivilege] returns
 * normally when the signed-in account may see the order list, and throws PrivilegeRefuseException
 * (or NeedLoginException with no login) otherwise. The shop session service implements it.
 */
interface OrderPrivilegeService {
    fun wantOrderListPrivilege()
}
