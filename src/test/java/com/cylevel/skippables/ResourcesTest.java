/*
 * Robolectric tests on SDK 35 that read the test application's Resources to check that the
 * generated R IDs resolve. Each ID must map back to its own name and type, format strings must
 * take their arguments, and the listed drawables and texts must load.
 */
package com.cylevel.skippables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ResourcesTest {
    /**
     * JUnit builds a new instance for each test, so every test fetches Resources from that run's
     * application.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyIdOfRNamesItsOwnResource() throws Exception {
        // R fields are static ints, so getInt(null) reads each ID. Its entry name must equal the
        // field name, and its type name must equal the class's simple name, such as "string".
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.string.class}) {
            for (Field field : type.getFields()) {
                assertEquals(field.getName(), res.getResourceEntryName(field.getInt(null)));
                assertEquals(type.getSimpleName(), res.getResourceTypeName(field.getInt(null)));
            }
        }
    }

    @Test
    public void playServicesPromptTakesTheAppName() {
        // Uses contains rather than equality, so only the substitution of the argument is checked.
        assertTrue(res.getString(R.string.common_google_play_services_install_text, "Demo").contains("Demo"));
    }

    @Test
    public void signInArtAndTextsLoad() {
        assertNotNull(res.getDrawable(R.drawable.common_google_signin_btn_text_dark, null));
        assertNotNull(res.getDrawable(R.drawable.googleg_standard_color_18, null));
        assertFalse(res.getString(R.string.common_signin_button_text).isEmpty());
    }

    @Test
    public void channelLabelsResolveToText() {
        assertFalse(res.getString(R.string.fcm_fallback_notification_channel_label).isEmpty());
        assertFalse(res.getString(R.string.gcm_fallback_notification_channel_label).isEmpty());
    }

    @Test
    public void playerCountsDownAndItsIconsLoad() {
        // The argument 5 fills the count placeholder in both the long and the short form.
        assertEquals("Skip in 5 seconds", res.getString(R.string.skippables_interstitial_skip_in_long, 5));
        assertEquals("Skip in 5s", res.getString(R.string.skippables_interstitial_skip_in_short, 5));
        assertNotNull(res.getDrawable(R.drawable.skippables_interstitial_video_play, null));
    }

    @Test
    public void reportFormTextsResolve() {
        // Exact expected texts assume the default English resources.
        assertEquals("Report this ad", res.getString(R.string.skippables_report_title));
        assertEquals("Send", res.getString(R.string.skippables_report_send));
    }
}
