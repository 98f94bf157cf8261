/*
 * Keeps the parent's upper-casing and font handling, but uses only the ultra font, no padding and
 * no decoration.
 */
package text.styles;

import java.util.List;

import decoration.Decoration;
import kotlin.collections.CollectionsKt;

public class UltraSimpleLayouter extends UltraLayouter {
	private static final List<String> defaultFonts = CollectionsKt.listOf("font_ultra");
	public UltraSimpleLayouter() { this(defaultFonts); }
	public UltraSimpleLayouter(List<String> fonts) {
		super(fonts);
		setPadding(0.0f, 0.0f, 0.0f, 0.0f);
	}
	
	@Override
	protected Decoration createDecoration() { return null; }
}
