/*
 * Declares the web page screen's binding. It holds the address input, progress bar, title text and
 * WebView found in the layout, plus the bound WebViewViewModel, and leaves setWebview and
 * rebinding to the subclass.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.home.WebViewViewModel;

public abstract class FragmentWebviewBinding extends ViewDataBinding {
  public final EditText editText;
  public final ProgressBar progressBar;
  public final TextView titleText;
  public final WebView webView;

  /**
   * Null until setWebview runs; getWebview returns it as stored.
   */
  protected WebViewViewModel mWebview;

  protected FragmentWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ProgressBar progressBar, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webView = webView;
  }

  public abstract void setWebview(WebViewViewModel webview);

  public WebViewViewModel getWebview() {
    return mWebview;
  }
}
