/*
 * Lays out text like the parent handwriting layouter, but with its own font pair and the third and
 * fourth mask styles, and puts one icon above the text rows. Each layout reseeds the icon cycle
 * and a mask flag before the parent pipeline runs. buildRows then prepends the icon, and createRow
 * can switch short rows to a mask or to the rasa font.
 */
package text.styles;

import java.util.ArrayList;
import java.util.List;

import app.label.render.IconRenderer;
import app.label.render.LabelRenderer;
import text.FontRegistry;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.ImageResource;
import model.LabelContext;
import random.FlagRandom;
import random.ListCycle;
import text.TextStyle;

public class AmberlightLayouter extends HandycheeraLayouter {
    private static final List<String> amberFonts =
            CollectionsKt.listOf("font_amberlight", "font_rasa_regular");

    private static final List<ImageResource> icons = CollectionsKt.listOf(
            IconRenderer.ICON_FIVE,
            IconRenderer.ICON_SIX,
            IconRenderer.ICON_SEVEN
    );
    private final ListCycle<ImageResource> iconCycle;
    private final FlagRandom maskRandom2;

    public AmberlightLayouter() {
        this(amberFonts);
    }

    public AmberlightLayouter(List<String> fonts) {
        super(fonts, defaultStyles2);

        setPadding(0.0f, 0.00f, 0.0f, 0.0f);

        iconCycle = new ListCycle<>(icons);
        maskRandom2 = new FlagRandom(2, 1);
    }

    @Override
    public TextLayout layout(String text, float width, long seed) {
        // Seeded before super.layout because buildRows and createRow draw from these sources
        // during that call.
        iconCycle.seed(seed);
        maskRandom2.seed(seed);
        return super.layout(text, width, seed);
    }

    @Override
    protected List<LabelRenderer> buildRows(ArrayList<LabelContext> rows, float innerWidth) {
        float s = innerWidth;
        // The icon is half the inner width, e.g. 200 for an inner width of 400.
        float iconSize = 0.5f*s;
        // Taken before the text rows are built, so each layout advances the icon cycle exactly
        // once.
        ImageResource icon = iconCycle.next();
        LabelRenderer ico = new IconRenderer(innerWidth, iconSize, icon, true);
        ico.updateLines();
        List<LabelRenderer> rowRenderers = super.buildRows(rows, innerWidth);
        rowRenderers.add(0, ico);
        return rowRenderers;
    }

    @Override
    protected LabelRenderer createRow(LabelContext text, int row, float innerWidth, TextStyle anchor) {
        int length = text.charCount();
        // Changing the anchor's font here also stops the parent from trimming this row, because
        // trimming is decided by the anchor's font name.
        if(length < 4) anchor.setFont(FontRegistry.findFont("font_rasa_regular"));

        // A flag is drawn for every row, even when the length test or the mask-used test fails.
        boolean useMask = maskRandom2.next();
        return length < 13 && !isMaskUsed() && useMask ?
                createRowWithMask(text, MaskMode.masked, innerWidth, anchor) :
                super.createRow(text, row, innerWidth, anchor);
    }
}
