/*
 * Bridges AppLovin native-ad click events to managed code. Loading the class registers
 * n_onNativeAdClicked with the Mono runtime, and construction activates the managed peer. Each
 * onNativeAdClicked call then passes the ad straight to that native method.
 */
package mono.com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdEventListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onNativeAdClicked:(Lcom/applovin/impl/sdk/nativeAd/AppLovinNativeAd;)V:GetOnNativeAdClicked_Lcom_applovin_impl_sdk_nativeAd_AppLovinNativeAd_Handler:Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdEventListenerInvoker, AppLovinMediation\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdEventListenerImplementor, AppLovinMediation", AppLovinNativeAdEventListenerImplementor.class, __md_methods);
	}


	public AppLovinNativeAdEventListenerImplementor ()
	{
		super ();
		// The exact-class check means activation runs only when this class itself is constructed,
		// not a subclass. It passes an empty constructor signature and no arguments.
		if (getClass () == AppLovinNativeAdEventListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdEventListenerImplementor, AppLovinMediation", "", this, new java.lang.Object[] {  });
		}
	}


	public void onNativeAdClicked (com.applovin.impl.sdk.nativeAd.AppLovinNativeAd nativeAd)
	{
		n_onNativeAdClicked (nativeAd);
	}

	private native void n_onNativeAdClicked (com.applovin.impl.sdk.nativeAd.AppLovinNativeAd nativeAd);

	private java.util.ArrayList refList;
	/**
	 * The list is created on first use, so a peer that never holds references allocates nothing.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
