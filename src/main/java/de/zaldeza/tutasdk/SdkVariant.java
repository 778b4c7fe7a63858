/*
 * A fixed set of variants as nested subclasses of an abstract class with a private constructor.
 * All but Empty wrap exactly one value, stored as given with no null check or copy. None overrides
 * equals, so two instances with equal contents compare unequal; compare getValue() results
 * instead. Group may nest further variants, including other Groups.
 */
package de.zaldeza.tutasdk;

import java.util.List;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of values, sent by VariantEnumConverter as tags 1 to 12 followed by the payload.
 * Empty has no payload and is a singleton.
 */
public abstract class SdkVariant {
    /**
     * Private, so only the nested classes can extend it and the variant set stays fixed.
     */
    private SdkVariant() {
    }

    public static final class Empty extends SdkVariant {
        public static final Empty INSTANCE = new Empty();

        private Empty() {
        }
    }

    public static final class Text extends SdkVariant {
        private final String value;

        public Text(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final class Count extends SdkVariant {
        private final long value;

        public Count(long value) {
            this.value = value;
        }

        public final long getValue() {
            return this.value;
        }
    }

    public static final class Bytes extends SdkVariant {
        private final byte[] value;

        /**
         * The array is kept as given, so later changes by the caller show up through getValue.
         */
        public Bytes(byte[] value) {
            this.value = value;
        }

        public final byte[] getValue() {
            return this.value;
        }
    }

    public static final class Unsigned extends SdkVariant {
        private final long value;

        /**
         * The marker is never read; it only gives this constructor a distinct signature.
         */
        public Unsigned(long value, DefaultConstructorMarker marker) {
            this.value = value;
        }

        public final long getValue() {
            return this.value;
        }
    }

    public static final class Nested extends SdkVariant {
        private final double value;

        /**
         * Holds a plain double, not another variant.
         */
        public Nested(double value) {
            this.value = value;
        }

        public final double getValue() {
            return this.value;
        }
    }

    public static final class Label extends SdkVariant {
        private final String value;

        public Label(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final class Note extends SdkVariant {
        private final String value;

        public Note(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    public static final class Pairs extends SdkVariant {
        private final SdkRecords.StringPair value;

        public Pairs(SdkRecords.StringPair value) {
            this.value = value;
        }

        public final SdkRecords.StringPair getValue() {
            return this.value;
        }
    }

    public static final class Quad extends SdkVariant {
        private final List<String> value;

        public Quad(List<String> value) {
            this.value = value;
        }

        public final List<String> getValue() {
            return this.value;
        }
    }

    public static final class Group extends SdkVariant {
        /**
         * Elements may themselves be Group instances, so code walking this value has to recurse.
         */
        private final List<SdkVariant> value;

        public Group(List<SdkVariant> value) {
            this.value = value;
        }

        public final List<SdkVariant> getValue() {
            return this.value;
        }
    }

    public static final class Pair extends SdkVariant {
        /**
         * Wraps an OptionalRecordZ, a pair of strings, which may be null since nothing checks it.
         */
        private final OptionalRecordZ value;

        public Pair(OptionalRecordZ value) {
            this.value = value;
        }

        public final OptionalRecordZ getValue() {
            return this.value;
        }
    }
}
