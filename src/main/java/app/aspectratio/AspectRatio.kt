package app.aspectratio

/** The ratio presets of the aspect-ratio list: free, square, social-media formats and paper sizes. */
enum class AspectRatio {
    ASPECT_FREE, ASPECT_INS_1_1, ASPECT_INS_4_5, ASPECT_INS_STORY, ASPECT_5_4, ASPECT_3_4, ASPECT_4_3,
    ASPECT_FACE_POST, ASPECT_FACE_COVER, ASPECT_PIN_POST, ASPECT_3_2, ASPECT_9_16, ASPECT_16_9, ASPECT_1_2,
    ASPECT_YOU_COVER, ASPECT_TWIT_POST, ASPECT_TWIT_HEADER, ASPECT_A_4, ASPECT_A_5
}
