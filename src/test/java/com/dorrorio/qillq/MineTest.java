/*
 * Robolectric tests that drive the mine tab and the screens its rows open, finding views by their
 * shown text and clicking them. Each test starts from the main activity or from the screen itself.
 * It then checks the next started activity, the intent extras, the latest toast or dialog, or the
 * "hhadsdk_user" preferences. The private helpers bundle the repeated steps: opening the tab,
 * following a row to the web view, pressing a header back label, and answering the latest dialog.
 */
package com.dorrorio.qillq;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import com.dorrorio.qillq.ui.MainActivity;
import com.dorrorio.qillq.ui.WebViewActivity;
import com.dorrorio.qillq.ui.mine.AboutUsActivity;
import com.dorrorio.qillq.ui.mine.ContactUsActivity;
import com.dorrorio.qillq.ui.mine.SuggestionActivity;
import com.dorrorio.qillq.ui.sdkInfo.PermissionSettingActivity;
import com.dorrorio.qillq.ui.sdkInfo.SecretSettingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MineTest extends AppTestBase {
    /** The mine tab, opened from the bottom bar. */
    private View mine() {
        MainActivity main = startMain();
        click(find(root(main), "我的"));
        return root(main);
    }

    /**
     * Clicks the row and expects a WebViewActivity whose "type" extra equals the given value and
     * whose text includes the title. A missing extra reads as -1, so it fails.
     */
    private void web(View from, String row, int type, String title) {
        click(find(from, row));
        WebViewActivity web = next(WebViewActivity.class);
        assertEquals(type, web.getIntent().getIntExtra("type", -1));
        assertTrue(texts(root(web)).contains(title));
    }

    /**
     * Back labels here are header texts such as "返回  意见反馈"; clicking one must finish the activity.
     */
    private static void back(Activity activity, String text) {
        click(find(root(activity), text));
        assertTrue(activity.isFinishing());
    }

    /**
     * A missing key reads as true, so cleared preferences count as signed in; the about-us test
     * relies on this to sign in again.
     */
    private boolean signedIn() {
        return app.getSharedPreferences("hhadsdk_user", 0).getBoolean("signedIn", true);
    }

    /**
     * Checks that the latest dialog asks this question before clicking the named button, so the
     * click cannot land on some other dialog.
     */
    private static void answer(String question, String button) {
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(texts(dialog).contains(question));
        click(find(dialog, button));
    }

    @Test
    public void mineRowsOpenWhatTheyMapTo() {
        View mine = mine();
        click(find(mine, "意见反馈"));
        next(SuggestionActivity.class);
        // The agreement and policy pages use types 0 and 1 from this tab, and 4 and 5 from the
        // privacy settings screen.
        web(mine, "用户协议", 0, "用户协议");
        web(mine, "隐私政策", 1, "隐私政策");
        click(find(mine, "隐私设置"));
        next(SecretSettingActivity.class);
        // Checking for updates only shows a toast; the null next-started activity proves nothing
        // was launched.
        click(find(mine, "检查更新"));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        click(find(mine, "关于我们"));
        next(AboutUsActivity.class);
        click(find(mine, "联系我们"));
        next(ContactUsActivity.class);
    }

    @Test
    public void suggestionKeepsOneOptionThanksAndCloses() {
        click(find(mine(), "意见反馈"));
        SuggestionActivity form = next(SuggestionActivity.class);
        View a = find(root(form), "功能建议"), b = find(root(form), "其他");
        // Selecting b after a must clear a, so at most one option is selected; clicking b again
        // clears it and the form's selectedView returns to null.
        click(a);
        click(b);
        assertTrue(b.isSelected() && !a.isSelected());
        click(b);
        assertFalse(b.isSelected());
        assertNull(form.selectedView);
        ((EditText) form.findViewById(R.id.content_input)).setText("播放页希望能调节倍速");
        ((EditText) form.findViewById(R.id.contact_input)).setText("13800000000");
        // With both inputs filled, submitting thanks the user and finishes the form.
        click(find(root(form), "提交"));
        assertEquals("非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        // A fresh form also closes from its header back label.
        back(start(SuggestionActivity.class, null), "返回  意见反馈");
    }

    @Test
    public void suggestionNeedsContentThenContact() {
        SuggestionActivity form = start(SuggestionActivity.class, null);
        ((EditText) form.findViewById(R.id.contact_input)).setText("13800000000");
        // Content is checked before contact: with only the contact filled the content prompt
        // shows, and the contact prompt appears only once content is present.
        click(find(root(form), "提交"));
        assertEquals("请输入意见建议内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.content_input)).setText("建议");
        ((EditText) form.findViewById(R.id.contact_input)).setText("");
        click(find(root(form), "提交"));
        assertEquals("请输入您的联系方式", ShadowToast.getTextOfLatestToast());
        // A failed check leaves the form open.
        assertFalse(form.isFinishing());
    }

    @Test
    public void privacyAndPermissionSettings() {
        click(find(mine(), "隐私设置"));
        SecretSettingActivity settings = next(SecretSettingActivity.class);
        web(root(settings), "用户协议", 4, "用户协议");
        web(root(settings), "隐私政策", 5, "隐私政策");
        // Granting the camera beforehand makes its row read as on, with its purpose line and the
        // go-to-settings label, while the other permissions are listed too.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA);
        click(find(root(settings), "权限设置"));
        PermissionSettingActivity permissions = next(PermissionSettingActivity.class);
        String shown = texts(root(permissions));
        assertTrue(shown, shown.contains("位置信息") && shown.contains("麦克风") && shown.contains("存储"));
        assertTrue(shown, shown.contains("相机\n用于扫描二维码和手电筒\n已开启") && shown.contains("去设置"));
        // The label's grandparent is the clickable row; tapping it opens the system app-details
        // screen for this package through a "package:" URI.
        click((View) find(root(permissions), "相机").getParent().getParent());
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        assertEquals("package:" + app.getPackageName(), details.getDataString());
        back(permissions, "返回  权限设置");
        back(settings, "返回  隐私设置");
    }

    @Test
    public void aboutUsLogsOutAndDeletesAfterTheConfirm() {
        click(find(mine(), "关于我们"));
        AboutUsActivity about = next(AboutUsActivity.class);
        // Logs are cleared so that the count at the end covers only the actions below.
        ShadowLog.clear();
        click(find(root(about), "退出登录"));
        // Cancelling keeps the user signed in; only the confirm clears the flag.
        answer("确定退出登录吗？", "取消");
        assertTrue(signedIn());
        click(find(root(about), "退出登录"));
        answer("确定退出登录吗？", "确定");
        assertFalse(signedIn());
        // Signed in again; deleting the account signs out as well.
        app.getSharedPreferences("hhadsdk_user", 0).edit().clear().commit();
        click(find(root(about), "注销账号"));
        answer("确定注销账号吗？", "确定");
        assertFalse(signedIn());
        // Two entries under the HHADSDK tag are expected after one cancel, one confirmed log-out
        // and one confirmed deletion.
        assertEquals(2, ShadowLog.getLogsForTag("HHADSDK").size());
        // The about-us screen also links to the privacy settings.
        click(find(root(about), "隐私设置"));
        next(SecretSettingActivity.class);
        back(about, "返回  关于我们");
    }

    @Test
    public void contactUsCopiesTheQqGroup() {
        click(find(mine(), "联系我们"));
        ContactUsActivity contact = next(ContactUsActivity.class);
        click(find(root(contact), "复制QQ群号"));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService("clipboard");
        // The copied clip must equal the contactQQ string resource, and the copy toast follows.
        assertEquals(app.getString(R.string.contactQQ), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("已将QQ群号复制到粘贴板", ShadowToast.getTextOfLatestToast());
        back(contact, "返回  联系我们");
    }
}
