/*
 * Runs the app's launch path under Robolectric and prints two things: which managed type the
 * application and then the launcher activity were activated as, and every call delivered to each.
 * print needs a peer: TypeManager.peerOf gives null for an instance never activated or called, and
 * print then throws a NullPointerException.
 */
package melvoria;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import mono.MonoPackageManager;
import mono.android.TypeManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start (the README's start command), with Robolectric as the Android host: the
 * application comes from the manifest and is created with its onCreate before start() runs; the
 * launcher activity is resolved from the launch intent and goes through create, start and resume.
 * It prints what the managed peers received.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    @Test
    public void start() throws ClassNotFoundException {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("context handed to the runtime: " + MonoPackageManager.getContext());
        print(application);
        // getLaunchIntentForPackage gives the manifest's MAIN/LAUNCHER activity, or null when
        // there is none, and the next line then throws.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        print(Robolectric.buildActivity(launcher, launch).create().start().resume().get());
    }

    private static void print(Object instance) {
        TypeManager.Peer peer = TypeManager.peerOf(instance);
        System.out.println(instance.getClass().getName() + " -> managed peer " + peer.typeName
                + ", activated with (" + peer.signature + ") " + peer.arguments);
        for (TypeManager.Call call : peer.calls)
            System.out.println("    " + call.handler() + " " + call.arguments());
    }
}
