package layout;

import com.calnodor.art.dorreto.free.base.R;

import model.BoundingBox;
import model.ImageResource;

/** A masked row's look: its font, the mask art and the padding (fractions of the row width) around the text. */
public enum MaskStyle {
    first("font_campton_bold", R.drawable.text_mask_1, 0.06f),
    second("font_galano_grotesque_bold", R.drawable.text_mask_2, 0.08f),
    third("font_rasa_500", R.drawable.text_mask_3, 0.06f),
    fourth("font_handycheera_regular", R.drawable.text_mask_4, 0.08f);

    private final String fontName;
    private final int maskRes;
    private final float padding;

    MaskStyle(String fontName, int maskRes, float padding) {
        this.fontName = fontName;
        this.maskRes = maskRes;
        this.padding = padding;
    }

    public String getFontName() { return fontName; }

    public ImageResource getMask() { return ImageResource.fromRes(maskRes); }

    public BoundingBox getScaledMask(float width) {
        return BoundingBox.of(padding, padding, padding, padding).scaled(width);
    }
}
