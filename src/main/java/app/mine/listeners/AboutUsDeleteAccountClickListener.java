/*
 * Click handler that shows the about screen's confirm dialog with an account-deletion question and
 * gives it a DeleteAccountConfirmListener, which starts the deletion request when the user
 * confirms.
 */
package app.mine.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.mine.AboutUsActivity;

public final class AboutUsDeleteAccountClickListener implements View.OnClickListener {
    public final AboutUsActivity aboutUsActivity;

    @Override
    public final void onClick(View view) {
        aboutUsActivity.confirmDialog.show("确定注销账号吗？", new DeleteAccountConfirmListener(aboutUsActivity));
    }

    public AboutUsDeleteAccountClickListener(AboutUsActivity aboutUsActivity) {
        this.aboutUsActivity = aboutUsActivity;
    }

}
