/*
 * Exposes the main screen's layout containers, a menu button and five tab labels: home, book,
 * play, music and mine. It also holds the MainViewModel whose page state picks the selected tab.
 * Several fields are typed as plain View or ViewGroup, so callers get no narrower type for them.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.dorrorio.qillq.ui.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final ViewGroup bannerLayout;
  public final View bottomLayout;
  public final ViewGroup contentLayout;
  public final View homeTopLayout;
  public final View menuButton;
  public final TextView tabBook;
  public final TextView tabHome;
  public final TextView tabMine;
  public final TextView tabMusic;
  public final TextView tabPlay;
  public final View topLayout;

  /**
   * Stored by the subclass setter and returned by the getter; null before any model is set.
   */
  protected MainViewModel mMainViewModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewGroup bannerLayout, View bottomLayout, ViewGroup contentLayout, View homeTopLayout,
      View menuButton, TextView tabBook, TextView tabHome, TextView tabMine, TextView tabMusic,
      TextView tabPlay, View topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bottomLayout = bottomLayout;
    this.contentLayout = contentLayout;
    this.homeTopLayout = homeTopLayout;
    this.menuButton = menuButton;
    this.tabBook = tabBook;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabMusic = tabMusic;
    this.tabPlay = tabPlay;
    this.topLayout = topLayout;
  }

  public abstract void setMainViewModel(MainViewModel mainViewModel);

  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }
}
