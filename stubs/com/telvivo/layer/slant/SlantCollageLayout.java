package com.telvivo.layer.slant;

import com.telvivo.grid.GridCollageLayout;

/** Stand-in for the collage grid-layout library (not served): a grid whose lines may run slanted. */
public abstract class SlantCollageLayout extends GridCollageLayout {
}
