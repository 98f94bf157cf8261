/*
 * Swirl whose angle is centred on 50: 0 gives -1.875, 50 none, 100 gives 1.875.
 */
package app.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSwirlFilter;

public class OffsetAdjustFilter extends GPUImageSwirlFilter implements Adjustable {

    @Override
    public void setValue(float value) {
        setAngle((value - 50.0f)*0.3f/8.0f);
    }
}
