/*
 * Exposes the music player page's views, together with the stored PlayMusicViewModel for the page.
 * The views are cover and needle images, play, pause, next and mode controls, a seek bar, and
 * texts for title, singer, progress and duration.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.dorrorio.qillq.ui.play.PlayMusicViewModel;

public abstract class ActivityPlayerPageBinding extends ViewDataBinding {
  public final ImageView ivCover;
  /**
   * Despite the iv prefix, ivNext and ivPlayControl are text views, not image views.
   */
  public final TextView ivNext;
  public final ImageView ivNeedle;
  public final TextView ivPlayControl;
  public final ImageView ivPlayMode;
  public final ImageView ivPlayPause;
  public final SeekBar seekBar;
  public final TextView tvDuration;
  public final TextView tvProgress;
  public final TextView tvSinger;
  public final TextView tvTitle;

  /**
   * Holds the model set through the subclass setter; null until then.
   */
  protected PlayMusicViewModel mPlayMusicActivityViewModel;

  protected ActivityPlayerPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover, TextView ivNext, ImageView ivNeedle, TextView ivPlayControl,
      ImageView ivPlayMode, ImageView ivPlayPause, SeekBar seekBar, TextView tvDuration,
      TextView tvProgress, TextView tvSinger, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivNext = ivNext;
    this.ivNeedle = ivNeedle;
    this.ivPlayControl = ivPlayControl;
    this.ivPlayMode = ivPlayMode;
    this.ivPlayPause = ivPlayPause;
    this.seekBar = seekBar;
    this.tvDuration = tvDuration;
    this.tvProgress = tvProgress;
    this.tvSinger = tvSinger;
    this.tvTitle = tvTitle;
  }

  public abstract void setPlayMusicActivityViewModel(PlayMusicViewModel playMusicActivityViewModel);

  public PlayMusicViewModel getPlayMusicActivityViewModel() {
    return mPlayMusicActivityViewModel;
  }
}
