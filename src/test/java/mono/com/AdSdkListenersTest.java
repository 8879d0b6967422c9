/*
 * Calls each ad-SDK listener implementor and AdInitializer the way the SDKs would, then reads the
 * instance's managed peer through TypeManager.peerOf. The peer must carry the expected
 * assembly-qualified type name, an empty activation signature and exactly the expected calls in
 * order. A Call matches only when its handler name and every argument are equal; the handler name
 * is built from the method name and the JNI descriptor of its parameters. Interface-typed SDK
 * objects are dynamic proxies from sdkObject; View, PointF and Bundle are real Robolectric
 * objects, passed and compared as the same instances.
 */
package mono.com;

import static org.junit.Assert.assertEquals;

import android.graphics.PointF;
import android.os.Bundle;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewDisplayErrorCode;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.ads.AudienceNetworkAds;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

import mono.android.TypeManager;
import mono.android.TypeManager.Call;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import zalriren.AdInitializer;

/** Each listener as the ad SDKs call it: every call reaches the listener's managed peer, in order. */
@RunWith(RobolectricTestRunner.class)
public class AdSdkListenersTest {
    /**
     * The assembly part of every AppLovin listener's managed type name, appended after the
     * namespace-qualified type.
     */
    private static final String MEDIATION = ", AppLovinMediation";

