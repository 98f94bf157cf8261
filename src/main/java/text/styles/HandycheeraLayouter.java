/*
 * Lays out hand-lettered text over the masked base. It alternates its fonts row by row, trims rows
 * set in two particular fonts, and asks for fewer rows than the base with a tighter row cap. The
 * default mask styles are the third and fourth.
 */
package text.styles;

import java.util.List;

import app.label.render.LabelRenderer;
import app.label.render.TextLineRenderer;
import kotlin.collections.CollectionsKt;
import layout.MaskStyle;
import model.FontEntry;
import model.LabelContext;
import text.TextStyle;

public class HandycheeraLayouter extends MaskedTextLayouter {
    private static final List<String> handycheeraFonts =
            CollectionsKt.listOf("font_handycheera_regular", "font_rasa_regular");
    public static final List<MaskStyle> defaultStyles2 =
            CollectionsKt.listOf(MaskStyle.third, MaskStyle.fourth);

    
    public HandycheeraLayouter() { this(handycheeraFonts, defaultStyles2); }
    
    public HandycheeraLayouter(List<String> fonts, List<MaskStyle> styles) {
        super(fonts, styles);
        
        setPadding(0, 0 ,0, 0);
        setLineSpacing(0.033333335f);
        
    }

    private LabelRenderer createHandycheeraRow(LabelContext text, float width, TextStyle anchor) {
        String fontName = anchor.getFont().getName();
        // Trimming depends on the anchor's font at this point, so a subclass that swaps the font
        // first also changes whether the row is trimmed.
        if("font_handycheera_regular".equals(fontName) || "font_amberlight".equals(fontName)) text = text.trimmed();
        return new TextLineRenderer(text, width, anchor);
    }

    // fonts alternate by row
    @Override
    protected FontEntry fontFor(int row, LabelContext text) {
        // With two fonts, rows 0, 2 and 4 get the first font and rows 1 and 3 the second.
        return getFonts()[row%getFonts().length];
    }

    @Override
    protected int maxRowLength(LabelContext text) {
        // Caps the row count at one row per five characters, never below 1, e.g. 23 characters
        // allow at most 4 rows.
        return Math.max(text.charCount()/5, 1);
    }

    @Override
    protected int targetRowCount(LabelContext text) {
        // Seventy percent of the base target, truncated: 9 words give ceil(sqrt 9) = 3, then 2.1,
        // so 2.
        return Math.max((int) (super.targetRowCount(text) * 0.7f), 1);
    }

    @Override
    protected LabelRenderer createRow(LabelContext text, int row, float innerWidth,
                                      TextStyle anchor) {
        return createHandycheeraRow(text, innerWidth, anchor);
    }
}
