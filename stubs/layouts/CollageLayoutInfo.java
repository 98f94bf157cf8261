package layouts;

/** Stand-in for the collage grid-layout library (not served): the stored description a layout is built from. */
public interface CollageLayoutInfo {
}
