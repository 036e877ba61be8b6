package unnamed

/**
 * A privilege of a shop's admin that is not an [AdminPermission] path of its own: whole admin areas
 * (plan settings, website, domain settings), and UNKNOWN for paths the app does not know.
 */
class AdminSource(name: String) : NamedBase(name) {
    companion object {
        @JvmField val PLAN_SETTINGS = AdminSource("sl-admin-settings-all/sl-admin-settings-plan")
        @JvmField val WEBSITE = AdminSource("sl-admin-website")
        @JvmField val DOMAIN_SETTINGS = AdminSource("sl-admin-settings-all/sl-admin-settings-domain")
        @JvmField val UNKNOWN = AdminSource("unknown")
    }
}
