package com.dorvilor.taskforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CorporateCompanyDetailsTest {

    private CorporateCompanyDetails activity;

    /** Starts the screen as the launcher does: through the manifest's MAIN/LAUNCHER intent. */
    @Before
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launched =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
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
            assertNotNull(activity.getResources().getResourceEntryName(id), activity.findViewById(id));
        }
        activity.findViewById(R.id.ll_bck).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickingASizeFillsTheFieldAndClosesTheDrawer() {
        ListView list = openSizeDrawer();
        assertEquals(9, list.getAdapter().getCount());
        clickRow(list, "50-100 Employees");
        assertEquals("50-100 Employees", text(R.id.company_size));
        assertFalse(drawer().isDrawerVisible(GravityCompat.END));
    }

    @Test
    public void searchFiltersTheSizesAndClearingRestoresThem() {
        ListView list = openSizeDrawer();
        SearchView search = activity.findViewById(R.id.search);
        search.setQuery("100", false);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("100-500 Employees", list.getAdapter().getItem(0));
        assertEquals("1000-5000 Employees", list.getAdapter().getItem(1));
        assertEquals("10000+ Employees", list.getAdapter().getItem(2));
        search.setQuery("", false);
        waitFor(() -> list.getAdapter().getCount() == 9);
        // A row of the filtered list is picked by what it shows, not by its place in the full list.
        search.setQuery("100", false);
        waitFor(() -> list.getAdapter().getCount() == 3);
        clickRow(list, "1000-5000 Employees");
        assertEquals("1000-5000 Employees", text(R.id.company_size));
    }

    private DrawerLayout drawer() {
        return activity.findViewById(R.id.drawer_layout);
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
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void clickRow(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
                settleDrawer();
                return;
            }
        }
        throw new AssertionError("no row " + item);
    }

    /** Runs the main looper until the condition holds; work on other threads gets time to finish. */
    private void waitFor(BooleanSupplier condition) {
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
}
