package app.mine.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.mine.AboutUsActivity;

public final class AboutUsLogoutClickListener implements View.OnClickListener {
    public final AboutUsActivity aboutUsActivity;

    @Override
    public final void onClick(View view) {
        AboutUsActivity activity = aboutUsActivity;
        // Logout is requested only from the confirm listener, never directly by this click.
        activity.confirmDialog.show("确定退出登录吗？", new LogoutConfirmListener(activity));
    }

    public AboutUsLogoutClickListener(AboutUsActivity aboutUsActivity) {
        this.aboutUsActivity = aboutUsActivity;
    }

}
