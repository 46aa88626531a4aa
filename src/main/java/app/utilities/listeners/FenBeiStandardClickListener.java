/*
 * Click handler on the decibel fragment that opens BiaoZhunActivity.
 */
package app.utilities.listeners;

import android.content.Intent;
import android.view.View;

import com.dorrorio.qillq.ui.utilities.BiaoZhunActivity;
import com.dorrorio.qillq.ui.utilities.FenBeiFragment;

import java.util.Objects;

public final class FenBeiStandardClickListener implements View.OnClickListener {
    public final FenBeiFragment fragment;

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        // The Intent uses the fragment's host activity as context and is started through the
        // fragment; a null fragment fails first at requireNonNull.
        fragment.startActivity(new Intent(fragment.getActivity(), BiaoZhunActivity.class));
    }

    public FenBeiStandardClickListener(FenBeiFragment fragment) {
        this.fragment = fragment;
    }

}
