/*
 * Turns a string into a TextLayout of stacked row renderers. layout reseeds the shared random
 * sources and normalizes whitespace. It then splits the words into balanced lines, lets subclasses
 * post-process them, and builds one renderer per line with a font and a subclass-made row. Finally
 * it sums the heights and attaches an optional decoration. Padding and line spacing are stored as
 * fractions of the width and scaled on each call, and subclasses reseed their own sources before
 * calling super.layout.
 */
package text.styles;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import app.label.render.LabelRenderer;
import app.mathutil.IntSpan;
import decoration.Decoration;
import text.FontRegistry;
import kotlin.collections.CollectionsKt;
import layout.TextLayout;
import model.BoundingBox;
import model.Dimensions;
import model.FontEntry;
import model.LabelContext;
import random.Cycle;
import random.IntRandom;
import text.TextStyle;

public abstract class TextLayouter {
	private final FontEntry[] fonts;
	private final BoundingBox padding;
	private final IntRandom lineCountRandom;
	private final IntRandom indexRandom;
	private float lineSpacing = 0.05f;
	private final Cycle<FontEntry> fontCycle;
	
	public TextLayouter(List<String> requiredFonts) {
		fonts = new FontEntry[requiredFonts.size()];
		for(int i=0;i<requiredFonts.size();i++) {
			fonts[i] = FontRegistry.findFont(requiredFonts.get(i));
		}
		fontCycle = new Cycle<>(fonts);
		
		lineCountRandom = new IntRandom();
		indexRandom = new IntRandom();
		
		padding = BoundingBox.create();
	}

	public TextLayout layout(String text, float width, long seed) {
		fontCycle.seed(seed);
		lineCountRandom.seed(seed);
		indexRandom.seed(seed);
		// Padding and spacing are scaled by the full width, e.g. spacing 0.05 at width 400 gives
		// 20.
		BoundingBox scaledPadding = BoundingBox.copyOf(padding).scaled(width);
		float spacing = lineSpacing*width;
		
		text = normalizeWhitespace(text);
		ArrayList<LabelContext> rows = balanceLines(text);
		rows = postProcessLines(rows);
		// Rows are laid out in the width left over after the scaled left and right padding.
		List<LabelRenderer> rowRenderers = buildRows(rows, width-scaledPadding.left-scaledPadding.right);
		float height = measureHeight(rowRenderers, scaledPadding, spacing);
		Dimensions contentSize = new Dimensions(width, height);
		Decoration style = createDecoration();
		// The decoration is given the unscaled fractional padding, not scaledPadding.
		if(style != null) style.apply(contentSize, this.padding, seed);
		TextLayout layout = new TextLayout(scaledPadding, spacing, rowRenderers, style, contentSize);
		
		return layout;
	}
	
	protected Decoration createDecoration() { return null; }
	
	protected final FontEntry[] getFonts() { return fonts; }
	
	protected List<LabelRenderer> buildRows(ArrayList<LabelContext> rows, float innerWidth) {
		final ArrayList<LabelRenderer> stickers = new ArrayList<>(rows.size());
		for(int i=0;i<rows.size();i++) {
			LabelContext item = rows.get(i);
			FontEntry font = fontFor(i, item);
			TextStyle style = new TextStyle(font, Paint.Align.LEFT);
			LabelRenderer sticker = createRow(item, i, innerWidth, style);
			sticker.updateLines();
			stickers.add(sticker);
		}
		return stickers;
	}

	private int lineCount(LabelContext text) {
		int result = targetRowCount(text);
		// Only rows of four or more words get a random extra, drawn from a span reaching 40
		// percent of the target and at least 1. The result is then capped by maxRowLength, which
		// in this class is the word count. E.g. 9 words give a target of 3 and a span of 0 to 1.
		if(text.size() >= 4) result += lineCountRandom.nextIn(new IntSpan(0, (int) Math.max(result*0.4f, 1)));
		return Math.min(result, maxRowLength(text));
	}

