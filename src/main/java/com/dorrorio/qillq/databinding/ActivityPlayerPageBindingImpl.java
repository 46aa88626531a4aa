/*
 * Builds the player page binding from views looked up by id and stores a PlayMusicViewModel when
 * one is given; no view reads from the model here.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dorrorio.qillq.R;
import com.dorrorio.qillq.ui.play.PlayMusicViewModel;

public class ActivityPlayerPageBindingImpl extends ActivityPlayerPageBinding {

  public ActivityPlayerPageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // No explicit casts are written: the generic findViewById infers each parameter's type, so a
    // view of the wrong kind still fails with a cast error at construction.
    super(bindingComponent, root, 0,
        root.findViewById(R.id.iv_cover), root.findViewById(R.id.iv_next),
        root.findViewById(R.id.iv_needle), root.findViewById(R.id.iv_play_control),
        root.findViewById(R.id.iv_play_mode), root.findViewById(R.id.iv_play_pause),
        root.findViewById(R.id.seek_bar), root.findViewById(R.id.tv_duration),
        root.findViewById(R.id.tv_progress), root.findViewById(R.id.tv_singer),
        root.findViewById(R.id.tv_title));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 14 = BR.playMusicActivityViewModel
    if (variableId == 14) {
      setPlayMusicActivityViewModel((PlayMusicViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setPlayMusicActivityViewModel(PlayMusicViewModel playMusicActivityViewModel) {
    // Only stores the reference and requests no rebind; executeBindings binds nothing from the
    // model.
    this.mPlayMusicActivityViewModel = playMusicActivityViewModel;
  }

  @Override
  protected void executeBindings() {
    // The view model holds no bindable fields or commands.
  }
}
