/*
 * Holds seven consecutive int constants in a nested class, with no logic of its own; other code
 * reads them by field name.
 */
package com.google.android.gms.ads.d;

public final class a {
    public static final class a_2 {
        public static final int s1 = 2131689606;
        public static final int s2 = 2131689607;
        public static final int s3 = 2131689608;
        public static final int s4 = 2131689609;
        public static final int s5 = 2131689610;
        public static final int s6 = 2131689611;
        public static final int s7 = 2131689612;
    }
}
