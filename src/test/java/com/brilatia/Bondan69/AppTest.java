/*
 * Robolectric tests that load the app manifest at SDK 28 and check that build constants, the
 * installed package's version data and resource ids all agree.
 */
package com.brilatia.Bondan69;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.PackageInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 28, manifest = "src/main/AndroidManifest.xml")
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void manifestCarriesBuildIdentity() throws Exception {
        PackageInfo info = context.getPackageManager().getPackageInfo(BuildConfig.APPLICATION_ID, 0);
        assertEquals(BuildConfig.VERSION_NAME, info.versionName);
        assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
    }

    @Test
    public void idsResolveToResources() throws Exception {
        assertEquals("Bondan69", context.getString(R.string.launcher_name));
        // As an ARGB int, 0xFFFFFFFF is opaque white, the same value as -1.
        assertEquals(0xFFFFFFFF, context.getColor(R.color.cdv_splashscreen_background));
        assertNotNull(context.getDrawable(R.drawable.ic_cdv_splashscreen));
        XmlPullParser xml = context.getResources().getXml(R.xml.config);
        // The empty loop only advances the parser, stopping at the first start tag, which is the
        // root element of the config XML.
        while (xml.next() != XmlPullParser.START_TAG) {
        }
        // A null namespace reads the plain "id" attribute of that root element.
        assertEquals(BuildConfig.APPLICATION_ID, xml.getAttributeValue(null, "id"));
    }
}
