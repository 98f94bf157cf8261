/*
 * Renders text as lower-cased stickers. The balanced lines are folded into one row whose text is
 * the lines joined by newlines, and a TextRenderer draws that row with the plain preset's ring
 * icon and padding. Alignment comes from a seeded left, centre, right cycle and letter spacing
 * from a seeded flag, and both are reseeded in layout before the base pipeline runs. Preset holds
 * the icon, size ratio, bounds and fractional padding of each sticker look, and subclasses share
 * it. isAutoFit and getAlign are hooks that subclasses can override.
 */
package text.styles;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

import com.calnodor.art.dorreto.free.base.R;

import app.label.render.LabelRenderer;
import app.label.render.TextRenderer;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.BoundingBox;
import model.ImageResource;
import model.LabelContext;
import random.Cycle;
import random.FlagRandom;
import text.TextStyle;

public class GalanoLayouter extends TextLayouter {
	private static final List<String> galanoFonts = CollectionsKt.listOf("font_galano_grotesque_bold");
	private static final Paint.Align[] alignments = new Paint.Align[] {
	Paint.Align.LEFT, Paint.Align.CENTER, Paint.Align.RIGHT,
	};
	/**
	 * One alignment is taken per row, through getAlign in createRow.
	 */
	private final Cycle<Paint.Align> alignCycle;
	private final FlagRandom spacingRandom;
	
	public GalanoLayouter() { this(galanoFonts); }
	
	public GalanoLayouter(List<String> fonts) {
		super(fonts);
		
		alignCycle = new Cycle<>(alignments);
		spacingRandom = new FlagRandom(1, 1);
	}

	@Override
	public TextLayout layout(String text, float width, long seed) {
		alignCycle.seed(seed);
		spacingRandom.seed(seed);
		return super.layout(text, width, seed);
	}
	
	/**
	 * Treats the row's context as a list of words and joins them with single spaces.
	 */
	private static CharSequence joinWords(LabelContext account) {
		return CollectionsKt.joinToString(account, " ", "", "", -1, "",
				null);
	}
	
	private static String joinLinesWithEllipsis(ArrayList<LabelContext> list, Integer truncation) {
		// Kotlin's joinToString with a limit of -1 puts no cap on the element count, so the "..."
		// marker is not added. Each line is turned into text by joinWords before the newline join.
		return CollectionsKt.joinToString(list, "\n", "", "", -1, "...",
				GalanoLayouter::joinWords);
	}
	
	// all lines are joined into a single row
	@Override
	protected ArrayList<LabelContext> postProcessLines(ArrayList<LabelContext> list) {
		// The lambda captures the balanced lines and yields the whole text with lines separated by
		// newlines, e.g. lines [a b] and [c] give "a b\nc".
		LabelContext account = new LabelContext(1, truncation -> joinLinesWithEllipsis(list, truncation));
		return CollectionsKt.arrayListOf(account);
	}
	
	@Override
	protected String normalizeWhitespace(String s) {
		// The base step first turns newlines and tabs into spaces, and lower-casing follows.
		s = super.normalizeWhitespace(s);
		return s.toLowerCase();
	}
	
