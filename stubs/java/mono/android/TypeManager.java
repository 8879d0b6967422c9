// Stand-in for the Mono runtime's type manager (not served): it creates the managed peer of a
// Java instance and keeps, in order, the calls that the runtime delivers to that peer.
package mono.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public final class TypeManager {
    /** A call delivered to a managed peer: the handler that the registration names, and its arguments. */
    public record Call(String handler, List<Object> arguments) {
    }

    /** The managed side of one Java instance. */
    public static final class Peer {
        public final String typeName;
        public final String signature;
        public final List<Object> arguments;
        public final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

        Peer(String typeName, String signature, Object[] arguments) {
            this.typeName = typeName;
            this.signature = signature;
            this.arguments = Collections.unmodifiableList(Arrays.asList(arguments));
        }
    }

    // Weak keys: a peer lives as long as its Java instance does.
    private static final Map<Object, Peer> peers = Collections.synchronizedMap(new WeakHashMap<>());

    private TypeManager() {
    }

    public static void Activate(String typeName, String signature, Object instance, Object[] args) {
        // Only records the type, signature and arguments against the instance; Xamarin.Android's
        // TypeManager.Activate passes them to native code, which constructs the managed object.
        peers.put(instance, new Peer(typeName, signature, args));
    }

    /** The managed peer of an instance, or null when none has been created. */
    public static Peer peerOf(Object instance) {
        return peers.get(instance);
    }

    /**
     * Called by stubs/native/monoruntime.c for each bound call; an instance made on the Java side
     * gets its peer from its registered type.
     */
    static void deliver(Object instance, String typeName, String handler, Object[] args) {
        peers.computeIfAbsent(instance, key -> new Peer(typeName, "", new Object[0]))
                .calls.add(new Call(handler, Collections.unmodifiableList(Arrays.asList(args))));
    }
}
