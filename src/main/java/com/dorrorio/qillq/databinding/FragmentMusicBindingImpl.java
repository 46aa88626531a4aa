/*
 * Finds the list and text views by id and binds nothing: setVariable rejects every id, and
 * executeBindings has no work.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.dorrorio.qillq.R;

public class FragmentMusicBindingImpl extends FragmentMusicBinding {

  public FragmentMusicBindingImpl(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 0, root.findViewById(R.id.recycler_view), root.findViewById(R.id.text_view));
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
