/*
 * Groups integer constants and int arrays of attribute identifiers used for style lookups. The
 * INDEX constants are small positions, and the ATTRS arrays hold the identifiers. The entries of
 * each multi-entry array are in ascending order.
 */
package app.res;

public final class StyleableIds {
    public static final int VALUE_A = 20;
    public static final int VALUE_B = 23;
    public static final int VALUE_C = 24;
    public static final int VALUE_D = 25;
    /**
     * Several indexes share a value, for example B, J, L and P are all 0. An index alone does not
     * tell which array it belongs to.
     */
    public static final int INDEX_B = 0;
    public static final int INDEX_C = 1;
    public static final int INDEX_D = 2;
    public static final int INDEX_E = 3;
    public static final int INDEX_F = 4;
    public static final int INDEX_G = 5;
    public static final int INDEX_H = 6;
    public static final int INDEX_J = 0;
    public static final int INDEX_L = 0;
    public static final int INDEX_M = 1;
    public static final int INDEX_P = 0;
    public static final int INDEX_Q = 1;
    /**
     * These run up to 19, beyond the seven entries of ATTRS_A. Of the arrays here, only ATTRS_O
     * has enough entries for these values.
     */
    public static final int INDEX_R = 8;
    public static final int INDEX_S = 11;
    public static final int INDEX_T = 13;
    public static final int INDEX_U = 14;
    public static final int INDEX_V = 15;
    public static final int INDEX_W = 16;
    public static final int INDEX_X = 17;
    public static final int INDEX_Y = 18;
    public static final int INDEX_Z = 19;
    /**
     * Seven ascending identifiers. Their values interleave with those of ATTRS_O: 2130969912 sits
     * between 2130969911 and 2130969913.
     */
    public static final int[] ATTRS_A = {
            2130969912,
            2130969914,
            2130969925,
            2130969926,
            2130969937,
            2130969938,
            2130969944
    };

    public static final int[] ATTRS_I = {
            2130969059,
            2130969060
    };
    /**
     * ATTRS_K and ATTRS_N hold values in a much lower range than the other arrays.
     */
    public static final int[] ATTRS_K = {
            16842927,
            16843639
    };
    public static final int[] ATTRS_N = {
            16842754,
            16842994,
            16843087
    };
    /**
     * Twenty-seven ascending identifiers; the values missing from the sequence appear in ATTRS_A
     * instead.
     */
    public static final int[] ATTRS_O = {
            2130969911,
            2130969913,
            2130969915,
            2130969916,
            2130969917,
            2130969918,
            2130969919,
            2130969920,
            2130969921,
            2130969922,
            2130969923,
            2130969924,
            2130969927,
            2130969928,
            2130969929,
            2130969930,
            2130969931,
            2130969932,
            2130969933,
            2130969934,
            2130969935,
            2130969936,
            2130969940,
            2130969941,
            2130969943,
            2130969945,
            2130969946
    };

    /**
     * A single-entry array, so its only valid index is 0.
     */
    public static final int[] ATTRS_E = {
            2130968841
    };

}
