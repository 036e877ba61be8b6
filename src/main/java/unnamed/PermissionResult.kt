/*
 * Holds a permission request's outcome: whether all were granted, the denied permission names and
 * a list of rationale flags. toString labels it Result.
 */
package unnamed

/**
 * 权限申请结果
 * @param isAllGranted 是否全部允许
 * @param deniedPermissions 被拒绝的权限
 */
data class PermissionResult(
    val isAllGranted: Boolean,
    val deniedPermissions: List<String>,
    val deniedShouldShowRationaleList: List<Boolean>,
) {
    override fun toString(): String =
        "Result(isAllGranted=$isAllGranted, deniedPermissions=$deniedPermissions, " +
                "deniedShouldShowRationaleList=$deniedShouldShowRationaleList)"
}
