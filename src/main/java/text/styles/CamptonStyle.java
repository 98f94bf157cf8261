/*
 * Bold upper-case style that frames its text rows between two bar rows. The constructor sets line
 * spacing, padding and a cycle of four bar styles. layout advances that cycle with the seed before
 * running the base layout, and buildRows wraps the base rows in a top and a bottom BarRenderer
 * using the current bar style. Each text row is a TextLineRenderer with its text size set to -0.1.
 */
package text.styles;

import java.util.ArrayList;
import java.util.List;

import random.Cycle;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.LabelContext;
import app.label.render.BarRenderer;
import app.label.render.LabelRenderer;
import app.label.render.TextLineRenderer;
import text.TextStyle;

public class CamptonStyle extends TextLayouter {

    private static final List<String> DEFAULT_FONTS = CollectionsKt.listOf(
            "font_campton_bold"
    );

    private final Cycle<BarRenderer.BarStyle> shapes;

    public CamptonStyle(List<String> fonts) {
        super(fonts);

        setLineSpacing(0.02f);
        setPadding(0.0f, 0.1f, 0.0f, 0.0f);

        // The bar style for a label is chosen from these four by advancing the cycle with the
        // layout seed.
        shapes = new Cycle<>(
                BarRenderer.BarStyle.rect,
                BarRenderer.BarStyle.doubleRect,
                BarRenderer.BarStyle.doubleRectFirstPunctuated,
                BarRenderer.BarStyle.doubleRectSecondPunctuated
        );
    }

    public CamptonStyle() { this(DEFAULT_FONTS); }

    @Override
    public TextLayout layout(String text, float screenWidth, long seed) {
        // The cycle is advanced before delegating, so shapes.current() reflects this seed for the
        // rest of the call.
        shapes.advance(seed);
        return super.layout(text, screenWidth, seed);
    }

    @Override
    protected List<LabelRenderer> buildRows(ArrayList<LabelContext> lines,
                                            float lineWidth) {
        // Top and bottom are both read from current() with no advance in between.
        BarRenderer.BarStyle top = shapes.current();
        BarRenderer.BarStyle bottom = shapes.current();

        LabelRenderer barTop = new BarRenderer(lineWidth, 30f, -0.1f, top);
        // Each bar has updateLines called before it is inserted, while the text rows come ready
        // from the parent.
        barTop.updateLines();

        LabelRenderer barBottom = new BarRenderer(lineWidth, 30f, -0.1f, bottom);
        barBottom.updateLines();

        List<LabelRenderer> rows = super.buildRows(lines, lineWidth);
        // The top bar goes in at index 0 and the bottom bar is appended; for three text lines the
        // result is bar, line, line, line, bar, five rows in all.
        rows.add(0, barTop);
        rows.add(barBottom);

        return rows;
    }

    @Override
    protected String normalizeWhitespace(String text) {
        return super.normalizeWhitespace(text).toUpperCase();
    }

    @Override
    protected LabelRenderer createRow(LabelContext text,
                                      int count,
                                      float lineWidth,
                                      TextStyle style) {

        LabelRenderer renderer = new TextLineRenderer(text, lineWidth, style);
        // Every text row gets the same fixed text size setting, whatever its line's content.
        renderer.setTextSize(-0.1f);

        return renderer;
    }
}
