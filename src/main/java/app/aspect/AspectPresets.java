/*
 * Builds the fixed list of nineteen aspect-ratio presets and keeps it as one static cache of view
 * states. getItems is the only entry point. On the first call, while the cache is empty, loadItems
 * builds every AspectRatioItem from the given image and display sizes and wraps each in an
 * AspectRatioItemViewState with a false flag. Later calls return that same list and ignore their
 * arguments. Callers all share the single list instance, so a change one caller makes to it is
 * seen by every other caller.
 */
package app.aspect;

import app.aspectratio.AspectRatio;
import app.aspectratio.AspectRatioItem;
import app.ids.ColorIds;
import app.ids.ImageIds;
import app.ids.TextIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AspectPresets {
    /**
     * Only instance; the private constructor blocks any other, so all callers share the cache
     * through this object.
     */
    public static final AspectPresets INSTANCE = new AspectPresets();

    private AspectPresets() {
    }

    /**
     * Static and returned as-is from getItems, so it outlives any single call and is filled only
     * while empty.
     */
    private static final ArrayList<AspectRatioItemViewState> cachedItems = new ArrayList<>();

    /**
     * Every preset gets the same four dimensions. The order of arguments to listOf is the order
     * callers see, starting with ASPECT_FREE.
     */
    private final List<AspectRatioItem> buildItems(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
        // Items ending in "4, null" leave the color argument at its default value
        return CollectionsKt.listOf(
                new AspectRatioItem(ImageIds.G, ImageIds.m, ColorIds.b, TextIds.l, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_FREE),
                new AspectRatioItem(ImageIds.H, ImageIds.n, ColorIds.c, TextIds.m, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_INS_1_1),
                new AspectRatioItem(ImageIds.I, ImageIds.o, ColorIds.c, TextIds.n, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_INS_4_5),
                new AspectRatioItem(ImageIds.J, ImageIds.p, ColorIds.c, TextIds.o, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_INS_STORY),
                new AspectRatioItem(ImageIds.A, ImageIds.g, 0, TextIds.f, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_5_4, 4, null),
                new AspectRatioItem(ImageIds.y, ImageIds.e, 0, TextIds.d, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_3_4, 4, null),
                new AspectRatioItem(ImageIds.z, ImageIds.f, 0, TextIds.e, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_4_3, 4, null),
                new AspectRatioItem(ImageIds.F, ImageIds.l, ColorIds.a, TextIds.k, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_FACE_POST),
                new AspectRatioItem(ImageIds.E, ImageIds.k, ColorIds.a, TextIds.j, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_FACE_COVER),
                new AspectRatioItem(ImageIds.K, ImageIds.q, ColorIds.d, TextIds.p, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_PIN_POST),
                new AspectRatioItem(ImageIds.x, ImageIds.d, 0, TextIds.c, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_3_2, 4, null),
                new AspectRatioItem(ImageIds.B, ImageIds.h, 0, TextIds.g, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_9_16, 4, null),
                new AspectRatioItem(ImageIds.v, ImageIds.b, 0, TextIds.a, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_16_9, 4, null),
                new AspectRatioItem(ImageIds.w, ImageIds.c, 0, TextIds.b, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_1_2, 4, null),
                new AspectRatioItem(ImageIds.N, ImageIds.t, ColorIds.f, TextIds.s, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_YOU_COVER),
                new AspectRatioItem(ImageIds.M, ImageIds.s, ColorIds.e, TextIds.r, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_TWIT_POST),
                new AspectRatioItem(ImageIds.L, ImageIds.r, ColorIds.e, TextIds.q, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_TWIT_HEADER),
                new AspectRatioItem(ImageIds.C, ImageIds.i, 0, TextIds.h, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_A_4, 4, null),
                new AspectRatioItem(ImageIds.D, ImageIds.j, 0, TextIds.i, imageWidth, imageHeight, viewWidth, viewHeight, AspectRatio.ASPECT_A_5, 4, null));
    }

    private final void loadItems(int imageWidth, int imageHeight, int displayWidth, int displayHeight) {
        // Clearing first keeps the presets from being appended twice if this runs on a list that
        // is not empty.
        cachedItems.clear();
        for (AspectRatioItem aspectRatioItem :
                buildItems(imageWidth, imageHeight, displayWidth, displayHeight)) {
            // Each preset starts with a false flag; nothing here sets it to true.
            cachedItems.add(new AspectRatioItemViewState(aspectRatioItem, false));
        }
    }

    /**
     * The dimensions matter only on the first call. For example, a call with 1080x1920 followed by
     * one with 720x1280 returns items built for 1080x1920.
     */
    public final List<AspectRatioItemViewState> getItems(int imageWidth, int imageHeight, int displayWidth, int displayHeight) {
        ArrayList<AspectRatioItemViewState> arrayList = cachedItems;
        if (arrayList.isEmpty()) {
            loadItems(imageWidth, imageHeight, displayWidth, displayHeight);
        }
        // Returns the live cached list, not a copy.
        return arrayList;
    }
}
