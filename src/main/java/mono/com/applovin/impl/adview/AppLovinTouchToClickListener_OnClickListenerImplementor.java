/*
 * Forwards AppLovin touch-to-click callbacks from Java into the Mono runtime. The static block
 * registers the native method table with mono.android.Runtime, and the constructor activates the
 * matching managed type. onClick then hands its view and point to the native n_onClick. The
 * reference list keeps Java objects reachable while this peer lives.
 */
package mono.com.applovin.impl.adview;

public class AppLovinTouchToClickListener_OnClickListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.applovin.impl.adview.AppLovinTouchToClickListener.OnClickListener
{
	public static final String __md_methods;
	static {
		// Each line gives a native method, its JNI signature, the handler getter, and the invoker
		// type with its assembly. The trailing empty string ends the list.
		__md_methods = 
			"n_onClick:(Landroid/view/View;Landroid/graphics/PointF;)V:GetOnClick_Landroid_view_View_Landroid_graphics_PointF_Handler:Com.Applovin.Impl.Adview.AppLovinTouchToClickListener/IOnClickListenerInvoker, AppLovinMediation\n" +
			"";
		mono.android.Runtime.register ("Com.Applovin.Impl.Adview.AppLovinTouchToClickListener+IOnClickListenerImplementor, AppLovinMediation", AppLovinTouchToClickListener_OnClickListenerImplementor.class, __md_methods);
	}


	public AppLovinTouchToClickListener_OnClickListenerImplementor ()
	{
		super ();
		if (getClass () == AppLovinTouchToClickListener_OnClickListenerImplementor.class) {
			mono.android.TypeManager.Activate ("Com.Applovin.Impl.Adview.AppLovinTouchToClickListener+IOnClickListenerImplementor, AppLovinMediation", "", this, new java.lang.Object[] {  });
		}
	}


	public void onClick (android.view.View view, android.graphics.PointF point)
	{
		n_onClick (view, point);
	}

	private native void n_onClick (android.view.View view, android.graphics.PointF point);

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
