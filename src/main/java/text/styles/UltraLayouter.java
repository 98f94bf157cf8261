/*
 * Lays out upper-case text in up to three fonts taken from the base cycle and frames it with one
 * of four image decorations picked per layout. The script font is allowed on one row per layout;
 * later picks of it become the inline font, and rows set in the script font are trimmed. layout
 * picks the decoration and clears scriptSeen before the base pipeline runs, and the pipeline then
 * reads them through createDecoration and fontFor.
 */
package text.styles;

import java.util.List;

import com.calnodor.art.dorreto.free.base.R;

import app.label.render.LabelRenderer;
import app.label.render.TextLineRenderer;
import decoration.Decoration;
import decoration.ImageDecoration;
import text.FontRegistry;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.FontEntry;
import model.ImageResource;
import model.LabelContext;
import random.Cycle;
import text.TextStyle;

public class UltraLayouter extends TextLayouter {
	private static final List<String> ultraFonts =
			CollectionsKt.listOf("font_ultra", "font_bungee_inline",
					"font_petit_formal_script");
	private Decoration currentStyle;
	private final Cycle<Decoration> styleCycle;
	private boolean scriptSeen;

	public UltraLayouter() { this(ultraFonts); }

	public UltraLayouter(List<String> fonts) {
		super(fonts);
		
		setLineSpacing(1/40f);
		// All four sides get a tenth of the width as padding, and rows are a fortieth of the width
		// apart.
		setPadding(1/10f, 1/10f, 1/10f, 1/10f);
		
		ImageResource top = ImageResource.fromRes(R.drawable.ult_decor_top_left);
		ImageResource middle = ImageResource.fromRes(R.drawable.ult_decor_left);
		ImageResource bottom1 = ImageResource.fromRes(R.drawable.ult_decor_left);
		ImageResource bottom2 = ImageResource.fromRes(R.drawable.ult_decor_bottom_left);
		ImageDecoration style1 = new ImageDecoration(
				top, middle,
				bottom1, bottom2,
				0.8f, 0.6f, 0.6f, 0.8f
		);
		ImageResource middle2 = ImageResource.fromRes(R.drawable.ult_decor_middle);
		ImageResource bottom1b = ImageResource.fromRes(R.drawable.ult_decor_middle);
		ImageResource bottom2b = ImageResource.fromRes(R.drawable.ult_decor_bottom);
		ImageDecoration style2 = new ImageDecoration(
				null, middle2,
				bottom1b, bottom2b,
				1f, 0.6f, 0.6f, 0.6f
		);
		ImageResource top2 = ImageResource.fromRes(R.drawable.ult_decor2_top);
		ImageResource bottom2c = ImageResource.fromRes(R.drawable.ult_decor2_left);
		ImageDecoration style3 = new ImageDecoration(
				top2, null,
				null, bottom2c,
				0.6f, 1f, 1f, 0.6f
		);
		ImageResource top3b = ImageResource.fromRes(R.drawable.ult_decor3_top);
		ImageResource middle6 = ImageResource.fromRes(R.drawable.ult_decor3_left);
		ImageResource bottom1f = ImageResource.fromRes(R.drawable.ult_decor3_left);
		ImageResource bottom2e = ImageResource.fromRes(R.drawable.ult_decor3_bottom);
		ImageDecoration style4 = new ImageDecoration(
				top3b, middle6,
				bottom1f, bottom2e,
				0.1f, 0.6f, 0.6f, 0.6f
		);
		// The cycle is advanced once per layout, so all rows share one decoration.
		styleCycle = new Cycle<>(new ImageDecoration[] {style1, style2, style3, style4});
	}

	// the script font is used at most once per layout
	@Override
	protected FontEntry fontFor(int row, LabelContext text) {
		FontEntry result = super.fontFor(row, text);
		if("font_petit_formal_script".equals(result.getName())) {
			// A repeat pick of the script font returns the inline font without advancing the cycle
			// again, so a second script row becomes an inline row.
			if(scriptSeen) return FontRegistry.findFont("font_bungee_inline");
			else scriptSeen = true;
		}
		return result;
	}

	@Override
	public TextLayout layout(String text, float width, long seed) {
		styleCycle.seed(seed);
		// Picked here because the base layout calls createDecoration only after building the rows.
		currentStyle = styleCycle.next();
		scriptSeen = false;
		return super.layout(text, width, seed);
	}
	
	@Override
	protected Decoration createDecoration() { return currentStyle; }
	
	@Override
	protected String normalizeWhitespace(String s) {
		s = super.normalizeWhitespace(s);
		return s.toUpperCase();
	}

	@Override
	protected LabelRenderer createRow(LabelContext text, int row, float innerWidth, TextStyle anchor) {
		// The test uses the anchor's font, which fontFor has already swapped, so a replaced script
		// pick is not trimmed.
		if("font_petit_formal_script".equals(anchor.getFont().getName())) text = text.trimmed();
		return new TextLineRenderer(text, innerWidth, anchor);
	}
}
