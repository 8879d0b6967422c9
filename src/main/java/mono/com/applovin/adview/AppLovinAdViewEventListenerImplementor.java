/*
 * Forwards AppLovin ad-view events into the managed runtime: each of the four listener callbacks
 * passes its arguments unchanged to a matching native method. The static block binds those natives
 * before any instance exists, and the constructor activates the managed peer. refList keeps
 * objects reachable from the Java side until it is cleared.
 */
package mono.com.applovin.adview;

public class AppLovinAdViewEventListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.applovin.adview.AppLovinAdViewEventListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each entry ends with a newline and has colon-separated fields: Java method name, JNI
		// signature, handler getter, and the managed invoker type with its assembly. The trailing
		// empty string only closes the concatenation.
		__md_methods = 
			"n_adClosedFullscreen:(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V:GetAdClosedFullscreen_Lcom_applovin_sdk_AppLovinAd_Lcom_applovin_adview_AppLovinAdView_Handler:Com.Applovin.Adview.IAppLovinAdViewEventListenerInvoker, AppLovinMediation\n" +
			"n_adFailedToDisplay:(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;Lcom/applovin/adview/AppLovinAdViewDisplayErrorCode;)V:GetAdFailedToDisplay_Lcom_applovin_sdk_AppLovinAd_Lcom_applovin_adview_AppLovinAdView_Lcom_applovin_adview_AppLovinAdViewDisplayErrorCode_Handler:Com.Applovin.Adview.IAppLovinAdViewEventListenerInvoker, AppLovinMediation\n" +
			"n_adLeftApplication:(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V:GetAdLeftApplication_Lcom_applovin_sdk_AppLovinAd_Lcom_applovin_adview_AppLovinAdView_Handler:Com.Applovin.Adview.IAppLovinAdViewEventListenerInvoker, AppLovinMediation\n" +
			"n_adOpenedFullscreen:(Lcom/applovin/sdk/AppLovinAd;Lcom/applovin/adview/AppLovinAdView;)V:GetAdOpenedFullscreen_Lcom_applovin_sdk_AppLovinAd_Lcom_applovin_adview_AppLovinAdView_Handler:Com.Applovin.Adview.IAppLovinAdViewEventListenerInvoker, AppLovinMediation\n" +
			"";
		// This must run before any n_ method is called, because it binds these natives to the
		// managed type named in the first argument.
		mono.android.Runtime.register ("Com.Applovin.Adview.IAppLovinAdViewEventListenerImplementor, AppLovinMediation", AppLovinAdViewEventListenerImplementor.class, __md_methods);
	}


	public AppLovinAdViewEventListenerImplementor ()
	{
		super ();
		// Activation runs only when the object is exactly this class; a subclass fails this test,
		// so this constructor does not activate a peer for it.
		if (getClass () == AppLovinAdViewEventListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Applovin.Adview.IAppLovinAdViewEventListenerImplementor, AppLovinMediation", "", this, new java.lang.Object[] {  });
	}

	public void adClosedFullscreen (com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView)
	{
		n_adClosedFullscreen (ad, adView);
	}

	private native void n_adClosedFullscreen (com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView);


	/**
	 * The error code goes across exactly as received, with no mapping or null check on this side.
	 */
	public void adFailedToDisplay (com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView, com.applovin.adview.AppLovinAdViewDisplayErrorCode errorCode)
	{
		n_adFailedToDisplay (ad, adView, errorCode);
	}

	private native void n_adFailedToDisplay (com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView, com.applovin.adview.AppLovinAdViewDisplayErrorCode errorCode);


	public void adLeftApplication (com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView)
	{
		n_adLeftApplication (ad, adView);
	}

	private native void n_adLeftApplication (com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView);


	public void adOpenedFullscreen (com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView)
	{
		n_adOpenedFullscreen (ad, adView);
	}

	private native void n_adOpenedFullscreen (com.applovin.sdk.AppLovinAd ad, com.applovin.adview.AppLovinAdView adView);

	private java.util.ArrayList refList;
	/**
	 * Keeps a strong Java reference to obj so the Java collector cannot reclaim it. The same
	 * object added twice is stored twice.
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
