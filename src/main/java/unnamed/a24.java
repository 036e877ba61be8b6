package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines.BuildersKt under its shrunk name, with the members called. */
public final class a24 {
    private a24() {
    }

    /**
     * launch with Kotlin's default arguments: bit 1 of {@code mask} means the default context,
     * bit 2 the default start (as in the compiled {@code launch$default}).
     */
    public static Job A(CoroutineScope scope, CoroutineContext context, CoroutineStart start,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        CoroutineContext ctx = ((mask & 1) != 0 || context == null) ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart st = ((mask & 2) != 0 || start == null) ? CoroutineStart.DEFAULT : start;
        return BuildersKt.launch(scope, ctx, st, block);
    }
}
