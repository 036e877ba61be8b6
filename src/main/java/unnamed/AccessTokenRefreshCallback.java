/*
 * Completion callback for a token refresh: if the manager still holds a token with the same i
 * value as currentToken, it builds a replacement com.facebook.a from refreshRequest's fields and
 * hands it to manager.a().c with true. Any field the request leaves empty falls back to
 * currentToken's value. The three permission sets come from the shared HashSets only while the
 * shared refreshing flag is set. The finally block clears tokenCache.d on every path, including
 * when nothing is updated or an exception propagates.
 */
package unnamed;

import com.facebook.AccessTokenSource;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AccessTokenRefreshCallback implements com.facebook.j.a {
    public final com.facebook.c.d refreshRequest;
    public final com.facebook.a currentToken;
    public final AtomicBoolean refreshing;
    public final HashSet grantedPermissions;
    public final HashSet declinedPermissions;
    public final HashSet expiredPermissions;
    public final com.facebook.c tokenCache;

    public AccessTokenRefreshCallback(com.facebook.c.d refreshRequest, com.facebook.a currentToken, AtomicBoolean refreshing,
            HashSet grantedPermissions, HashSet declinedPermissions, HashSet expiredPermissions, com.facebook.c tokenCache) {
        this.refreshRequest = refreshRequest;
        this.currentToken = currentToken;
        this.refreshing = refreshing;
        this.grantedPermissions = grantedPermissions;
        this.declinedPermissions = declinedPermissions;
        this.expiredPermissions = expiredPermissions;
        this.tokenCache = tokenCache;
    }

    @Override
    public final void b(com.facebook.j batch) {
        // The flag is read before the try so the finally block can clear it whichever path the
        // body takes.
        AtomicBoolean inProgress = tokenCache.d;

        try {
            com.facebook.c.a manager = com.facebook.c.f_3;
            // Only update when the token being refreshed is still the current one
            if (manager.a().c_3 != null &&
                    manager.a().c_3.i == currentToken.i) {
                // A new token is built only when the refreshing flag is set, a new token string
                // arrived, or refreshRequest.b is nonzero; otherwise the manager's token is left
                // unchanged.
                if (refreshing.get()
                        || refreshRequest.a != null
                        || refreshRequest.b != 0) {
                    Date expires = currentToken.a_4;
                    // Expiry precedence: b is taken as absolute seconds (b = 100 gives new
                    // Date(100000)), else c as seconds from now (c = 3600 gives one hour after the
                    // current time), else the old expiry is kept.
                    if (refreshRequest.b != 0) {
                        expires = new Date((long) refreshRequest.b * 1000L);
                    } else if (refreshRequest.c != 0) {
                        expires = new Date(new Date().getTime() + (long) refreshRequest.c * 1000L);
                    }

                    String newToken = refreshRequest.a;
                    String tokenString = newToken;
                    // A null token string in the response means the existing token string is
                    // reused.
                    if (newToken == null) {
                        tokenString = currentToken.e_3;
                    }

                    String applicationId = currentToken.h;
                    String userId = currentToken.i;
                    Set permissions;
                    // Each of the three sets is chosen separately by re-reading the flag: while it
                    // is set, the shared sets replace currentToken's b, c_3 and d.
                    if (refreshing.get()) {
                        permissions = grantedPermissions;
                    } else {
                        permissions = currentToken.b;
                    }

                    Set declined;
                    if (refreshing.get()) {
                        declined = declinedPermissions;
                    } else {
                        declined = currentToken.c_3;
                    }

                    Set expired;
                    if (refreshing.get()) {
                        expired = expiredPermissions;
                    } else {
                        expired = currentToken.d;
                    }

                    AccessTokenSource source = currentToken.f_3;
                    Date lastRefresh = new Date();
                    Date dataAccessExpiration;
                    // refreshRequest.d is null-checked, so a missing value keeps currentToken.j; a
                    // present one is scaled from seconds to milliseconds.
                    if (refreshRequest.d != null) {
                        dataAccessExpiration = new Date(refreshRequest.d * 1000L);
                    } else {
                        dataAccessExpiration = currentToken.j;
                    }

                    String newDomain = refreshRequest.e;
                    String domain = newDomain;
                    if (newDomain == null) {
                        domain = currentToken.k;
                    }

                    // applicationId, userId and source always come from currentToken, and
                    // lastRefresh is stamped with the time of this call.
                    manager.a().c(
                            new com.facebook.a(tokenString, applicationId, userId, permissions, declined, expired, source,
                                    expires, lastRefresh, dataAccessExpiration, domain), true);
                }
            }
        } finally {
            inProgress.set(false);
        }
    }
}
