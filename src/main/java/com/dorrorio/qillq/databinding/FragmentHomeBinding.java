/*
 * Declares the home screen's binding and the bound HomeViewModel. It holds the date, city,
 * temperature and weather texts, the weather icon, the music list, the search input, the location
 * button, and the main and extra panels. The subclass finds each view and implements
 * setHomeViewModel. The fields typed as plain View accept whatever view type the layout uses for
 * those ids.
 */
package com.dorrorio.qillq.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrorio.qillq.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  public final TextView dateText;
  public final View extraPanel;
  public final ImageView ivWeather;
  public final View locationButton;
  public final View mainPanel;
  public final RecyclerView rvMusic;
  public final EditText searchInput;
  public final TextView tvCity;
  public final TextView tvTemperature;
  public final TextView tvWeather;

  /**
   * Null until setHomeViewModel runs; getHomeViewModel returns it as stored.
   */
  protected HomeViewModel mHomeViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, View extraPanel, ImageView ivWeather, View locationButton, View mainPanel,
      RecyclerView rvMusic, EditText searchInput, TextView tvCity, TextView tvTemperature,
      TextView tvWeather) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.extraPanel = extraPanel;
    this.ivWeather = ivWeather;
    this.locationButton = locationButton;
    this.mainPanel = mainPanel;
    this.rvMusic = rvMusic;
    this.searchInput = searchInput;
    this.tvCity = tvCity;
    this.tvTemperature = tvTemperature;
    this.tvWeather = tvWeather;
  }

  public abstract void setHomeViewModel(HomeViewModel homeViewModel);

  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }
}
