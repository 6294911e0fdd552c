/*
 * Exception that carries an error code, a message for the user, a log text and an optional cause.
 * The cause is kept in its own field rather than being passed to Exception. The main constructor
 * substitutes a fixed fallback message when errorMsg is null, and copies the message into errorLog
 * when no log is given. The marker constructor applies default arguments selected by a bit mask,
 * and the third constructor takes its code and message from an error object.
 */
package me.bse.jkmvvm.network;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AppException extends Exception {
   @NotNull
   public String errorMsg;
   public int errCode;
   @Nullable
   public String errorLog;
   @Nullable
   public Throwable throwable;

   public AppException(int errCode, @Nullable String errorMsg, @Nullable String errorLog, @Nullable Throwable throwable) {
      // super receives the original argument, so getMessage() stays null when errorMsg was null,
      // even though the field holds the fallback.
      super(errorMsg);
      if (errorMsg == null) {
         errorMsg = "请求失败，请稍后再试";
      }

      this.errorMsg = errorMsg;
      this.errCode = errCode;
      // Example: with errorMsg and errorLog both null, both fields end up holding the fallback
      // text.
      this.errorLog = errorLog == null ? this.errorMsg : errorLog;
      this.throwable = throwable;
   }

   // Default-argument constructor: bit 4 of the mask replaces errorLog with "", bit 8 clears throwable.
   public AppException(int errCode, String errorMsg, String errorLog, Throwable throwable, int defaultMask, DefaultConstructorMarker marker) {
      // The value substituted for errorLog is non-null, so the main constructor keeps it instead
      // of copying errorMsg; a mask of 12 applies both defaults.
      this(errCode, errorMsg, (defaultMask & 4) != 0 ? "" : errorLog, (defaultMask & 8) != 0 ? null : throwable);
   }

   public AppException(@NotNull Error error, @Nullable Throwable throwable) {
      // No message is passed to Exception here, so getMessage() returns null; errorLog is null
      // when throwable is null or has no message.
      super();
      this.errCode = error.getErrCode();
      this.errorMsg = error.getErrorMsg();
      this.errorLog = throwable != null ? throwable.getMessage() : null;
      this.throwable = throwable;
   }

   @Nullable
   public final String getErrorLog() {
      return this.errorLog;
   }

   @Override
   @NotNull
   public String toString() {
      return "AppException(errorMsg='" + this.errorMsg + "', errCode=" + this.errCode + ", errorLog=" + this.errorLog + ", throwable=" + this.throwable + ')';
   }

   @NotNull
   public final String getErrorMsg() {
      return this.errorMsg;
   }
}
