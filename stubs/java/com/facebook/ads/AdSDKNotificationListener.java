// Stand-in for an Audience Network SDK interface that no served version holds: the listener of
// the SDK's ad events.
package com.facebook.ads;

import android.os.Bundle;

public interface AdSDKNotificationListener {
    void onAdEvent(String eventType, Bundle data);
}
