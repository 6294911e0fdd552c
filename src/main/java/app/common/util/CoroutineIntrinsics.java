/*
 * Returns the Kotlin COROUTINE_SUSPENDED marker, which a suspending function returns to show it
 * suspended instead of producing a value.
 */
package app.common.util;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.intrinsics.IntrinsicsKt__IntrinsicsJvmKt;

import org.jetbrains.annotations.NotNull;

public class CoroutineIntrinsics extends IntrinsicsKt__IntrinsicsJvmKt {
    @NotNull
    public static final Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
