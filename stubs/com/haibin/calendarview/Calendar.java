// Stand-in for the haibin calendar's day bean: a year/month/day with its scheme mark; toString() is the yyyyMMdd key of scheme maps.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.List;

public final class Calendar implements Serializable {
  private int year;
  private int month;
  private int day;
  private int schemeColor;
  private String scheme;
  private List<Scheme> schemes;

  public int getYear() {
    return year;
  }

  public void setYear(int year) {
    this.year = year;
  }

  public int getMonth() {
    return month;
  }

  public void setMonth(int month) {
    this.month = month;
  }

  public int getDay() {
    return day;
  }

  public void setDay(int day) {
    this.day = day;
  }

  public int getSchemeColor() {
    return schemeColor;
  }

  public void setSchemeColor(int schemeColor) {
    this.schemeColor = schemeColor;
  }

  public String getScheme() {
    return scheme;
  }

  public void setScheme(String scheme) {
    this.scheme = scheme;
  }

  public List<Scheme> getSchemes() {
    return schemes;
  }

  public void setSchemes(List<Scheme> schemes) {
    this.schemes = schemes;
  }

  /** This day at the current time of day, in the default time zone. */
  public long getTimeInMillis() {
    java.util.Calendar calendar = java.util.Calendar.getInstance();
    calendar.set(java.util.Calendar.YEAR, year);
    calendar.set(java.util.Calendar.MONTH, month - 1);
    calendar.set(java.util.Calendar.DAY_OF_MONTH, day);
    return calendar.getTimeInMillis();
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
        && ((Calendar) o).day == day;
  }

  @Override
  public int hashCode() {
    return (year * 100 + month) * 100 + day;
  }

  @Override
  public String toString() {
    return String.format(java.util.Locale.ROOT, "%04d%02d%02d", year, month, day);
  }

  /**
   * The color and text cannot be read back here; the library's Scheme has getters for them.
   */
  public static final class Scheme implements Serializable {
    private int shcemeColor;
    private String scheme;

    public Scheme() {
    }

    public Scheme(int shcemeColor, String scheme) {
      this.shcemeColor = shcemeColor;
      this.scheme = scheme;
    }
  }
}
