package com.dorrorio.qillq;

import com.dorrorio.qillq.ui.HomeSplashActivity;
import com.dorrorio.qillq.ui.MainActivity;

import android.app.AlertDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertTrue;

public class ShellTest extends AppTestBase {
    @Test
    public void startLeadsFromTheSplashToTheHomePage() {
        app.getSharedPreferences("pdlib_privacy", 0).edit().clear().commit();
        start(HomeSplashActivity.class, null);
        click(((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        MainActivity main = next(MainActivity.class);
        String shown = texts(root(main));
        assertTrue(shown, shown.contains("首页") && shown.contains("推荐音乐"));
    }
}
