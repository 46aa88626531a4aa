package app.utilities.listeners;

import com.dorrorio.qillq.ui.utilities.FenBeiFragment;

import java.util.List;
import java.util.Objects;

import app.permission.request.PermissionCallback;

/**
 * Continues the record-audio click once the permission request completes.
 */
public final class FenBeiPermissionCallback implements PermissionCallback {
    public final FenBeiRecordAudioClickListener listener;

    public FenBeiPermissionCallback(FenBeiRecordAudioClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onPermissionResult(List permissions, boolean allGranted) {
        FenBeiRecordAudioClickListener localListener = listener;
        Objects.requireNonNull(localListener);
        // Recording starts only if every requested permission was granted. A denial does nothing
        // more.
        if (allGranted) {
            FenBeiFragment.startRecording(localListener.fragment);
        }
    }

}
