/*
 * Holds the event name strings for Firebase Analytics logging, grouped by screen. Each constant's
 * value, not its Kotlin name, is what gets recorded, so a constant can be renamed freely, but
 * changing a value starts a new, separate event. The values are compile-time constants, so they
 * are inlined at each use site. AnalyticsTracker logs EVENT_NAME_SHOW_ADS,
 * EVENT_NAME_START_CHECKOUT and EVENT_NAME_PURCHASE with parameter Bundles.
 */
package com.calnodor.art.dorreto.free.base.analytics

// common
const val EVENT_SHOW_ADS_ITEM_INFORM_DIALOG = "show_AdsItemInformDialog"
/**
 * Yes and no get separate names because logSimpleEvent sends no parameter Bundle, so through it
 * the event name is the only place a choice like this can be recorded.
 */
const val EVENT_CLICK_YES_ADS_ITEM_INFORM_DIALOG = "click_yes_AdsItemInformDialog"
const val EVENT_CLICK_NO_ADS_ITEM_INFORM_DIALOG = "click_no_AdsItemInformDialog"
const val EVENT_GET_LIST_FONT_FAILED = "get_list_font_info_failed"

// main
const val EVENT_CLICK_MAIN_GALLERY = "click_main_gallery"
const val EVENT_CLICK_MAIN_CREATE = "click_main_create"
const val EVENT_CLICK_MAIN_MY_IMAGE = "click_main_my_image"
const val EVENT_CLICK_MAIN_RESTORE_STATE = "click_main_restore_state"
/**
 * Like any name logged through logSimpleEvent, these two errors send only the name, so no message
 * or cause goes with them.
 */
const val EVENT_MIGRATION_ERROR = "migration_error"
const val EVENT_RESTORE_ERROR = "restore_error"

// homepage
const val EVENT_CLICK_GALLERY_STICKER = "click_gallery_sticker"
/**
 * Line, border and typography each come as a free and lock pair, while stickers have only gallery
 * and free names, so a new locked item type needs its own constant.
 */
const val EVENT_CLICK_FREE_STICKER = "click_free_sticker"
const val EVENT_CLICK_FREE_LINE = "click_free_line"
const val EVENT_CLICK_LOCK_LINE = "click_lock_line"
const val EVENT_CLICK_FREE_BORDER = "click_free_border"
const val EVENT_CLICK_LOCK_BORDER = "click_lock_border"
const val EVENT_CLICK_FREE_TYPOGRAPHY = "click_free_typography"
const val EVENT_CLICK_LOCK_TYPOGRAPHY = "click_lock_typography"
const val EVENT_CLICK_CHOOSE_BACKGROUND_COLOR = "click_choose_background_color"
const val EVENT_CLICK_CHOOSE_BACKGROUND_TEMPLATE = "click_choose_background_template"
const val EVENT_CLICK_BACKGROUND_REPLACE = "click_background_replace"
const val EVENT_CLICK_BACKGROUND_ROTATE = "click_background_rotate"
const val EVENT_CLICK_BACKGROUND_CROP = "click_background_crop"
const val EVENT_CLICK_BACKGROUND_FLIP_H = "click_background_flip_h"
const val EVENT_CLICK_BACKGROUND_FLIP_V = "click_background_flip_v"
const val EVENT_CLICK_BACKGROUND_PERSPECTIVE = "click_change_background_perspective"
const val EVENT_CLICK_BACKGROUND_FILTERS = "click_background_filters"
const val EVENT_CLICK_BACKGROUND_BLACK_WHITE = "click_background_black_white"
const val EVENT_CLICK_BACKGROUND_LAYER = "click_background_layer"
const val EVENT_CLICK_ADD_NEW_TEXT = "click_add_new_text"
/**
 * There is one name per export mode (SD, HD, FULL_HD, HQ and AUTO), so the chosen quality is told
 * apart by the event name rather than by a parameter.
 */
const val EVENT_CLICK_EXPORT_MODE_SD = "click_export_mode_sd"
const val EVENT_CLICK_EXPORT_MODE_HD = "click_export_mode_hd"
const val EVENT_CLICK_EXPORT_MODE_FULL_HD = "click_export_mode_full_hd"
const val EVENT_CLICK_EXPORT_MODE_HQ = "click_export_mode_hq"
const val EVENT_CLICK_EXPORT_MODE_AUTO = "click_export_mode_auto"
const val EVENT_CLICK_SHOW_BOTTOM_TOOLBAR = "click_show_bottom_toolbar"
const val EVENT_CLICK_HIDE_BOTTOM_TOOLBAR = "hide_show_bottom_toolbar"
const val EVENT_CLICK_CONGRAT_HOME = "click_congrat_home"
const val EVENT_CLICK_CONGRAT_YOUR_IMAGE = "click_congrat_your_image"
const val EVENT_CLICK_CONGRAT_REMOVE_ADS = "click_congrat_remove_ads"

