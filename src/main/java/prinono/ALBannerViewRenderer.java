/*
 * Android view renderer whose three constructors match the standard View constructor overloads.
 * For this exact class, each one activates the managed renderer with the same arguments. No
 * overridden methods are registered, so all behaviour comes from ViewRenderer_2 and the managed
 * side.
 */
package prinono;

public class ALBannerViewRenderer
	extends crc643f46942d9dd1fff9.ViewRenderer_2
	implements
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"";
		mono.android.Runtime.register ("AbaGebreKidan.Droid.Renderers.ALBannerViewRenderer, AbaGebreKidan.Android", ALBannerViewRenderer.class, __md_methods);
	}


	public ALBannerViewRenderer (android.content.Context context)
	{
		super (context);
		// The second string lists the managed parameter types, colon-separated, in the same order
		// as the object array. For this overload it is a single Context.
		if (getClass () == ALBannerViewRenderer.class)
			mono.android.TypeManager.Activate ("AbaGebreKidan.Droid.Renderers.ALBannerViewRenderer, AbaGebreKidan.Android", "Android.Content.Context, Mono.Android", this, new java.lang.Object[] { context });
	}


	public ALBannerViewRenderer (android.content.Context context, android.util.AttributeSet attrs)
	{
		super (context, attrs);
		if (getClass () == ALBannerViewRenderer.class)
			mono.android.TypeManager.Activate ("AbaGebreKidan.Droid.Renderers.ALBannerViewRenderer, AbaGebreKidan.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android", this, new java.lang.Object[] { context, attrs });
	}


	public ALBannerViewRenderer (android.content.Context context, android.util.AttributeSet attrs, int defStyle)
	{
		super (context, attrs, defStyle);
		// defStyle is boxed to an Integer in the array and matched to System.Int32 in the
		// signature string.
		if (getClass () == ALBannerViewRenderer.class)
			mono.android.TypeManager.Activate ("AbaGebreKidan.Droid.Renderers.ALBannerViewRenderer, AbaGebreKidan.Android", "Android.Content.Context, Mono.Android:Android.Util.IAttributeSet, Mono.Android:System.Int32, mscorlib", this, new java.lang.Object[] { context, attrs, defStyle });
	}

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
