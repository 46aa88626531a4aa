// Stand-in for MVVMHabit's onClickCommand binding adapter: a click runs the command, at most once a second when throttled.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
  public static final int CLICK_INTERVAL = 1000;

  public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
    view.setOnClickListener(new View.OnClickListener() {
      private long last = -CLICK_INTERVAL;

      @Override
      public void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        if (isThrottleFirst && now - last < CLICK_INTERVAL) {
          return;
        }
        last = now;
        if (clickCommand != null) {
          clickCommand.execute();
        }
      }
    });
  }
}
