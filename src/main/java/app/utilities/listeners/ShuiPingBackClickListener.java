/*
 * Click handler that finishes the host activity of the level fragment; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package app.utilities.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.utilities.ShuiPingFragment;

public final class ShuiPingBackClickListener implements View.OnClickListener {
    public final ShuiPingFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }

    public ShuiPingBackClickListener(ShuiPingFragment fragment) {
        this.fragment = fragment;
    }

}
