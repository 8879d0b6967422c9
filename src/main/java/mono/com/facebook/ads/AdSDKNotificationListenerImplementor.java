/*
 * Routes Audience Network SDK notifications, made of an event type string and a Bundle of data,
 * into managed code. The static block registers n_onAdEvent with the Mono runtime, the constructor
 * activates the paired managed object, and onAdEvent forwards both arguments unchanged to the
 * native method.
 */
package mono.com.facebook.ads;

import android.os.Bundle;

import com.facebook.ads.AdSDKNotificationListener;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AdSDKNotificationListenerImplementor implements IGCUserPeer, AdSDKNotificationListener {
    /**
     * One newline-terminated entry: native method name, JNI signature taking a String and a
     * Bundle, managed handler name, and invoker type with its assembly.
     */
    public static final String __md_methods = "n_onAdEvent:(Ljava/lang/String;Landroid/os/Bundle;)V:GetOnAdEvent_Ljava_lang_String_Landroid_os_Bundle_Handler:Com.Viha.Facebook.Ads.IAdSDKNotificationListenerInvoker, FacebookSdk\n";
    private ArrayList refList;

    // Binds the native methods of this peer to the managed implementor type
    static {
        mono.android.Runtime.register("Com.Viha.Facebook.Ads.IAdSDKNotificationListenerImplementor, FacebookSdk",
                AdSDKNotificationListenerImplementor.class,
                __md_methods);
    }

    public AdSDKNotificationListenerImplementor() {
        if (getClass() == AdSDKNotificationListenerImplementor.class) {
            TypeManager.Activate("Com.Viha.Facebook.Ads.IAdSDKNotificationListenerImplementor, FacebookSdk", "", this,
                    new Object[0]);
        }
    }

    @Override
    public void onAdEvent(String eventType, Bundle data) {
        n_onAdEvent(eventType, data);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // Each call appends, so the list grows until monodroidClearReferences empties it.
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onAdEvent(String eventType, Bundle data);
}
