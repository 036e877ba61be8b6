/*
 * Base for Play services clients that carry an account and a scope set taken from a
 * ClientSettings2 object. The constructor first gets a process-wide connection manager and checks
 * both callback objects. It then hands the wrapped callbacks and the client package name to the
 * Callbacks superclass, and keeps the settings' account and scopes. a() exposes the stored scopes
 * only while n() is true and an empty set otherwise, and r() returns the account.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public abstract class AccountGmsClient<T extends IInterface> extends Callbacks<T> implements com.google.android.gms.common.api.a.f {
    public final Account account;
    public final ClientSettings2 clientSettings;
    public final Set scopes;

    public AccountGmsClient(Context context, Looper looper, int i, ClientSettings2 clientSettings,
            com.google.android.gms.common.api.c.a aVar, com.google.android.gms.common.api.c.b bVar, int i2) {
        super(context, looper, connectionManager(context, aVar, bVar), i, new ConnectionCallbacksWrapper(aVar),
                new ConnectionFailedListenerWrapper(bVar), clientSettings.clientPackageName);
        this.clientSettings = clientSettings;
        this.account = clientSettings.account;
        Set set = clientSettings.scopes;
        for (Scope scope : (Set<Scope>) set) {
            if (!set.contains(scope)) {
                PreconditionUtils.throwIllegalState("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = set;
    }

    // Creates the shared connection manager once and checks the callbacks before the super call
    private static ServiceConnectionManager connectionManager(Context context,
            com.google.android.gms.common.api.c.a aVar, com.google.android.gms.common.api.c.b bVar) {
        // The manager is created lazily under a shared lock, so concurrent constructions all
        // receive a single instance.
        synchronized (AbstractBarcodeEncoder.lock) {
            if (AbstractBarcodeEncoder.connectionManager == null) {
                AbstractBarcodeEncoder.connectionManager = new ServiceConnectionManager(context.getApplicationContext(), context.getMainLooper());
            }
        }
        ServiceConnectionManager serviceConnectionManagerConnectionManager = AbstractBarcodeEncoder.connectionManager;
        Object obj = GmsAvailability.instance;
        // This helper runs as a super-constructor argument, so a null callback fails here before
        // the superclass is set up.
        Checks.checkNotNull(aVar);
        Checks.checkNotNull(bVar);
        return serviceConnectionManagerConnectionManager;
    }

    @Override
    public final Set<Scope> a() {
        return n() ? this.scopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account r() {
        return this.account;
    }
}
