// Stand-in for the Mono runtime's Java interface (not served): what every Java peer implements so
// that the runtime's garbage collector can keep references through it.
package mono.android;

public interface IGCUserPeer {
    void monodroidAddReference(Object obj);

    void monodroidClearReferences();
}
