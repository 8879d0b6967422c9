/*
 * Delivers the Audience Network initialization result to managed code. The class registers its
 * single native method when loaded, each direct instance activates a managed implementor, and
 * onInitialized passes the InitResult through the native n_onInitialized. refList holds the
 * objects passed to monodroidAddReference so they stay strongly reachable from this peer.
 */
package mono.com.facebook.ads;

import com.facebook.ads.AudienceNetworkAds;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AudienceNetworkAds_InitListenerImplementor implements IGCUserPeer, AudienceNetworkAds.InitListener {
    /**
     * $ in the signature names the nested InitResult class.
     */
    public static final String __md_methods = "n_onInitialized:(Lcom/facebook/ads/AudienceNetworkAds$InitResult;)V:GetOnInitialized_Lcom_facebook_ads_AudienceNetworkAds_InitResult_Handler:Com.Viha.Facebook.Ads.AudienceNetworkAds/IInitListenerInvoker, FacebookSdk\n";
    private ArrayList refList;

    // Binds the native methods of this peer to the managed implementor type
    static {
        mono.android.Runtime.register("Com.Viha.Facebook.Ads.AudienceNetworkAds+IInitListenerImplementor, FacebookSdk",
                AudienceNetworkAds_InitListenerImplementor.class,
                __md_methods);
    }

    public AudienceNetworkAds_InitListenerImplementor() {
        // Only an instance whose runtime class is exactly this one activates here; subclass
        // instances skip this call.
        if (getClass() == AudienceNetworkAds_InitListenerImplementor.class) {
            TypeManager.Activate("Com.Viha.Facebook.Ads.AudienceNetworkAds+IInitListenerImplementor, FacebookSdk", "",
                    this, new Object[0]);
        }
    }

    @Override
    public void onInitialized(AudienceNetworkAds.InitResult result) {
        n_onInitialized(result);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            // Lazy allocation means the list exists only after the first monodroidAddReference
            // call.
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        // The list is cleared only if some reference was ever added.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onInitialized(AudienceNetworkAds.InitResult result);
}
