/*
 * Holds a background drawable, which may be null.
 */
package app.collage2

import android.graphics.drawable.Drawable

class DrawableResult(val drawable: Drawable?)
