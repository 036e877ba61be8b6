/*
 * Sign-in service client built on `AccountGmsClient` with service id 91. The constructor derives
 * its `GoogleSignInOptions` from the given options, or from a default builder when none are given.
 * It sets a random 16-byte URL-safe Base64 value in field `i` and adds every scope from the client
 * settings. It then adjusts the scope set with the `o`, `n`, `m` rules before freezing the result
 * as version 3. `asInterface` reuses an in-process stub when the binder offers one, and otherwise
 * wraps the binder in a new `SignInServiceStub`.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

public final class SignInClient extends AccountGmsClient
{
    public final GoogleSignInOptions options;
    
    public SignInClient(final Context context, final Looper looper, final ClientSettings2 clientSettings2, final GoogleSignInOptions signInOptions, final ConnectionCallbacks connectionCallbacks, final ConnectionCallbacks connectionCallbacks2) {
        super(context, looper, 91, clientSettings2, connectionCallbacks, connectionCallbacks2, 0);
        final Set<Scope> requestedScopes = clientSettings2.scopes;
        GoogleSignInOptions.a optionsBuilder;
        if (signInOptions != null) {
            optionsBuilder = new GoogleSignInOptions.a(signInOptions);
        }
        else {
            optionsBuilder = new GoogleSignInOptions.a();
        }
        final byte[] randomBytes = new byte[16];
        RandomSource.random.nextBytes(randomBytes);
        // Base64 flags 11 give URL-safe output with no padding and no line wraps; 16 random bytes
        // always encode to 22 characters.
        optionsBuilder.i = Base64.encodeToString(randomBytes, 11);
        if (!requestedScopes.isEmpty()) {
            for (final Scope scope : requestedScopes) {
                final Scope[] moreScopes = new Scope[0];
                optionsBuilder.a.add(scope);
                optionsBuilder.a.addAll(Arrays.asList(moreScopes));
            }
        }
        // When both `o` and `n` are present, `n` is dropped.
        if (optionsBuilder.a.contains(GoogleSignInOptions.o) && optionsBuilder.a.contains(GoogleSignInOptions.n)) {
            optionsBuilder.a.remove(GoogleSignInOptions.n);
        }
        // When `d` is set and either `f` is null or the scope set is non-empty, `m` is added.
        if (optionsBuilder.d && (optionsBuilder.f == null || !optionsBuilder.a.isEmpty())) {
            optionsBuilder.a.add(GoogleSignInOptions.m);
        }
        this.options = new GoogleSignInOptions(3, new ArrayList<Scope>(optionsBuilder.a), optionsBuilder.f, optionsBuilder.d, optionsBuilder.b, optionsBuilder.c, optionsBuilder.e, optionsBuilder.g, optionsBuilder.h, optionsBuilder.i);
    }
    
    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
    
    @Override
    public final IInterface asInterface(final IBinder binder) {
        // A null binder yields a null interface.
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
        // If the binder lives in this process and already exposes the stub, it is returned as is,
        // with no wrapping.
        if (queryLocalInterface instanceof SignInServiceStub) {
            return (SignInServiceStub)queryLocalInterface;
        }
        return new SignInServiceStub(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 1);
    }
    
    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.signin.internal.ISignInService";
    }
    
    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.signin.service.START";
    }
}
