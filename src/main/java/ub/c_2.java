/*
 * Turns byte, int, short and long arrays into strings. Each method passes the array through its
 * own rb converter, then to r_2.l0 with ", ", "[" and "]" among the arguments.
 */
package ub;

import rb.C_2;
import rb.v_2;
import rb.x_2;
import rb.z_2;

import sb.r_2;

class c_2 extends b_2 {

    /**
     * A null array, or a null result from r_2.l0, yields the text "null" and never a null
     * reference; b, c and d follow the same pattern.
     */
    public static String a(byte[] array) {
        if (array != null) {
            String joined = r_2.l0(v_2.b(array), ", ", "[", "]", 0, null, null, 56, null);
            if (joined != null) {
                return joined;
            }
        }
        return "null";
    }

    public static String b(int[] array) {
        if (array != null) {
            String joined = r_2.l0(x_2.b(array), ", ", "[", "]", 0, null, null, 56, null);
            if (joined != null) {
                return joined;
            }
        }
        return "null";
    }

    public static String c(short[] array) {
        if (array != null) {
            String joined = r_2.l0(C_2.b(array), ", ", "[", "]", 0, null, null, 56, null);
            if (joined != null) {
                return joined;
            }
        }
        return "null";
    }

    public static String d(long[] array) {
        if (array != null) {
            String joined = r_2.l0(z_2.b(array), ", ", "[", "]", 0, null, null, 56, null);
            if (joined != null) {
                return joined;
            }
        }
        return "null";
    }
}
