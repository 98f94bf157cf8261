/*
 * Holds constants only; each binding variable has one int id here.
 */
package com.calnodor.art.dorreto.free.base;

/** Binding variable ids, as DataBinderMapperImpl.InnerBrLookup lists them (the numbers the bindings test). */
public class BR {
  /**
   * _all takes 0, and the other ids run from 1 to 18 in alphabetical order of their names.
   */
  public static final int _all = 0;
  public static final int cancelText = 1;
  public static final int confirmText = 2;
  public static final int data = 3;
  public static final int expandable = 4;
  public static final int hasExistsProject = 5;
  public static final int header = 6;
  public static final int holder = 7;
  public static final int isShow = 8;
  public static final int listener = 9;
  public static final int message = 10;
  public static final int newThumbnail = 11;
  public static final int path = 12;
  public static final int project = 13;
  public static final int selections = 14;
  public static final int stateSelection = 15;
  public static final int title = 16;
  public static final int viewState = 17;
  public static final int vm = 18;
}
