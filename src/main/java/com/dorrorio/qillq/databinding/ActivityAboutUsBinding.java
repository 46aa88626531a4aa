/*
 * Abstract binding holding four final TextView references for a screen layout. The Impl subclass
 * looks them up by id and passes them in, and they do not change afterwards.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
  public final TextView backButton;
  public final TextView deleteAccountButton;
  public final TextView logoutButton;
  public final TextView secretSettingButton;

  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backButton, TextView deleteAccountButton, TextView logoutButton,
      TextView secretSettingButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.deleteAccountButton = deleteAccountButton;
    this.logoutButton = logoutButton;
    this.secretSettingButton = secretSettingButton;
  }
}
