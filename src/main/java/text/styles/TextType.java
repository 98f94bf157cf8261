/*
 * Lists the text style kinds, each tied to a string key. find matches a key without regard to
 * case, e.g. "TYPE_3" gives BLOCKS_LIGHT, and returns null when nothing matches, including for a
 * null key.
 */
package text.styles;

public enum TextType {
    BLOCKS("type_1"),
    BLOCK_CONDENSED("type_2"),
    BLOCKS_LIGHT("type_3"),
    CELEBRATE_SIMPLE("type_4"),
    EQUAL_WIDTH("type_5"),
    ROTATED("type_6"),
    MASKED("type_7"),
    SUNSHINE("type_8"),
    MASKED_BADGE("type_9"),
    MASKED_SPEED_BUBBLE("type_10"),
    MASKED_SPEED_BUBBLE_COMIC("type_11"),
    BLUE_FRIDAY("type_12"),
    EQUAL_WIDTH_FAT("type_13"),
    MULTILINE("type_14");

    public final String type;

    TextType(String type) {
        this.type = type;
    }

    public static TextType find(String key) {
        for (TextType textType : TextType.values()) {
            // The match is exact apart from case, so "type_1" never matches TYPE "type_10".
            if (textType.type.equalsIgnoreCase(key)) return textType;
        }
        return null;
    }
}
