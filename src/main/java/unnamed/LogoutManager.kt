package unnamed

/** The login service under the name some callers use. */
typealias LogoutManager = LoginProvider
