package drawing;

/** Sizes for laying text and art side by side or stacked in a given width. */
public final class TextFit {
    private TextFit() {
    }

    /**
     * Scales a box (w x h) and a text (tw x th) to one height so that side by side they fill
     * width. Returns {box width, height, text width, height}.
     */
    public static float[] fitToBounds(float width, float w, float h, float tw, float th) {
        float height = width / (w / h + tw / th);
        return new float[]{w * height / h, height, tw * height / th, height};
    }

    /** Scales two texts to one width, stacked. Returns {width, first height, width, second height}. */
    public static float[] fitColumns(float width, float w1, float h1, float w2, float h2) {
        return new float[]{width, h1 * width / w1, width, h2 * width / w2};
    }
}
