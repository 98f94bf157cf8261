package app.filter;

import glfilter.DualAxisFilter;

public class DualAxisAdjustFilter extends DualAxisFilter implements Adjustable {

    @Override
    public void setValue(float value) {
        // Both scale linearly from 0. At 100, X is 0.8 and Y is 0.75.
        setX(0.8f * value / 100);
        setY(value * 0.75f / 100);
    }
}
