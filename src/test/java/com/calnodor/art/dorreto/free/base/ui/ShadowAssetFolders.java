package com.calnodor.art.dorreto.free.base.ui;

import android.content.res.AssetManager;
import java.io.IOException;
import java.util.Arrays;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

/**
 * The host's asset listing as Android gives it: Robolectric 4.18.1 lists a folder of the resource apk
 * by its ZIP entries and, as aapt2 writes no entries for folders, names each file of a sub-folder by
 * its path ("plain/bg_blue.png") where Android names the sub-folder once ("plain"). Every test takes it
 * (robolectric.properties), as the app keeps the listings it reads for the process.
 */
@Implements(AssetManager.class)
public class ShadowAssetFolders extends ShadowArscAssetManager14 {
    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        String[] names = ShadowArscAssetManager14.nativeList(ptr, path);
        return names == null ? null : Arrays.stream(names).map(name -> name.split("/")[0]).distinct().toArray(String[]::new);
    }
}
