/*
 * Supplies a per-install random ID kept in the app's private shared preferences, created on first
 * request and reused after that. A static component spec declares the class with its two
 * dependencies and a factory.
 */
package unnamed;

import android.content.Context;

import java.util.UUID;

public final class MlInstanceIdProvider {

    public final Context context;

    public MlInstanceIdProvider(Context context) {
        this.context = context;
    }

    public static final ComponentSpec<?> component;

    static {
        // Registers this class as a component that needs MlKitContext and Context.
        ComponentSpec.Builder builder = ComponentSpec.builder(MlInstanceIdProvider.class);
        builder.add(new DependencySpec(1, 0, com.google.mlkit.common.sdkinternal.MlKitContext.class));
        builder.add(new DependencySpec(1, 0, Context.class));
        builder.factory = new MlKitComponentFactory(4);
        component = builder.build();
    }

    /**
     * Synchronized so that two first calls on this instance cannot both miss the stored value and
     * write different UUIDs. apply() writes to disk in the background but updates the in-memory
     * preferences at once, so the next call reads the new ID.
     */
    public final synchronized String getOrCreateInstanceId() {
        String str = this.context.getSharedPreferences("com.google.mlkit.internal", 0).getString("ml_sdk_instance_id", null);
        if (str != null) {
            return str;
        }
        String uuid = UUID.randomUUID().toString();
        Context context = this.context;
        context.getSharedPreferences("com.google.mlkit.internal", 0).edit().putString("ml_sdk_instance_id", uuid).apply();
        return uuid;
    }
}
