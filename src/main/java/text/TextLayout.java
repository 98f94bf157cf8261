/*
 * Splits text at newline characters into hard lines, wraps each hard line to width, and draws the
 * wrapped lines one line height apart. setText runs computeLines, can reset width from the widest
 * hard line, and then runs computeWrappedLines; setWidth and fitToWidth only rewrap the hard lines
 * from the last setText. findBreak reads width as the wrap limit, and computeWrappedLines may
 * overwrite it afterwards. setText must run first, because until then lineRanges holds zeroed rows
 * with no -1 end row.
 */
package text;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;

import model.BoundingBox;

/**
 * Lays out text into lines, broken at newline characters and wrapped to a width, and draws them
 * on a Canvas using the alignment of its TextPaint.
 * <p>
 * Line ranges are kept as pairs of start and end offsets; a start of -1 ends the list.
 */

public class TextLayout {

    /**
     * This is the wrap limit in pixels while lines are broken, and afterwards the layout width
     * used by draw and getBounds.
     */
    private int width = 0;
    private int   lineCount        = 0;

    /**
     * Holds hard lines as [start, end) offsets, where end is the newline's index. For the
     * characters a, b, newline, newline, c, d it holds [0,2], [3,3], [4,6], followed by a row
     * whose start is -1.
     */
    private int[][] lineRanges     = new int[100][2];
    /**
     * Holds wrapped lines in the same form with the same -1 end row; both arrays start at 100 rows
     * and grow by 100 at a time.
     */
    private int[][] wrappedRanges  = new int[100][2];
    /**
     * Records how far any wrapped line's glyphs reach left of the origin, never below 0; getBounds
     * moves its left edge by this amount.
     */
    private int     leftInset      = 0;

    private String text = "";
    private boolean wrapWords  = true;
    private boolean fixedWidth = false;
    private Paint.FontMetrics metrics;
    private TextPaint paint;

    public TextLayout() {
        this(null);
    }

    /**
     * With no paint, this builds a left-aligned, anti-aliased, default-typeface paint at text size
     * 1000 with hinting off; a given paint is stored as it is.
     */
    public TextLayout(TextPaint paint) {
        if (paint == null) {
            this.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            this.paint.setTextSize(1000);
            this.paint.setTextAlign(Paint.Align.LEFT);
            this.paint.setTypeface(Typeface.DEFAULT);
            this.paint.setAntiAlias(true);
            this.paint.setSubpixelText(true);
            this.paint.setHinting(Paint.HINTING_OFF);
        } else {
            this.paint = paint;
        }


        this.width = 0;
    }

