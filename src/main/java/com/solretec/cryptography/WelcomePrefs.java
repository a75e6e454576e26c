/*
 * Keeps whether the intro has been seen in a private preferences file; a missing key reads as
 * true, so a fresh install counts as a first launch.
 */
package com.solretec.cryptography;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {

    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    int mode = Context.MODE_PRIVATE;
    Context context;


    public WelcomePrefs(Context context) {

        this.context = context;
        preferences = this.context.getSharedPreferences("computer-welcome", mode);

        editor = preferences.edit();

    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean("IsFirstTimeLaunch", isFirstTime);
        // commit writes synchronously, so the flag is saved before MainActivity starts.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        return preferences.getBoolean("IsFirstTimeLaunch", true);
    }
}
