/*
 * Click handler that shows the about screen's confirm dialog with a logout question and gives it a
 * LogoutConfirmListener, which starts the logout request when the user confirms.
 */
package app.mine.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.mine.AboutUsActivity;

public final class AboutUsLogoutClickListener implements View.OnClickListener {
    public final AboutUsActivity aboutUsActivity;

    @Override
    public final void onClick(View view) {
        aboutUsActivity.confirmDialog.show("确定退出登录吗？", new LogoutConfirmListener(aboutUsActivity));
    }

    public AboutUsLogoutClickListener(AboutUsActivity aboutUsActivity) {
        this.aboutUsActivity = aboutUsActivity;
    }

}
