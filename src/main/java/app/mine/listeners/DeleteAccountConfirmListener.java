/*
 * Confirm-dialog callback for account deletion that asks HHADSDK to delete the user for this
 * activity and hands the outcome to a DeleteAccountResultListener bound to the same activity.
 */
package app.mine.listeners;

import com.hhjz.adlib.HHADSDK;
import com.dorrorio.qillq.ui.mine.AboutUsActivity;

import app.ui.menu.ConfirmDialog;

public class DeleteAccountConfirmListener implements ConfirmDialog.ConfirmListener {
    public final AboutUsActivity activity;

    public DeleteAccountConfirmListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        HHADSDK.deleteUser(activity, new DeleteAccountResultListener(activity));
    }
}
