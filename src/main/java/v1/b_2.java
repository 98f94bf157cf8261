package v1;

import H1.j_2;

import m1.c_2;

public class b_2 implements c_2<byte[]> {
    private final byte[] b;

    /**
     * Stores the result of j_2.d(bytes); get and getSize both read that stored array.
     */
    public b_2(byte[] bytes) {
        this.b = j_2.d(bytes);
    }

    @Override
    public Class<byte[]> a() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return b;
    }

    @Override
    public void c() {
        // Do nothing.
    }

    @Override
    public int getSize() {
        return b.length;
    }
}
