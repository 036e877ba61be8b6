package com.eltator.framework.risk;

/**
 * kotlin.Result's inline-class functions for Java callers: Kotlin compiles them as constructor-impl,
 * exceptionOrNull-impl and isFailure-impl, names Java can't write. A Result's value is the success value
 * itself, or a kotlin.Result.Failure holding the exception.
 */
public final class Result {
    private Result() {
    }

    public static Object constructor_impl(Object value) {
        return value;
    }

    public static boolean isFailure_impl(Object value) {
        return value instanceof kotlin.Result.Failure;
    }

    public static Throwable exceptionOrNull_impl(Object value) {
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception : null;
    }
}