	protected int maxRowLength(LabelContext text) { return text.size(); }

	protected int targetRowCount(LabelContext text) {
		return (int) Math.ceil(Math.sqrt(text.size()));
	}
	
	// every line gets one word, the remaining words go to random lines
	private int[] distributeLines(int numLines, int totalWords) {
		if(numLines == 0 && totalWords > 0) return new int[0];
		int[] elements = new int[numLines];
		for(int i=0;i<elements.length;i++) {
			elements[i] = 1;
		}
		// Each line starts with one word and the rest go to random lines, e.g. 3 lines and 7 words
		// start as [1,1,1] and four more words are added.
		for(int i=numLines;i<totalWords;i++) {
			int index = indexRandom.nextBounded(numLines);
			elements[index]++;
		}
		return elements;
	}

	private ArrayList<LabelContext> splitText(String text) {
		LabelContext account = new LabelContext();
		account.addWords(text);
		int[] count = distributeLines(lineCount(account), account.size());
		return partition(account, count);
	}

	private ArrayList<LabelContext> partition(LabelContext account, int[] count) {
		ArrayList<LabelContext> result = new ArrayList<>();
		int offset = 0;
		for(int i : count) {
			// The end index is clamped to the word count, so a last count that overshoots does not
			// run past the list.
			List<String> list = account.subList(offset, Math.min(offset+i, account.size()));
			result.add(new LabelContext(list));
			offset += i;
		}
		return result;
	}

	// lines with fewer than 3 characters are merged into the shorter neighbour
	private ArrayList<LabelContext> balanceLines(String text) {
		ArrayList<LabelContext> lines = splitText(text);
		int badLine;
		do {
			badLine = -1;
			for(int i=0;i<lines.size();i++) {
				// Finds only the first short line per pass; the loop repeats until no short line
				// is found or one line remains.
				if(lines.get(i).charCount() < 3) {
					badLine = i;
					break;
				}
			}
			if(badLine > -1) {
				LabelContext before = CollectionsKt.getOrNull(lines, badLine-1);
				LabelContext after = CollectionsKt.getOrNull(lines, badLine+1);
				int bc = before != null ? before.charCount() : Integer.MAX_VALUE;
				int ac = after != null ? after.charCount() : Integer.MAX_VALUE;
				// The shorter neighbour wins, and a missing neighbour counts as Integer.MAX_VALUE.
				// So a short first line merges forward, a short last line merges backward, and
				// ties merge forward.
				if(bc < ac) {
					before.addAll(lines.remove(badLine));
				} else {
					// Prepending keeps word order when the short line joins the next one.
					if(after != null) after.addAll(0, lines.remove(badLine));
				}
			}
		} while (badLine > -1 && lines.size() > 1);
		return lines;
	}
	
	private float measureHeight(List<LabelRenderer> rows, BoundingBox padding, float spacing) {
		// Height is the sum of the row heights, plus one gap per adjacent pair, plus top and
		// bottom padding, e.g. three rows of 40 with spacing 10 and no padding give 140.
		int numSpaces = Math.max(rows.size() - 1, 0);
		float height = 0;
		for(int i=0;i<rows.size();i++) height += rows.get(i).getHeight();
		height += numSpaces * spacing;
		height += padding.top + padding.bottom;
		return height;
	}

	protected FontEntry fontFor(int row, LabelContext text) {
		return fontCycle.next();
	}

	protected abstract LabelRenderer createRow(LabelContext text, int row, float innerWidth, TextStyle anchor);
	protected ArrayList<LabelContext> postProcessLines(ArrayList<LabelContext> list) { return list; }
	protected String normalizeWhitespace(String s) {
		// Only newlines and tabs become spaces; other whitespace is kept.
		s = s.replace('\n', ' ');
		s = s.replace('\t', ' ');
		return s;
	}

	public final void setPadding(float top, float left, float right, float bottom) {
		padding.set(top, left, right, bottom);
	}
	
	public final void setLineSpacing(float amount) {
		lineSpacing = amount;
	}
}
