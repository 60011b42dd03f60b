package store;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's page in the store, where the user can rate it.
 */
public final class StoreLauncher {
    private StoreLauncher() {
    }

    public static void openFallback(Context context) {
        // If no app handles market: URIs, startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        // The caller passes the application context, so the store needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
