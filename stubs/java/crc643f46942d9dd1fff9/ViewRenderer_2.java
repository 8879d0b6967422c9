// Stand-in for Xamarin.Forms' view renderer peer (not served): a ViewGroup that lays its children
// out over its own bounds.
package crc643f46942d9dd1fff9;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ViewRenderer_2 extends ViewGroup {
    public ViewRenderer_2(Context context) {
        super(context);
    }

    public ViewRenderer_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewRenderer_2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Lays each child over its full bounds here; the Xamarin.Forms renderer peer passes
        // onLayout on to its managed renderer instead.
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).layout(0, 0, right - left, bottom - top);
    }
}