	/**
	 * Describes one sticker look. The static block builds the ten shared instances once, each with
	 * its own drawable and with padding given as a fraction for each side.
	 */
	public static final class Preset {
		public static Preset presetPlain, presetBold, presetLight, presetThin, presetHeavy,
				presetTall, presetWide, presetLarge, presetSmall, presetCompact;
		private final boolean visible;
		private final Rect bounds;
		static {
			ImageResource ico = ImageResource.fromRes(R.drawable.galano_ring);
			BoundingBox padding = BoundingBox.create();
			padding.setTop(0.1f);
			padding.setLeft(0.1f);
			padding.setRight(0.1f);
			padding.setBottom(0.1f);
			presetPlain = new Preset(ico, 0, true, new Rect(), padding);
			
			ico = ImageResource.fromRes(R.drawable.galano_bold);
			padding = BoundingBox.create();
			padding.setTop(0.3f);
			padding.setLeft(0.18f);
			padding.setRight(0.18f);
			padding.setBottom(0.2f);
			presetBold = new Preset(ico, 0, true, new Rect(), padding);
			
			ico = ImageResource.fromRes(R.drawable.galano_light);
			padding = BoundingBox.create();
			padding.setTop(0.3f);
			padding.setLeft(0.18f);
			padding.setRight(0.18f);
			padding.setBottom(0.2f);
			presetLight = new Preset(ico, 0, true, new Rect(), padding);
			
			ico = ImageResource.fromRes(R.drawable.galano_thin);
			padding = BoundingBox.create();
			padding.setTop(0.3f);
			padding.setLeft(0.18f);
			padding.setRight(0.18f);
			padding.setBottom(0.2f);
			presetThin = new Preset(ico, 0, true, new Rect(), padding);
			
			ico = ImageResource.fromRes(R.drawable.galano_heavy);
			padding = BoundingBox.create();
			padding.setTop(0.3f);
			padding.setLeft(0.18f);
			padding.setRight(0.18f);
			padding.setBottom(0.2f);
			presetHeavy = new Preset(ico, 0, true, new Rect(), padding);
			
			ico = ImageResource.fromRes(R.drawable.smile_tall);
			// Only the tall and wide smile presets get non-empty bounds; every other preset passes
			// an empty Rect.
			Rect bounds = new Rect();
			bounds.top = 57;
			bounds.left = 171;
			bounds.right = 51;
			bounds.bottom = 123;
			padding = BoundingBox.create();
			padding.setTop(0.04f);
			padding.setLeft(0.07f);
			padding.setRight(0.07f);
			padding.setBottom(0.12f);
			presetTall = new Preset(ico, 0, true, bounds, padding);
			
			ico = ImageResource.fromRes(R.drawable.smile_wide);
			bounds = new Rect();
			bounds.top = 6;
			bounds.left = 105;
			bounds.right = 15;
			bounds.bottom = 87;
			padding = BoundingBox.create();
			padding.setTop(0.04f);
			padding.setLeft(0.07f);
			padding.setRight(0.07f);
			padding.setBottom(0.12f);
			presetWide = new Preset(ico, 0, true, bounds, padding);
			
			ico = ImageResource.fromRes(R.drawable.galano_smile_large);
			padding = BoundingBox.create();
			padding.setTop(0.168f);
			padding.setLeft(0.164f);
			padding.setRight(0.164f);
			padding.setBottom(0.227f);
			// presetLarge and presetSmall carry a size ratio of 0.7; all the others use 0.
			presetLarge = new Preset(ico, 0.7f, true, new Rect(), padding);
			
			ico = ImageResource.fromRes(R.drawable.galano_smile_small);
			padding = BoundingBox.create();
			padding.setTop(0.12480023f);
			padding.setLeft(0.2f);
			padding.setRight(0.2f);
			padding.setBottom(0.29120052f);
			presetSmall = new Preset(ico, 0.7f, true, new Rect(), padding);
			
			ico = ImageResource.fromRes(R.drawable.galano_smile_compact);
			padding = BoundingBox.create();
			padding.setTop(0.28f);
			padding.setLeft(0.27f);
			padding.setRight(0.27f);
			padding.setBottom(0.45f);
			presetCompact = new Preset(ico, 0, true, new Rect(), padding);
		}
		
		public Preset(ImageResource ico, float sizeRatio, boolean visible, Rect bounds, BoundingBox padding) {
			this.icon = ico;
			this.sizeRatio = sizeRatio;
			this.visible = visible;
			this.bounds = bounds;
			this.padding = padding;
		}
		
		private final ImageResource icon;
		private final float sizeRatio;
		private final BoundingBox padding;
		
		public final Rect getBounds() { return bounds; }
		public final ImageResource getIcon() { return icon; }
		public final float getSizeRatio() { return sizeRatio; }
		public final boolean isVisible() { return visible; }
		/**
		 * Works on BoundingBox.copyOf(padding), so the stored fractions are not the object passed
		 * to scaled.
		 */
		public final BoundingBox scaledPadding(float remainingWidth) {
			return BoundingBox.copyOf(padding).scaled(remainingWidth);
		}
	}
	
	@Override
	protected LabelRenderer createRow(LabelContext text, int row, float innerWidth, TextStyle anchor) {
		// The base look always uses presetPlain; only alignment and spacing vary between layouts.
		Preset style = Preset.presetPlain;
		anchor.setAlign(getAlign());
		TextRenderer sticker = new TextRenderer(text, innerWidth, anchor, style.getIcon(),
				style.scaledPadding(innerWidth), style.getBounds(), Color.WHITE, 0,
				false, 0.7f, 0, false);
		// With auto-fit on, the measured width stays. Otherwise the width becomes the larger of
		// the height and width times the size ratio, so presetPlain's ratio of 0 makes the width
		// equal the height, e.g. height 80 and width 300 give 80.
		sticker.setWidth(isAutoFit() ? sticker.getWidth() : Math.max(sticker.getHeight(),
				sticker.getWidth()*style.getSizeRatio()));
		
		sticker.setRandomSpacing(spacingRandom.next());
		return sticker;
	}

	/**
	 * Hook for subclasses; returning false enables the size-ratio branch in createRow.
	 */
	protected boolean isAutoFit() { return true; }

	protected Paint.Align getAlign() {
		return alignCycle.next();
	}

	/**
	 * Exposes the live cycle, so callers that call next on it shift the alignments that later rows
	 * get.
	 */
	public final Cycle<Paint.Align> getAligns() { return alignCycle; }
}
