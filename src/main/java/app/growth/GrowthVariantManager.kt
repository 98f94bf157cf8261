package app.growth

import android.app.Application
import androidx.core.os.bundleOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.telriro.premiumhelper.PremiumHelper
import config.RemoteConfig
import res.GrowthLayouts
import util.PackageUtils

/**
 * Resolves the stored variant key to a DisplayedVariant, falling back to the default whenever a
 * step fails.
 */
class GrowthVariantManager(
    private val application: Application,
    private val configuration: RemoteConfig,
) {
    /**
     * Cache for getCurrentVariant; displayVariant sets it and overrideVariant clears it.
     */
    private var currentVariant: DisplayedVariant? = null

    /**
     * The key reports background "(N/A)", while DEFAULT_VALUE stores background 1.
     */
    private val defaultVariant = DisplayedVariant(
        displayedVariant = buildVariantKey(
            layoutId = "1",
            textId = "1",
            animationId = "1",
            backgroundId = "(N/A)",
        ),
        layoutVariant = 1,
        layoutId = GrowthLayouts.layoutVariant1,
        ctaButtonType = CtaButtonType.START_FREE_TRIAL,
        backgroundResId = null,
    )

    private var storedVariant = "_#LY1_#CT1_#CA1_#BI1"
    private val parsedValues = hashMapOf<String, Int>()

    /**
     * Reads "null" while parsedValues is empty, as after a failed parse.
     */
    val backgroundVariant: String
        get() = parsedValues[BACKGROUND_KEY].toString()

    val layoutVariant: String
        get() = parsedValues[LAYOUT_KEY].toString()

    val textVariant: String
        get() = parsedValues[TEXT_VARIANT_KEY].toString()

    val animationVariant: String
        get() = parsedValues[ANIMATION_KEY].toString()

    /**
     * Compute and display variant based on parsed values from [storedVariant]
     *
     * If any key is invalid, default variant will be used.
     */
    fun getCurrentVariant(): DisplayedVariant {
        // A default set by a failed parse is also returned here, so mapping is not attempted.
        currentVariant?.let { return it }

        val layout = parsedValues[LAYOUT_KEY]
        val text = parsedValues[TEXT_VARIANT_KEY]
        val animation = parsedValues[ANIMATION_KEY]
        val background = parsedValues[BACKGROUND_KEY]

        val layoutId = VariantMapper.findLayoutId(layout)
        val buttonType = VariantMapper.findCtaButtonType(text, animation)
        val backgroundResId = VariantMapper.findBackgroundResId(application, background)

        // isUnsupportedVariant also rejects a null layout, and layouts 3 to 6 whose background
        // drawable is missing.
        if (layoutId == null || buttonType == null || isUnsupportedVariant(layout, backgroundResId)) {
            logErrorEvent(EVENT_ERROR_MAPPING_VARIANT)
            displayVariant(defaultVariant)
            return defaultVariant
        }

        // Rebuilt from resolved values, so the background is the resource name suffix, e.g.
        // "_#LY3_#CT2_#CA1_#BI4".
        val displayedVariant = buildVariantKey(
            layoutId = VariantMapper.findLayoutVariant(layoutId),
            textId = buttonType.textVariant.toString(),
            animationId = buttonType.animationVariant.toString(),
            backgroundId = VariantMapper.getBackgroundResName(application, backgroundResId),
        )

        val growthVariant = DisplayedVariant(
            displayedVariant = displayedVariant,
            layoutVariant = layout ?: 1,
            layoutId = layoutId,
            ctaButtonType = buttonType,
            backgroundResId = backgroundResId,
        )

        displayVariant(growthVariant)
        return currentVariant!!
    }

    /**
     * Restore stored variant key from previous accepted version codes.
     *
     * If variant key is valid, its value will be used for parsing.
     *
     * @see parseStoredVariant
     */
    fun restoreStoredVariant() {
        val versionCode = PackageUtils.getVersionCode(application, application.packageName).toString()
        val reversionCodes = configuration.getString(GROWTH_VERSION_CODES_CONFIG, "")

        // An empty config accepts every version; otherwise the version code must appear as a
        // whole number in the list, so "12" does not match "112".
        if (reversionCodes.isBlank() || reversionCodes.split(Regex("[^0-9]+")).contains(versionCode)) {
            storedVariant = PremiumHelper.G.a()
                .L().j(GROWTH_VARIANT_USER_PROPERTY, DEFAULT_VALUE)
                .trim()

            // Written back before parsing, so it is set even if parsing fails.
            setUserProperty(GROWTH_VARIANT_USER_PROPERTY, storedVariant)
            parseStoredVariant()
        } else {
            // parsedValues is not cleared on this path; only the default is displayed and the
            // property is emptied.
            storedVariant = DEFAULT_VALUE
            setUserProperty(GROWTH_VARIANT_USER_PROPERTY, "")
            displayVariant(defaultVariant)
        }
    }

    /**
     * Overrides the stored variant with the provided values and parses it.
     *
     * This method constructs a variant string using the provided IDs, stores it,
     * and then triggers the parsing process.
     *
     * @param layoutId ID for the layout variant.
     * @param textId ID for the text button variant.
     * @param animationId ID for the animation variant.
     * @param backgroundId ID for the background variant.
     */
    fun overrideVariant(layoutId: String, textId: String, animationId: String, backgroundId: String) {
        storedVariant = buildVariantKey(
            layoutId = layoutId,
            textId = textId,
            animationId = animationId,
            backgroundId = backgroundId,
        )
        parseStoredVariant()
        // Must follow parsing: a failed parse sets the default through displayVariant, and
        // clearing here forces getCurrentVariant to remap.
        currentVariant = null
    }

    /**
     * Parses value of the given pattern.
     *
     * Searches for the specified pattern within the entered string
     * and extracts the corresponding value if it exists.
     */
    private fun parseVariant(pattern: String, input: String): ParseResult {
        try {
            val regex = Regex(pattern, RegexOption.IGNORE_CASE)
            // A missing key is NoDimension, which toVariantId turns into variant 1.
            val matchResult = regex.find(input, 0) ?: return ParseResult.NoDimension

            val variant = matchResult.value
            // A key followed directly by "_#" or the end, as in "_#LY_#CT1", gives a blank value.
            if (variant.isBlank()) return ParseResult.InvalidValue("")

            // Values like "3a" are invalid; toIntOrNull also rejects numbers outside Int range.
            val value = variant.toIntOrNull() ?: return ParseResult.InvalidValue(variant)
            return ParseResult.HasValue(value)
        } catch (e: Exception) {
            e.printStackTrace()
            return ParseResult.Error(e)
        }
    }

    /**
     * Convert [ParseResult] to Int?
     *
     * @return Nullable int of the parse result.
     */
    private fun ParseResult.toVariantId(): Int? {
        // Only NoDimension and HasValue yield an id; each bad key logs its own event, so one parse
        // can log several.
        return when (this) {
            is ParseResult.NoDimension -> 1
            is ParseResult.InvalidValue -> {
                logErrorEvent(EVENT_ERROR_PARSING_VARIANT)
                null
            }

            is ParseResult.HasValue -> value
            is ParseResult.Error -> {
                FirebaseCrashlytics.getInstance().recordException(exception)
                logErrorEvent(EVENT_EXCEPTION_PARSING_VARIANT)
                null
            }
        }
    }

    /**
     * Parse the entire stored variant key
     *
     * @see parseVariant
     */
    private fun parseStoredVariant() {
        // Cleared first so a failed parse keeps no ids from an earlier key.
        parsedValues.clear()

        // Each pattern captures the text after its key up to the next "_#" or the end: in
        // "_#LY3_#CT2_#CA1_#BI4", "_#LY" gives "3".
        val layoutId = parseVariant(
            pattern = VariantMapper.backgroundKeyPattern(LAYOUT_KEY),
            input = storedVariant,
        ).toVariantId()

        val textId = parseVariant(
            pattern = VariantMapper.backgroundKeyPattern(TEXT_VARIANT_KEY),
            input = storedVariant,
        ).toVariantId()

        val animationId = parseVariant(
            pattern = VariantMapper.backgroundKeyPattern(ANIMATION_KEY),
            input = storedVariant,
        ).toVariantId()

        val backgroundId = parseVariant(
            pattern = VariantMapper.backgroundKeyPattern(BACKGROUND_KEY),
            input = storedVariant,
        ).toVariantId()

        // Any null id drops all four and shows the default.
        if (layoutId != null && textId != null && animationId != null && backgroundId != null) {
            parsedValues[LAYOUT_KEY] = layoutId
            parsedValues[TEXT_VARIANT_KEY] = textId
            parsedValues[ANIMATION_KEY] = animationId
            parsedValues[BACKGROUND_KEY] = backgroundId
        } else {
            displayVariant(defaultVariant)
        }
    }

    private fun buildVariantKey(
        layoutId: String,
        textId: String,
        animationId: String,
        backgroundId: String,
    ): String {
        // Order is LY, CT, CA, BI; all "1" gives DEFAULT_VALUE.
        return "_#LY${layoutId}_#CT${textId}_#CA${animationId}_#BI${backgroundId}"
    }

    /**
     * Set user property
     *
     * @param name the name of the user property to set.
     * @param value the value of the user property to set.
     */
    private fun setUserProperty(name: String, value: String) {
        PremiumHelper.G.a().T().K(name, value)
    }

    private fun logErrorEvent(name: String) {
        // Every error event carries the raw stored variant under the variant property name.
        PremiumHelper.G.a().H().h0(name, bundleOf(GROWTH_VARIANT_USER_PROPERTY to storedVariant))
    }

    /**
     * Displays the specified variant and saves it as the currently displayed variant.
     *
     * Additionally, it logs variant through a user property.
     *
     * @param variant The variant to be displayed.
     */
    private fun displayVariant(variant: DisplayedVariant) {
        currentVariant = variant
        setUserProperty(GROWTH_DISPLAYED_VARIANT_USER_PROPERTY, variant.displayedVariant)
    }

    /**
     * Check for unsupported variant correlation.
     *
     * Layouts 3, 4, 5, and 6 require a background.
     *
     * @param layout The layout ID to check.
     * @param backgroundResId The resource ID of the background to check for compatibility.
     *
     * @return `true` if the layout is missing or the layout and background ID are not compatible.
     * Otherwise, returns `false`.
     */
    private fun isUnsupportedVariant(layout: Int?, backgroundResId: Int?): Boolean {
        return if (layout != null) {
            // A missing background only matters for layouts 3 to 6.
            backgroundResId == null && VariantMapper.isBackgroundVariant(layout)
        } else {
            true
        }
    }

    companion object {
        const val BACKGROUND_KEY = "_#BI"
        const val LAYOUT_KEY = "_#LY"
        const val TEXT_VARIANT_KEY = "_#CT"
        const val ANIMATION_KEY = "_#CA"
        /**
         * Expands to "_#LY1_#CT1_#CA1_#BI1".
         */
        const val DEFAULT_VALUE = "${LAYOUT_KEY}1${TEXT_VARIANT_KEY}1${ANIMATION_KEY}1$BACKGROUND_KEY" + "1"

        /**
         * True when the "growth_premium_testing" lookup yields true or the stored variant property
         * is non-blank.
         */
        fun isForcedVariant(): Boolean {
            val helper = PremiumHelper.G
            val isTestTask = helper.a().T().b("growth_premium_testing", false)

            return isTestTask || helper.a().L()
                .j(GROWTH_VARIANT_USER_PROPERTY, "")
                .trim()
                .isNotBlank()
        }

        /**
         * User property to retrieve the variant ID.
         */
        const val GROWTH_VARIANT_USER_PROPERTY = "growth_ps_variant"

        /**
         * User property to retrieve the displayed variant ID.
         */
        const val GROWTH_DISPLAYED_VARIANT_USER_PROPERTY = "growth_ps_variant_displayed"

        /**
         * Config key with the list of version codes for which the stored variant is used.
         */
        const val GROWTH_VERSION_CODES_CONFIG = "growth_ps_test_version_codes"

        const val EVENT_ERROR_PARSING_VARIANT = "ERROR_PARSING_VARIANT"
        const val EVENT_EXCEPTION_PARSING_VARIANT = "EXCEPTION_PARSING_VARIANT"
        const val EVENT_ERROR_MAPPING_VARIANT = "ERROR_MAPPING_VARIANT"
    }
}
