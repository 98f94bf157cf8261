package app.res;

/**
 * Two integer text identifiers, numbered one after another, kept as constants.
 */
public final class StringIds {
    public static final int TEXT_ID_A = 2131951803;
    public static final int TEXT_ID_B = 2131951804;
}
