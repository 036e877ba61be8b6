/*
 * Hands out one c1 per message class for the protobuf runtime, building it on first request and
 * caching it in a concurrent map. getSchema first rejects classes that are neither
 * GeneratedMessageLite subclasses nor assignable to d1.a. It then asks the factory's info provider
 * for the class's SchemaInfo and picks a builder: v0 for lazy info, otherwise u0.z with lite or
 * full support objects. Concurrent first calls may each build one, but putIfAbsent makes every
 * caller receive whichever was stored first.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ProtoSyntax;
import com.google.protobuf.c1;
import com.google.protobuf.d1;
import com.google.protobuf.f0;
import com.google.protobuf.j0;
import com.google.protobuf.n1;
import com.google.protobuf.q1;
import com.google.protobuf.r0;
import com.google.protobuf.u0;
import com.google.protobuf.v0;
import com.google.protobuf.w;
import com.google.protobuf.y;

import java.util.concurrent.ConcurrentHashMap;

public final class MessageSchemaRegistry {
    public static final MessageSchemaRegistry instance = new MessageSchemaRegistry();
    /**
     * Keyed by message Class and written only through putIfAbsent, so an entry is never replaced
     * once stored.
     */
    public final ConcurrentHashMap schemaCache = new ConcurrentHashMap();
    public final MessageSchemaFactory factory = new MessageSchemaFactory();

    public final <T> c1<T> getSchema(Class<T> cls) {
        f0.a(cls, "messageType");
        ConcurrentHashMap concurrentHashMap = this.schemaCache;
        c1<T> c1Var = (c1<T>) ((c1) concurrentHashMap.get(cls));
        if (c1Var == null) {
            MessageSchemaFactory schemaFactory = this.factory;
            Class<?> cls2 = d1.a;
            // A class passes if it extends GeneratedMessageLite, if d1.a is null, or if it is
            // assignable to d1.a. Otherwise throwIllegalArgument is called, and null is returned
            // if that call comes back.
            if (!GeneratedMessageLite.class.isAssignableFrom(cls)) {
                Class<?> cls3 = d1.a;
                if (cls3 != null && !cls3.isAssignableFrom(cls)) {
                    Preconditions.throwIllegalArgument("Message classes must extend GeneratedMessageV3 or GeneratedMessageLite");
                    return null;
                }
            }
            SchemaInfo registryInfoFor = schemaFactory.infoProvider.infoFor(cls);
            c1 newSchema;
            // Lazy info yields a v0 built from the descriptor. Lite classes pair d1.d with the
            // lite extension support; other classes pair d1.b with the full one.
            if (registryInfoFor.isLazy()) {
                if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                    q1 q1Var = d1.d;
                    y yVar = ExtensionSupport.LITE;
                    r0 descriptor = registryInfoFor.getDescriptor();
                    newSchema = new v0(q1Var, yVar, descriptor);
                } else {
                    n1 n1Var = d1.b;
                    w wVar = ExtensionSupport.FULL;
                    // Full extension support can be null. In that case throwIllegalState is called
                    // instead of building anything.
                    if (wVar == null) {
                        Preconditions.throwIllegalState("Protobuf runtime is not correctly loaded.");
                        return null;
                    }
                    r0 descriptor2 = registryInfoFor.getDescriptor();
                    newSchema = new v0(n1Var, wVar, descriptor2);
                }
            } else if (GeneratedMessageLite.class.isAssignableFrom(cls)) {
                // Only proto2 messages get extension support; for any other syntax the extension
                // argument is null.
                if (registryInfoFor.getSyntax() == ProtoSyntax.PROTO2) {
                    newSchema = u0.z(registryInfoFor, InstanceSupport.LITE, j0.b, d1.d, ExtensionSupport.LITE, MapFieldSupport.LITE);
                } else {
                    newSchema = u0.z(registryInfoFor, InstanceSupport.LITE, j0.b, d1.d, null, MapFieldSupport.LITE);
                }
            } else if (registryInfoFor.getSyntax() == ProtoSyntax.PROTO2) {
                InstanceFactory instanceFactory = InstanceSupport.FULL;
                j0.a listSchema = j0.a;
                n1 n1Var2 = d1.b;
                w wVar2 = ExtensionSupport.FULL;
                if (wVar2 == null) {
                    Preconditions.throwIllegalState("Protobuf runtime is not correctly loaded.");
                    return null;
                }
                newSchema = u0.z(registryInfoFor, instanceFactory, listSchema, n1Var2, wVar2, MapFieldSupport.FULL);
            } else {
                // This covers the non-lite, non-proto2 case: full instance and map support, j0.a
                // and d1.c, and no extension support.
                newSchema = u0.z(registryInfoFor, InstanceSupport.FULL, j0.a, d1.c, null, MapFieldSupport.FULL);
            }
            // If another thread stored an entry first, that one is returned and newSchema is
            // dropped, so all callers share a single instance per class.
            c1<T> c1Var2 = (c1<T>) ((c1) concurrentHashMap.putIfAbsent(cls, newSchema));
            return c1Var2 != null ? c1Var2 : (c1<T>) newSchema;
        }
        return c1Var;
    }

    /**
     * The runtime class is used, so an instance of a subclass looks up its own class rather than
     * the declared type T.
     */
    public final <T> c1<T> schemaForMessage(T t) {
        return (c1<T>) getSchema(t.getClass());
    }
}
