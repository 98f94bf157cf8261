package app.filter;

import glfilter.OffsetFilter;

public class OffsetAdjustFilter extends OffsetFilter implements Adjustable {

    @Override
    public void setValue(float value) {
        // Centred on 50: 0 gives -1.875 and 100 gives 1.875.
        setOffset((value - 50.0f)*0.3f/8.0f);
    }
}
