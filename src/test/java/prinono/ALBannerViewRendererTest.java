/*
 * Checks that each of ALBannerViewRenderer's three constructors activates its managed peer with
 * its own signature and arguments. The signature is the assembly-qualified managed parameter types
 * joined by ':', and the arguments are the ones the constructor received. It also checks that an
 * anonymous subclass gets no peer from construction.
 */
package prinono;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ALBannerViewRendererTest {
    private static final String TYPE = "AbaGebreKidan.Droid.Renderers.ALBannerViewRenderer, AbaGebreKidan.Android";
    private static final String CONTEXT = "Android.Content.Context, Mono.Android";
    /**
     * Starts with ':' so that appending it to CONTEXT yields the two-type signature, as in the
     * second assertion below.
     */
    private static final String ATTRIBUTES = ":Android.Util.IAttributeSet, Mono.Android";

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * peerOf gives null for an instance that was never activated or called, which makes this throw
     * NullPointerException rather than fail an assertion.
     */
    private static void assertActivated(Object renderer, String signature, Object... arguments) {
        TypeManager.Peer peer = TypeManager.peerOf(renderer);
        assertEquals(TYPE, peer.typeName);
        assertEquals(signature, peer.signature);
        assertEquals(List.of(arguments), peer.arguments);
    }

    @Test
    public void eachConstructorActivatesTheManagedRendererWithItsOwnSignature() {
        AttributeSet attrs = Robolectric.buildAttributeSet().build();
        assertActivated(new ALBannerViewRenderer(context), CONTEXT, context);
        assertActivated(new ALBannerViewRenderer(context, attrs), CONTEXT + ATTRIBUTES, context, attrs);
        // The style id is boxed and compared by value, and a third type, System.Int32 in mscorlib,
        // is appended for it.
        assertActivated(new ALBannerViewRenderer(context, attrs, android.R.attr.buttonStyle),
                CONTEXT + ATTRIBUTES + ":System.Int32, mscorlib", context, attrs, android.R.attr.buttonStyle);
    }

    @Test
    public void aSubclassIsNotActivatedAsTheRenderer() {
        // No call is made on the subclass, so deliver never runs, and a null here means
        // construction alone did not activate it.
        assertNull(TypeManager.peerOf(new ALBannerViewRenderer(context) {
        }));
    }
}
