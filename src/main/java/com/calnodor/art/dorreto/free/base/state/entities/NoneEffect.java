/*
 * A single text-effect value built with a null superclass argument. INSTANCE is its only instance.
 */
package com.calnodor.art.dorreto.free.base.state.entities;

public final class NoneEffect extends StateTextEffect {
    public static final NoneEffect INSTANCE = new NoneEffect();

    private NoneEffect() {
        super(null);
    }
}
