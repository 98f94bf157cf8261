/*
 * Upper-case style that mixes fonts per row by word count and puts accent icon rows above and
 * below the text. It turns at most one row per layout into a row framed by a border image pair.
 * layout advances three seeded generators and clears borderDrawn, postProcessLines records the
 * line count that createRow uses to find the last row, and buildRows adds the accent rows when
 * hasBorders is true. Subclasses can change hasBorders, isFirstLastSpecial and pickBorderPair.
 */
package text.styles;

import com.calnodor.art.dorreto.free.base.R;
import java.util.ArrayList;
import java.util.List;

import random.IndexPicker;
import random.Selector;
import random.Stepper;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.FontEntry;
import model.ImageResource;
import model.LabelContext;
import app.label.render.IconRenderer;
import app.label.render.ImagePairRenderer;
import app.label.render.LabelRenderer;
import app.label.render.TextLineRenderer;
import text.TextStyle;

public class MixedFontStyle extends TextLayouter {

    private static final List<String> FONTS_MIXED = CollectionsKt.listOf(
            "font_permanent_marker",
            "font_wolesbro",
            "font_wolesbro",
            "font_montserrat_light"
    );

    private static final List<String> FONTS_SINGLE = CollectionsKt.listOf(
            "font_montserrat_light"
    );

    private static final List<String> FONTS_PAIR = CollectionsKt.listOf(
            "font_montserrat_light",
            "font_wolesbro");

    private static final List<ImageResource> ACCENTS = CollectionsKt.listOf(
            IconRenderer.ICON_ONE,
            IconRenderer.ICON_TWO,
            IconRenderer.ICON_THREE,
            IconRenderer.ICON_FOUR
    );

    private final Stepper flipper;
    private final Selector<ImageResource> borderSelector;
    private final IndexPicker randomizer;

    private final float borderScale;

    /**
     * Holds the line count from the latest postProcessLines call; createRow compares row indexes
     * against it.
     */
    private int wordCount;
    /**
     * Set once a border-pair row has been created, and cleared at the start of each layout, so
     * each layout gets at most one such row.
     */
    private boolean borderDrawn;

    public MixedFontStyle(List<String> fonts) {
        super(fonts);

        // Half of 0.06666667, about 0.0333.
        setLineSpacing(0.06666667f / 2.0f);

        // Accent icons are sized relative to the line, e.g. a 320-wide line gives 0.0625 × 320 =
        // 20.
        borderScale = 0.0625f;

        flipper = new Stepper(1, 1);
        borderSelector = new Selector<>(ACCENTS);
        // Kotlin's IntRange is inclusive, so the range 0..1 covers exactly the two cases handled
        // in pickBorderPair.
        randomizer = new IndexPicker(new IntRange(0, 1));
    }

    public MixedFontStyle() {
        this(FONTS_MIXED);
    }

    /**
     * The font group depends on the line's word count: 0 to 3 words use the configured fonts named
     * in FONTS_PAIR, exactly 4 use only those in FONTS_SINGLE, and anything else, negative counts
     * included, uses every configured font. The row index, taken modulo the group size, picks
     * within the group; for example, index 5 in a two-font group gives font 1. If no configured
     * font matches the chosen names, the group is empty and the modulo throws ArithmeticException.
     */
    @Override
    protected FontEntry fontFor(int index, LabelContext text) {
        List<FontEntry> fontGroup = new ArrayList<>();
        int safeIndex = text.getWordCount();
        if (safeIndex >= 0 && safeIndex <= 3) {
            for (FontEntry font : getFonts()) {
                if (FONTS_PAIR.contains(font.getName())) fontGroup.add(font);
            }
        } else if (safeIndex == 4) {
            for (FontEntry font : getFonts()) {
                if (FONTS_SINGLE.contains(font.getName())) fontGroup.add(font);
            }
        } else {
            // Here the whole getFonts() array is used in its own order.
            fontGroup = kotlin.collections.ArraysKt.asList(getFonts());
        }

        int fontIndex = index % fontGroup.size();
        return fontGroup.get(fontIndex);
    }

