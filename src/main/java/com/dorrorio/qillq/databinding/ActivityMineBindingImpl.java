/*
 * Attaches MineViewModel click commands to the profile screen's rows. The setter stores the model
 * and requests a rebind, and executeBindings wires the suggestion, agreement, privacy, secret
 * setting and update check rows. The about and contact rows are not touched here. No field is
 * observed, so the commands are read once per rebind.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.mine.MineViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMineBindingImpl extends ActivityMineBinding {

  public ActivityMineBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0,
        (TextView) root.findViewById(R.id.about_us_item),
        (TextView) root.findViewById(R.id.agreement_item),
        (TextView) root.findViewById(R.id.check_update_item),
        (TextView) root.findViewById(R.id.contact_us_item),
        (TextView) root.findViewById(R.id.privacy_item),
        (TextView) root.findViewById(R.id.secret_setting_item),
        (TextView) root.findViewById(R.id.suggestion_item));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 12 = BR.mineViewModel
    if (12 == variableId) {
      setMineViewModel((MineViewModel) variable);
      return true;
    }
    // Other ids return false, letting callers see the variable was not accepted.
    return false;
  }

  @Override
  public void setMineViewModel(MineViewModel mineViewModel) {
    this.mMineViewModel = mineViewModel;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    MineViewModel mineViewModel = mMineViewModel;
    // Returns before any wiring when no model is set, so earlier handlers stay in place.
    if (mineViewModel == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.suggestionItem, mineViewModel.getSuggestionCommand(), false);
    ViewAdapter.onClickCommand(this.agreementItem, mineViewModel.getAgreementCommand(), false);
    ViewAdapter.onClickCommand(this.privacyItem, mineViewModel.getPrivacyCommand(), false);
    ViewAdapter.onClickCommand(this.secretSettingItem, mineViewModel.getSecretSettingCommand(), false);
    ViewAdapter.onClickCommand(this.checkUpdateItem, mineViewModel.getCheckUpdateCommand(), false);
  }
}
