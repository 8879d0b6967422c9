/*
 * Routes AppLovin native-ad load results to managed code. The static block registers both native
 * methods, and the constructor activates the managed peer. Each listener method forwards its
 * argument unchanged to its n_ counterpart. Success and failure arrive on separate methods, so a
 * managed handler receives either the ad or an int error code.
 */
package mono.com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAdLoadListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.impl.sdk.nativeAd.AppLovinNativeAdLoadListener
{
	public static final String __md_methods;
	static {
		// There are two entries, one per native method, each ending in a newline. The names and
		// signatures must match the private native declarations below.
		__md_methods = 
			"n_onNativeAdLoadFailed:(I)V:GetOnNativeAdLoadFailed_IHandler:Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdLoadListenerInvoker, AppLovinMediation\n" +
			"n_onNativeAdLoaded:(Lcom/applovin/impl/sdk/nativeAd/AppLovinNativeAd;)V:GetOnNativeAdLoaded_Lcom_applovin_impl_sdk_nativeAd_AppLovinNativeAd_Handler:Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdLoadListenerInvoker, AppLovinMediation\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdLoadListenerImplementor, AppLovinMediation", AppLovinNativeAdLoadListenerImplementor.class, __md_methods);
	}


	public AppLovinNativeAdLoadListenerImplementor ()
	{
		super ();
		if (getClass () == AppLovinNativeAdLoadListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Applovin.Impl.Sdk.NativeAd.IAppLovinNativeAdLoadListenerImplementor, AppLovinMediation", "", this, new java.lang.Object[] {  });
		}
	}


	public void onNativeAdLoadFailed (int errorCode)
	{
		n_onNativeAdLoadFailed (errorCode);
	}

	private native void n_onNativeAdLoadFailed (int errorCode);


	public void onNativeAdLoaded (com.applovin.impl.sdk.nativeAd.AppLovinNativeAd nativeAd)
	{
		n_onNativeAdLoaded (nativeAd);
	}

	private native void n_onNativeAdLoaded (com.applovin.impl.sdk.nativeAd.AppLovinNativeAd nativeAd);

	private java.util.ArrayList refList;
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
