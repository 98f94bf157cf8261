package widget.selection;

/** Told the character range a SelectionController's handles now span. */
public interface SelectionListener {
    void onSelectionChanged(int start, int end);
}
