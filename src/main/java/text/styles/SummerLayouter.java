/*
 * Lays out upper-case text between two bar renderers: a thin long line above the rows and a
 * thicker long-and-short line below. It never draws masks, because every mask request becomes a
 * plain text line.
 */
package text.styles;

import java.util.ArrayList;
import java.util.List;

import app.label.render.BarRenderer;
import app.label.render.LabelRenderer;
import app.label.render.TextLineRenderer;
import kotlin.collections.CollectionsKt;
import model.LabelContext;
import text.TextStyle;

public class SummerLayouter extends MaskedTextLayouter {
    private static final List<String> summerFonts = CollectionsKt.listOf(
            "font_summer_font_light");

    public SummerLayouter() {
        this(summerFonts);
    }

    public SummerLayouter(List<String> fonts) {
        super(fonts);

        setLineSpacing(1/20f);
    }
    
    @Override
    protected List<LabelRenderer> buildRows(ArrayList<LabelContext> rows, float innerWidth) {
        List<LabelRenderer> stickers = super.buildRows(rows, innerWidth);
        float s = innerWidth;
        // Bar thicknesses are fractions of the inner width, e.g. an inner width of 500 gives 16
        // and 40.
        float lineSize1 = 0.032f*s;
        float lineSize2 = 0.08f*s;
        LabelRenderer line1 = new BarRenderer(innerWidth, lineSize1, 0.0f, BarRenderer.BarStyle.longLine);
        line1.updateLines();
        LabelRenderer line2 = new BarRenderer(innerWidth, lineSize2, 0.0f,
                BarRenderer.BarStyle.longAndShortLine);
        line2.updateLines();
        // Index 0 puts the thin bar before the first text row, and the other bar is appended after
        // the last row.
        stickers.add(0, line1);

        stickers.add(line2);
        return stickers;
    }
    
    @Override
    protected LabelRenderer createRowWithMask(LabelContext text, MaskMode mode, float innerWidth, TextStyle anchor) {
        return new TextLineRenderer(text, innerWidth, anchor);
    }
}
