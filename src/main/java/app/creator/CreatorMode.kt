package app.creator

/** The editor's bottom area: the feature tools or the layer list. */
enum class CreatorMode { FEATURE, LAYER }