    /**
     * A newline ends its line without belonging to it, and a text that ends in a newline adds no
     * empty last line. Empty text yields only the -1 row.
     */
    private void computeLines() {
        // Compute the line breaks at newline characters.
        int lastLineStart = 0;
        int lineIndex     = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) != '\n') {
                continue;
            }

            if (lineIndex >= lineRanges.length) {
                lineRanges = growArray(lineRanges);
            }

            lineRanges[lineIndex][0] = lastLineStart;
            lineRanges[lineIndex][1] = i;

            lastLineStart = i + 1;
            lineIndex++;
        }

        // Don't forget one more line if there is one at the end.
        if (lastLineStart < text.length()) {
            if (lineIndex >= lineRanges.length) {
                lineRanges = growArray(lineRanges);
            }
            lineRanges[lineIndex][0] = lastLineStart;
            lineRanges[lineIndex][1] = text.length();
            lineIndex++;
        }

        // The end row needs a slot of its own, so the array can grow even when every line fitted.
        if (lineIndex >= lineRanges.length) {
            lineRanges = growArray(lineRanges);
        }
        lineRanges[lineIndex][0] = -1;
    }

    /**
     * When measure is true, width is reset to the widest hard line before wrapping; when it is
     * false, lines wrap to whatever width already holds.
     */
    private void layout(boolean measure) {
        computeLines();
        if (measure) {
            width = measureMaxLineWidth();
        }
        computeWrappedLines();
    }

    protected static int[][] growArray(int[][] in) {
        int[][] out = new int[in.length + 100][2];
        System.arraycopy(in, 0, out, 0, in.length);
        return out;
    }

    /**
     * Binary-searches for how many characters after start fit within width, over a range of 0 to
     * twice the span. Example: width is 100 and ten characters each add 15 pixels. mid 10 measures
     * 150, so high becomes 9. mid 4 measures 60, so low becomes 5. mid 7 measures 105, so high
     * becomes 6. mid 5 and mid 6 both fit, so low becomes 7, and high ends at 6. An exact fit
     * stops the search early. Reaching finish while still narrower than width returns finish at
     * once.
     */
    protected int findBreak(String text, int start, int finish) {
        // Binary search for the longest prefix that fits into the width.
        int high = finish - start << 1;
        int low = 0;

        int mid;
        while (low <= high) {
            mid = (high - low >> 1) + low;
            int w = measureText(text, start, start + mid);
            if (this.width < w) {
                high = --mid;
                continue;
            }

            if (this.width > w) {
                if (start + mid >= finish) {
                    return finish;
                }
                else {
                    ++mid;
                    low = mid;
                } } else {
                high = mid;
                break;
            }
        }

        // When nothing fits, one character is still taken, so the result always lies past start
        // and wrapping always advances.
        if (high < 1) {
            return start + 1;
        }

        int mid2 = start + high;
        if (mid2 > text.length()) {
            return text.length();
        }

        // Prefer breaking right after whitespace.
        for (int i = mid2 - 1; i > start + 1; i--) {
            // The break goes just after the last whitespace before the fit point, where trim
            // counts any character up to a space as whitespace. The scan stops above start + 1, so
            // a break found this way leaves at least three characters on the line.
            if (("" + text.charAt(i)).trim().isEmpty()) {
                return i + 1;
            }
        }

        // With wrapWords false and no whitespace before the fit point, the line runs to just after
        // the next space, or to finish. The word stays whole and may overflow width.
        if (!this.wrapWords) {
            for (int i = mid2; i < finish; i ++) {
                if (text.charAt(i) == ' ') {
                    return i + 1;
                }
            }
            return finish;
        }

        // With wrapWords true, the word is cut at the fit point itself.
        return mid2;
    }

    /**
     * Returns the widest hard line's right edge plus one pixel, or 1 when there are no lines.
     */
    protected int measureMaxLineWidth() {
        int lineCount = this.lineRanges.length;
        int maxLineWidth = 0;
        for (int i = 0; i < lineCount; ++i) {
            int start = this.lineRanges[i][0];
            if (start == -1) {
                break;
            }
            int end = this.lineRanges[i][1];
            int lineWidth = measureText(this.text, start, end);
            maxLineWidth = Math.max(maxLineWidth, lineWidth);
        }

        return maxLineWidth + 1;
    }

    /**
     * In the first pass, lineWidth holds each break offset from findBreak; only in the second pass
     * does it hold a width.
     */
    protected void computeWrappedLines() {
        this.lineCount = 0;
        int lineCount = this.lineRanges.length;
        int wrappedLineIndex = 0;

        int x;
        int lineWidth;
        for (x = 0; x < lineCount; ++x) {
            int _start = this.lineRanges[x][0];
            if (_start == -1) {
                break;
            }
            int _end = this.lineRanges[x][1];
            // An empty hard line still becomes one empty wrapped line, so blank lines keep their
            // height.
            if (_start == _end) {
                if (wrappedLineIndex >= this.wrappedRanges.length) {
                    this.wrappedRanges = growArray(this.wrappedRanges);
                }
                this.wrappedRanges[wrappedLineIndex][0] = _start;
                this.wrappedRanges[wrappedLineIndex][1] = _end;
                ++wrappedLineIndex;
            } else {
                // findBreak always returns a value past _start, so this loop ends and no piece is
                // empty.
                while (_start < _end) {
                    lineWidth = findBreak(this.text, _start, _end);
                    if (wrappedLineIndex >= this.wrappedRanges.length) {
                        this.wrappedRanges = growArray(this.wrappedRanges);
                    }

                    this.wrappedRanges[wrappedLineIndex][0] = _start;
                    this.wrappedRanges[wrappedLineIndex][1] = lineWidth;
                    ++wrappedLineIndex;
                    _start = lineWidth;
                }
            }
        }

        this.lineCount = wrappedLineIndex;
        if (wrappedLineIndex >= this.wrappedRanges.length) {
            this.wrappedRanges = growArray(this.wrappedRanges);
        }

        this.wrappedRanges[wrappedLineIndex][0] = -1;
        // Uses tight glyph bounds to find the widest right edge, kept in lineWidth, and the
        // deepest left overhang, kept in x.
        Rect boundsLeft = new Rect();
        lineCount = this.wrappedRanges.length;
        x         = 0;
        lineWidth = 0;

        for (int i = 0; i < lineCount; ++i) {
            int start = this.wrappedRanges[i][0];
            if (start == -1) {
                break;
            }

            int end = this.wrappedRanges[i][1];
            this.paint.getTextBounds(this.text, start, end, boundsLeft);
            lineWidth = Math.max(lineWidth, boundsLeft.right);
            x = Math.max(x, -boundsLeft.left);
        }

        // When fixedWidth is true, width becomes the widest wrapped line. Otherwise wrapWords
        // keeps the wrap width, and without wrapWords width grows to fit any overflowing word but
        // never shrinks.
        if (!this.fixedWidth) {
            if (this.wrapWords) {
                lineWidth = this.width;
            } else {
                lineWidth = Math.max(lineWidth, this.width);
            }
        }

        this.width = lineWidth;
        this.leftInset = Math.max(0, x);
    }

    /**
     * The x anchor is 0, width / 2 (integer division) or width, matching the paint's alignment, so
     * drawText aligns each line within width.
     */
    public void draw(Canvas canvas) {
        int   lastLineEnd;
        float x;

        switch (this.paint.getTextAlign()) {
        case LEFT:
            x = 0.0F;
            break;
        case CENTER:
            x = (float) (this.getWidth() / 2);
            break;
        case RIGHT:
            x = (float) this.getWidth();
            break;
        default:
            throw new RuntimeException("Paint has not Align align");
        }

        float y          = 0.0F;
        float lineHeight = this.getLineHeight();

        for (int i = 0; i < this.wrappedRanges.length; ++i) {
            int lineStart = this.wrappedRanges[i][0];
            if (lineStart == -1) {
                break;
            }

            lastLineEnd = Math.min(this.wrappedRanges[i][1], this.text.length());
            // Drops one trailing character at or below a space, such as the whitespace findBreak
            // leaves at the end of a line.
            if (lastLineEnd > 1 && this.text.charAt(lastLineEnd - 1) <= ' ') {
                --lastLineEnd;
            }

            // The first baseline sits at -top so the tallest glyphs start at y 0. Empty lines draw
            // nothing but still advance y.
            if (i == 0) {
                y -= this.getFontMetrics().top;
            }

            if (lastLineEnd > lineStart) {
                canvas.drawText(this.text, lineStart, lastLineEnd, x, y, this.paint);
            }
            y += lineHeight;
        }
    }

    public Paint.FontMetrics getFontMetrics() {
        Paint.FontMetrics baseFontMetrics = this.metrics;
        if (baseFontMetrics == null) {
            baseFontMetrics = this.paint.getFontMetrics();
            this.metrics = baseFontMetrics;
        }

        return baseFontMetrics;
    }

    public float getTotalHeight() {
        return (float) this.lineCount * this.getLineHeight();
    }

    public float getLineHeight() {
        Paint.FontMetrics fontMetrics = this.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    /**
     * The left edge is -leftInset so overhanging glyphs fall inside; the height is line count
     * times (bottom - top).
     */
    synchronized public BoundingBox getBounds(BoundingBox bounds) {
        bounds.set(-this.leftInset, 0.0F, this.width, this.getTotalHeight());
        return bounds;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Measures the right edge of the tight glyph bounds, not the advance width.
     */
    protected int measureText(String text, int start, int finish) {
        Rect bounds = new Rect();
        this.paint.getTextBounds(text, start, finish, bounds);
        return bounds.right;
    }

    public void removeWidthLimit() {
        this.setMaxWidth(Integer.MAX_VALUE);
    }

    /**
     * Caps the widest hard line plus one at maxWidth without rewrapping; the lines change only at
     * the next setWidth, setText or fitToWidth.
     */
    public void setMaxWidth(int maxWidth) {
        this.width = Math.min(this.measureMaxLineWidth(), maxWidth);
    }

    /**
     * Here width is a target ratio of layout width to total height. Without wrapWords and with no
     * space inside the trimmed text, the width limit is lifted instead of searched for.
     */
    public void fitToWidth(float width) {
        if (!this.wrapWords && !this.text.trim().contains(" ")) {
            this.removeWidthLimit();
        } else {
            // Binary search for the width whose width-to-height ratio matches the requested one.
            String text = this.text;
            int end = text.length();
            int low = 0;
            int finish = this.measureText(text, 0, end);
            // With W as the one-line width, candidates run from 0 to 2(W - 1). result starts at W
            // - 1 and becomes each too-wide candidate minus one.
            int result = finish - 1;
            int high = result << 1;

            int mid;
            while (true) {
                if (low > high) {
                    finish = result;
                    break;
                }

                mid = low + (high - low >> 1);
                this.setWidth(mid);
                float currentRatio = mid / this.getTotalHeight();
                if (width < currentRatio) {
                    result = mid - 1;
                    high = result;
                    continue;
                }

                if (width <= currentRatio) {
                    finish = mid - 1;
                    break;
                }

                // When the candidate is too narrow and the next one would reach W, the search
                // stops and W + 1 is applied.
                if (mid + 1 >= finish) {
                    break;
                }

                low = mid + 1;
            }

            // Applies the mid of an exact match, the last too-wide candidate, W when no candidate
            // was too wide, or W + 1 after the early stop.
            this.setWidth(finish + 1);
        }
    }

    public void setWrapWords(boolean wrapWords) {
        this.wrapWords = wrapWords;
    }

    /**
     * layout decides whether width is first reset from the widest hard line; a null newPaint keeps
     * the current paint and its cached metrics.
     */
    public void setText(String text, boolean layout, TextPaint newPaint) {
        this.text = text;

        // If a new paint is provided, use it. Otherwise, keep the current one.
        if (newPaint != null) {
            this.metrics = null;
            this.paint = newPaint;
        }

        this.layout(layout);
    }

    public void setFixedWidth(boolean fixedWidth) {
        this.fixedWidth = fixedWidth;
    }

    /**
     * Rewraps immediately; computeWrappedLines may then replace width, so getWidth can differ from
     * the value passed.
     */
    public void setWidth(int width) {
        this.width = width;
        this.computeWrappedLines();
    }
}
