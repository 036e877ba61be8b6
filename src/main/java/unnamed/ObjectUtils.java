/*
 * Static helpers that give Java callers Kotlin-style null-safe equality and the exceptions Kotlin
 * raises for null parameters and unset lateinit properties. The four equality aliases all return
 * areEqual's result, and the six lateinit-style wrappers all call
 * throwUninitializedPropertyAccess, so changing either base method changes every alias.
 * throwUninitializedPropertyAccess and throwParameterIsNullException never return normally.
 */
package unnamed;

import kotlin.UninitializedPropertyAccessException;

/** Equality and the throw helpers of Kotlin's null and lateinit checks, as the Java callers use them. */
public final class ObjectUtils {
    /**
     * Private so the class is never instantiated; it holds only static members.
     */
    private ObjectUtils() {
    }

    /** Null-safe equality (Intrinsics.areEqual). */
    public static boolean areEqual(Object first, Object second) {
        // Null equals only null; otherwise first.equals(second) decides, so the result follows the
        // first argument's equals.
        return first == null ? second == null : first.equals(second);
    }

    /**
     * Same result as areEqual, under another name.
     */
    public static boolean equal(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equals(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean equalsSafe(Object first, Object second) {
        return areEqual(first, second);
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Throws NullPointerException when {@code value} is null. */
    public static void notNullVerify(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** A lateinit property read before it was set. */
    public static void throwUninitializedPropertyAccess(String propertyName) {
        // For propertyName "adapter" the message reads "lateinit property adapter has not been
        // initialized".
        throw new UninitializedPropertyAccessException("lateinit property " + propertyName + " has not been initialized");
    }

    public static void throwUninitialized(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    public static void throwUninitializedProperty(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    public static void throwNotInitialized(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    public static void reportUninitialized(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    public static void reportMissing(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    public static void requireNonNull(String propertyName) {
        throwUninitializedPropertyAccess(propertyName);
    }

    /** A non-null parameter that received null. */
    public static void throwParameterIsNullException(String paramName) {
        // For paramName "view" the message ends "parameter view".
        throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
    }
}
