/*
 * Four integer attribute identifiers, numbered one after another, kept as compile-time constants.
 */
package app.res;

public final class AttrIdsA {
    public static final int ATTR_ID_A = 2130969007;
    public static final int ATTR_ID_B = 2130969008;
    public static final int ATTR_ID_C = 2130969009;
    public static final int ATTR_ID_D = 2130969010;
}
