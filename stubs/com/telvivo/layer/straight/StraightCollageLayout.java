package com.telvivo.layer.straight;

import com.telvivo.grid.GridCollageLayout;

/** Stand-in for the collage grid-layout library (not served): a grid whose lines run straight across. */
public abstract class StraightCollageLayout extends GridCollageLayout {
}
