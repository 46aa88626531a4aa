package app.mine.listeners;

import com.hhjz.adlib.HHADSDK;
import com.dorrorio.qillq.ui.mine.AboutUsActivity;

import app.ui.menu.ConfirmDialog;

/**
 * Confirm-dialog callback for logout that asks HHADSDK to log the user out and passes the outcome
 * to a LogoutResultListener tied to the same activity.
 */
public class LogoutConfirmListener implements ConfirmDialog.ConfirmListener {
    public final AboutUsActivity activity;

    public LogoutConfirmListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        HHADSDK.loginOut(activity, new LogoutResultListener(activity));
    }
}
