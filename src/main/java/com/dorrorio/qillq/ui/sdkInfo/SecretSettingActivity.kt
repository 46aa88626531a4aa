/*
 * Privacy settings menu with a back button and three items: permissions, the user agreement and
 * the privacy policy. Each hands this activity to its own click listener. The screen holds no
 * state of its own, and what each item opens is decided by its listener.
 */
package com.dorrorio.qillq.ui.sdkInfo

import android.app.Activity
import android.os.Bundle
import android.view.View
import app.sdkinfo.listeners.SecretSettingBackClickListener
import app.sdkinfo.listeners.SecretSettingPermissionClickListener
import app.sdkinfo.listeners.SecretSettingPrivacyPolicyClickListener
import app.sdkinfo.listeners.SecretSettingUserAgreementClickListener
import com.dorrorio.qillq.R

class SecretSettingActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_secret_setting)
        findViewById<View>(R.id.back_button).setOnClickListener(SecretSettingBackClickListener(this))
        findViewById<View>(R.id.permission_item).setOnClickListener(SecretSettingPermissionClickListener(this))
        findViewById<View>(R.id.user_agreement_item).setOnClickListener(SecretSettingUserAgreementClickListener(this))
        findViewById<View>(R.id.privacy_policy_item).setOnClickListener(SecretSettingPrivacyPolicyClickListener(this))
    }
}
