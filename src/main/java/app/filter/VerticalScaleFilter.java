package app.filter;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageEmbossFilter;

public class VerticalScaleFilter extends GPUImageEmbossFilter implements Adjustable {

    @Override
    public void setValue(float value) {
        // Maps 0..100 linearly to 0..4, so 25 gives 1.0.
        setIntensity(value * 4.0f / 100.0f);
    }
}
