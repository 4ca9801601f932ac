/*
 * Robolectric tests that check the generated resource ids, the ad attributes and the launcher
 * activity's manifest setup, all reading through the shared application context.
 */
package com.zendetec.fireairhockey;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsEntry() throws Exception {
        // R.styleable is skipped because its fields include int arrays, on which getInt throws;
        // every other field must be an id whose name "package:type/entry" yields, after the colon,
        // "type/entry" with dots turned into underscores, as "style/Theme.X" matches field
        // Theme_X.
        for (var type : R.class.getClasses())
            if (type != R.styleable.class)
                for (var f : type.getFields())
                    assertEquals(type.getSimpleName() + "/" + f.getName(),
                            app.getResources().getResourceName(f.getInt(null)).split(":")[1].replace('.', '_'));
    }

    @Test
    public void adAttrsReadBack() {
        // A hand-built attribute set stands in for layout XML, so the styleable lookup is checked
        // without inflating a view.
        var a = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", a.getString(R.styleable.AdsAttrs_adSize));
        assertEquals("unit", a.getString(R.styleable.AdsAttrs_adUnitId));
    }

    @Test
    public void launchesGame() throws Exception {
        var pm = app.getPackageManager();
        var launch = pm.getLaunchIntentForPackage(app.getPackageName());
        // The activity class comes from the launch intent, so whichever activity the manifest
        // marks as launcher is built and driven through setup.
        var game = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals(app.getString(R.string.app_name), game.getTitle());
        assertEquals(R.style.UnityThemeSelector, game.getThemeResId());
        var info = pm.getApplicationInfo(app.getPackageName(), android.content.pm.PackageManager.GET_META_DATA);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.drawable.app_banner, info.banner);
        // The manifest meta-data must carry the same number as the integer resource.
        assertEquals(app.getResources().getInteger(R.integer.google_play_services_version),
                info.metaData.getInt("com.google.android.gms.version"));
    }
}
