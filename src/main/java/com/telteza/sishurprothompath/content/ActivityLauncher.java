/*
 * Starts the screen for the given class by wrapping it in an explicit Intent from the supplied
 * context.
 */
package com.telteza.sishurprothompath.content;

import android.content.Context;
import android.content.Intent;

public class ActivityLauncher {

    public static void startActivity(Context context, Class<?> newClass) {
        Intent startActivity = new Intent(context, newClass);
        context.startActivity(startActivity);
    }

}
