package com.telteza.sishurprothompath;

/**
 * Styleable groups by view name, joined to the arrays that aapt writes into R.
 */
public final class Styleables {

    public static final class StyleableGroup {
        public static final int[] BengaliFontTextView = R.styleable.BengaliFontTextView;
    }
}
