/*
 * Click handler that puts the contact group number from the contactQQ string resource on the
 * system clipboard as plain text, then tells the user by toast that it was copied.
 */
package app.mine.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.mine.ContactUsActivity;

import common.utils.CommonUtils;

public final class ContactUsCopyQqClickListener implements View.OnClickListener {
    public final ContactUsActivity contactUsActivity;

    @Override
    public final void onClick(View view) {
        ((ClipboardManager) contactUsActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("Label", contactUsActivity.getString(R.string.contactQQ)));
        // The toast runs after setPrimaryClip, so it appears only if the clipboard write returned
        // without throwing.
        CommonUtils.showToast(contactUsActivity.context, "已将QQ群号复制到粘贴板");
    }

    public ContactUsCopyQqClickListener(ContactUsActivity contactUsActivity) {
        this.contactUsActivity = contactUsActivity;
    }
}
