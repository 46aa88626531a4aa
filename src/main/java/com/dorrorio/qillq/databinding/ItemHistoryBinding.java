/*
 * Declares a history row's binding. It exposes the row layout, its icon, and its title, subtitle
 * and time texts for outside code to fill directly. It has no bound variables.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemHistoryBinding extends ViewDataBinding {
  public final ImageView iconImage;
  public final LinearLayout rowLayout;
  public final TextView subtitleText;
  public final TextView timeText;
  public final TextView titleText;

  protected ItemHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout rowLayout, TextView subtitleText, TextView timeText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.rowLayout = rowLayout;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
