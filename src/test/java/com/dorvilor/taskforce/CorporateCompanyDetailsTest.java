package com.dorvilor.taskforce;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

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
}
