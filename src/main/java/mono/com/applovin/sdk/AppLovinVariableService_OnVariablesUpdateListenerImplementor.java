/*
 * Relays AppLovin variable-service updates, which arrive as an Android Bundle, from Java into
 * managed code. The static initializer registers the native n_onVariablesUpdate with the Mono
 * runtime before any instance can exist, the constructor activates the managed counterpart, and
 * onVariablesUpdate forwards each Bundle to that native method. Objects given to
 * monodroidAddReference are stored in refList, which holds them strongly reachable from Java until
 * monodroidClearReferences empties it.
 */
package mono.com.applovin.sdk;

import android.os.Bundle;

import com.applovin.sdk.AppLovinVariableService;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AppLovinVariableService_OnVariablesUpdateListenerImplementor implements IGCUserPeer,
        AppLovinVariableService.OnVariablesUpdateListener {
    /**
     * The Bundle in the JNI signature must stay in step with the native declaration.
     */
    public static final String __md_methods = "n_onVariablesUpdate:(Landroid/os/Bundle;)V:GetOnVariablesUpdate_Landroid_os_Bundle_Handler:Com.Applovin.Sdk.IAppLovinVariableServiceOnVariablesUpdateListenerInvoker, AppLovinMediation\n";
    private ArrayList refList;

    // Binds the native methods of this peer to the managed implementor type
    static {
        mono.android.Runtime.register("Com.Applovin.Sdk.IAppLovinVariableServiceOnVariablesUpdateListenerImplementor, AppLovinMediation",
                AppLovinVariableService_OnVariablesUpdateListenerImplementor.class,
                __md_methods);
    }

    public AppLovinVariableService_OnVariablesUpdateListenerImplementor() {
        // The exact-class comparison means subclasses do not trigger activation of this managed
        // type from here.
        if (getClass() == AppLovinVariableService_OnVariablesUpdateListenerImplementor.class) {
            TypeManager.Activate("Com.Applovin.Sdk.IAppLovinVariableServiceOnVariablesUpdateListenerImplementor, AppLovinMediation",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onVariablesUpdate(Bundle variables) {
        n_onVariablesUpdate(variables);
    }

    @Override
    public void monodroidAddReference(Object reference) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        // A reference added twice is appended twice rather than merged.
        refList.add(reference);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onVariablesUpdate(Bundle variables);
}
