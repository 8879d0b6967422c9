/*
 * Passes AppLovin MAX ad revenue events to managed code. Class loading registers n_onAdRevenuePaid
 * with the Mono runtime, and the constructor activates the managed peer. onAdRevenuePaid then
 * forwards the ad to that native method.
 */
package mono.com.applovin.mediation;

public class MaxAdRevenueListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.mediation.MaxAdRevenueListener
{
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onAdRevenuePaid:(Lcom/applovin/mediation/MaxAd;)V:GetOnAdRevenuePaid_Lcom_applovin_mediation_MaxAd_Handler:Com.Applovin.Mediation.IMaxAdRevenueListenerInvoker, AppLovinMediation\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Mediation.IMaxAdRevenueListenerImplementor, AppLovinMediation", MaxAdRevenueListenerImplementor.class, __md_methods);
	}


	public MaxAdRevenueListenerImplementor ()
	{
		super ();
		if (getClass () == MaxAdRevenueListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Applovin.Mediation.IMaxAdRevenueListenerImplementor, AppLovinMediation", "", this, new java.lang.Object[] {  });
		}
	}


	/**
	 * This method does no checks of its own, so a null ad is passed through to managed code as is.
	 */
	public void onAdRevenuePaid (com.applovin.mediation.MaxAd ad)
	{
		n_onAdRevenuePaid (ad);
	}

	private native void n_onAdRevenuePaid (com.applovin.mediation.MaxAd ad);

	private java.util.ArrayList refList;
	/**
	 * The list grows with each call and keeps duplicates, because ArrayList does not remove
	 * repeated entries.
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
