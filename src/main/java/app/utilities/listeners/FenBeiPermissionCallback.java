/*
 * Permission result callback for the decibel screen's record-audio request that starts recording
 * through the fragment kept by the click listener that made the request.
 */
package app.utilities.listeners;

import com.dorrorio.qillq.ui.utilities.FenBeiFragment;

import java.util.List;
import java.util.Objects;

import com.hjq.permissions.OnPermissionCallback;

public final class FenBeiPermissionCallback implements OnPermissionCallback {
    public final FenBeiRecordAudioClickListener listener;

    public FenBeiPermissionCallback(FenBeiRecordAudioClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onGranted(List permissions, boolean allGranted) {
        Objects.requireNonNull(listener);
        // A partial grant does nothing; recording starts only when allGranted is true.
        if (allGranted) {
            FenBeiFragment.startRecording(listener.fragment);
        }
    }

}
