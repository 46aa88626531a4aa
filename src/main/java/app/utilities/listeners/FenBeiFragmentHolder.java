/*
 * Holder that keeps a single FenBeiFragment reference in a public final field.
 */
package app.utilities.listeners;

import com.dorrorio.qillq.ui.utilities.FenBeiFragment;

public final class FenBeiFragmentHolder {
    public final FenBeiFragment fragment;

    public FenBeiFragmentHolder(FenBeiFragment fragment) {
        this.fragment = fragment;
    }
}
