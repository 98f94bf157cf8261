package model;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** The words of one template row. */
public class LabelContext extends ArrayList<String> {
    public LabelContext() {
    }

    public LabelContext(List<String> words) {
        super(words);
    }

    /** A row holding one text, made by the provider for the given line count. */
    public LabelContext(int lines, Function1<Integer, String> provider) {
        add(provider.invoke(lines));
    }

    public void addWords(String text) {
        for (String word : text.split(" ")) {
            if (!word.isEmpty()) add(word);
        }
    }

    public int getWordCount() {
        return size();
    }

    public int charCount() {
        int count = 0;
        for (String word : this) count += word.length();
        return count;
    }

    public LabelContext trimmed() {
        LabelContext result = new LabelContext();
        for (String word : this) result.add(word.trim());
        return result;
    }

    /** Every other letter upper case, starting lower. */
    public LabelContext withAltCase() {
        LabelContext result = new LabelContext();
        for (String word : this) {
            StringBuilder builder = new StringBuilder(word.length());
            for (int i = 0; i < word.length(); i++) {
                char c = word.charAt(i);
                builder.append(i % 2 == 0 ? Character.toLowerCase(c) : Character.toUpperCase(c));
            }
            result.add(builder.toString());
        }
        return result;
    }

    /** The letters of every word set apart by a space. */
    public LabelContext withAltSpacing() {
        LabelContext result = new LabelContext();
        for (String word : this) result.add(word.replace("", " ").trim());
        return result;
    }

    /** The words joined into exactly count lines of about equal length; missing lines are empty. */
    public List<String> getTexts(int count) {
        List<String> lines = new ArrayList<>(count);
        float target = (float) (charCount() + Math.max(size() - 1, 0)) / count;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            if (line.length() > 0 && line.length() + get(i).length() / 2f > target && lines.size() < count - 1) {
                lines.add(line.toString());
                line.setLength(0);
            }
            if (line.length() > 0) line.append(' ');
            line.append(get(i));
        }
        lines.add(line.toString());
        while (lines.size() < count) lines.add("");
        return lines;
    }
}
