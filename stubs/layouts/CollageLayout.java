package layouts;

import android.content.Context;

/** Stand-in for the collage grid-layout library (not served): a collage layout, named by id, that lays out its areas. */
public interface CollageLayout {
    String getId();

    void initialize(Context context);

    /** The stand-in's collage views inset and round every kind of layout. */
    default boolean supportsPadding() {
        return true;
    }

    default boolean supportsRadius() {
        return true;
    }
}
