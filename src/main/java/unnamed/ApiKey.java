/*
 * Keys an API client by API, options and account name. equals compares all three through
 * ObjectsEquality.equal, and hashCode returns a value hashed once from the same three in the
 * constructor.
 */
package unnamed;

import java.util.Arrays;

public final class ApiKey<O extends com.google.android.gms.common.api.a.d> {
    public final int hash;
    public final com.google.android.gms.common.api.a api;
    public final com.google.android.gms.common.api.a.d apiOptions;
    public final String accountName;

    public ApiKey(com.google.android.gms.common.api.a api, com.google.android.gms.common.api.a.d options, String accountName) {
        this.api = api;
        this.apiOptions = options;
        this.accountName = accountName;
        // The hash is fixed at construction from the three values that equals compares, so equal
        // keys hash alike.
        this.hash = Arrays.hashCode(new Object[]{api, options, accountName});
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (other == this) {
            return true;
        }
        if (!(other instanceof ApiKey)) {
            return false;
        }
        ApiKey<?> otherKey = (ApiKey<?>) other;
        return ObjectsEquality.equal(api, otherKey.api) && ObjectsEquality.equal(apiOptions, otherKey.apiOptions) && ObjectsEquality.equal(accountName, otherKey.accountName);
    }

    @Override
    public final int hashCode() {
        return hash;
    }
}
