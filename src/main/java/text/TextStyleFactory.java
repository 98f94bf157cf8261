/*
 * Turns a TextType into a newly built TextLayouter. createStyle holds the only pairing from type
 * to layouter class, and every call constructs a fresh instance, so callers never share layouter
 * state through this factory.
 */
package text;

import text.styles.AbrilStyle;
import text.styles.AmberlightLayouter;
import text.styles.CamptonStyle;
import text.styles.GagalinStyle;
import text.styles.GalanoCenteredLayouter;
import text.styles.GalanoLayouter;
import text.styles.HandycheeraLayouter;
import text.styles.MaskedTextLayouter;
import text.styles.MixedFontStyle;
import text.styles.OstrichLayouter;
import text.styles.PantonStyle;
import text.styles.SummerLayouter;
import text.styles.TextLayouter;
import text.styles.TextType;
import text.styles.UltraLayouter;
import text.styles.UltraSimpleLayouter;

public class TextStyleFactory {

    /**
     * This field is public, static and not final, so any code can change it; createStyle never
     * reads it.
     */
    public static int version = 1;

    /**
     * Creates a new layouter for the given text type, or null for an unknown type.
     */
    public static TextLayouter createStyle(TextType type) {
        // Switching on a null type throws NullPointerException before any case is checked.
        // Fourteen types get a layouter here, and the class names do not follow the type names, so
        // only this switch defines the mapping.
        switch (type) {

            case CELEBRATE_SIMPLE:
                return new AmberlightLayouter();
            case MASKED:
                return new GalanoLayouter();
            case MASKED_SPEED_BUBBLE:
                return new PantonStyle();
            case SUNSHINE:
                return new MixedFontStyle();
            case BLUE_FRIDAY:
                return new HandycheeraLayouter();
            case ROTATED:
                return new CamptonStyle();
            case BLOCKS:
                return new MaskedTextLayouter();
            case MULTILINE:
                return new AbrilStyle();
            case EQUAL_WIDTH:
                return new UltraLayouter();
            case EQUAL_WIDTH_FAT:
                return new UltraSimpleLayouter();
            case BLOCK_CONDENSED:
                return new OstrichLayouter();
            case BLOCKS_LIGHT:
                return new SummerLayouter();
            case MASKED_BADGE:
                return new GalanoCenteredLayouter();
            case MASKED_SPEED_BUBBLE_COMIC:
                return new GagalinStyle();
            // Any other TextType constant returns null, so callers must check the result before
            // using it.
            default:
                return null;
        }
    }
}
