/*
 * Passes named events from the AppLovin web-view activity to managed code. Class loading registers
 * n_onReceivedEvent under the managed implementor name, constructing this exact class activates
 * the managed peer with no arguments, and onReceivedEvent hands the event name straight to the
 * native side. refList stores the objects passed to monodroidAddReference so they stay strongly
 * reachable from this peer.
 */
package mono.com.applovin.sdk;

import com.applovin.sdk.AppLovinWebViewActivity;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AppLovinWebViewActivity_EventListenerImplementor implements IGCUserPeer,
        AppLovinWebViewActivity.EventListener {
    /**
     * The entry lists name, JNI signature, handler and invoker type, ending in a newline.
     */
    public static final String __md_methods = "n_onReceivedEvent:(Ljava/lang/String;)V:GetOnReceivedEvent_Ljava_lang_String_Handler:Com.Applovin.Sdk.AppLovinWebViewActivity/IEventListenerInvoker, AppLovinMediation\n";
    private ArrayList refList;

    // Binds the native methods of this peer to the managed implementor type
    static {
        mono.android.Runtime.register("Com.Applovin.Sdk.AppLovinWebViewActivity+IEventListenerImplementor, AppLovinMediation",
                AppLovinWebViewActivity_EventListenerImplementor.class,
                __md_methods);
    }

    public AppLovinWebViewActivity_EventListenerImplementor() {
        if (getClass() == AppLovinWebViewActivity_EventListenerImplementor.class) {
            TypeManager.Activate("Com.Applovin.Sdk.AppLovinWebViewActivity+IEventListenerImplementor, AppLovinMediation",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onReceivedEvent(String eventName) {
        // The event name is passed on without inspection, so an empty or null name reaches the
        // native method exactly as the SDK supplied it.
        n_onReceivedEvent(eventName);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            // Clearing keeps the list allocated, so later additions reuse it.
            refList.clear();
        }
    }

    private native void n_onReceivedEvent(String eventName);
}
