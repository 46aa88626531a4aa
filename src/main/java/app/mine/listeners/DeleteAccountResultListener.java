/*
 * Receives the result of the SDK's delete-user request and reloads user info through HHADSDK on
 * success.
 */
package app.mine.listeners;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.dorrorio.qillq.ui.mine.AboutUsActivity;

public class DeleteAccountResultListener implements RequestResultListener {
    public final AboutUsActivity activity;

    public DeleteAccountResultListener(AboutUsActivity activity) {
        this.activity = activity;
    }

    /**
     * On failure the message is dropped and user info is not reloaded.
     */
    @Override
    public void error(String msg) {
    }

    @Override
    public void success() {
        HHADSDK.getUserInfo(activity);
    }
}
