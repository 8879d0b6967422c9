/*
 * Runs the manifest's application and MainActivity under Robolectric and checks what reached their
 * managed peers. These are the application's context handover and single onCreate, and
 * MainActivity's onCreate with its saved state. They also include activation through the layout-id
 * constructor, a back press and a permission result. Each activity test builds its own instance,
 * and some look only at the last delivered call, because setup has already sent the lifecycle
 * calls before it.
 */
package zalriren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.widget.TextView;

import java.util.List;

import melvoria.MainApplication;
import mono.MonoPackageManager;
import mono.android.TypeManager;
import mono.android.TypeManager.Call;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String TYPE = "AbaGebreKidan.Droid.MainActivity, AbaGebreKidan.Android";

    @Test
    public void applicationFromTheManifestHandsItsContextToTheRuntimeAndDeliversOnCreate() {
        Application application = RuntimeEnvironment.getApplication();
        assertTrue(application instanceof MainApplication);
        // The runtime must hold the application instance itself, not some other context.
        assertSame(application, MonoPackageManager.getContext());
        TypeManager.Peer peer = TypeManager.peerOf(application);
        assertEquals("AbaGebreKidan.Droid.MainApplication, AbaGebreKidan.Android", peer.typeName);
        // The application must have received exactly one call, onCreate with no arguments.
        assertEquals(List.of(new Call("GetOnCreateHandler", List.of())), peer.calls);
    }

    @Test
    public void onCreateReachesThePeerWithItsSavedStateAndCreatesTheActivity() {
        Bundle saved = new Bundle();
        saved.putString("page", "prayers");
        // Only create runs, with the bundle as saved state, so onCreate is the only call the peer
        // can have.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create(saved);
        TypeManager.Peer peer = TypeManager.peerOf(controller.get());
        assertEquals(TYPE, peer.typeName);
        assertEquals("", peer.signature);
        assertEquals(List.of(), peer.arguments);
        assertEquals(1, peer.calls.size());
        assertEquals("GetOnCreate_Landroid_os_Bundle_Handler", peer.calls.get(0).handler());
        // The delivered Bundle is the one passed to create, read back by its key.
        assertEquals("prayers", ((Bundle) peer.calls.get(0).arguments().get(0)).getString("page"));
        // The decor view shows that the Activity's own onCreate ran as well as the delivery.
        assertNotNull(controller.get().getWindow().getDecorView());
    }

    @Test
    public void contentLayoutIdActivatesThePeerAndBecomesTheContent() {
        // ActivityController.of wraps an instance the test constructs, so the int constructor is
        // the one used, and setup takes it through create, start and resume. simple_list_item_1
        // contains a TextView with id text1, which findViewById finds only if the layout became
        // the content.
        MainActivity activity = ActivityController.of(new MainActivity(android.R.layout.simple_list_item_1)).setup().get();
        TypeManager.Peer peer = TypeManager.peerOf(activity);
        assertEquals("System.Int32, mscorlib", peer.signature);
        assertEquals(List.of(android.R.layout.simple_list_item_1), peer.arguments);
        assertTrue(activity.findViewById(android.R.id.text1) instanceof TextView);
    }

    @Test
    public void backPressReachesThePeerThenTheActivityFinishes() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        List<Call> calls = TypeManager.peerOf(activity).calls;
        // setup has already delivered the lifecycle calls, so only the last call is checked;
        // isFinishing shows the Activity's own onBackPressed still ran afterwards.
        assertEquals(new Call("GetOnBackPressedHandler", List.of()), calls.get(calls.size() - 1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void permissionResultsReachThePeer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] permissions = { "android.permission.CAMERA", "android.permission.RECORD_AUDIO" };
        // 0 and -1 are PackageManager.PERMISSION_GRANTED and PERMISSION_DENIED.
        int[] results = { 0, -1 };
        activity.onRequestPermissionsResult(7, permissions, results);
        List<Call> calls = TypeManager.peerOf(activity).calls;
        // Arrays compare by identity inside List.equals, so the same permissions and results
        // arrays must be delivered. The handler name encodes int as I, String[] as
        // arrayLjava_lang_String and int[] as arrayI.
        assertEquals(new Call("GetOnRequestPermissionsResult_IarrayLjava_lang_String_arrayIHandler",
                List.of(7, permissions, results)), calls.get(calls.size() - 1));
    }
}
