/*
 * Submit handler for the feedback screen that checks the content and contact fields and, when both
 * hold text, thanks the user and closes the screen.
 */
package app.mine.listeners;

import android.text.TextUtils;
import android.view.View;

import com.dorrorio.qillq.ui.mine.SuggestionActivity;

import common.utils.CommonUtils;

public final class SuggestionSubmitClickListener implements View.OnClickListener {
    public final SuggestionActivity suggestionActivity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SuggestionActivity activity = suggestionActivity;
        String content = activity.binding.contentInput.getText().toString();
        String contact = activity.binding.contactInput.getText().toString();
        // Checks run in order, so with both fields empty only the content prompt appears; text
        // made only of spaces is not empty here and passes.
        if (TextUtils.isEmpty(content)) {
            CommonUtils.showToast(activity, "请输入意见建议内容");
        } else if (TextUtils.isEmpty(contact)) {
            CommonUtils.showToast(activity, "请输入您的联系方式");
        } else {
            // No data is sent from here: a filled form only produces the thank-you toast and then
            // finishes the activity.
            CommonUtils.showToast(activity, "非常感谢您的宝贵意见和建议，我们会及时查阅和改进！~");
            activity.finish();
        }
    }

    public SuggestionSubmitClickListener(SuggestionActivity suggestionActivity) {
        this.suggestionActivity = suggestionActivity;
    }
}