    @Override
    public TextLayout layout(String text, float screenWidth, long seed) {
        // All three generators take the same seed before the base layout runs, and borderDrawn is
        // cleared so this layout can draw its one border row.
        flipper.advance(seed);
        borderSelector.advance(seed);
        randomizer.advance(seed);
        borderDrawn = false;
        return super.layout(text, screenWidth, seed);
    }

    @Override
    protected List<LabelRenderer> buildRows(ArrayList<LabelContext> lines,
                                            float lineWidth) {

        List<LabelRenderer> rows = super.buildRows(lines, lineWidth);

        if (hasBorders()) {
            // Top and bottom accents are both read from current() with no advance in between.
            ImageResource topAccent = borderSelector.current();
            ImageResource bottomAccent = borderSelector.current();

            float iconSize = borderScale * lineWidth;

            LabelRenderer accTop = new IconRenderer(lineWidth, iconSize, topAccent, false);
            accTop.updateLines();

            LabelRenderer accBottom = new IconRenderer(lineWidth, iconSize, bottomAccent, false);
            accBottom.updateLines();

            // The top accent goes in at index 0 and the bottom accent is appended, so the text
            // rows stay between them.
            rows.add(0, accTop);
            rows.add(accBottom);
        }

        return rows;
    }

    @Override
    protected ArrayList<LabelContext> postProcessLines(ArrayList<LabelContext> lines) {
        // Only the count is recorded; the lines themselves pass through unchanged.
        wordCount = lines.size();
        return lines;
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

        // The line is changed by font: font_wolesbro gets withAltCase, font_permanent_marker gets
        // withAltSpacing, and any other font keeps the line as it is.
        String font = style.getFont().getName();
        LabelContext line = text;
        if ("font_wolesbro".equals(font)) {
            line = line.withAltCase();
        } else if ("font_permanent_marker".equals(font)) {
            line = line.withAltSpacing();
        }

        boolean first = count == 0;
        // This relies on wordCount already holding this layout's line count; with 4 lines, the
        // last row is count 3.
        boolean last = count == wordCount - 1;
        // isFirstLastSpecial returns false here, so edge is always false unless a subclass
        // overrides it.
        boolean edge = isFirstLastSpecial() && (first || last);

        LabelRenderer renderer;

        // A plain text row is used when the flipper is active, a border row already exists or the
        // row is an edge. Otherwise the first eligible row gets the border pair and sets
        // borderDrawn, so later rows stay plain.
        if (flipper.isActive() || borderDrawn || edge) {
            renderer = new TextLineRenderer(line, lineWidth, style);
        } else {
            borderDrawn = true;
            ImageResource[] borders = pickBorderPair();
            ImageResource topIcon = borders[0];
            ImageResource bottomIcon = borders[1];
            renderer = new ImagePairRenderer(line, lineWidth, style, topIcon, bottomIcon);
        }

        return renderer;
    }

    protected boolean hasBorders() {
        return true;
    }

    protected boolean isFirstLastSpecial() {
        return false;
    }

    protected ImageResource[] pickBorderPair() {
        ImageResource topIcon;
        ImageResource bottomIcon;
        // A value of 0 or 1 picks one of two top-and-bottom drawable sets; any other value throws
        // RuntimeException.
        int type = randomizer.next();
        switch (type) {
            case 0: {
                topIcon = ImageResource.fromResource(R.drawable.text_border_1_top);
                bottomIcon = ImageResource.fromResource(R.drawable.text_border_1_bottom);
                break;
            }
            case 1: {
                topIcon = ImageResource.fromResource(R.drawable.text_border_2_top);
                bottomIcon = ImageResource.fromResource(R.drawable.text_border_2_bottom);
                break;
            }
            default:
                throw new RuntimeException("RandomOutOfRange");
        }

        return new ImageResource[] {topIcon, bottomIcon};
    }
}
