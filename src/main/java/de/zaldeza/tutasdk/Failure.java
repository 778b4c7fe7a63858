/*
 * Models a closed set of failure values, not exceptions. Seven variants each wrap one detail
 * value, and three are data-free singletons. The wrapping variants compare their details by
 * reference, hash by the detail's hashCode and print as Name(v1=detail). The singletons rely on
 * Object's identity equality, which holds up because each has a private constructor and a single
 * INSTANCE. Every nested companion is an empty holder with nothing beyond its constructors.
 */
package de.zaldeza.tutasdk;

import kotlin.jvm.internal.DefaultConstructorMarker;
import records.CustomDomainFailureReason;

/**
 * Holds no state; a Failure's meaning comes from its concrete class and, for wrapping variants,
 * from the detail field.
 */
public abstract class Failure {
   public static final FailureCompanion Companion = new FailureCompanion((DefaultConstructorMarker)null);

   private Failure() {
   }

   /**
    * The marker argument is ignored; every variant passes null only to reach the private
    * constructor.
    */
   public Failure(DefaultConstructorMarker constructorMarker) {
      this();
   }

   public static final class UnsubscribeFailure extends Failure {
      public static final UnsubscribeFailureCompanion Companion = new UnsubscribeFailureCompanion((DefaultConstructorMarker)null);
      /**
       * Set once in the constructor and never changed, so equals and hashCode stay stable while
       * the object sits in a hash set or map key.
       */
      private final ThirdEnum detail;

      /**
       * The argument is stored as given; nothing rejects null, but a null detail makes hashCode
       * throw NullPointerException.
       */
      public UnsubscribeFailure(ThirdEnum v1) {
         super((DefaultConstructorMarker)null);
         this.detail = v1;
      }

      public final ThirdEnum getDetail() {
         return this.detail;
      }

      @Override
      public boolean equals(Object other) {
         // The same-reference check comes first, then the type check, so a null argument or a
         // different Failure variant returns false before the cast.
         if (this == other) {
            return true;
         } else if (!(other instanceof UnsubscribeFailure)) {
            return false;
         } else {
            UnsubscribeFailure that = (UnsubscribeFailure)other;
            // == compares references, so two UnsubscribeFailure objects are equal only when they
            // hold the very same ThirdEnum instance; two null details also count as equal.
            return this.detail == that.detail;
         }
      }

      @Override
      public int hashCode() {
         // Consistent with equals, since equal wrappers share one detail instance and therefore
         // one hash code.
         return this.detail.hashCode();
      }

      @Override
      public String toString() {
         // Labels the detail v1, the constructor parameter's name, not the field name.
         return "UnsubscribeFailure(v1=" + this.detail + ")";
      }

      /**
       * Empty companion; it offers no factory or other members.
       */
      public static final class UnsubscribeFailureCompanion {
         private UnsubscribeFailureCompanion() {
         }

         public UnsubscribeFailureCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Same shape as UnsubscribeFailure but wraps a FourthEnum; equality, hashing and text follow
    * the same rules.
    */
   public static final class UsageTestFailure extends Failure {
      public static final UsageTestFailureCompanion Companion = new UsageTestFailureCompanion((DefaultConstructorMarker)null);
      private final FourthEnum detail;

      public UsageTestFailure(FourthEnum v1) {
         super((DefaultConstructorMarker)null);
         this.detail = v1;
      }

      public final FourthEnum getDetail() {
         return this.detail;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof UsageTestFailure)) {
            return false;
         } else {
            UsageTestFailure that = (UsageTestFailure)other;
            // Reference comparison of the FourthEnum details, as in UnsubscribeFailure.
            return this.detail == that.detail;
         }
      }

      @Override
      public int hashCode() {
         return this.detail.hashCode();
      }

      @Override
      public String toString() {
         return "UsageTestFailure(v1=" + this.detail + ")";
      }

      public static final class UsageTestFailureCompanion {
         private UsageTestFailureCompanion() {
         }

         public UsageTestFailureCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Same shape again, wrapping a SdkRecords.OrdinalEnum.
    */
   public static final class ImportFailure extends Failure {
      public static final ImportFailureCompanion Companion = new ImportFailureCompanion((DefaultConstructorMarker)null);
      private final SdkRecords.OrdinalEnum detail;

      public ImportFailure(SdkRecords.OrdinalEnum v1) {
         super((DefaultConstructorMarker)null);
         this.detail = v1;
      }

      public final SdkRecords.OrdinalEnum getDetail() {
         return this.detail;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ImportFailure)) {
            return false;
         } else {
            ImportFailure that = (ImportFailure)other;
            return this.detail == that.detail;
         }
      }

      @Override
      public int hashCode() {
         return this.detail.hashCode();
      }

      @Override
      public String toString() {
         return "ImportFailure(v1=" + this.detail + ")";
      }

      public static final class ImportFailureCompanion {
         private ImportFailureCompanion() {
         }

