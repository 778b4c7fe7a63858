/*
 * A fixed set of variants as nested subclasses of an abstract class whose constructor is private.
 * Twenty of the twenty-three are singletons reached through INSTANCE, so they can be matched with
 * == or instanceof. Eighth, Tenth and Twentieth each wrap one value, with no null check and no
 * equals override. Two such objects holding equal values are therefore still unequal, so compare
 * getValue() results instead.
 */
package de.zaldeza.tutasdk;

import kotlin.ULong;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of source details, sent by FfiConverterEnumVariant as tags 1 to 23. Tag-only variants
 * are singletons; Eighth carries an optional Failure, Tenth and Twentieth an optional unsigned value.
 */
public abstract class OtherSourceDetails {
    /**
     * Private, so only the classes nested here can extend it and the set of variants stays fixed.
     */
    private OtherSourceDetails() {
    }

    public static final class First extends OtherSourceDetails {
        /**
         * The only instance, since the constructor is private; identity comparison against
         * INSTANCE reliably detects this variant.
         */
        public static final First INSTANCE = new First();

        private First() {
        }
    }

    public static final class Second extends OtherSourceDetails {
        public static final Second INSTANCE = new Second();

        private Second() {
        }
    }

    public static final class Third extends OtherSourceDetails {
        public static final Third INSTANCE = new Third();

        private Third() {
        }
    }

    public static final class Fourth extends OtherSourceDetails {
        public static final Fourth INSTANCE = new Fourth();

        private Fourth() {
        }
    }

    public static final class Fifth extends OtherSourceDetails {
        public static final Fifth INSTANCE = new Fifth();

        private Fifth() {
        }
    }

    public static final class Sixth extends OtherSourceDetails {
        public static final Sixth INSTANCE = new Sixth();

        private Sixth() {
        }
    }

    public static final class Seventh extends OtherSourceDetails {
        public static final Seventh INSTANCE = new Seventh();

        private Seventh() {
        }
    }

    public static final class Eighth extends OtherSourceDetails {
        /**
         * Stored without a null check, so an absent Failure is simply null here.
         */
        private final Failure value;

        public Eighth(Failure value) {
            this.value = value;
        }

        public final Failure getValue() {
            return this.value;
        }
    }

    public static final class Ninth extends OtherSourceDetails {
        public static final Ninth INSTANCE = new Ninth();

        private Ninth() {
        }
    }

    public static final class Tenth extends OtherSourceDetails {
        private final ULong value;

        /**
         * The boxed ULong lets null stand for an absent value. The marker is never read and only
         * sets this signature apart.
         */
        public Tenth(ULong value, DefaultConstructorMarker marker) {
            this.value = value;
        }

        public final ULong getValue() {
            return this.value;
        }
    }

    public static final class Eleventh extends OtherSourceDetails {
        public static final Eleventh INSTANCE = new Eleventh();

        private Eleventh() {
        }
    }

    public static final class Twelfth extends OtherSourceDetails {
        public static final Twelfth INSTANCE = new Twelfth();

        private Twelfth() {
        }
    }

    public static final class Thirteenth extends OtherSourceDetails {
        public static final Thirteenth INSTANCE = new Thirteenth();

        private Thirteenth() {
        }
    }

    public static final class Fourteenth extends OtherSourceDetails {
        public static final Fourteenth INSTANCE = new Fourteenth();

        private Fourteenth() {
        }
    }

    public static final class Fifteenth extends OtherSourceDetails {
        public static final Fifteenth INSTANCE = new Fifteenth();

        private Fifteenth() {
        }
    }

    public static final class Sixteenth extends OtherSourceDetails {
        public static final Sixteenth INSTANCE = new Sixteenth();

        private Sixteenth() {
        }
    }

    public static final class Seventeenth extends OtherSourceDetails {
        public static final Seventeenth INSTANCE = new Seventeenth();

        private Seventeenth() {
        }
    }

    public static final class Eighteenth extends OtherSourceDetails {
        public static final Eighteenth INSTANCE = new Eighteenth();

        private Eighteenth() {
        }
    }

    public static final class Nineteenth extends OtherSourceDetails {
        public static final Nineteenth INSTANCE = new Nineteenth();

        private Nineteenth() {
        }
    }

    public static final class Twentieth extends OtherSourceDetails {
        private final ULong value;

        /**
         * Same shape as Tenth but a separate class, so instanceof alone tells the two variants
         * apart even when their values match.
         */
        public Twentieth(ULong value, DefaultConstructorMarker marker) {
            this.value = value;
        }

        public final ULong getValue() {
            return this.value;
        }
    }

    public static final class TwentyFirst extends OtherSourceDetails {
        public static final TwentyFirst INSTANCE = new TwentyFirst();

        private TwentyFirst() {
        }
    }

    public static final class TwentySecond extends OtherSourceDetails {
        public static final TwentySecond INSTANCE = new TwentySecond();

        private TwentySecond() {
        }
    }

    public static final class TwentyThird extends OtherSourceDetails {
        public static final TwentyThird INSTANCE = new TwentyThird();

        private TwentyThird() {
        }
    }
}
