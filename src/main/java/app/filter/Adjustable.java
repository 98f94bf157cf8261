/*
 * Single-method contract that lets a caller drive a filter's effect with one float.
 */
package app.filter;

public interface Adjustable {
    void setValue(float value);
}
