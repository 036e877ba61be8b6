/*
 * Groups a Facebook SDK access token, an optional authentication token, and the granted and denied
 * permission sets.
 */
package unnamed

import com.facebook.AccessToken
import com.facebook.AuthenticationToken

data class LoginResult(
    val accessToken: AccessToken,
    val authenticationToken: AuthenticationToken?,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>
)
