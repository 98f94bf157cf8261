/*
 * Upper-cases text and builds each row as a plain line, a three-line variant or a masked image,
 * choosing between them with two seeded number sources. At most one row per layout is masked:
 * layout clears maskUsed and the first masked row sets it. The mask style comes from a seeded
 * cycle over the given styles. Subclasses reuse createRowWithMask and isMaskUsed to add their own
 * mask rules.
 */
package text.styles;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

import app.label.render.LabelRenderer;
import app.label.render.MaskedImageRenderer;
import app.label.render.ThreeLineRenderer;
import app.label.render.TextLineRenderer;
import app.mathutil.IntSpan;
import text.FontRegistry;
import kotlin.collections.CollectionsKt;
import layout.MaskStyle;
import layout.TextLayout;
import model.LabelContext;
import random.ListCycle;
import random.RangeRandom;
import text.TextStyle;

public class MaskedTextLayouter extends TextLayouter {
	private static final List<MaskStyle> defaultStyles =
			CollectionsKt.listOf(MaskStyle.first, MaskStyle.second);
	private static final List<String> defaultFonts =
			CollectionsKt.listOf("font_campton_bold");
	private final RangeRandom maskRandom;
	private final RangeRandom alignRandom;
	private final ListCycle<MaskStyle> styleCycle;
	protected List<MaskStyle> styles;
	private boolean maskUsed;

	public MaskedTextLayouter() { this(defaultFonts, defaultStyles); }

	public MaskedTextLayouter(List<String> fonts) { this(fonts, defaultStyles); }

	public MaskedTextLayouter(List<String> fonts, List<MaskStyle> styles) {
		super(fonts);
		this.styles = styles;
		setPadding(0.0f, 0.0f, 0.0f, 0.0f);
		
		setLineSpacing(0.05f/6);
		
		maskRandom = new RangeRandom(new IntSpan(0, 2));
		alignRandom = new RangeRandom(new IntSpan(0, 3));
		
		styleCycle = new ListCycle<>(this.styles);
	}
	
	@Override
	public TextLayout layout(String text, float width, long seed) {
		maskRandom.seed(seed);
		alignRandom.seed(seed);
		styleCycle.seed(seed);
		// Must be cleared before super.layout builds the rows, or a mask from the previous layout
		// would block masks in this one.
		maskUsed = false;
		return super.layout(text, width, seed);
	}
	
	@Override
	protected String normalizeWhitespace(String s) {
		s = super.normalizeWhitespace(s);
		return s.toUpperCase();
	}

	@Override
	protected LabelRenderer createRow(LabelContext text, int row, float innerWidth, TextStyle anchor) {
		// The three-line choice needs at least three words, with the first and last word longer
		// than one character; e.g. "A BIG DOG" fails on "A" and falls through to the mask switch.
		if(text.size() >= 3 && text.get(0).length() > 1 && text.get(text.size()-1).length() > 1) switch (alignRandom.next()) {
			case 0: return new ThreeLineRenderer(text, innerWidth, anchor, ThreeLineRenderer.LineSide.left);
			case 1: return new ThreeLineRenderer(text, innerWidth, anchor, ThreeLineRenderer.LineSide.right);
			case 2: return createRowWithMask(text, MaskMode.masked, innerWidth, anchor);
			case 3: return new TextLineRenderer(text, innerWidth, anchor);
			default: throw new RuntimeException("Random out of range");
		}
		else switch (maskRandom.next()) {
			case 0: return createRowWithMask(text, MaskMode.masked, innerWidth, anchor);
			case 1: case 2: return createRowWithMask(text, MaskMode.noMask, innerWidth, anchor);
			default: throw new RuntimeException("Random out of range");
		}

	}

	protected final boolean isMaskUsed() { return maskUsed; }
	
	// only the first masked row of a layout gets the mask
	protected LabelRenderer createRowWithMask(LabelContext text, MaskMode mode,
	                                                  float innerWidth, TextStyle anchor) {
		// Downgrades later requests so the mask stays on the first masked row only.
		if(maskUsed) mode = MaskMode.noMask;
		switch (mode) {
			case masked: {
				maskUsed = true;
				// The style cycle moves only when a mask is actually drawn.
				MaskStyle maskStyle = styleCycle.next();
				// The incoming anchor is replaced, so for masked rows the row's chosen font and
				// alignment give way to the mask style's font, centred.
				anchor = new TextStyle(FontRegistry.findFont(maskStyle.getFontName()),
						Paint.Align.CENTER);
				return new MaskedImageRenderer(text, innerWidth, anchor,
						maskStyle.getMask(), maskStyle.getScaledMask(innerWidth), null, Color.WHITE);
			}
			case noMask: {
				return new TextLineRenderer(text, innerWidth, anchor);
			}
			default: throw new RuntimeException();
		}
	}

	protected enum MaskMode {noMask, masked}
}
