/*
 * Defines an exception hierarchy with four variants: one wraps an SdkError and three carry only a
 * message string. Each variant builds its getMessage text from its single field. The static
 * Companion turns an error RustBuffer into one of these exceptions by handing the buffer to
 * ErrorConverter.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ErrorType extends Exception {
   public static final ErrorCompanion Companion = new ErrorCompanion((DefaultConstructorMarker)null);

   /**
    * Calls Exception() implicitly, so no message or cause is stored; the getMessage overrides
    * supply the text.
    */
   private ErrorType() {
   }

   /**
    * The marker argument is ignored; it only forwards to the private constructor.
    */
   public ErrorType(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static final class SourceFailure extends ErrorType {
      private final SdkError source;

      public SourceFailure(SdkError source) {
         super((DefaultConstructorMarker)null);
         this.source = source;
      }

      public final SdkError getSource() {
         return this.source;
      }

      @Override
      public String getMessage() {
         // The source's toString follows the prefix; a null source gives "source=null".
         return "source=" + this.source;
      }
   }

   public static final class InternalError extends ErrorType {
      private final String errorMessage;

      public InternalError(String errorMessage) {
         super((DefaultConstructorMarker)null);
         this.errorMessage = errorMessage;
      }

      public final String getErrorMessage() {
         return this.errorMessage;
      }

      @Override
      public String getMessage() {
         // For an errorMessage of "bad" this returns "errorMessage=bad"; a null message gives
         // "errorMessage=null".
         return "errorMessage=" + this.errorMessage;
      }
   }

   /**
    * Same message format as InternalError, so the two are told apart only by class, never by text.
    */
   public static final class ValidationError extends ErrorType {
      private final String errorMessage;

      public ValidationError(String errorMessage) {
         super((DefaultConstructorMarker)null);
         this.errorMessage = errorMessage;
      }

      public final String getErrorMessage() {
         return this.errorMessage;
      }

      @Override
      public String getMessage() {
         return "errorMessage=" + this.errorMessage;
      }
   }

   /**
    * Also uses the "errorMessage=" format; callers must check the class to know which variant they
    * caught.
    */
   public static final class NetworkError extends ErrorType {
      private final String errorMessage;

      public NetworkError(String errorMessage) {
         super((DefaultConstructorMarker)null);
         this.errorMessage = errorMessage;
      }

      public final String getErrorMessage() {
         return this.errorMessage;
      }

      @Override
      public String getMessage() {
         return "errorMessage=" + this.errorMessage;
      }
   }

   /**
    * The companion serving as the ErrorLifter for this hierarchy.
    */
   public static final class ErrorCompanion implements ErrorLifter {
      private ErrorCompanion() {
      }

      public ErrorCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }

      @Override
      public ErrorType lift(RustBuffer.ByValue error_buf) {
         // Decoding is handed to ErrorConverter. The cast throws ClassCastException if the result
         // is not an ErrorType.
         return (ErrorType)ErrorConverter.INSTANCE.liftDefault(error_buf);
      }
   }
}
