/*
 * Centres the single joined row that the parent produces and dresses it with one of four icon
 * presets, taken in turn from a seeded cycle, plus a seeded spacing flag. Both sources are
 * reseeded in layout before the parent pipeline calls createRow.
 */
package text.styles;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.util.List;

import app.label.render.LabelRenderer;
import app.label.render.TextRenderer;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.BoundingBox;
import model.ImageResource;
import model.LabelContext;
import random.FlagRandom;
import random.ListCycle;
import text.TextStyle;

public class GalanoCenteredLayouter extends GalanoLayouter {
	private static final List<String> camptonFonts = CollectionsKt.listOf("font_campton_bold");
	private static final List<Preset> presets=CollectionsKt.listOf(
			Preset.presetBold, Preset.presetLight, Preset.presetThin, Preset.presetHeavy);
	private final ListCycle<Preset> presetCycle;
	private final FlagRandom sizeRandom;
	
	public GalanoCenteredLayouter() { this(camptonFonts); }
	
	public GalanoCenteredLayouter(List<String> fonts) {
		super(fonts);
		
		presetCycle = new ListCycle<>(presets);
		sizeRandom = new FlagRandom(4, 4);
	}

	@Override
	public TextLayout layout(String text, float width, long seed) {
		presetCycle.seed(seed);
		sizeRandom.seed(seed);
		return super.layout(text, width, seed);
	}
	
	@Override
	protected LabelRenderer createRow(LabelContext text, int row, float innerWidth, TextStyle anchor) {
		anchor.setAlign(Paint.Align.CENTER);
		// The preset cycle advances once per row, and the icon, the padding scaled to the inner
		// width and the bounds all come from that one preset.
		Preset style = presetCycle.next();
		ImageResource ico = style.getIcon();
		BoundingBox padding = style.scaledPadding(innerWidth);
		Rect bounds = style.getBounds();
		TextRenderer sticker = new TextRenderer(text, innerWidth, anchor, ico, padding, bounds,
				Color.WHITE, 0, false, 0.9f, 0, false);
		// Unlike the parent, the measured width is kept whatever the preset's size ratio.
		sticker.setWidth(sticker.getWidth());
		sticker.setRandomSpacing(sizeRandom.next());
		return sticker;
	}
}
