// Stand-in for the ads template's preference holder (AdsPref) that the shrinker filed as retrofit2.a.
package retrofit2;

import android.app.Activity;

public class a {
    public final Activity a;

    public a(Activity activity) {
        a = activity;
    }
}
