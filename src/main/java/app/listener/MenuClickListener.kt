/*
 * Click listener that opens a new MoreOperationDialog over the main activity on every click.
 */
package app.listener

import android.view.View
import app.ui.menu.MoreOperationDialog
import com.dorrorio.qillq.ui.MainActivity

class MenuClickListener(private val activity: MainActivity,
): View.OnClickListener{
    override fun onClick(view: View) {
        MoreOperationDialog(activity).show()
    }
}
