package collage.transition

/** Marks a screen that picks an image for a collage piece. */
interface PickerCallback
