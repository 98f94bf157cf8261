package app.filter;

import glfilter.ScaleFilter;

public class VerticalScaleFilter extends ScaleFilter implements Adjustable {

    @Override
    public void setValue(float value) {
        // Maps 0..100 linearly to 0..4, so 25 gives 1.0.
        setScaleY(value * 4.0f / 100.0f);
    }
}
