/*
 * Marks this Job subtype internal and deprecated at ERROR level, so Kotlin callers fail to
 * compile; implementers receive onCancel with a CancelSource.
 */
package app.common.util;

import kotlin.DeprecationLevel;

import kotlinx.coroutines.InternalCoroutinesApi;

import org.jetbrains.annotations.NotNull;

@InternalCoroutinesApi
@kotlin.Deprecated(level = DeprecationLevel.ERROR, message = "This is internal API and may be removed in the future releases")
public interface InternalHandler extends Job {
   @InternalCoroutinesApi
   void onCancel(@NotNull CancelSource handle);
}
