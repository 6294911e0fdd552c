/*
 * Holds one shared sentinel object, compared by identity, meaning no decision yet.
 */
package app.common.util;

import kotlinx.coroutines.internal.Symbol;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class DecisionMarker {
   @JvmField
   @NotNull
   public static final Object noDecision = new Symbol("NO_DECISION");
}
