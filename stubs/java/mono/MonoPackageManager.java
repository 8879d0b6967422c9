// Stand-in for the Mono runtime's package manager (not served): it keeps the application context
// that MainApplication hands over while it is constructed.
package mono;

import android.content.Context;

public final class MonoPackageManager {
    private static Context context;

    private MonoPackageManager() {
    }

    public static synchronized void setContext(Context context) {
        MonoPackageManager.context = context;
    }

    public static synchronized Context getContext() {
        return context;
    }
}
