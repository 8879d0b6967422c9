// Stand-in for Xamarin.Forms' activity peer (not served): a plain Activity whose (int) constructor's
// layout becomes its content view in onCreate.
package crc643f46942d9dd1fff9;

import android.app.Activity;
import android.os.Bundle;

/**
 * Extends Activity directly, whereas the Xamarin.Forms FormsAppCompatActivity peer extends
 * AppCompat's AppCompatActivity.
 */
public class FormsAppCompatActivity extends Activity {
    private final int contentLayoutId;

    public FormsAppCompatActivity() {
        this(0);
    }

    public FormsAppCompatActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0)
            setContentView(contentLayoutId);
    }
}
