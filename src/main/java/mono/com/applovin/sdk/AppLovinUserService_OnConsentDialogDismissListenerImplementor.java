package mono.com.applovin.sdk;

import com.applovin.sdk.AppLovinUserService;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class AppLovinUserService_OnConsentDialogDismissListenerImplementor implements IGCUserPeer,
        AppLovinUserService.OnConsentDialogDismissListener {
    /**
     * The signature ()V fits the no-argument native method declared below.
     */
    public static final String __md_methods = "n_onDismiss:()V:GetOnDismissHandler:Com.Applovin.Sdk.IAppLovinUserServiceOnConsentDialogDismissListenerInvoker, AppLovinMediation\n";
    private ArrayList refList;

    // Binds the native methods of this peer to the managed implementor type
    static {
        mono.android.Runtime.register("Com.Applovin.Sdk.IAppLovinUserServiceOnConsentDialogDismissListenerImplementor, AppLovinMediation",
                AppLovinUserService_OnConsentDialogDismissListenerImplementor.class,
                __md_methods);
    }

    public AppLovinUserService_OnConsentDialogDismissListenerImplementor() {
        // Activation runs only for this exact class. A subclass activates its own managed
        // counterpart.
        if (getClass() == AppLovinUserService_OnConsentDialogDismissListenerImplementor.class) {
            TypeManager.Activate("Com.Applovin.Sdk.IAppLovinUserServiceOnConsentDialogDismissListenerImplementor, AppLovinMediation",
                    "", this, new Object[0]);
        }
    }

    @Override
    public void onDismiss() {
        // No arguments, so nothing is converted before the native call.
        n_onDismiss();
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
        // Null means nothing was ever added, so there is nothing to clear.
        if (refList != null) {
            refList.clear();
        }
    }

    private native void n_onDismiss();
}
