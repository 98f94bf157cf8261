package app.res;

/**
 * One integer dimension identifier kept as a compile-time constant.
 */
public final class DimenIds {
    public static final int ID_VALUE = 2131099859;
}
