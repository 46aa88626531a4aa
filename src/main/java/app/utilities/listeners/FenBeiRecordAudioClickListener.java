/*
 * Click handler on the decibel screen that starts recording at once if RECORD_AUDIO is already
 * granted. If it is not, it builds a PermissionRequest with a rationale text and hands the result
 * to FenBeiPermissionCallback, which starts recording once every permission is granted.
 */
package app.utilities.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.utilities.FenBeiFragment;

import app.util.permission.PermissionRationale;
import common.permission.PermissionRequest;

public class FenBeiRecordAudioClickListener implements View.OnClickListener {

    public final FenBeiFragment fragment;

    public FenBeiRecordAudioClickListener(FenBeiFragment fragment) {
        this.fragment = fragment;
    }

    // Starts measuring right away when recording is allowed, otherwise asks for the permission first.
    @Override
    public void onClick(View view) {
        // Checked on every click, so a permission granted later skips the request path.
        boolean granted = PermissionRequest.isGranted(fragment.requireContext(), "android.permission.RECORD_AUDIO");
        if (granted) {
            FenBeiFragment.startRecording(fragment);
        } else {
            PermissionRequest permissionRequest = new PermissionRequest(fragment.requireContext());
            permissionRequest.addPermission("android.permission.RECORD_AUDIO");
            permissionRequest.rationale = new PermissionRationale("获取录音权限用于分贝测试");
            // The callback gets this listener so it can reach the same fragment when the result
            // arrives.
            permissionRequest.request(new FenBeiPermissionCallback(this));
        }
    }
}
