/*
 * Holds a float width and height that may change after construction; the Size constructor copies
 * an integer Size's two values into them.
 */
package model;

import android.util.Size;

/** A mutable width and height. */
public class Dimensions {
    private float width;
    private float height;

    public Dimensions(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public Dimensions(Size size) {
        this(size.getWidth(), size.getHeight());
    }

    public float width() { return width; }

    public float height() { return height; }

    public void setWidth(float width) { this.width = width; }

    public void setHeight(float height) { this.height = height; }
}
