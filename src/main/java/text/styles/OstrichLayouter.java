package text.styles;

import java.util.List;

import app.label.render.LabelRenderer;
import app.label.render.TextLineRenderer;
import kotlin.collections.CollectionsKt;
import model.FontEntry;
import model.LabelContext;
import text.TextStyle;

/**
 * Ostrich fonts with no masked rows; every mask request yields a plain line.
 */
public class OstrichLayouter extends MaskedTextLayouter {
	private static final List<String> ostrichFonts = CollectionsKt.listOf(
			"font_ostrich_sans_heavy",
			"font_ostrich_sans_bold",
			"font_ostrich_sans_black");
	private FontEntry ostrichFont;

	public OstrichLayouter() { this(ostrichFonts); }

	public OstrichLayouter(List<String> fonts) {
		super(fonts);
		
		setLineSpacing(0.03f);
	}
	
	// one font for all rows of a layout
	@Override
	protected FontEntry fontFor(int row, LabelContext text) {
		// The font is picked again at the first row, so each layout of this instance
		// chooses its own font.
		if(row == 0 || ostrichFont == null) ostrichFont = super.fontFor(row, text);
		return ostrichFont;
	}
	
	@Override
	protected LabelRenderer createRowWithMask(LabelContext text, MaskMode mode, float innerWidth, TextStyle anchor) {
		// maskUsed is never set here, so isMaskUsed stays false.
		return new TextLineRenderer(text, innerWidth, anchor);
	}
}