         public ImportFailureCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Same shape, wrapping a SdkRecords.SdkEnum.
    */
   public static final class DomainFailure extends Failure {
      public static final DomainFailureCompanion Companion = new DomainFailureCompanion((DefaultConstructorMarker)null);
      private final SdkRecords.SdkEnum detail;

      public DomainFailure(SdkRecords.SdkEnum v1) {
         super((DefaultConstructorMarker)null);
         this.detail = v1;
      }

      public final SdkRecords.SdkEnum getDetail() {
         return this.detail;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof DomainFailure)) {
            return false;
         } else {
            DomainFailure that = (DomainFailure)other;
            return this.detail == that.detail;
         }
      }

      @Override
      public int hashCode() {
         return this.detail.hashCode();
      }

      @Override
      public String toString() {
         return "DomainFailure(v1=" + this.detail + ")";
      }

      public static final class DomainFailureCompanion {
         private DomainFailureCompanion() {
         }

         public DomainFailureCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Carries no data; the private constructor and this INSTANCE make it the only
    * ThirdEmptyFailure, so comparing with INSTANCE by == identifies it. toString isn't overridden,
    * so it prints Object's class-name-and-hash form, not a Name(...) string.
    */
   public static final class ThirdEmptyFailure extends Failure {
      public static final ThirdEmptyFailure INSTANCE = new ThirdEmptyFailure();

      private ThirdEmptyFailure() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * Another data-free singleton with the same identity-based equality and default toString.
    */
   public static final class SecondEmptyFailure extends Failure {
      public static final SecondEmptyFailure INSTANCE = new SecondEmptyFailure();

      private SecondEmptyFailure() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * A data-free singleton like the two above.
    */
   public static final class FirstEmptyFailure extends Failure {
      public static final FirstEmptyFailure INSTANCE = new FirstEmptyFailure();

      private FirstEmptyFailure() {
         super((DefaultConstructorMarker)null);
      }
   }

   /**
    * Wraps a CustomDomainFailureReason from the records package.
    */
   public static final class CustomDomainFailure extends Failure {
      public static final CustomDomainFailureCompanion Companion = new CustomDomainFailureCompanion((DefaultConstructorMarker)null);
      private final CustomDomainFailureReason detail;

      public CustomDomainFailure(CustomDomainFailureReason v1) {
         super((DefaultConstructorMarker)null);
         this.detail = v1;
      }

      public final CustomDomainFailureReason getDetail() {
         return this.detail;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CustomDomainFailure)) {
            return false;
         } else {
            CustomDomainFailure that = (CustomDomainFailure)other;
            // Uses == on the reason, so two distinct reason objects never match here even if that
            // type's own equals would call them equal.
            return this.detail == that.detail;
         }
      }

      @Override
      public int hashCode() {
         return this.detail.hashCode();
      }

      @Override
      public String toString() {
         return "CustomDomainFailure(v1=" + this.detail + ")";
      }

      public static final class CustomDomainFailureCompanion {
         private CustomDomainFailureCompanion() {
         }

         public CustomDomainFailureCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Same shape as the other wrapping variants, holding a FifthEnum.
    */
   public static final class BookingFailure extends Failure {
      public static final BookingFailureCompanion Companion = new BookingFailureCompanion((DefaultConstructorMarker)null);
      private final FifthEnum detail;

      public BookingFailure(FifthEnum v1) {
         super((DefaultConstructorMarker)null);
         this.detail = v1;
      }

      public final FifthEnum getDetail() {
         return this.detail;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof BookingFailure)) {
            return false;
         } else {
            BookingFailure that = (BookingFailure)other;
            return this.detail == that.detail;
         }
      }

      @Override
      public int hashCode() {
         return this.detail.hashCode();
      }

      @Override
      public String toString() {
         return "BookingFailure(v1=" + this.detail + ")";
      }

      public static final class BookingFailureCompanion {
         private BookingFailureCompanion() {
         }

         public BookingFailureCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Same shape, holding a SecondEnum.
    */
   public static final class TemplateGroupFailure extends Failure {
      public static final TemplateGroupFailureCompanion Companion = new TemplateGroupFailureCompanion((DefaultConstructorMarker)null);
      private final SecondEnum detail;

      public TemplateGroupFailure(SecondEnum v1) {
         super((DefaultConstructorMarker)null);
         this.detail = v1;
      }

      public final SecondEnum getDetail() {
         return this.detail;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof TemplateGroupFailure)) {
            return false;
         } else {
            TemplateGroupFailure that = (TemplateGroupFailure)other;
            return this.detail == that.detail;
         }
      }

      @Override
      public int hashCode() {
         return this.detail.hashCode();
      }

      @Override
      public String toString() {
         return "TemplateGroupFailure(v1=" + this.detail + ")";
      }

      public static final class TemplateGroupFailureCompanion {
         private TemplateGroupFailureCompanion() {
         }

         public TemplateGroupFailureCompanion(DefaultConstructorMarker constructorMarker) {
            this();
         }
      }
   }

   /**
    * Companion of Failure itself; it has no members, so Failure.Companion provides no factory or
    * lifting.
    */
   public static final class FailureCompanion {
      private FailureCompanion() {
      }

      public FailureCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
