/*
 * Sphere refraction whose radius and refractive index both scale with the value: 100 gives 0.8 and
 * 0.75, and 50 gives 0.4 and 0.375.
 */
package app.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageSphereRefractionFilter;

public class DualAxisAdjustFilter extends GPUImageSphereRefractionFilter implements Adjustable {

    @Override
    public void setValue(float value) {
        setRadius(0.8f * value / 100);
        setRefractiveIndex(value * 0.75f / 100);
    }
}
