package model;

import android.graphics.Typeface;

import com.base.BaseApp;

/** A template font by name and asset path; the typeface is loaded once, the default one where the asset is absent. */
public class FontEntry {
    private final String name;
    private final String path;
    private Typeface typeface;

    public FontEntry(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() { return name; }

    public synchronized Typeface getTypeface() {
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(BaseApp.instance.getAssets(), path);
            } catch (RuntimeException missing) {
                typeface = Typeface.DEFAULT;
            }
        }
        return typeface;
    }
}
