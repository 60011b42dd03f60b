// Stand-in for androidx.preference's PreferenceManager, under its short name: a = the default
// preferences' file name.
package d1;

import android.content.Context;

public final class a0_2 {
    private a0_2() {
    }

    public static String a(Context context) {
        return context.getPackageName() + "_preferences";
    }
}
