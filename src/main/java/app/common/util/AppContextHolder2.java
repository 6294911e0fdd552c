/*
 * Keeps one process-wide Context in a static field that callers set and read through Companion.
 * The Companion getter throws if nothing has been stored yet. The static getter returns the raw
 * field, which may be null.
 */
package app.common.util;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppContextHolder2 {
   @NotNull
   public static Context appContext;
   public static final AppContextHolder2.Companion Companion = new AppContextHolder2.Companion((DefaultConstructorMarker)null);

   public static final Context getAppContext() {
      return appContext;
   }

   public static final void setAppContext(Context context) {
      appContext = context;
   }

   public static final class Companion {
      @NotNull
      public final Context getAppContext() {
         Context context = AppContextHolder2.getAppContext();
         if (context == null) {
            // Reading before any setAppContext call fails here with Kotlin's
            // uninitialized-property exception naming sContext; the following throw null is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("sContext");
            throw null;
         }
         return context;
      }

      public final void setAppContext(@NotNull Context context) {
         Intrinsics.checkParameterIsNotNull(context, "<set-?>");
         AppContextHolder2.setAppContext(context);
      }

      public Companion() {
      }

      public Companion(final DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
