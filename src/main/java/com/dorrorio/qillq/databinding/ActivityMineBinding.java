/*
 * Exposes seven settings rows of a profile screen, plus the MineViewModel that supplies their
 * click commands. The rows cover about, agreement, update check, contact, privacy, secret setting
 * and suggestion.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.mine.MineViewModel;

public abstract class ActivityMineBinding extends ViewDataBinding {
  public final TextView aboutUsItem;
  public final TextView agreementItem;
  public final TextView checkUpdateItem;
  public final TextView contactUsItem;
  public final TextView privacyItem;
  public final TextView secretSettingItem;
  public final TextView suggestionItem;

  /**
   * Set through the subclass setter; the getter returns null until then.
   */
  protected MineViewModel mMineViewModel;

  protected ActivityMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUsItem, TextView agreementItem, TextView checkUpdateItem, TextView contactUsItem,
      TextView privacyItem, TextView secretSettingItem, TextView suggestionItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsItem = aboutUsItem;
    this.agreementItem = agreementItem;
    this.checkUpdateItem = checkUpdateItem;
    this.contactUsItem = contactUsItem;
    this.privacyItem = privacyItem;
    this.secretSettingItem = secretSettingItem;
    this.suggestionItem = suggestionItem;
  }

  /**
   * Implementations keep the model and schedule a rebind so the rows pick up its commands.
   */
  public abstract void setMineViewModel(MineViewModel mineViewModel);

  public MineViewModel getMineViewModel() {
    return mMineViewModel;
  }
}
