/*
 * Each implementation supplies the dimensions, paddings and layout params that a button takes on
 * when it switches to that size.
 */
package com.google.android.material.floatingactionbutton;

import android.view.ViewGroup;

/**
 * The size an ExtendedFloatingActionButton changes to (the served ExtendedFloatingActionButton.Size
 * is package-private): width and height, c the start padding, a the end padding, b the layout
 * params.
 */
public interface ExtendedButtonSize {
  int getWidth();

  int getHeight();

  int c();

  int a();

  ViewGroup.LayoutParams b();
}