    /** An SDK object of an interface type: equal only to itself, named by its type. */
    static <T> T sdkObject(Class<T> type) {
        // equals and hashCode need their own cases: the default branch returns a String, so a
        // proxied equals, as List.equals calls inside assertEquals, would throw
        // ClassCastException. The default also makes toString give the type's simple name in
        // failure messages, and it makes any other method with a non-String return throw, so these
        // objects can only be passed along.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
                (proxy, method, args) -> switch (method.getName()) {
                    case "equals" -> proxy == args[0];
                    case "hashCode" -> System.identityHashCode(proxy);
                    default -> type.getSimpleName();
                }));
    }

    private static void assertDelivered(Object listener, String typeName, Call... calls) {
        // peerOf is null when the listener neither was activated nor received a call, and the next
        // line then throws NullPointerException.
        TypeManager.Peer peer = TypeManager.peerOf(listener);
        assertEquals(typeName, peer.typeName);
        // An empty signature is what TypeManager.deliver gives a peer it creates on the first
        // call, and also what an activation with no constructor arguments records.
        assertEquals("", peer.signature);
        // Compares count and order together: a missing, extra or reordered call fails.
        assertEquals(List.of(calls), peer.calls);
    }

    private static Call call(String handler, Object... arguments) {
        // Arrays.asList accepts null elements, which the null adView below needs; List.of would
        // throw NullPointerException on it.
        return new Call(handler, Arrays.asList(arguments));
    }

    @Test
    public void adViewEvents() {
        AppLovinAdViewEventListenerImplementor listener = new AppLovinAdViewEventListenerImplementor();
        AppLovinAd ad = sdkObject(AppLovinAd.class);
        AppLovinAdView adView = null; // a real one starts the whole SDK, which needs Play services
        listener.adOpenedFullscreen(ad, adView);
        listener.adLeftApplication(ad, adView);
        listener.adClosedFullscreen(ad, adView);
        listener.adFailedToDisplay(ad, adView, AppLovinAdViewDisplayErrorCode.WEBVIEW_NOT_FOUND);
        // The JNI descriptors of (AppLovinAd, AppLovinAdView) with '/' turned into '_' and each
        // prefixed by '_': for example, Lcom/applovin/sdk/AppLovinAd; becomes
        // _Lcom_applovin_sdk_AppLovinAd.
        String suffix = "_Lcom_applovin_sdk_AppLovinAd_Lcom_applovin_adview_AppLovinAdView";
        assertDelivered(listener, "Com.Applovin.Adview.IAppLovinAdViewEventListenerImplementor" + MEDIATION,
                call("GetAdOpenedFullscreen" + suffix + "_Handler", ad, adView),
                call("GetAdLeftApplication" + suffix + "_Handler", ad, adView),
                call("GetAdClosedFullscreen" + suffix + "_Handler", ad, adView),
                call("GetAdFailedToDisplay" + suffix + "_Lcom_applovin_adview_AppLovinAdViewDisplayErrorCode_Handler",
                        ad, adView, AppLovinAdViewDisplayErrorCode.WEBVIEW_NOT_FOUND));
    }

    @Test
    public void touchToClick() {
        AppLovinTouchToClickListener_OnClickListenerImplementor listener =
                new AppLovinTouchToClickListener_OnClickListenerImplementor();
        View view = new View(RuntimeEnvironment.getApplication());
        PointF point = new PointF(12.5f, 40f);
        listener.onClick(view, point);
        assertDelivered(listener, "Com.Applovin.Impl.Adview.AppLovinTouchToClickListener+IOnClickListenerImplementor" + MEDIATION,
                call("GetOnClick_Landroid_view_View_Landroid_graphics_PointF_Handler", view, point));
    }

    @Test
    public void nativeAdClickedLoadedAndLoadFailed() {
        AppLovinNativeAd nativeAd = sdkObject(AppLovinNativeAd.class);
        AppLovinNativeAdEventListenerImplementor events = new AppLovinNativeAdEventListenerImplementor();
        events.onNativeAdClicked(nativeAd);
        assertDelivered(events, "Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdEventListenerImplementor" + MEDIATION,
                call("GetOnNativeAdClicked_Lcom_applovin_impl_sdk_nativeAd_AppLovinNativeAd_Handler", nativeAd));

        AppLovinNativeAdLoadListenerImplementor loads = new AppLovinNativeAdLoadListenerImplementor();
        loads.onNativeAdLoaded(nativeAd);
        // The int is boxed, and Call equality compares Integer by value; 204 lies outside the
        // -128..127 Integer cache, so an identity check would fail here.
        loads.onNativeAdLoadFailed(204);
        assertDelivered(loads, "Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdLoadListenerImplementor" + MEDIATION,
                call("GetOnNativeAdLoaded_Lcom_applovin_impl_sdk_nativeAd_AppLovinNativeAd_Handler", nativeAd),
                call("GetOnNativeAdLoadFailed_IHandler", 204));
    }

    @Test
    public void maxAdEventsAndRevenue() {
        MaxAd ad = sdkObject(MaxAd.class);
        MaxError error = sdkObject(MaxError.class);
        MaxAdListenerImplementor listener = new MaxAdListenerImplementor();
        listener.onAdLoadFailed("banner-home", error);
        listener.onAdLoaded(ad);
        listener.onAdDisplayed(ad);
        listener.onAdClicked(ad);
        listener.onAdDisplayFailed(ad, error);
        listener.onAdHidden(ad);
        String maxAd = "_Lcom_applovin_mediation_MaxAd";
        // Calls must arrive in the order made above, with the load failure first, each carrying
        // the same proxy instances.
        assertDelivered(listener, "Com.Applovin.Mediation.IMaxAdListenerImplementor" + MEDIATION,
                call("GetOnAdLoadFailed_Ljava_lang_String_Lcom_applovin_mediation_MaxError_Handler", "banner-home", error),
                call("GetOnAdLoaded" + maxAd + "_Handler", ad),
                call("GetOnAdDisplayed" + maxAd + "_Handler", ad),
                call("GetOnAdClicked" + maxAd + "_Handler", ad),
                call("GetOnAdDisplayFailed" + maxAd + "_Lcom_applovin_mediation_MaxError_Handler", ad, error),
                call("GetOnAdHidden" + maxAd + "_Handler", ad));

        MaxAdRevenueListenerImplementor revenue = new MaxAdRevenueListenerImplementor();
        revenue.onAdRevenuePaid(ad);
        assertDelivered(revenue, "Com.Applovin.Mediation.IMaxAdRevenueListenerImplementor" + MEDIATION,
                call("GetOnAdRevenuePaid" + maxAd + "_Handler", ad));
    }

    @Test
    public void sdkInitializedReachesTheAppsInitializerAndTheBindingsListener() {
        AppLovinSdkConfiguration configuration = sdkObject(AppLovinSdkConfiguration.class);
        // Both listeners share the handler name; only the managed type differs.
        String handler = "GetOnSdkInitialized_Lcom_applovin_sdk_AppLovinSdkConfiguration_Handler";
        AdInitializer initializer = new AdInitializer();
        initializer.onSdkInitialized(configuration);
        // AdInitializer's peer type is in the app's own assembly, not in AppLovinMediation.
        assertDelivered(initializer, "AbaGebreKidan.Droid.AdInitializer, AbaGebreKidan.Android", call(handler, configuration));

        AppLovinSdk_SdkInitializationListenerImplementor listener = new AppLovinSdk_SdkInitializationListenerImplementor();
        listener.onSdkInitialized(configuration);
        assertDelivered(listener, "Com.Applovin.Sdk.AppLovinSdk+ISdkInitializationListenerImplementor" + MEDIATION,
                call(handler, configuration));
    }

    @Test
    public void consentDialogDismissedVariablesUpdatedAndWebViewEvent() {
        AppLovinUserService_OnConsentDialogDismissListenerImplementor consent =
                new AppLovinUserService_OnConsentDialogDismissListenerImplementor();
        consent.onDismiss();
        assertDelivered(consent, "Com.Applovin.Sdk.IAppLovinUserServiceOnConsentDialogDismissListenerImplementor" + MEDIATION,
                call("GetOnDismissHandler"));

        // Bundle does not override equals, so the match below holds only if this very instance is
        // delivered.
        Bundle variables = new Bundle();
        variables.putBoolean("show_verse_of_day", true);
        AppLovinVariableService_OnVariablesUpdateListenerImplementor updates =
                new AppLovinVariableService_OnVariablesUpdateListenerImplementor();
        updates.onVariablesUpdate(variables);
        assertDelivered(updates, "Com.Applovin.Sdk.IAppLovinVariableServiceOnVariablesUpdateListenerImplementor" + MEDIATION,
                call("GetOnVariablesUpdate_Landroid_os_Bundle_Handler", variables));

        AppLovinWebViewActivity_EventListenerImplementor webView = new AppLovinWebViewActivity_EventListenerImplementor();
        webView.onReceivedEvent("dismissed_via_close");
        assertDelivered(webView, "Com.Applovin.Sdk.AppLovinWebViewActivity+IEventListenerImplementor" + MEDIATION,
                call("GetOnReceivedEvent_Ljava_lang_String_Handler", "dismissed_via_close"));
    }

    @Test
    public void audienceNetworkAdEventAndInitialized() {
        Bundle data = new Bundle();
        data.putString("placement", "home-banner");
        AdSDKNotificationListenerImplementor events = new AdSDKNotificationListenerImplementor();
        events.onAdEvent("impression", data);
        assertDelivered(events, "Com.Viha.Facebook.Ads.IAdSDKNotificationListenerImplementor, FacebookSdk",
                call("GetOnAdEvent_Ljava_lang_String_Landroid_os_Bundle_Handler", "impression", data));

        // InitResult is a nested interface, so it can be proxied like the other SDK objects.
        AudienceNetworkAds.InitResult result = sdkObject(AudienceNetworkAds.InitResult.class);
        AudienceNetworkAds_InitListenerImplementor init = new AudienceNetworkAds_InitListenerImplementor();
        init.onInitialized(result);
        assertDelivered(init, "Com.Viha.Facebook.Ads.AudienceNetworkAds+IInitListenerImplementor, FacebookSdk",
                call("GetOnInitialized_Lcom_facebook_ads_AudienceNetworkAds_InitResult_Handler", result));
    }
}
