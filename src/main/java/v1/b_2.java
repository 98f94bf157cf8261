package v1;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.engine.Resource;

public class b_2 implements Resource<byte[]> {
    private final byte[] b;

    /**
     * Stores the result of Preconditions.checkNotNull(bytes); get and getSize both read that stored array.
     */
    public b_2(byte[] bytes) {
        this.b = Preconditions.checkNotNull(bytes);
    }

    @Override
    public Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    @Override
    public byte[] get() {
        return b;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }

    @Override
    public int getSize() {
        return b.length;
    }
}
