/*
 * Receives the AppLovin SDK initialization callback and passes the configuration to a native
 * method tied to the managed type registered in the static block.
 */
package zalriren;

public class AdInitializer
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.applovin.sdk.AppLovinSdk.SdkInitializationListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// Only one method is bound here, so onSdkInitialized is the single callback routed to
		// managed code.
		__md_methods = 
			"n_onSdkInitialized:(Lcom/applovin/sdk/AppLovinSdkConfiguration;)V:GetOnSdkInitialized_Lcom_applovin_sdk_AppLovinSdkConfiguration_Handler:Com.Applovin.Sdk.AppLovinSdk/ISdkInitializationListenerInvoker, AppLovinMediation\n" +
			"";
		mono.android.Runtime.register ("AbaGebreKidan.Droid.AdInitializer, AbaGebreKidan.Android", AdInitializer.class, __md_methods);
	}


	public AdInitializer ()
	{
		super ();
		if (getClass () == AdInitializer.class)
			mono.android.TypeManager.Activate ("AbaGebreKidan.Droid.AdInitializer, AbaGebreKidan.Android", "", this, new java.lang.Object[] {  });
	}

	public void onSdkInitialized (com.applovin.sdk.AppLovinSdkConfiguration configuration)
	{
		// The configuration passes through unchanged; any handling of it happens in the native
		// method.
		n_onSdkInitialized (configuration);
	}

	private native void n_onSdkInitialized (com.applovin.sdk.AppLovinSdkConfiguration configuration);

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
