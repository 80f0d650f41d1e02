/*
 * Drives the launcher screen, expected to be CorporateCompanyDetails, under Robolectric and checks
 * its views, the size drawer and its search, logo picking through gallery or camera with their
 * permission requests, field validation and the upload. Each test gets a fresh activity and a 4x3
 * PNG in a temporary folder, which TestMediaStore serves for content URIs. Upload tests share one
 * CompanyServer process kept in static fields and started on the port of server_url. Permission
 * and activity results are answered from what the shadow activity recorded, so helpers follow the
 * screen's order: chooseLogo first, then answerPermission or reading the next started activity.
 */
package com.dorvilor.taskforce;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.design.widget.TextInputLayout;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CorporateCompanyDetailsTest {

    /**
     * A new, empty folder for each test, deleted afterwards, so logo.png and photo.png never carry
     * over between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Fifteen characters; invalidFieldsStopTheUpdateWithTheirErrors drops the last one to get an
     * invalid number.
     */
    private static final String GST = "22AAAAA0000A1Z5";
    /** The stand-in server (stubs/), started by the tests that upload, and where it writes the logo. */
    private static Process server;
    /**
     * Set by startServer to a path with no file, so the server reports a logo only once an upload
     * has written it.
     */
    private static File storedLogo;

    private CorporateCompanyDetails activity;
    private File logo;

    /** Starts the screen as the launcher does: through the manifest's MAIN/LAUNCHER intent. */
    @Before
    public void launch() throws Exception {
        // The file must hold real PNG bytes before the provider is registered, since the screen
        // reads the picked image through TestMediaStore.
        logo = folder.newFile("logo.png");
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", logo);
        TestMediaStore.image = logo;
        // photo.png is only named here; cameraPhotoShowsOnceTheCameraIsGranted creates it by
        // copying the logo, as the camera would.
        TestMediaStore.photo = new File(folder.getRoot(), "photo.png");
        Robolectric.setupContentProvider(TestMediaStore.class, MediaStore.AUTHORITY);
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The cast throws ClassCastException if the manifest launches another activity; setup runs
        // create, start and resume and makes the activity visible.
        activity = (CorporateCompanyDetails) Robolectric.buildActivity(launched, launch).setup().get();
    }

    @Test
    public void opensWithEveryViewAndBackCloses() {
        assertEquals("Company Details", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        int[] ids = {R.id.drawer_layout, R.id.hp_toolbar, R.id.ll_bck, R.id.company_name_layout, R.id.company_name,
                R.id.company_s_layout, R.id.company_size_layout, R.id.company_size, R.id.company_size_img,
                R.id.company_l_layout, R.id.company_location_layout, R.id.company_location, R.id.company_location_img,
                R.id.industry_lt, R.id.industry_layout, R.id.industry, R.id.industry_img, R.id.gst_layout, R.id.gst,
                R.id.radioGroup, R.id.yes_button, R.id.no_button, R.id.profileImg, R.id.add_company_logo,
                R.id.update_btn, R.id.search, R.id.right_drawer};
        for (int id : ids) {
            // The resource entry name is the failure message, so a missing view is reported by its
            // id name.
            assertNotNull(activity.getResources().getResourceEntryName(id), activity.findViewById(id));
        }
        // Back is the custom ll_bck view, not the system key; a tap is expected to finish the
        // activity.
        activity.findViewById(R.id.ll_bck).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingASizeFillsTheFieldAndClosesTheDrawer() {
        ListView list = openSizeDrawer();
        assertEquals(9, list.getAdapter().getCount());
        clickRow(list, "50-100 Employees");
        assertEquals("50-100 Employees", text(R.id.company_size));
        // Picking a row is expected to close the end drawer too; clickRow settles the animation
        // first, so this check sees its end state.
        assertFalse(drawer().isDrawerVisible(GravityCompat.END));
    }

    @Test
    public void searchFiltersTheSizesAndClearingRestoresThem() {
        ListView list = openSizeDrawer();
        SearchView search = activity.findViewById(R.id.search);
        // With false the query only filters, without submitting; the count is polled because the
        // list is expected to change after setQuery returns.
        search.setQuery("100", false);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // Of the nine, the three rows that begin with 100 remain; 50-100 Employees, which holds
        // 100 only after a dash, is expected to be filtered out.
        assertEquals("100-500 Employees", list.getAdapter().getItem(0));
        assertEquals("1000-5000 Employees", list.getAdapter().getItem(1));
        assertEquals("10000+ Employees", list.getAdapter().getItem(2));
        search.setQuery("", false);
        // An empty query must bring back all nine rows.
        waitFor(() -> list.getAdapter().getCount() == 9);
        // A row of the filtered list is picked by what it shows, not by its place in the full list.
        search.setQuery("100", false);
        waitFor(() -> list.getAdapter().getCount() == 3);
        clickRow(list, "1000-5000 Employees");
        assertEquals("1000-5000 Employees", text(R.id.company_size));
    }

    @Test
    public void logoPickedFromTheGalleryShows() {
        ShadowActivity.IntentForResult pick = pickLogoFromGallery();
        assertEquals(Intent.ACTION_CHOOSER, pick.intent.getAction());
        // The gallery is expected to be offered through a chooser that wraps an ACTION_PICK
        // intent.
        assertEquals(Intent.ACTION_PICK, ((Intent) pick.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        assertLogoShown();
    }

    @Test
    public void cameraPhotoShowsOnceTheCameraIsGranted() throws IOException {
        // Storage is granted up front, so the only request left after Take Photo is the camera
        // one, answered with request code 2.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        chooseLogo("Take Photo");
        answerPermission(Manifest.permission.CAMERA, 2, PackageManager.PERMISSION_GRANTED);
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The capture reuses request code 2, the same number as the camera permission request.
        assertEquals(2, capture.requestCode);
        // The output URI comes from TestMediaStore.insert, which always gives id 1, the row backed
        // by photo.
        assertNotNull(capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // The photo is written before the result arrives, and the result carries no data intent,
        // so the screen has to load the image from its output URI.
        Files.copy(logo.toPath(), TestMediaStore.photo.toPath());
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        assertLogoShown();
    }

    @Test
    public void onlyGrantingStorageAfterChooseFromLibraryOpensTheGallery() {
        chooseLogo("Cancel");
        // A storage request with code 123 is expected to be pending after Cancel, as
        // answerPermission checks; granting it after Cancel must not open the gallery.
        answerPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 123, PackageManager.PERMISSION_GRANTED);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        chooseLogo("Choose from Library");
        // A denial after Choose from Library opens nothing either; only a grant that follows that
        // choice does.
        answerPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 123, PackageManager.PERMISSION_DENIED);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        chooseLogo("Choose from Library");
        answerPermission(Manifest.permission.READ_EXTERNAL_STORAGE, 123, PackageManager.PERMISSION_GRANTED);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void cancelledPhotoToastsAndKeepsThePickedLogo() throws IOException {
        // The server is started first because the update at the end of the test sends the logo to
        // it.
        startServer();
        pickLogoFromGallery();
        grant(Manifest.permission.CAMERA);
        chooseLogo("Take Photo");
        // The camera result is cancelled without data; the logo picked from the gallery must stay
        // and be the one uploaded.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("User cancelled image capture", ShadowToast.getTextOfLatestToast());
        type(R.id.company_size, "10-50 Employees");
        fillForm(null);
        // fillForm(null) sets no GST, so only the end of the reply, the logo size, is checked.
        assertTrue(update().endsWith("logo " + logo.length() + " bytes"));
        assertArrayEquals(Files.readAllBytes(logo.toPath()), Files.readAllBytes(storedLogo.toPath()));
    }

    @Test
    public void updateSendsTheDetailsAndLogoToTheServer() throws IOException {
        startServer();
        // The size is picked from the drawer here, while other tests type it into the field.
        clickRow(openSizeDrawer(), "50-100 Employees");
        fillForm(GST);
        pickLogoFromGallery();
        // CompanyServer builds the reply from the fields it received, so this line checks each
        // value sent and the logo's byte count.
        assertEquals("Saved Acme Tools: 50-100 Employees, Pune, Manufacturing, GST " + GST + ", logo "
                + logo.length() + " bytes", update());
        assertArrayEquals(Files.readAllBytes(logo.toPath()), Files.readAllBytes(storedLogo.toPath()));
    }

    @Test
    public void sameUpdateAgainHasNoChanges() throws IOException {
        startServer();
        type(R.id.company_size, "10-50 Employees");
        fillForm(null);
        assertTrue(update().startsWith("Saved Acme Tools: 10-50 Employees"));
        // CompanyServer answers every request with a message starting Saved, so this toast is
        // expected from the screen itself, for a press that repeats the last update.
        assertEquals("No changes to Update", update());
    }

    @Test
    public void gstYesNoAfterAnUpdate() throws IOException {
        startServer();
        type(R.id.company_size, "10-50 Employees");
        fillForm(GST);
        update();
        View gstLayout = activity.findViewById(R.id.gst_layout);
        // No is expected to hide and empty the GST field, and Yes to show it again holding the
        // number from the last update.
        activity.findViewById(R.id.no_button).performClick();
        assertEquals(View.GONE, gstLayout.getVisibility());
        assertEquals("", text(R.id.gst));
        activity.findViewById(R.id.yes_button).performClick();
        assertEquals(View.VISIBLE, gstLayout.getVisibility());
        assertEquals(GST, text(R.id.gst));
    }

    @Test
    public void invalidFieldsStopTheUpdateWithTheirErrors() {
        AtomicInteger sent = new AtomicInteger();
        // The executor only counts tasks and never runs them, so no request reaches a server and
        // sent tells how many presses got past validation.
        ShadowPausedAsyncTask.overrideExecutor(task -> sent.incrementAndGet());
        // The untouched size field and one set to empty text are expected to give different
        // messages.
        assertUpdateError(R.id.company_s_layout, "Please select a Company Size");
        type(R.id.company_size, "");
        assertUpdateError(R.id.company_s_layout, "Company Size is required");
        type(R.id.company_size, "10-50 Employees");
        assertUpdateError(R.id.company_l_layout, "Headquarters Location is required");
        type(R.id.company_location, "Pune");
        assertUpdateError(R.id.industry_lt, "Industry/Sectors is required");
        // Tapping Yes with an empty GST makes the GST field required.
        fillForm("");
        assertUpdateError(R.id.gst_layout, "GST Number required");
        // Fourteen characters, one short of GST, so the format check is hit rather than the empty
        // check.
        type(R.id.gst, "22AAAAA0000A1Z");
        assertUpdateError(R.id.gst_layout, "Please enter a valid GST Number");
        assertEquals(0, sent.get());
        type(R.id.gst, GST);
        activity.findViewById(R.id.update_btn).performClick();
        // Once every field is valid, one press starts exactly one task.
        assertEquals(1, sent.get());
    }

    @Test
    public void serverDownLogsTheErrorWithoutCrashing() throws InterruptedException {
        // Calling the class-wide stopServer here leaves a dead process in server, which
        // startServer replaces in later tests.
        stopServer();
        type(R.id.company_size, "10-50 Employees");
        fillForm(null);
        activity.findViewById(R.id.update_btn).performClick();
        // The failure is expected only in the log under the tag CorporateCompanyDetails, with no
        // toast shown.
        waitFor(() -> ShadowLog.getLogsForTag("CorporateCompanyDetails").stream()
                .anyMatch(log -> log.msg.contains("Response from server: java.net.ConnectException")));
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /**
     * A null gst leaves Yes/No as they are; any other value taps Yes first so the GST field shows,
     * and an empty string then tests the required check.
     */
    private void fillForm(String gst) {
        type(R.id.company_name, "Acme Tools");
        type(R.id.company_location, "Pune");
        type(R.id.industry, "Manufacturing");
        if (gst != null) {
            activity.findViewById(R.id.yes_button).performClick();
            type(R.id.gst, gst);
        }
    }

    /**
     * Presses Update once and reads that layout's error; String.valueOf turns a missing error into
     * the text null, so the mismatch shows in the failure.
     */
    private void assertUpdateError(int layout, String error) {
        activity.findViewById(R.id.update_btn).performClick();
        assertEquals(error, String.valueOf(((TextInputLayout) activity.findViewById(layout)).getError()));
    }

    /** Presses Update and returns the toast that the server's answer brings. */
    private String update() {
        // Clearing old toasts first keeps waitFor from returning on a toast that an earlier step
        // left.
        ShadowToast.reset();
        activity.findViewById(R.id.update_btn).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private void startServer() throws IOException {
        // A process that has died, as after serverDownLogsTheErrorWithoutCrashing, is started anew
        // with a new storedLogo path.
        if (server != null && server.isAlive()) {
            return;
        }
        // The temp file is deleted at once so only its unique path remains; CompanyServer reports
        // no logo until an upload writes there.
        storedLogo = File.createTempFile("stored-logo", ".png");
        storedLogo.delete();
        // The port comes from the app's server_url, so the screen and the process agree.
        String port = String.valueOf(Uri.parse(activity.getString(R.string.server_url)).getPort());
        // The java binary of the running JVM runs the single source file directly; the relative
        // path needs the working directory to hold the stubs folder.
        server = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "stubs/CompanyServer.java", port, storedLogo.getPath()).redirectErrorStream(true).start();
        // readLine blocks until the process prints its first line; with stderr merged, a start-up
        // error becomes the assertion message.
        String started = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        assertTrue(started, started != null && started.startsWith("listening"));
    }

    /**
     * Runs once after all tests; waitFor lets the process fully exit so its port is free.
     */
    @AfterClass
    public static void stopServer() throws InterruptedException {
        if (server != null) {
            server.destroy();
            server.waitFor();
        }
    }

    private void grant(String... permissions) {
        // Granting through the application shadow makes checkSelfPermission report granted, so no
        // request is made for these permissions.
        shadowOf(activity.getApplication()).grantPermissions(permissions);
    }

    /** Answers the screen's last permission request as the system's dialog does, after checking it. */
    private void answerPermission(String permission, int requestCode, int result) {
        // Only the first requested permission is checked and answered, with a one-element results
        // array in the same order as the names.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        assertEquals(permission, request.requestedPermissions[0]);
        // Robolectric records the permission request as a started activity; taking it here removes
        // it, so the next read of started activities sees what the answer opens.
        Intent dialog = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, dialog.getAction());
        // Delivering the result with these two extras makes the activity call
        // onRequestPermissionsResult, as after the system's dialog.
        shadowOf(activity).receiveResult(dialog, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{result}));
    }

    /** Taps "add company logo" and picks an item of the "Add Profile!" dialog. */
    private void chooseLogo(String item) {
        activity.findViewById(R.id.add_company_logo).performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // An item text that is not in the dialog clicks nothing and fails nothing here.
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i).toString())) {
                items.performItemClick(items.getAdapter().getView(i, null, items), i, i);
            }
        }
        // Idling the main looper runs what the click posted, such as a permission request or a
        // started activity.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the test's image through "Choose from Library", answering as the gallery would. */
    private ShadowActivity.IntentForResult pickLogoFromGallery() {
        // Storage is granted first, so Choose from Library starts the gallery at once with no
        // permission dialog to answer.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE);
        chooseLogo("Choose from Library");
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 7)));
        return pick;
    }

    private void assertLogoShown() {
        // The layout's placeholder is a shape; a picked or taken image is a bitmap.
        assertTrue(((ImageView) activity.findViewById(R.id.profileImg)).getDrawable() instanceof BitmapDrawable);
    }

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
    }

    private void type(int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the size field and lets the drawer's animation finish (it advances only while drawn). */
    private ListView openSizeDrawer() {
        activity.findViewById(R.id.company_size_layout).performClick();
        settleDrawer();
        assertTrue(drawer().isDrawerOpen(GravityCompat.END));
        return activity.findViewById(R.id.right_drawer);
    }

    private void settleDrawer() {
        // Up to one second of posted work runs first, then one draw lets the drawer advance, then
        // the looper runs what that draw posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; a width or height of zero would make
        // createBitmap throw.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickRow(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Rows are matched by equal text against the adapter's items, so the adapter is
            // expected to hold strings.
            if (item.equals(list.getAdapter().getItem(i))) {
                // The click passes the row's own id; the drawer is settled afterwards because a
                // pick is expected to close it.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                settleDrawer();
                return;
            }
        }
        // A text found in no row fails the test with its name.
        throw new AssertionError("no row " + item);
    }

    /** Runs the main looper until the condition holds; work on other threads gets time to finish. */
    private void waitFor(BooleanSupplier condition) {
        // Ten seconds at about 10 ms per round; a condition that already holds returns before any
        // idling.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * The device's MediaStore, played by the test: the row that insert makes is the camera's
     * {@link #photo}, which the camera writes; every other row is the one image file {@link #image}.
     */
    public static class TestMediaStore extends ContentProvider {
        /**
         * Set in launch before the provider is registered; static because Robolectric creates the
         * provider instance, not the test.
         */
        static File image, photo;

        private static File file(Uri uri) {
            // Id 1, the only id insert hands out, is photo; 7 from pickLogoFromGallery and every
            // other id is image.
            return ContentUris.parseId(uri) == 1 ? photo : image;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // Projection, selection and sort are ignored; any URI gets one row with the file path
            // in the DATA column.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{file(uri).getPath()});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // The mode is ignored and the file always opens read-only; the camera test writes
            // photo with Files.copy instead.
            return ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Values are ignored and every insert yields id 1, so every capture URI points at
            // photo.
            return ContentUris.withAppendedId(uri, 1);
        }

        @Override
        public String getType(Uri uri) {
            // Every URI reports image/png, matching the PNG that launch writes.
            return "image/png";
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Nothing is stored, so delete and update both report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
