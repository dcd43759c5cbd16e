/*
 * Loads the handwriting font from assets once at process start and exposes it statically;
 * getTypeface returns null until Application.onCreate has run.
 */
package com.telteza.sishurprothompath;

import android.app.Application;
import android.graphics.Typeface;

public class SishurProthomPath extends Application {

    static Typeface typeface;

    @Override
    public void onCreate() {
        super.onCreate();
        typeface = Typeface.createFromAsset(
                getApplicationContext().getAssets(),
                "fonts/BenSenHandwriting.ttf");
    }

    public static Typeface getTypeface(){
        return typeface;
    }
}
