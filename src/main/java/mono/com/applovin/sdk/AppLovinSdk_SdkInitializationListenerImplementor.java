/*
 * Forwards the AppLovin SDK's initialization-finished callback from Java into managed code through
 * the Mono runtime. Loading the class registers its one native method, the constructor pairs each
 * direct instance with a managed object, and onSdkInitialized hands the configuration to the
 * native n_onSdkInitialized. The refList field keeps objects passed to monodroidAddReference
 * strongly reachable from Java until they are cleared.
 */
package mono.com.applovin.sdk;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AppLovinSdk_SdkInitializationListenerImplementor implements IGCUserPeer,
        AppLovinSdk.SdkInitializationListener {
    /**
     * Java peer that hands SDK initialization callbacks to the managed listener. Entries read
     * name:JNI signature:handler:invoker type and end in a newline.
     */
    public static final String __md_methods = "n_onSdkInitialized:(Lcom/applovin/sdk/AppLovinSdkConfiguration;)V:GetOnSdkInitialized_Lcom_applovin_sdk_AppLovinSdkConfiguration_Handler:Com.Applovin.Sdk.AppLovinSdk/ISdkInitializationListenerInvoker, AppLovinMediation\n";
    private ArrayList refList;

    // Binds the native methods of this peer to the managed implementor type
    static {
        mono.android.Runtime.register("Com.Applovin.Sdk.AppLovinSdk+ISdkInitializationListenerImplementor, AppLovinMediation",
                AppLovinSdk_SdkInitializationListenerImplementor.class,
                __md_methods);
    }

    public AppLovinSdk_SdkInitializationListenerImplementor() {
        // Activation runs only when the runtime class is exactly this one, so a subclass instance
        // fails the check and no managed implementor is activated from here for it.
        if (getClass() == AppLovinSdk_SdkInitializationListenerImplementor.class) {
            TypeManager.Activate("Com.Applovin.Sdk.AppLovinSdk+ISdkInitializationListenerImplementor, AppLovinMediation",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        // No Java-side work or null check happens here, so whatever configuration the SDK passes
        // goes straight to the native method.
        n_onSdkInitialized(configuration);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            // Created lazily on the first reference, so peers that are never given references
            // carry no list.
            refList = new ArrayList<>();
        }
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onSdkInitialized(AppLovinSdkConfiguration configuration);
}
