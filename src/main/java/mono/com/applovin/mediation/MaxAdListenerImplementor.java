/*
 * Relays the MAX ad lifecycle from the AppLovin SDK into managed code. Loading the class registers
 * six native methods with the Mono runtime, and constructing it activates the managed listener
 * peer. Each of the six callbacks (load, load failure, display, display failure, click, hide)
 * forwards its arguments unchanged to the matching n_ method. All handling therefore happens on
 * the managed side. The reference list keeps Java objects reachable for as long as this peer holds
 * them.
 */
package mono.com.applovin.mediation;

public class MaxAdListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.mediation.MaxAdListener
{
	public static final String __md_methods;
	static {
		// Entries are in alphabetical order by method name, and each pairs a JNI signature with a
		// handler getter on the invoker type. For example, onAdLoadFailed takes a String and a
		// MaxError and returns void, so its signature is
		// (Ljava/lang/String;Lcom/applovin/mediation/MaxError;)V.
		__md_methods = 
			"n_onAdClicked:(Lcom/applovin/mediation/MaxAd;)V:GetOnAdClicked_Lcom_applovin_mediation_MaxAd_Handler:Com.Applovin.Mediation.IMaxAdListenerInvoker, AppLovinMediation\n" +
			"n_onAdDisplayFailed:(Lcom/applovin/mediation/MaxAd;Lcom/applovin/mediation/MaxError;)V:GetOnAdDisplayFailed_Lcom_applovin_mediation_MaxAd_Lcom_applovin_mediation_MaxError_Handler:Com.Applovin.Mediation.IMaxAdListenerInvoker, AppLovinMediation\n" +
			"n_onAdDisplayed:(Lcom/applovin/mediation/MaxAd;)V:GetOnAdDisplayed_Lcom_applovin_mediation_MaxAd_Handler:Com.Applovin.Mediation.IMaxAdListenerInvoker, AppLovinMediation\n" +
			"n_onAdHidden:(Lcom/applovin/mediation/MaxAd;)V:GetOnAdHidden_Lcom_applovin_mediation_MaxAd_Handler:Com.Applovin.Mediation.IMaxAdListenerInvoker, AppLovinMediation\n" +
			"n_onAdLoadFailed:(Ljava/lang/String;Lcom/applovin/mediation/MaxError;)V:GetOnAdLoadFailed_Ljava_lang_String_Lcom_applovin_mediation_MaxError_Handler:Com.Applovin.Mediation.IMaxAdListenerInvoker, AppLovinMediation\n" +
			"n_onAdLoaded:(Lcom/applovin/mediation/MaxAd;)V:GetOnAdLoaded_Lcom_applovin_mediation_MaxAd_Handler:Com.Applovin.Mediation.IMaxAdListenerInvoker, AppLovinMediation\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Mediation.IMaxAdListenerImplementor, AppLovinMediation", MaxAdListenerImplementor.class, __md_methods);
	}


	public MaxAdListenerImplementor ()
	{
		super ();
		if (getClass () == MaxAdListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Applovin.Mediation.IMaxAdListenerImplementor, AppLovinMediation", "", this, new java.lang.Object[] {  });
		}
	}


	public void onAdClicked (com.applovin.mediation.MaxAd ad)
	{
		n_onAdClicked (ad);
	}

	private native void n_onAdClicked (com.applovin.mediation.MaxAd ad);


	public void onAdDisplayFailed (com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error)
	{
		n_onAdDisplayFailed (ad, error);
	}

	private native void n_onAdDisplayFailed (com.applovin.mediation.MaxAd ad, com.applovin.mediation.MaxError error);


	public void onAdDisplayed (com.applovin.mediation.MaxAd ad)
	{
		n_onAdDisplayed (ad);
	}

	private native void n_onAdDisplayed (com.applovin.mediation.MaxAd ad);


	public void onAdHidden (com.applovin.mediation.MaxAd ad)
	{
		n_onAdHidden (ad);
	}

	private native void n_onAdHidden (com.applovin.mediation.MaxAd ad);


	/**
	 * Unlike the other five callbacks, load failure passes the ad unit id string instead of a
	 * MaxAd, along with the error.
	 */
	public void onAdLoadFailed (java.lang.String adUnitId, com.applovin.mediation.MaxError error)
	{
		n_onAdLoadFailed (adUnitId, error);
	}

	private native void n_onAdLoadFailed (java.lang.String adUnitId, com.applovin.mediation.MaxError error);


	public void onAdLoaded (com.applovin.mediation.MaxAd ad)
	{
		n_onAdLoaded (ad);
	}

	private native void n_onAdLoaded (com.applovin.mediation.MaxAd ad);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Clearing empties the list but keeps it allocated, so a later monodroidAddReference reuses
	 * the same list.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
