/*
 * Maps font codes to font asset paths through a fixed list that the static initializer fills once,
 * when the class loads. findFont walks that list in insertion order and returns the first entry
 * whose name matches the code regardless of letter case, or null when none does. The list is
 * private, and nothing after the initializer adds to it or removes from it.
 */
package text;

import java.util.ArrayList;
import java.util.List;

import model.FontEntry;
import kotlin.collections.CollectionsKt;

public final class FontRegistry {
    /**
     * Holds twenty-two entries, each pairing a code with a .ttf or .otf path under text_st/fonts/.
     * The codes passed to the constructors are all distinct, so insertion order never decides
     * between two candidates.
     */
    private static final List<FontEntry> fonts = new ArrayList<>();

    static {
        fonts.add(new FontEntry("font_abril_fatface_regular", "text_st/fonts/font_abril_fatface_regular.ttf"));
        fonts.add(new FontEntry("font_amberlight", "text_st/fonts/font_amberlight.otf"));
        fonts.add(new FontEntry("font_bungee_inline", "text_st/fonts/font_bungee_inline.ttf"));
        fonts.add(new FontEntry("font_campton_bold", "text_st/fonts/font_campton_bold.otf"));
        fonts.add(new FontEntry("font_galano_grotesque_bold", "text_st/fonts/font_galano_grotesque_bold.otf"));
        fonts.add(new FontEntry("font_handycheera_regular", "text_st/fonts/font_handycheera_regular.otf"));
        fonts.add(new FontEntry("font_montserrat_light", "text_st/fonts/font_montserrat_light.otf"));
        fonts.add(new FontEntry("font_ostrich_sans_heavy", "text_st/fonts/font_ostrich_sans_heavy.otf"));
        fonts.add(new FontEntry("font_panton_black_caps", "text_st/fonts/font_panton_black_caps.otf"));
        fonts.add(new FontEntry("font_panton_light_caps", "text_st/fonts/font_panton_light_caps.otf"));
        fonts.add(new FontEntry("font_panton_black_italic_caps", "text_st/fonts/font_panton_black_italic_caps.otf"));
        fonts.add(new FontEntry("font_panton_light_italic_caps", "text_st/fonts/font_panton_light_italic_caps.otf"));
        fonts.add(new FontEntry("font_petit_formal_script", "text_st/fonts/font_petit_formal_script.ttf"));
        fonts.add(new FontEntry("font_rasa_500", "text_st/fonts/font_rasa_500.ttf"));
        fonts.add(new FontEntry("font_rasa_regular", "text_st/fonts/font_rasa_regular.ttf"));
        fonts.add(new FontEntry("font_summer_font_light", "text_st/fonts/font_summer_font_light.otf"));
        fonts.add(new FontEntry("font_ultra", "text_st/fonts/font_ultra.ttf"));
        fonts.add(new FontEntry("font_wolesbro", "text_st/fonts/font_wolesbro.otf"));
        fonts.add(new FontEntry("font_permanent_marker", "text_st/fonts/font_permanent_marker.ttf"));
        fonts.add(new FontEntry("font_ostrich_sans_bold", "text_st/fonts/font_ostrich_sans_bold.otf"));
        fonts.add(new FontEntry("font_ostrich_sans_black", "text_st/fonts/font_ostrich_sans_black.otf"));
        fonts.add(new FontEntry("font_gagalin_regular", "text_st/fonts/font_gagalin_regular.otf"));
    }

    /**
     * firstOrNull stops at the first match, so a lookup makes at most 22 comparisons; when nothing
     * matches, the result is null, and callers must handle that.
     */
    public static FontEntry findFont(final String fontCode) {
        return CollectionsKt.firstOrNull(fonts, font -> matchesName(fontCode, font));
    }

    /**
     * Returns a boxed Boolean because it backs the lambda passed to CollectionsKt.firstOrNull.
     */
    private static Boolean matchesName(final String code, FontEntry font) {
        // equalsIgnoreCase makes codes that differ only in letter case select the same entry.
        return font.getName().equalsIgnoreCase(code);
    }
}
