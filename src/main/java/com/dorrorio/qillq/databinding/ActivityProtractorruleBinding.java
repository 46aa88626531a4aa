/*
 * Holds the views of a protractor screen with no model variable. They are a disc image, a stylus
 * image, their container, a preview SurfaceView, an angle readout and a back control.
 */
package com.dorrorio.qillq.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityProtractorruleBinding extends ViewDataBinding {
  public final ImageView ivDisc;
  public final ImageView ivStylus;
  /**
   * Typed as plain View, so callers cast it if they need a layout-specific method.
   */
  public final View rlProtractor;
  public final SurfaceView svPreview;
  public final TextView tvAngle;
  public final TextView tvBack;

  protected ActivityProtractorruleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDisc, ImageView ivStylus, View rlProtractor, SurfaceView svPreview,
      TextView tvAngle, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDisc = ivDisc;
    this.ivStylus = ivStylus;
    this.rlProtractor = rlProtractor;
    this.svPreview = svPreview;
    this.tvAngle = tvAngle;
    this.tvBack = tvBack;
  }
}
