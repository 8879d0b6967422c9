/*
 * Checks that every kind of Java peer holds objects passed to monodroidAddReference strongly until
 * monodroidClearReferences drops them. The kinds are the ad-SDK listener implementors,
 * AdInitializer, the banner renderer, the manifest's application and a MainActivity. Each peer
 * gets two fresh objects that the test tracks only through weak references. After a forced
 * collection all must still be reachable; after every peer is cleared and memory is collected
 * again, none may be.
 */
package mono;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import mono.android.IGCUserPeer;
import mono.com.applovin.adview.AppLovinAdViewEventListenerImplementor;
import mono.com.applovin.impl.adview.AppLovinTouchToClickListener_OnClickListenerImplementor;
import mono.com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListenerImplementor;
import mono.com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListenerImplementor;
import mono.com.applovin.mediation.MaxAdListenerImplementor;
import mono.com.applovin.mediation.MaxAdRevenueListenerImplementor;
import mono.com.applovin.sdk.AppLovinSdk_SdkInitializationListenerImplementor;
import mono.com.applovin.sdk.AppLovinUserService_OnConsentDialogDismissListenerImplementor;
import mono.com.applovin.sdk.AppLovinVariableService_OnVariablesUpdateListenerImplementor;
import mono.com.applovin.sdk.AppLovinWebViewActivity_EventListenerImplementor;
import mono.com.facebook.ads.AdSDKNotificationListenerImplementor;
import mono.com.facebook.ads.AudienceNetworkAds_InitListenerImplementor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prinono.ALBannerViewRenderer;
import zalriren.AdInitializer;
import zalriren.MainActivity;

/** The references every Java peer keeps for the runtime's garbage collector. */
@RunWith(RobolectricTestRunner.class)
public class GcReferencesTest {
    @Test
    public void addedReferencesStayReachableAndClearedOnesGo() {
        // The application is cast, so this throws ClassCastException if the manifest's application
        // class is not an IGCUserPeer; the activity is only constructed by
        // buildActivity(...).get(), with no lifecycle call.
        List<IGCUserPeer> peers = List.of(new AppLovinAdViewEventListenerImplementor(),
                new AppLovinTouchToClickListener_OnClickListenerImplementor(),
                new AppLovinNativeAdEventListenerImplementor(), new AppLovinNativeAdLoadListenerImplementor(),
                new MaxAdListenerImplementor(), new MaxAdRevenueListenerImplementor(),
                new AppLovinSdk_SdkInitializationListenerImplementor(),
                new AppLovinUserService_OnConsentDialogDismissListenerImplementor(),
                new AppLovinVariableService_OnVariablesUpdateListenerImplementor(),
                new AppLovinWebViewActivity_EventListenerImplementor(), new AdSDKNotificationListenerImplementor(),
                new AudienceNetworkAds_InitListenerImplementor(), new AdInitializer(),
                new ALBannerViewRenderer(RuntimeEnvironment.getApplication()),
                (IGCUserPeer) RuntimeEnvironment.getApplication(), Robolectric.buildActivity(MainActivity.class).get());
        List<WeakReference<Object>> added = new ArrayList<>();
        for (IGCUserPeer peer : peers) {
            peer.monodroidClearReferences(); // before any add: nothing to clear
            added.add(addReference(peer));
            // A second add on the same peer must keep the first object too, since both weak
            // references are checked below.
            added.add(addReference(peer));
        }
        // The peers are the only strong path to the added objects, so a non-null get below means
        // the peer kept it.
        collectGarbage();
        for (WeakReference<Object> reference : added)
            assertNotNull(reference.get());

        // The nulls below rely on collectGarbage having run a real collection after the clear;
        // with the references gone, nothing else keeps the objects alive.
        peers.forEach(IGCUserPeer::monodroidClearReferences);
        collectGarbage();
        for (WeakReference<Object> reference : added)
            assertNull(reference.get());
    }

    private static WeakReference<Object> addReference(IGCUserPeer peer) {
        // Only a weak reference is returned, so once this frame ends the peer is the object's sole
        // strong holder.
        Object reference = new Object();
        peer.monodroidAddReference(reference);
        return new WeakReference<>(reference);
    }

    private static void collectGarbage() {
        // The sentinel is weakly reachable from the start, so its clearing shows at least one
        // collection has processed weak references. System.gc is only a request, so it is
        // repeated, at most 50 times; if the sentinel clears after the first call, the loop stops
        // there, and if it never clears, the method returns anyway.
        WeakReference<Object> sentinel = new WeakReference<>(new Object());
        for (int i = 0; i < 50 && sentinel.get() != null; i++)
            System.gc();
    }
}
