/*
 * Runs under Robolectric and checks that every drawable and raw resource ID matches the ID found
 * by looking up its field name, and that it opens as a stream.
 */
package com.miviza.crowdlies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
    @Test
    public void everyIdReachesItsResourceByName() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // The nested class's simple name, such as "drawable", is the resource type that
        // getIdentifier expects.
        for (Class<?> type : new Class<?>[] {R.drawable.class, R.raw.class}) {
            for (Field f : type.getFields()) {
                // The fields are static, so they are read with a null instance.
                int id = f.getInt(null);
                // The field name is the failure message, so it shows which resource did not match.
                assertEquals(f.getName(), id, res.getIdentifier(f.getName(), type.getSimpleName(), "com.miviza.crowdlies"));
                try (InputStream in = res.openRawResource(id)) {
                    assertNotNull(in);
                }
            }
        }
        // This named icon must also load as a Drawable, which takes more than opening its bytes.
        assertNotNull(res.getDrawable(R.drawable.corona_statusbar_icon_default, null));
    }
}
