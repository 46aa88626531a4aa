/*
 * Holds the web page screen's back control, title text and WebView; the back control is typed as a
 * plain View, so any view type under that id fits.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityWebviewBinding extends ViewDataBinding {
  public final View backButton;
  public final TextView titleText;
  public final WebView webView;

  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backButton, TextView titleText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.titleText = titleText;
    this.webView = webView;
  }
}
