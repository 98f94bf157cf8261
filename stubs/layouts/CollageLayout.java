package layouts;

import android.content.Context;

/** Stand-in for the collage grid-layout library (not served): a collage layout, named by id, that lays out its areas. */
public interface CollageLayout {
    String getId();

    void initialize(Context context);
}
