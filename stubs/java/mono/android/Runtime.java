// Stand-in for the Mono runtime's registration entry point (not served). It binds each listed
// native method of a Java peer through JNI RegisterNatives, in the small C library
// stubs/native/monoruntime.c, so that a call reaches the instance's managed peer in TypeManager.
package mono.android;

public final class Runtime {
    static {
        System.loadLibrary("monoruntime");
    }

    private Runtime() {
    }

    /**
     * Reads one entry a line, name:JNI signature:handler[:invoker type], up to the first empty
     * line. An entry without an invoker type overrides a method of the Java base class.
     */
    public static void register(String managedType, Class<?> type, String methods) {
        // Xamarin.Android's Runtime.register is itself native and hands the whole string to the
        // runtime; this stub splits the entries in Java, and only the resulting arrays reach
        // native code.
        String[] lines = methods.split("\n");
        int count = 0;
        while (count < lines.length && !lines[count].isEmpty())
            count++;
        String[] names = new String[count];
        String[] signatures = new String[count];
        String[] handlers = new String[count];
        boolean[] overrides = new boolean[count];
        for (int i = 0; i < count; i++) {
            String[] entry = lines[i].split(":", 4);
            if (entry.length < 3)
                throw new IllegalArgumentException("Malformed method entry: " + lines[i]);
            names[i] = entry[0];
            signatures[i] = entry[1];
            handlers[i] = entry[2];
            overrides[i] = entry.length == 3;
        }
        registerNatives(type, managedType, names, signatures, handlers, overrides);
    }

    private static native void registerNatives(Class<?> type, String managedType, String[] names,
            String[] signatures, String[] handlers, boolean[] overrides);
}
