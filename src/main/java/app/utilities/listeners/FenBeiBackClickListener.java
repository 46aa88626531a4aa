/*
 * Click handler that finishes the host activity of the decibel fragment; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package app.utilities.listeners;

import android.view.View;

import com.dorrorio.qillq.ui.utilities.FenBeiFragment;

public final class FenBeiBackClickListener implements View.OnClickListener {
    public final FenBeiFragment fragment;

    @Override
    public final void onClick(View view) {
        fragment.requireActivity().finish();
    }

    public FenBeiBackClickListener(FenBeiFragment fragment) {
        this.fragment = fragment;
    }

}
