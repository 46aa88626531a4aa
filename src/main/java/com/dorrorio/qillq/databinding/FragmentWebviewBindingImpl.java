/*
 * Binds a WebViewViewModel to the web page screen by attaching its commands to clicks: the title
 * text and the back, forward and reload buttons each get one command. setWebview stores the model
 * and schedules executeBindings, which does nothing while the model is null. No LiveData is
 * observed.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.home.WebViewViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {
  /**
   * The three navigation buttons are found as plain views, since only their clicks are bound.
   */
  private final View mboundViewBack;
  private final View mboundViewForward;
  private final View mboundViewReload;

  public FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // A local field count of 0 matches executeBindings registering no observables. A missing id
    // leaves that view null, and a view of another type throws ClassCastException here.
    super(bindingComponent, root, 0,
        (EditText) root.findViewById(R.id.edit_text),
        (ProgressBar) root.findViewById(R.id.progress_bar),
        (TextView) root.findViewById(R.id.title_text),
        (WebView) root.findViewById(R.id.web_view));
    this.mboundViewBack = root.findViewById(R.id.back_button);
    this.mboundViewForward = root.findViewById(R.id.forward_button);
    this.mboundViewReload = root.findViewById(R.id.reload_button);
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 18 = BR.webview
    if (18 == variableId) {
      setWebview((WebViewViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setWebview(WebViewViewModel webview) {
    this.mWebview = webview;
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    WebViewViewModel webview = mWebview;
    if (webview == null) {
      return;
    }
    ViewAdapter.onClickCommand(this.titleText, webview.getTitleCommand(), false);
    ViewAdapter.onClickCommand(this.mboundViewBack, webview.getBackCommand(), false);
    ViewAdapter.onClickCommand(this.mboundViewForward, webview.getForwardCommand(), false);
    ViewAdapter.onClickCommand(this.mboundViewReload, webview.getReloadCommand(), false);
  }
}
