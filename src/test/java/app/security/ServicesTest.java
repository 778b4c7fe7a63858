/*
 * Runs under Robolectric to check three things: a job service whose lifecycle follows the service
 * callbacks, a helper that reads an installed package's APK modification time, and print bridges
 * chosen by API level. The print helper follows one order of calls. An intent must be accepted
 * first, and only then do fetchInfo and writeFile refer to its file. The print adapter then writes
 * those same bytes to a file descriptor.
 */
package app.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintDocumentAdapter;

import androidx.lifecycle.Lifecycle;

import app.bridge.LegacyPrintBridge;

import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    /**
     * Gives each test a fresh directory, which holds the fake APK and every PDF file the test
     * creates.
     */
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * A concrete subclass that does no work. It exists so Robolectric can build the service and
     * the inherited lifecycle can be observed.
     */
    public static class TestJobService extends LifecycleJobService {
        @Override public boolean onStartJob(android.app.job.JobParameters params) { return false; }
        @Override public boolean onStopJob(android.app.job.JobParameters params) { return false; }
    }

    @Test
    public void jobServiceLifecycleFollowsServiceCallbacks() {
        ServiceController<TestJobService> controller = Robolectric.buildService(TestJobService.class);
        Lifecycle lifecycle = controller.get().getLifecycle();
        // The lifecycle stays INITIALIZED until create. After that, create, startCommand and
        // destroy move it to CREATED, STARTED and DESTROYED in that order.
        assertEquals(Lifecycle.State.INITIALIZED, lifecycle.getCurrentState());
        controller.create();
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
        controller.startCommand(0, 1);
        assertEquals(Lifecycle.State.STARTED, lifecycle.getCurrentState());
        controller.destroy();
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.getCurrentState());
    }

    @Test
    public void lastModifiedOfAnInstalledPackage() throws Exception {
        File apk = tmp.newFile("other.apk");
        // Uses a fixed timestamp on the file. The helper must return the file's lastModified value
        // as a decimal string.
        assertTrue(apk.setLastModified(1_600_000_000_000L));
        PackageInfo info = new PackageInfo();
        info.packageName = "org.example.other";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        info.applicationInfo.sourceDir = apk.getPath();
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Registers the package with the shadow package manager so the lookup can resolve its
        // sourceDir to the temporary APK.
        shadowOf(pm).installPackage(info);
        assertEquals(String.valueOf(apk.lastModified()), PackageInfoUtils.Companion.getLastModified(pm, "org.example.other"));
        try {
            // An unknown package name throws NameNotFoundException instead of returning any value.
            PackageInfoUtils.Companion.getLastModified(pm, "org.example.missing");
            throw new AssertionError("unknown package resolved");
        } catch (PackageManager.NameNotFoundException expected) {
        }
    }

    @Test
    public void bridgeOfEachApiLevelTakesAFilePdfIntentAndPrintsIt() throws Exception {
        // SDK_INT is a static field shared by the whole test run, so its value is saved here and
        // restored in finally.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // At API 29 the factory returns the legacy bridge. With the runner's default level it
            // returns another implementation, and the same checks then run on that one.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
            PrintBridge legacy = ServiceFactory.createPrintBridgeHolder().getPrintBridge();
            assertTrue(legacy instanceof LegacyPrintBridge);
            takesAFilePdfIntentAndPrintsIt(legacy);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
        PrintBridge modern = ServiceFactory.createPrintBridgeHolder().getPrintBridge();
        assertFalse(modern instanceof LegacyPrintBridge);
        takesAFilePdfIntentAndPrintsIt(modern);
    }

    private void takesAFilePdfIntentAndPrintsIt(PrintBridge bridge) throws Exception {
        File pdf = tmp.newFile();
        byte[] bytes = "%PDF-1.4 tiny".getBytes("US-ASCII");
        Files.write(pdf.toPath(), bytes);
        assertTrue(bridge.isEnabled());
        // Before any intent is accepted there is no source file, so writeFile reports false.
        assertEquals(Boolean.FALSE, bridge.writeFile(tmp.getRoot() + "/none.pdf", null));
        // Only a file URI typed application/pdf is accepted. A file URI with another type is
        // refused, and so is a content URI even with the PDF type.
        assertEquals(Boolean.FALSE, bridge.handleIntent(new Intent().setDataAndType(Uri.fromFile(pdf), "text/plain"), null));
        Uri content = Uri.parse("content://org.example.files/doc.pdf");
        assertEquals(Boolean.FALSE, bridge.handleIntent(new Intent().setDataAndType(content, "application/pdf"), null));
        assertEquals(Boolean.TRUE, bridge.handleIntent(new Intent().setDataAndType(Uri.fromFile(pdf), "application/pdf"), null));
        // After the intent is accepted, fetchInfo reports that file's path and writeFile copies
        // its bytes unchanged to the target path.
        assertEquals(pdf.getPath(), bridge.fetchInfo(null));
        File copy = tmp.newFile();
        assertEquals(Boolean.TRUE, bridge.writeFile(copy.getPath(), null));
        assertArrayEquals(bytes, Files.readAllBytes(copy.toPath()));

        File printed = tmp.newFile();
        // A one-slot array lets the anonymous write callback hand the reported pages back to the
        // test.
        PageRange[][] written = new PageRange[1][];
        // The adapter closes the descriptor's stream itself.
        ParcelFileDescriptor out = ParcelFileDescriptor.open(printed, ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_WRITE_ONLY);
        bridge.createPrintAdapter(pdf.getPath()).onWrite(new PageRange[]{PageRange.ALL_PAGES}, out, null, new PrintDocumentAdapter.WriteResultCallback() {
            @Override public void onWriteFinished(PageRange[] pages) { written[0] = pages; }
        });
        // Writing all pages reports ALL_PAGES back through the callback and leaves the PDF's exact
        // bytes in the printed file.
        assertArrayEquals(new PageRange[]{PageRange.ALL_PAGES}, written[0]);
        assertArrayEquals(bytes, Files.readAllBytes(printed.toPath()));
    }
}