// change text
const val EVENT_CLICK_CHANGE_COLOR_PALETTE = "click_change_color_palette"
const val EVENT_CLICK_CHANGE_COLOR_BITMAP = "click_change_color_bitmap"
const val EVENT_CLICK_CHANGE_TEXT_STYLE = "click_change_text_style"
const val EVENT_CLICK_CHANGE_TEXT_ALIGN = "click_change_text_align"
const val EVENT_CLICK_CHANGE_TEXT_COLOR = "click_change_text_color"
const val EVENT_CLICK_CHANGE_TEXT_GRADIENT = "click_change_text_gradient"
const val EVENT_CLICK_CHANGE_TEXT_OPACITY = "click_change_text_opacity"
const val EVENT_CLICK_CHANGE_TEXT_CURVE = "click_change_text_curve"
const val EVENT_CLICK_CHANGE_TEXT_SHADOW = "click_change_text_shadow"
const val EVENT_CLICK_CHANGE_TEXT_BORDER = "click_change_text_border"
const val EVENT_CLICK_CHANGE_TEXT_RESIZE = "click_change_text_resize"
const val EVENT_CLICK_CHANGE_TEXT_NEON = "click_change_text_neon"
const val EVENT_CLICK_CHANGE_POSITION = "click_change_position"
const val EVENT_CLICK_CREATE_TEXT_BACKGROUND = "click_create_text_background"
const val EVENT_CLICK_CREATE_TEXT_BACKGROUND_COLOR = "click_create_text_background_color"
const val EVENT_CLICK_CREATE_TEXT_BACKGROUND_COLOR_GRADIENT = "click_create_text_background_color_gradient"
const val EVENT_CLICK_CREATE_TEXT_BACKGROUND_OPACITY = "click_create_text_background_opacity"
const val EVENT_CLICK_CREATE_TEXT_BACKGROUND_ROUND_CORNER = "click_create_text_background_round_corner"
const val EVENT_CLICK_CREATE_TEXT_BACKGROUND_PADDING = "click_create_text_background_padding"
const val EVENT_CLICK_CREATE_TEXT_BACKGROUND_BORDER = "click_create_text_background_border"
const val EVENT_CLICK_CREATE_COLOR_PALETTE = "click_create_color_palette"

/**
 * The three open_app names differ only by user state, so premium and remove-ads users are
 * separated only by which name the caller picks.
 */
const val EVENT_NAME_OPEN_APP = "open_app"
const val EVENT_NAME_PREMIUM_USER_OPEN_APP = "premium_user_open_app"
const val EVENT_NAME_REMOVE_ADS_USER_OPEN_APP = "remove_ads_user_open_app"
/**
 * logInterstitialAds sends this name with a screenName string, so interstitial shows from every
 * screen are counted under one name.
 */
const val EVENT_NAME_SHOW_ADS = "show_interstitial_ads"
const val EVENT_NAME_SHOW_SPLASH_ADS = "show_splash_ads"
const val EVENT_NAME_SPLASH_ADS_NOT_LOADED = "splash_ads_not_loaded"
const val EVENT_NAME_SPLASH_ADS_LOAD_FAILED = "splash_ads_load_failed"
/**
 * logStartCheckoutEvent sends this name with price as a double and currency as a string, and
 * logPurchaseEvent sends the next one with those two plus itemName and itemId.
 */
const val EVENT_NAME_START_CHECKOUT = "start_checkout"
const val EVENT_NAME_PURCHASE = "purchase"

// premium
const val EVENT_CHECKOUT_PREMIUM = "checkout_premium"
/**
 * Checkout and success come as a pair for each of the two products, premium and remove ads.
 */
const val EVENT_BUY_PREMIUM_SUCCESS = "buy_premium_success"
const val EVENT_CHECKOUT_REMOVE_ADS = "checkout_remove_ads"
const val EVENT_BUY_REMOVE_ADS_SUCCESS = "buy_remove_ads_success"

// store
const val EVENT_OPEN_FONT_STORE = "open_font_store"
/**
 * The Kotlin names mix BACKGROUND_STORE and BG_STORE, but every logged value in this group starts
 * with bg_store.
 */
const val EVENT_BACKGROUND_STORE_CLICK = "bg_store_click"
const val EVENT_BG_STORE_CLICK_PREVIEW_DOWNLOADED = "bg_store_click_preview_downloaded"
const val EVENT_BG_STORE_CLICK_PREVIEW_ONLINE = "bg_store_click_preview_online"
const val EVENT_BG_STORE_PREVIEW_CLICK_DOWNLOAD = "bg_store_preview_click_download"
const val EVENT_BG_STORE_PREVIEW_CLICK_START_EDIT = "bg_store_preview_click_start_edit"

/**
 * Share appears under both my_image and preview as separate names, so shares from each screen are
 * counted apart.
 */
const val EVENT_CLICK_MY_IMAGE_PREVIEW = "click_my_image_preview"
const val EVENT_CLICK_MY_IMAGE_SHARE = "click_my_image_share"
const val EVENT_CLICK_MY_IMAGE_SET_BACKGROUND = "click_my_image_set_background"
const val EVENT_CLICK_PREVIEW_SHARE = "click_preview_share"
const val EVENT_CLICK_PREVIEW_SET_WALLPAPER = "click_preview_set_wallpaper"
const val EVENT_CLICK_PREVIEW_DOWNLOAD = "click_preview_download"
