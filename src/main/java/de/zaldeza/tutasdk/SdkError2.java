/*
 * Defines an exception hierarchy of eight data-free variants that are told apart only by class.
 * Each variant overrides getMessage to return an empty string. The static Companion turns an error
 * RustBuffer into one of them through StatusErrorConverter and a cast.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SdkError2 extends Exception {
   public static final SdkErrorCompanion Companion = new SdkErrorCompanion((DefaultConstructorMarker)null);

   /**
    * Calls Exception() implicitly, so no message or cause is recorded.
    */
   private SdkError2() {
   }

   /**
    * The marker argument is ignored; it only forwards to the private constructor.
    */
   public SdkError2(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static final class TimeoutError extends SdkError2 {
      /**
       * Each construction makes a new object and instances are not shared, so check variants with
       * instanceof rather than ==.
       */
      public TimeoutError() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public String getMessage() {
         // Returns "" rather than null, which Exception's own getMessage would give here since no
         // message was passed; every variant below does the same.
         return "";
      }
   }

   public static final class ConnectionError extends SdkError2 {
      public ConnectionError() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class AuthError extends SdkError2 {
      public AuthError() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class CancelledError extends SdkError2 {
      public CancelledError() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class StorageError extends SdkError2 {
      public StorageError() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class ParseError extends SdkError2 {
      public ParseError() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class ServerError extends SdkError2 {
      public ServerError() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   public static final class InternalFailure extends SdkError2 {
      public InternalFailure() {
         super((DefaultConstructorMarker)null);
      }

      @Override
      public String getMessage() {
         return "";
      }
   }

   /**
    * The companion serving as the ErrorLifter for this hierarchy.
    */
   public static final class SdkErrorCompanion implements ErrorLifter {
      private SdkErrorCompanion() {
      }

      public SdkErrorCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      @Override
      public SdkError2 lift(RustBuffer.ByValue error_buf) {
         // The cast throws ClassCastException if StatusErrorConverter yields anything other than
         // an SdkError2.
         return (SdkError2)StatusErrorConverter.INSTANCE.liftDefault(error_buf);
      }
   }
}
