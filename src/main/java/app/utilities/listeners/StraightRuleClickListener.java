/*
 * Stateless click handler shared as one INSTANCE that can be set on any view to swallow its taps.
 */
package app.utilities.listeners;

import android.view.View;

public final class StraightRuleClickListener implements View.OnClickListener {
    public static final StraightRuleClickListener INSTANCE = new StraightRuleClickListener();

    // Clicks are consumed without any action.
    @Override
    public final void onClick(View view) {
    }

}
