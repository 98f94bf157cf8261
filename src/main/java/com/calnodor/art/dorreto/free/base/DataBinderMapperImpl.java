/*
 * Turns a layout resource id and an inflated root view into a data binding object. getDataBinder
 * maps the R.layout value to an internal id from 1 to 200 through INTERNAL_LAYOUT_ID_LOOKUP,
 * computes (id - 1) / 50 to pick one of four bindLayouts methods, and there compares the view's
 * tag with the literal "layout/<name>_0" before constructing the binding class paired with that
 * layout. getLayoutId goes the other way, from such a tag string back to the R.layout value
 * through InnerLayoutIdLookup, and convertBrIdToString turns an integer from 0 to 18 into a
 * property name through InnerBrLookup. All three tables are static, filled in static initializers
 * and only read afterwards. A layout has to appear consistently in INTERNAL_LAYOUT_ID_LOOKUP, in
 * one case of the matching bindLayouts method and in InnerLayoutIdLookup, or the two directions of
 * lookup disagree.
 */
package com.calnodor.art.dorreto.free.base;

import app.databinding.ActionCardBinding;
import app.databinding.ActionItemBindingImpl;
import com.calnodor.art.dorreto.free.base.databinding.ActivityMainBindingImpl;
import app.databinding.AddTextActivityBinding;
import app.databinding.AdjustActivityBinding;
import app.databinding.AdjustPanelBinding;
import app.databinding.AdjustmentBinding;
import app.databinding.AlignmentButtonsBinding;
import app.databinding.AspectRatioBinding;
import app.databinding.AspectRatioListBinding2;
import app.databinding.BackgroundActivityBindingImpl;
import app.databinding.BackgroundEditorBinding;
import app.databinding.BannerStoreBinding;
import app.databinding.ButtonsCallbackBinding;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding3;
import app.databinding.CardRecyclerBinding;
import app.databinding.CardTextBinding2;
import app.databinding.CategoryLockBinding;
import app.databinding.CollageActivityBinding;
import app.databinding.ColorDialogBinding;
import app.databinding.ControlPanelBindingImpl;
import app.databinding.CreatorBinding;
import app.databinding.DetailImageActivityBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogBinding3;
import app.databinding.DialogBinding4;
import app.databinding.DialogButtonsBinding;
import app.databinding.DialogButtonsBinding2;
import app.databinding.DialogButtonsBinding3;
import app.databinding.DialogRetrySaveImageBindingImpl;
import app.databinding.DismissDialogBinding;
import app.databinding.DismissDialogBinding2;
import app.databinding.FitFragmentBindingImpl;
import app.databinding.FitItemsBinding2;
import app.databinding.FolderBinding;
import app.databinding.ValneLiaBinding2;
import app.databinding.FragmentCollageFilterImageBindingImpl;
import app.databinding.FragmentElriTecBindingImpl;
import app.databinding.FragmentAlnoZaEditorBindingImpl;
import app.databinding.SwitchPanelBinding;
import app.databinding.RecyclerBinding2;
import app.databinding.RecyclerPresenterListBindingImpl;
import app.databinding.ColorPaletteBinding;
import app.databinding.ItemCheckBinding;
import app.databinding.ScrollContentBinding2;
import app.databinding.FitCardBinding;
import app.databinding.SeekBarListBinding;
import app.databinding.ScrollCardBinding;
import app.databinding.ScrollPanelBinding;
import app.databinding.ListBinding3;
import com.calnodor.art.dorreto.free.base.databinding.FragmentTextStyleStoreItemBindingImpl;
import app.databinding.LoadingPanelBinding;
import app.databinding.TextOptionsBinding;
import app.databinding.TextSpinnerBinding;
import app.databinding.TextStyleBinding2;
import app.databinding.FrameBinding;
import app.databinding.GlitchAdjustBinding2;
import app.databinding.AlnoZaBinding2;
import app.databinding.ImageFormatBinding;
import app.databinding.ImageSelectorBinding;
import app.databinding.ImageTextItemBinding2;
import app.databinding.BackgroundTemplateItemBinding3;
import app.databinding.ItemLinearLayoutBinding;
import app.databinding.BackgroundTemplateItemBinding2;
import app.databinding.FitCardItemBinding6;
import app.databinding.FitCardViewBinding;
import app.databinding.ProjectItemBinding;
import app.databinding.BackgroundCategoryBinding2;
import app.databinding.CardImageBinding;
import app.databinding.BackgroundItemBinding2;
import app.databinding.TitleBinding;
import app.databinding.TitleTextBinding3;
import app.databinding.FitCardItemBinding2;
import app.databinding.BrushItemBinding2;
import app.databinding.BrushItemBinding3;
import app.databinding.ItemFitCardClickBinding;
import app.databinding.ColorItemBinding2;
import app.databinding.CardClickBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.GradientCardBinding;
import app.databinding.GradientItemBinding2;
import app.databinding.CollageFeatureItemBinding;
import app.databinding.CollageFeatureItemBinding2;
import app.databinding.CollageFeatureItemBinding3;
import app.databinding.PatternItemBinding;
import app.databinding.FitCardBinding2;
import app.databinding.FitCardItemBinding;
import app.databinding.ColorItemBinding9;
import app.databinding.FitCardItemBinding5;
import app.databinding.ColorPaletteItemBinding2;
import app.databinding.ItemFitCardDualBinding;
import app.databinding.ColorTitleBinding2;
import app.databinding.TitleItemBindingImpl;
import app.databinding.ColorItemBinding6;
import app.databinding.ColorTitleBindingImpl;
import app.databinding.ItemBinding;
import app.databinding.DecoratorItemBinding;
import app.databinding.ItemBinding3;
import app.databinding.EmojiItemBinding;
import app.databinding.EmojiTitleBinding;
import app.databinding.TitledItemBinding;
import app.databinding.ItemViewBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FilterItemBinding2;
import app.databinding.GlitchItemBindingImpl;
import app.databinding.FitCardItemBinding3;
import app.databinding.ColorItemBinding8;
import app.databinding.BackgroundGroupBinding;
import app.databinding.FolderItemBinding2;
import app.databinding.FolderTitleBinding;
import com.calnodor.art.dorreto.free.base.databinding.ItemFontInfoBindingImpl;
import app.databinding.FitCardItemBinding4;
import app.databinding.ItemFontStyleAssetBinding;
import app.databinding.FontStyleItemBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.FrameItemBinding2;
import app.databinding.GradientItemBindingImpl;
import app.databinding.GradientItemBinding3;
import app.databinding.RecyclerItemBinding4;
import app.databinding.ItemGridBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.ColorItemBinding4;
import app.databinding.FooterBinding;
import app.databinding.LayerCategoryItemBinding;
import app.databinding.LayerImageItemBinding;
import app.databinding.StickerLayerItemBinding;
import app.databinding.ItemListBinding;
import app.databinding.FrameCategoryBinding2;
import app.databinding.StickerCategoryBinding2;
import app.databinding.ItemMenuBinding;
import app.databinding.ItemMenuBinding2;
import app.databinding.FontItemBinding;
import com.calnodor.art.dorreto.free.base.databinding.ItemNoneBindingImpl;
import app.databinding.QuotesItemBinding;
import app.databinding.GalleryItemBinding2;
import app.databinding.SelectTitleBinding;
import app.databinding.SelectImageItemBinding;
import app.databinding.ShapeItemBinding;
import app.databinding.ColorItemBinding;
import app.databinding.ShareItemBinding2;
import app.databinding.StickerItemBinding2;
import app.databinding.StickerItemBinding;
import app.databinding.ItemTextCardBinding;
import app.databinding.TextTemplateItemBinding2;
import app.databinding.CardViewItemBinding;
import app.databinding.TextureItemBindingImpl;
import app.databinding.ItemsMenuBinding;
import app.databinding.LayerActionsBinding;
import app.databinding.BooleanVisibilityBinding;
import app.databinding.VisibilityListBinding;
import com.calnodor.art.dorreto.free.base.databinding.LayoutMainBindingImpl;
import com.calnodor.art.dorreto.free.base.databinding.LayoutNavigatorBindingImpl;
import app.databinding.ListBinding;
import app.databinding.ListBinding2;
import app.databinding.ListPanelBinding4;
import app.databinding.LoadingBinding;
import app.databinding.MarginBinding;
import app.databinding.MaskImageBindingImpl;
import app.databinding.PhotoProjectItemBinding;
import app.databinding.RecyclerBindingImpl;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RecyclerLinearBinding;
import app.databinding.RecyclerPanelBinding3;
import app.databinding.RecyclerPresenterBindingImpl;
import app.databinding.RecyclerViewBinding;
import app.databinding.RecyclerViewBinding2;
import app.databinding.RecyclerViewBindingImpl;
import app.databinding.RenameDialogBinding;
import app.databinding.RenameProjectBinding;
import app.databinding.SaveActivityFullBinding;
import app.databinding.ScrollOptionsBinding;
import app.databinding.ScrollPresenterBinding;
import app.databinding.SeekBarBinding;
import app.databinding.SeekBarBinding2;
import app.databinding.SeekBarBinding3;
import app.databinding.SeekBarBinding4;
import app.databinding.SeekBarBinding6;
import app.databinding.SeekBarGuidelineBinding;
import app.databinding.SeekBarPanelBinding12;
import app.databinding.SeekBarPanelBinding6;
import app.databinding.SeekBarPanelBinding9;
import app.databinding.SelectImagesBinding2;
import app.databinding.SettingActivityBinding;
import app.databinding.ShapeCutoutBinding;
import app.databinding.SliderPanelBinding;
import app.databinding.StateListBinding;
import app.databinding.StateRecyclerBinding;
import app.databinding.SwitchRecyclerBinding;
import app.databinding.TabLayoutBinding;
import app.databinding.TabLayoutBinding2;
import app.databinding.TabPagerBinding2;
import app.databinding.TabViewPagerImpl;
import app.databinding.TabsBinding;
import app.databinding.TextCardBinding;
import app.databinding.TextCardItemBinding;
import app.databinding.TextSettingsBindingImpl;
import app.databinding.TextStyleBinding;
import app.databinding.ToolOptionsBinding;
import app.databinding.ToolPanelBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The class has no instance fields, so every instance answers the same way: the overrides below
 * only read the static tables and construct a new binding object on each successful getDataBinder
 * call. The four overridden methods are getDataBinder in two forms, getLayoutId,
 * convertBrIdToString and collectDependencies, each with the signature DataBinderMapper declares.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps R.layout values to internal ids 1 to 200 without gaps. The capacity of 200 equals the
   * number of puts below. Each internal id must appear exactly once here and exactly once as a
   * case in one of the bindLayouts methods. It must also sit in the method whose range contains
   * it, or the block routing will not find it. Putting the same R.layout key twice keeps only the
   * later internal id.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(200);

  static {
    // Ids 1 to 199 follow the alphabetical order of the layout names (activity_, dialog_,
    // fragment_, fragmet_, item_, layout_), which keeps each group contiguous inside the block
    // ranges. Trace: R.layout.activity_add_text gives 1, then (1 - 1) / 50 = 0, so
    // bindLayouts1To50 handles it in case 1 and builds AddTextActivityBinding once the tag
    // "layout/activity_add_text_0" matches.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_text, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adjust_glitch, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_background_store, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collage, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_creator, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail_image, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fit_backround, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_folder, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_font_store, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hand_draw, 12);
    // Internal id 13. getDataBinder routes it with (13 - 1) / 50 = 0 to bindLayouts1To50, whose
    // case 13 builds ActivityMainBindingImpl, a class imported from this module's own databinding
    // package rather than from app.databinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_save, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_images, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shape_cutout, 17);
    // The dialog layouts take the contiguous ids 18 to 42, all of them at or below 50, so every
    // dialog is bound in bindLayouts1To50. Inserting a new dialog alphabetically among them would
    // shift every later internal id by one, and the case labels in all four range methods would
    // have to be renumbered to match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ads_item_inform, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_ask_use_new_color_list, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_language, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_clone_sticker, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete_sticker, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_exit, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_overwrite_project, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_restore_state, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_save, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_save_project, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_upgrade_premium, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_download, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_load_background_image, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_error_restore_state, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exists_project_name, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_menu_project, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_more_font, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rename_project, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_retry_save_image, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_project, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_size, 41);
    // Id 42 is the last dialog; the next entry begins the fragment_ group at 43, which still falls
    // in block 0 until id 50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tip_use_new_color_list, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adjust_progress, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_black_white, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_blur, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_frame, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_layer, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_layer_detail_category, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_perspective, 49);
    // Id 50 is the last id of block 0: (50 - 1) / 50 = 0 with integer division, so
    // fragment_background_replace is still handled in bindLayouts1To50 and its case has to stay
    // there.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_replace, 50);
    // Id 51 opens block 1 because (51 - 1) / 50 = 1, so from here up to id 100 the cases live in
    // bindLayouts51To100. If an entry's case were left in the method of a neighbouring block,
    // getDataBinder would call a range method whose switch has no matching label and get null
    // back.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_store_category, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_store_detail, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_store_downloaded, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_store_list, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_background_store_online, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bitmap_border, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brush_bloom, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brush_dash, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brush_erase, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brush_line, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_brush_neon, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_background, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_background_item, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_features, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_filter_image, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_image_replace, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_layout, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_ratio, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collage_space, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_congratulation, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_background, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_bitmap_editor, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_feature, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_feature_layer, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_filter_glitch, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_filter_image, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_filter_normal, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_ornament, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_ornament_item, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_sticker, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_text_editor, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_creator_text_template_editor, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_emoji, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_background_adjust_radius, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_background_bg, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_background_bg_color, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_background_bg_gradient, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_background_border, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_background_ratio, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_fit_background_shape, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hand_draw_editor, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_item_quotes, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_image_detail, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_manual, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_position_relative, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_resize_text, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_background, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_background_padding, 99);
    // Id 100 stays in block 1 because (100 - 1) / 50 = 1, so fragment_text_background_round_corner
    // has its case at the end of bindLayouts51To100, not at the start of the next method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_background_round_corner, 100);
    // Id 101 gives (101 - 1) / 50 = 2 and starts the range of bindLayouts101To150, which holds the
    // remaining fragment layouts, fragmet_text_format and the first item layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_border, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_color, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_color_gradient, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_color_palette_selection, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_color_palette_template, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_color_word, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_curve, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_neon_color, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_opacity, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_shadow, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_style, 111);
    // Id 112 is bound by FragmentTextStyleStoreItemBindingImpl, one of the six binding classes
    // imported from this module's own databinding package.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_style_store_item, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_text_template, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_texture, 114);
    // The name fragmet_text_format sorts after every fragment_ name, which is why it receives 115
    // and sits between the fragment and item groups. The R.layout constant, the case literal
    // "layout/fragmet_text_format_0" and the InnerLayoutIdLookup key all use this exact spelling
    // and have to keep it together.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragmet_text_format, 115);
    // The item_ layouts run from 116 to 195 and span two range methods: 116 to 150 are bound in
    // bindLayouts101To150 and 151 to 195 in bindLayouts151To199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_asset, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_collage, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_color, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_pick_gallery, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_pick_store, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_project, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_store_category, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_store_category_detail, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_store_image, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_store_title, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_title, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_background_transparent, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brush_bloom, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brush_image, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_color_custom, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_color_item, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_color_none, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_color_title, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_gradient_color, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_gradient_image, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_image_feature, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_layout, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_main_feature, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_pattern, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collage_pick_image, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_custom_circle, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_item_circle, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_none_circle, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_palette, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_palette_create, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_palette_title, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_title_circle, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colors, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_colors_title, 149);
    // Id 150 is the last of block 2, since (150 - 1) / 50 = 2; item_custom_color is therefore the
    // final case of bindLayouts101To150.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_custom_color, 150);
    // Id 151 gives (151 - 1) / 50 = 3 and is the first id that getDataBinder sends to
    // bindLayouts151To199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decoration_item, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_decorator_category, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_item, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji_title, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_export_size, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feature, 156);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_adjust, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_glitch, 159);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_filter_none, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_color, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fit_group, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_file, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_folder_title, 164);
    // item_font_info at 165 is bound by ItemFontInfoBindingImpl, another class imported from this
    // module's databinding package instead of app.databinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_info, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_style_add, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_style_asset, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_style_local, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_font_style_title, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gradient_color, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gradient_image, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gradient_none, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_color, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_footer, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_group, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_image_remote, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layer_sticker, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_frame, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_sticker, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_more_fonts, 182);
    // item_none at 183 is bound by ItemNoneBindingImpl from this module's databinding package;
    // (183 - 1) / 50 = 3 places it in bindLayouts151To199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_none, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quote, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_gallery_image, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_image_title, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_item, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shape_cutout, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shape_cutout_none, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_share, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_local, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sticker_remote, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_text_template, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texture_pick_gallery, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_texture_remote, 195);
    // The layout_ entries from 196 to 199 close the alphabetical run and fall in block 3 together
    // with the item layouts from 151 onward.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_background_colors, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_background_projects, 197);
    // layout_main gets 198 and is bound by LayoutMainBindingImpl, imported from this module's
    // databinding package like ActivityMainBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_main, 198);
    // (199 - 1) / 50 = 3, so getDataBinder hands it to
    // bindLayouts151To199.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_navigator, 199);
    // The font store's tab page, listed after the alphabetical ids so that none of them moves.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_font_store_list, 200);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The mapper argument goes unchanged to the chosen
   * constructor as its first argument and view as its second; tag has already been checked for
   * null by getDataBinder. Each case either returns a new binding or throws
   * IllegalArgumentException, so there is no fall-through between cases and one id can only ever
   * produce one class.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent mapper, View view,
      int localizedLayoutId, Object tag) {
    // Cases 1 to 50 are all present, which covers block 0 in getDataBinder exactly; the switch has
    // no default label, so anything else continues to the return after it.
    switch(localizedLayoutId) {
      case 1: {
        // The literal is the receiver of equals, so the test works for any tag object: a String
        // with exactly these characters matches, while "layout/activity_add_text_1", a tag naming
        // another layout, or a tag of another type falls through to the exception.
        if ("layout/activity_add_text_0".equals(tag)) {
          return new AddTextActivityBinding(mapper, view);
        }
        // String concatenation applies String.valueOf to the tag, so the message ends with the
        // tag's toString text; a view tagged "layout/activity_adjust_0" arriving with internal id
        // 1 gives "...Received: layout/activity_adjust_0".
        throw new IllegalArgumentException("The tag for activity_add_text is invalid. Received: " + tag);
      }
      case 2: {
        // The tag has to name the same layout as the internal id: id 2 accepts only
        // "layout/activity_adjust_0", so a view carrying the tag of another layout fails here even
        // when that other layout has its own case.
        if ("layout/activity_adjust_0".equals(tag)) {
          return new AdjustActivityBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjust is invalid. Received: " + tag);
      }
      case 3: {
        // The binding class is not derived from the layout name: activity_adjust_glitch builds
        // GlitchAdjustBinding2. Within this class the pairing exists only in this case, so
        // renaming the class or the layout means editing this case and the import list together.
        if ("layout/activity_adjust_glitch_0".equals(tag)) {
          return new GlitchAdjustBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_adjust_glitch is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_background_0".equals(tag)) {
          return new BackgroundActivityBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_background is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_background_store_0".equals(tag)) {
          // activity_background_store builds BannerStoreBinding; the class must stay in the import
          // list at the top, or this case no longer compiles.
          return new BannerStoreBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_background_store is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_collage_0".equals(tag)) {
          return new CollageActivityBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_collage is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_creator_0".equals(tag)) {
          return new CreatorBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_creator is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_detail_image_0".equals(tag)) {
          return new DetailImageActivityBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_detail_image is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_fit_backround_0".equals(tag)) {
          // This layout's binding class is FragmentElriTecBindingImpl. The class name does
          // not follow the layout name, so look the class up here rather than deriving it. The tag
          // string, the R.layout name and the InnerLayoutIdLookup key all read
          // activity_fit_backround and must stay identical.
          return new FragmentElriTecBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_fit_backround is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_folder_0".equals(tag)) {
          return new FolderBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_font_store_0".equals(tag)) {
          // activity_font_store builds ValneLiaBinding2, a name that shares nothing with the
          // layout's; the tag literal is the only link between them in this class.
          return new ValneLiaBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_font_store is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/activity_hand_draw_0".equals(tag)) {
          // activity_hand_draw builds AlnoZaBinding2, while fragment_hand_draw_editor at id 91
          // builds FragmentAlnoZaEditorBindingImpl in bindLayouts51To100; the two share a name
          // part but are separate cases with separate tags.
          return new AlnoZaBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_hand_draw is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_main_0".equals(tag)) {
          // ActivityMainBindingImpl is imported from
          // com.calnodor.art.dorreto.free.base.databinding; six classes in this file come from
          // there and all others from app.databinding.
          return new ActivityMainBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_save_0".equals(tag)) {
          return new SaveActivityFullBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_save is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_select_images_0".equals(tag)) {
          return new SelectImagesBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_images is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_shape_cutout_0".equals(tag)) {
          return new ShapeCutoutBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for activity_shape_cutout is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/dialog_ads_item_inform_0".equals(tag)) {
          // dialog_ads_item_inform builds ActionItemBindingImpl. As with most dialog cases the
          // class name gives no hint of the layout, so trace a dialog to its binding by the tag
          // literal, not by class name.
          return new ActionItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ads_item_inform is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/dialog_ask_use_new_color_list_0".equals(tag)) {
          return new ButtonsCallbackBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_ask_use_new_color_list is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/dialog_change_language_0".equals(tag)) {
          return new DialogButtonsBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_language is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/dialog_confirm_0".equals(tag)) {
          // dialog_confirm (id 21) builds CardTextBinding2. The comparison is exact, not a prefix
          // test, so a tag such as "layout/dialog_confirm_delete_0" does not satisfy it; that tag
          // belongs to case 23.
          return new CardTextBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/dialog_confirm_clone_sticker_0".equals(tag)) {
          return new DialogBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_clone_sticker is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/dialog_confirm_delete_0".equals(tag)) {
          // dialog_confirm_delete builds ItemTextCardBinding while dialog_confirm_delete_sticker
          // at id 24 builds DialogButtonsBinding2; similar layout names here do not mean similar
          // binding classes.
          return new ItemTextCardBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/dialog_confirm_delete_sticker_0".equals(tag)) {
          return new DialogButtonsBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete_sticker is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/dialog_confirm_exit_0".equals(tag)) {
          return new DialogButtonsBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_exit is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/dialog_confirm_overwrite_project_0".equals(tag)) {
          // dialog_confirm_overwrite_project builds PhotoProjectItemBinding, and
          // dialog_confirm_save_project at id 29 builds ActionCardBinding; neither class name can
          // be predicted from its layout.
          return new PhotoProjectItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_overwrite_project is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/dialog_confirm_restore_state_0".equals(tag)) {
          return new DialogBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_restore_state is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/dialog_confirm_save_0".equals(tag)) {
          return new DialogBinding4(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_save is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/dialog_confirm_save_project_0".equals(tag)) {
          return new ActionCardBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_save_project is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/dialog_confirm_upgrade_premium_0".equals(tag)) {
          return new ControlPanelBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_upgrade_premium is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/dialog_error_download_0".equals(tag)) {
          return new TextCardBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_download is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/dialog_error_load_background_image_0".equals(tag)) {
          return new TextCardItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_load_background_image is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/dialog_error_restore_state_0".equals(tag)) {
          return new DismissDialogBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_error_restore_state is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/dialog_exists_project_name_0".equals(tag)) {
          return new ColorDialogBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exists_project_name is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/dialog_menu_project_0".equals(tag)) {
          return new CardItemBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_menu_project is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/dialog_more_font_0".equals(tag)) {
          return new CardRecyclerBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_font is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new FrameBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/dialog_rename_project_0".equals(tag)) {
          // dialog_rename_project builds RenameProjectBinding, while dialog_save_project at id 40
          // builds RenameDialogBinding; the names cross over, so keep each pair exactly as written
          // when changing either case.
          return new RenameProjectBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename_project is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/dialog_retry_save_image_0".equals(tag)) {
          return new DialogRetrySaveImageBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retry_save_image is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/dialog_save_project_0".equals(tag)) {
          return new RenameDialogBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_save_project is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_select_size_0".equals(tag)) {
          return new ImageFormatBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_size is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_tip_use_new_color_list_0".equals(tag)) {
          return new DismissDialogBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for dialog_tip_use_new_color_list is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/fragment_adjust_progress_0".equals(tag)) {
          // fragment_adjust_progress at id 43 builds TextStyleBinding, whereas TextStyleBinding2
          // belongs to fragmet_text_format at id 115 in bindLayouts101To150; the shared stem does
          // not put them in the same range method.
          return new TextStyleBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adjust_progress is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/fragment_background_black_white_0".equals(tag)) {
          return new MaskImageBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_black_white is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/fragment_background_blur_0".equals(tag)) {
          return new SeekBarBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_blur is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/fragment_background_frame_0".equals(tag)) {
          return new TabPagerBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_frame is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/fragment_background_layer_0".equals(tag)) {
          // fragment_background_layer builds FitFragmentBindingImpl, and the neighbouring
          // fragment_background_layer_detail_category at id 48 builds CategoryLockBinding.
          return new FitFragmentBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_layer is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/fragment_background_layer_detail_category_0".equals(tag)) {
          return new CategoryLockBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_layer_detail_category is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/fragment_background_perspective_0".equals(tag)) {
          return new SeekBarPanelBinding6(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_perspective is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/fragment_background_replace_0".equals(tag)) {
          // Last case of block 0. A case labelled 51 added to this switch would never be reached,
          // since getDataBinder sends 51 to bindLayouts51To100 instead.
          return new ScrollPresenterBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_replace is invalid. Received: " + tag);
      }
    }
    // Reached only for an id outside 1 to 50; getDataBinder does not send one here because block 0
    // is exactly those ids and each has a case. Java still needs a return after a switch that has
    // no default label.
    return null;
  }

  /**
   * Same contract as bindLayouts1To50, for internal ids 51 to 100, which getDataBinder sends here
   * when (id - 1) / 50 = 1.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent mapper, View view,
      int localizedLayoutId, Object tag) {
    // Case labels are the global internal ids, not offsets within the block, so id 51 is matched
    // by case 51 here, not by a case 1.
    switch(localizedLayoutId) {
      case 51: {
        if ("layout/fragment_background_store_category_0".equals(tag)) {
          // fragment_background_store_category builds RecyclerPresenterBindingImpl; the other
          // store layouts at 52 to 55 each build a different class and check their own tags.
          return new RecyclerPresenterBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_store_category is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/fragment_background_store_detail_0".equals(tag)) {
          return new ToolOptionsBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_store_detail is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/fragment_background_store_downloaded_0".equals(tag)) {
          return new StateListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_store_downloaded is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/fragment_background_store_list_0".equals(tag)) {
          // fragment_background_store_list builds TabViewPagerImpl, whose name lacks the Binding
          // suffix; because the method returns ViewDataBinding, the class has to be assignable to
          // that type for this case to compile.
          return new TabViewPagerImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_store_list is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/fragment_background_store_online_0".equals(tag)) {
          return new StateRecyclerBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_background_store_online is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/fragment_bitmap_border_0".equals(tag)) {
          return new SeekBarPanelBinding9(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bitmap_border is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/fragment_brush_bloom_0".equals(tag)) {
          // The five brush fragments at 57 to 61 build five different classes: SliderPanelBinding,
          // ToolPanelBinding, SeekBarBinding3, BackgroundEditorBinding and SeekBarPanelBinding12.
          return new SliderPanelBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brush_bloom is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/fragment_brush_dash_0".equals(tag)) {
          return new ToolPanelBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brush_dash is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/fragment_brush_erase_0".equals(tag)) {
          return new SeekBarBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brush_erase is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/fragment_brush_line_0".equals(tag)) {
          return new BackgroundEditorBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brush_line is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/fragment_brush_neon_0".equals(tag)) {
          return new SeekBarPanelBinding12(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_brush_neon is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/fragment_collage_background_0".equals(tag)) {
          return new TabsBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collage_background is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/fragment_collage_background_item_0".equals(tag)) {
          return new RecyclerLinearBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collage_background_item is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/fragment_collage_features_0".equals(tag)) {
          return new RecyclerLayoutBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collage_features is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/fragment_collage_filter_image_0".equals(tag)) {
          // FragmentCollageFilterImageBindingImpl follows its layout name,
          // fragment_collage_filter_image, but it is imported from app.databinding, not from this
          // module's databinding package.
          return new FragmentCollageFilterImageBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collage_filter_image is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/fragment_collage_image_replace_0".equals(tag)) {
          return new ScrollOptionsBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collage_image_replace is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/fragment_collage_layout_0".equals(tag)) {
          return new LoadingBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collage_layout is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/fragment_collage_ratio_0".equals(tag)) {
          return new AspectRatioListBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collage_ratio is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/fragment_collage_space_0".equals(tag)) {
          return new AdjustmentBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collage_space is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/fragment_congratulation_0".equals(tag)) {
          return new LayerActionsBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_congratulation is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/fragment_creator_background_0".equals(tag)) {
          return new ItemGridBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_background is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/fragment_creator_bitmap_editor_0".equals(tag)) {
          return new ItemMenuBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_bitmap_editor is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/fragment_creator_feature_0".equals(tag)) {
          return new RecyclerBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_feature is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/fragment_creator_feature_layer_0".equals(tag)) {
          return new SwitchRecyclerBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_feature_layer is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/fragment_creator_filter_glitch_0".equals(tag)) {
          // The creator filter layouts at 75 to 77 build RecyclerViewBinding2, TabLayoutBinding
          // and RecyclerViewBindingImpl; RecyclerViewBinding, with a similar name, belongs to
          // fragment_item_quotes at id 92.
          return new RecyclerViewBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_filter_glitch is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/fragment_creator_filter_image_0".equals(tag)) {
          return new TabLayoutBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_filter_image is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/fragment_creator_filter_normal_0".equals(tag)) {
          return new RecyclerViewBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_filter_normal is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/fragment_creator_ornament_0".equals(tag)) {
          return new ListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_ornament is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/fragment_creator_ornament_item_0".equals(tag)) {
          return new ListBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_ornament_item is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/fragment_creator_sticker_0".equals(tag)) {
          // fragment_creator_sticker builds TabLayoutBinding2, a separate class from the
          // TabLayoutBinding of id 76.
          return new TabLayoutBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_sticker is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/fragment_creator_text_editor_0".equals(tag)) {
          return new ItemMenuBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_text_editor is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/fragment_creator_text_template_editor_0".equals(tag)) {
          return new ItemsMenuBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creator_text_template_editor is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/fragment_emoji_0".equals(tag)) {
          return new RecyclerPanelBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_emoji is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/fragment_fit_background_adjust_radius_0".equals(tag)) {
          return new CardBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fit_background_adjust_radius is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/fragment_fit_background_bg_0".equals(tag)) {
          return new FitItemsBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fit_background_bg is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/fragment_fit_background_bg_color_0".equals(tag)) {
          return new ImageSelectorBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fit_background_bg_color is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/fragment_fit_background_bg_gradient_0".equals(tag)) {
          return new ListPanelBinding4(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fit_background_bg_gradient is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/fragment_fit_background_border_0".equals(tag)) {
          return new SeekBarBinding4(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fit_background_border is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/fragment_fit_background_ratio_0".equals(tag)) {
          return new AspectRatioBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fit_background_ratio is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/fragment_fit_background_shape_0".equals(tag)) {
          return new SeekBarBinding6(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fit_background_shape is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/fragment_hand_draw_editor_0".equals(tag)) {
          // FragmentAlnoZaEditorBindingImpl, for fragment_hand_draw_editor, is imported from
          // app.databinding, as most classes here are.
          return new FragmentAlnoZaEditorBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hand_draw_editor is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/fragment_item_quotes_0".equals(tag)) {
          return new RecyclerViewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_item_quotes is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_my_image_detail_0".equals(tag)) {
          return new ImageTextItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_image_detail is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_position_0".equals(tag)) {
          // fragment_position builds SeekBarBinding, while fragment_position_manual and
          // fragment_position_relative at 95 and 96 build MarginBinding and
          // AlignmentButtonsBinding.
          return new SeekBarBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_position_manual_0".equals(tag)) {
          return new MarginBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_manual is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_position_relative_0".equals(tag)) {
          return new AlignmentButtonsBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_relative is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_resize_text_0".equals(tag)) {
          return new AdjustPanelBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_resize_text is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_text_background_0".equals(tag)) {
          return new ItemListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_background is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_text_background_padding_0".equals(tag)) {
          // TextSettingsBindingImpl binds fragment_text_background_padding; the three text
          // background layouts at 98 to 100 build three different classes.
          return new TextSettingsBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_background_padding is invalid. Received: " + tag);
      }
      case 100: {
        if ("layout/fragment_text_background_round_corner_0".equals(tag)) {
          return new SeekBarGuidelineBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_background_round_corner is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder for the same reason as in bindLayouts1To50: block 1 is
    // exactly 51 to 100 and every one of those ids has a case.
    return null;
  }

  /**
   * Handles internal ids 101 to 150, chosen by getDataBinder when (id - 1) / 50 = 2; the range
   * mixes the text fragments 101 to 114, fragmet_text_format at 115 and the item layouts 116 to
   * 150.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent mapper, View view,
      int localizedLayoutId, Object tag) {
    // A case for an id outside 101 to 150 added to this switch would compile but stay unused,
    // since getDataBinder chooses the method by block before this switch is entered.
    switch(localizedLayoutId) {
      case 101: {
        if ("layout/fragment_text_border_0".equals(tag)) {
          return new SwitchPanelBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_border is invalid. Received: " + tag);
      }
      case 102: {
        if ("layout/fragment_text_color_0".equals(tag)) {
          return new RecyclerBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_color is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/fragment_text_color_gradient_0".equals(tag)) {
          return new RecyclerPresenterListBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_color_gradient is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/fragment_text_color_palette_selection_0".equals(tag)) {
          return new ColorPaletteBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_color_palette_selection is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/fragment_text_color_palette_template_0".equals(tag)) {
          return new ItemCheckBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_color_palette_template is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/fragment_text_color_word_0".equals(tag)) {
          return new ScrollContentBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_color_word is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/fragment_text_curve_0".equals(tag)) {
          return new FitCardBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_curve is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/fragment_text_neon_color_0".equals(tag)) {
          return new SeekBarListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_neon_color is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/fragment_text_opacity_0".equals(tag)) {
          return new ScrollCardBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_opacity is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/fragment_text_shadow_0".equals(tag)) {
          return new ScrollPanelBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_shadow is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/fragment_text_style_0".equals(tag)) {
          return new ListBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_style is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/fragment_text_style_store_item_0".equals(tag)) {
          // FragmentTextStyleStoreItemBindingImpl is imported from
          // com.calnodor.art.dorreto.free.base.databinding, unlike its neighbours here from
          // app.databinding.
          return new FragmentTextStyleStoreItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_style_store_item is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/fragment_text_template_0".equals(tag)) {
          return new LoadingPanelBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_text_template is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/fragment_texture_0".equals(tag)) {
          return new TextOptionsBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_texture is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/fragmet_text_format_0".equals(tag)) {
          // The literal keeps the fragmet spelling; it must stay identical to the
          // InnerLayoutIdLookup key "layout/fragmet_text_format_0" so that getLayoutId and this
          // case agree on the tag.
          return new TextStyleBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragmet_text_format is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/item_background_asset_0".equals(tag)) {
          // item_background_asset builds BackgroundTemplateItemBinding3 and item_background_color
          // at 118 builds BackgroundTemplateItemBinding2; the numeric suffix is part of each class
          // name and does not follow the order of internal ids.
          return new BackgroundTemplateItemBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_asset is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/item_background_collage_0".equals(tag)) {
          return new ItemLinearLayoutBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_collage is invalid. Received: " + tag);
      }
      case 118: {
        if ("layout/item_background_color_0".equals(tag)) {
          return new BackgroundTemplateItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_color is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/item_background_pick_gallery_0".equals(tag)) {
          // Six classes named FitCardItemBinding with different suffixes are spread over ids 119,
          // 127, 141, 143, 160 and 166; each suffix is tied to one layout, so choose by tag, never
          // by suffix.
          return new FitCardItemBinding6(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_pick_gallery is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/item_background_pick_store_0".equals(tag)) {
          return new FitCardViewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_pick_store is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/item_background_project_0".equals(tag)) {
          return new ProjectItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_project is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/item_background_store_category_0".equals(tag)) {
          return new BackgroundCategoryBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_store_category is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/item_background_store_category_detail_0".equals(tag)) {
          return new CardImageBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_store_category_detail is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/item_background_store_image_0".equals(tag)) {
          return new BackgroundItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_store_image is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/item_background_store_title_0".equals(tag)) {
          return new TitleBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_store_title is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/item_background_title_0".equals(tag)) {
          return new TitleTextBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_title is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/item_background_transparent_0".equals(tag)) {
          return new FitCardItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_background_transparent is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/item_brush_bloom_0".equals(tag)) {
          return new BrushItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_bloom is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/item_brush_image_0".equals(tag)) {
          return new BrushItemBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_brush_image is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/item_collage_color_custom_0".equals(tag)) {
          return new ItemFitCardClickBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_color_custom is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/item_collage_color_item_0".equals(tag)) {
          // ColorItemBinding variants are likewise spread: 2 at 131, 9 at 142, 6 at 148, 8 at 161,
          // 4 at 175 and the unsuffixed ColorItemBinding at 189.
          return new ColorItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_color_item is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/item_collage_color_none_0".equals(tag)) {
          return new CardClickBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_color_none is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/item_collage_color_title_0".equals(tag)) {
          // TitleTextBinding2 binds item_collage_color_title here, while TitleTextBinding3 binds
          // item_background_title at 126 and TitleTextBinding binds item_font_style_title at 169.
          return new TitleTextBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_color_title is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/item_collage_gradient_color_0".equals(tag)) {
          return new GradientCardBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_gradient_color is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/item_collage_gradient_image_0".equals(tag)) {
          return new GradientItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_gradient_image is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/item_collage_image_feature_0".equals(tag)) {
          // The three collage feature layouts at 136 to 138 build CollageFeatureItemBinding,
          // CollageFeatureItemBinding2 and CollageFeatureItemBinding3, in internal-id order.
          return new CollageFeatureItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_image_feature is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/item_collage_layout_0".equals(tag)) {
          return new CollageFeatureItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_layout is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/item_collage_main_feature_0".equals(tag)) {
          return new CollageFeatureItemBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_main_feature is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/item_collage_pattern_0".equals(tag)) {
          return new PatternItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_pattern is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/item_collage_pick_image_0".equals(tag)) {
          return new FitCardBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_collage_pick_image is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/item_color_custom_circle_0".equals(tag)) {
          return new FitCardItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_color_custom_circle is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/item_color_item_circle_0".equals(tag)) {
          return new ColorItemBinding9(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_color_item_circle is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/item_color_none_circle_0".equals(tag)) {
          return new FitCardItemBinding5(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_color_none_circle is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/item_color_palette_0".equals(tag)) {
          return new ColorPaletteItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_color_palette is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/item_color_palette_create_0".equals(tag)) {
          return new ItemFitCardDualBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_color_palette_create is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/item_color_palette_title_0".equals(tag)) {
          return new ColorTitleBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_color_palette_title is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/item_color_title_circle_0".equals(tag)) {
          // item_color_title_circle builds TitleItemBindingImpl, and item_colors_title at 149
          // builds ColorTitleBindingImpl.
          return new TitleItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_color_title_circle is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/item_colors_0".equals(tag)) {
          return new ColorItemBinding6(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_colors is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/item_colors_title_0".equals(tag)) {
          return new ColorTitleBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_colors_title is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/item_custom_color_0".equals(tag)) {
          // item_custom_color builds ItemBinding and is the last case of block 2; id 151 continues
          // in bindLayouts151To199.
          return new ItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_custom_color is invalid. Received: " + tag);
      }
    }
    // Not reached from getDataBinder, since block 2 is exactly 101 to 150 and all of those ids
    // have cases.
    return null;
  }

  /**
   * Binds internal ids 151 to 200 under the same rules.
   */
  private final ViewDataBinding bindLayouts151To199(DataBindingComponent mapper, View view,
      int localizedLayoutId, Object tag) {
    // getDataBinder reaches this switch for ids 151 to 200, and each of those ids, including 200
    // beyond the range in the method's name, has a case below.
    switch(localizedLayoutId) {
      case 151: {
        if ("layout/item_decoration_item_0".equals(tag)) {
          // item_decoration_item builds DecoratorItemBinding, while item_decorator_category at 152
          // builds ItemBinding3; the two layout names differ in decoration and decorator and have
          // separate tags.
          return new DecoratorItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_decoration_item is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/item_decorator_category_0".equals(tag)) {
          return new ItemBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_decorator_category is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/item_emoji_item_0".equals(tag)) {
          return new EmojiItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_item is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/item_emoji_title_0".equals(tag)) {
          return new EmojiTitleBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji_title is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/item_export_size_0".equals(tag)) {
          return new TitledItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_export_size is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/item_feature_0".equals(tag)) {
          return new ItemViewBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_feature is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/item_filter_0".equals(tag)) {
          // item_filter builds FilterItemBinding2 and item_filter_adjust at 158 builds
          // FilterItemBinding, so the unsuffixed class belongs to the adjust layout.
          return new FilterItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_filter is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/item_filter_adjust_0".equals(tag)) {
          return new FilterItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_adjust is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/item_filter_glitch_0".equals(tag)) {
          // item_filter_glitch builds GlitchItemBindingImpl, while the item_filter_none case at
          // 160 builds FitCardItemBinding3.
          return new GlitchItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_glitch is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/item_filter_none_0".equals(tag)) {
          return new FitCardItemBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_filter_none is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/item_fit_color_0".equals(tag)) {
          return new ColorItemBinding8(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_color is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/item_fit_group_0".equals(tag)) {
          return new BackgroundGroupBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_fit_group is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/item_folder_file_0".equals(tag)) {
          return new FolderItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_file is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/item_folder_title_0".equals(tag)) {
          return new FolderTitleBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_folder_title is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/item_font_info_0".equals(tag)) {
          // ItemFontInfoBindingImpl is imported from this module's databinding package rather than
          // from app.databinding.
          return new ItemFontInfoBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_font_info is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/item_font_style_add_0".equals(tag)) {
          return new FitCardItemBinding4(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_font_style_add is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/item_font_style_asset_0".equals(tag)) {
          return new ItemFontStyleAssetBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_font_style_asset is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/item_font_style_local_0".equals(tag)) {
          return new FontStyleItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_font_style_local is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/item_font_style_title_0".equals(tag)) {
          return new TitleTextBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_font_style_title is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/item_frame_0".equals(tag)) {
          return new FrameItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/item_gradient_color_0".equals(tag)) {
          // item_gradient_color builds GradientItemBindingImpl and item_gradient_image builds
          // GradientItemBinding3; GradientItemBinding2 belongs to item_collage_gradient_image at
          // 135 in bindLayouts101To150.
          return new GradientItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_gradient_color is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/item_gradient_image_0".equals(tag)) {
          return new GradientItemBinding3(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_gradient_image is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/item_gradient_none_0".equals(tag)) {
          return new RecyclerItemBinding4(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_gradient_none is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/item_language_0".equals(tag)) {
          return new LanguageItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/item_layer_color_0".equals(tag)) {
          return new ColorItemBinding4(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_color is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/item_layer_footer_0".equals(tag)) {
          return new FooterBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_footer is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/item_layer_group_0".equals(tag)) {
          return new LayerCategoryItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_group is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/item_layer_image_remote_0".equals(tag)) {
          return new LayerImageItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_image_remote is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/item_layer_sticker_0".equals(tag)) {
          return new StickerLayerItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_layer_sticker is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/item_list_frame_0".equals(tag)) {
          return new FrameCategoryBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_list_frame is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/item_list_sticker_0".equals(tag)) {
          return new StickerCategoryBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_list_sticker is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/item_more_fonts_0".equals(tag)) {
          return new FontItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_more_fonts is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/item_none_0".equals(tag)) {
          // ItemNoneBindingImpl comes from this module's databinding package; the tag
          // "layout/item_none_0" is also the key getLayoutId resolves to R.layout.item_none.
          return new ItemNoneBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_none is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/item_quote_0".equals(tag)) {
          return new QuotesItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_quote is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/item_select_gallery_image_0".equals(tag)) {
          return new GalleryItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_select_gallery_image is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/item_select_image_title_0".equals(tag)) {
          return new SelectTitleBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_select_image_title is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/item_select_item_0".equals(tag)) {
          return new SelectImageItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_select_item is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/item_shape_cutout_0".equals(tag)) {
          return new ShapeItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_shape_cutout is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/item_shape_cutout_none_0".equals(tag)) {
          // item_shape_cutout_none builds ColorItemBinding, whereas item_shape_cutout at 188
          // builds ShapeItemBinding.
          return new ColorItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_shape_cutout_none is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/item_share_0".equals(tag)) {
          return new ShareItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/item_sticker_local_0".equals(tag)) {
          return new StickerItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_local is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/item_sticker_remote_0".equals(tag)) {
          return new StickerItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_sticker_remote is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/item_text_template_0".equals(tag)) {
          return new TextTemplateItemBinding2(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_text_template is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/item_texture_pick_gallery_0".equals(tag)) {
          return new CardViewItemBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_texture_pick_gallery is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/item_texture_remote_0".equals(tag)) {
          return new TextureItemBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for item_texture_remote is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/layout_background_colors_0".equals(tag)) {
          return new BooleanVisibilityBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_background_colors is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/layout_background_projects_0".equals(tag)) {
          return new VisibilityListBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_background_projects is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/layout_main_0".equals(tag)) {
          // LayoutMainBindingImpl, for layout_main at 198, is imported from this module's
          // databinding package.
          return new LayoutMainBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_main is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/layout_navigator_0".equals(tag)) {
          // LayoutNavigatorBindingImpl, for layout_navigator at 199, is the sixth class imported
          // from this module's databinding package.
          return new LayoutNavigatorBindingImpl(mapper, view);
        }
        throw new IllegalArgumentException("The tag for layout_navigator is invalid. Received: " + tag);
      }
      // Id 200 sits in this method although its name ends at 199; (200 - 1) / 50 = 3 routes it
      // here. fragment_font_store_list builds TextSpinnerBinding.
      case 200: {
        if ("layout/fragment_font_store_list_0".equals(tag)) {
          return new TextSpinnerBinding(mapper, view);
        }
        throw new IllegalArgumentException("The tag for fragment_font_store_list is invalid. Received: " + tag);
      }
    }
    // This line is reached only for an internal id that has no case above. Such an id produces
    // null, not an exception.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 equals the two adds below. A new list with new mapper instances is built on
    // every call, so a caller that changes the list does not affect later calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The first of the two dependent mappers. The list order is the order in which they are
    // returned to the caller.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Written with its full package name because its simple name equals this class's own name,
    // DataBinderMapperImpl, which an import could not bring in alongside it.
    result.add(new com.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Results of this override: null for a layout id not in INTERNAL_LAYOUT_ID_LOOKUP,
   * RuntimeException for a known layout whose view has no tag, IllegalArgumentException from the
   * range method when the tag does not match, and otherwise a new binding object on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view,
      int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put, and no internal id is 0, so 0
    // marks an unknown layout. Example: an R.layout value missing from the table gives 0, skips
    // the if and ends in the null return below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids are routed; since the table holds 1 to 200, this test is the membership
    // check.
    if(localizedLayoutId > 0) {
      // Only the root view's tag is read; each case compares it with a literal of the form
      // "layout/<name>_0".
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before routing, so the range methods may assume a non-null tag; an untagged view
        // of a known layout fails here with RuntimeException, not with the
        // IllegalArgumentException used for a wrong tag.
        throw new RuntimeException("view must have a tag");
      }
      // The layouts are handled in blocks of 50 internal ids each
      int block = (localizedLayoutId - 1) / 50;
      // Examples of the integer division: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, while id
      // 51 gives 50 / 50 = 1 and goes on to the next test.
      if (block == 0) {
        return bindLayouts1To50(mapper, view, localizedLayoutId, tag);
      }
      // Block 1 holds ids 51 to 100; for example id 100 gives 99 / 50 = 1.
      if (block == 1) {
        return bindLayouts51To100(mapper, view, localizedLayoutId, tag);
      }
      // Block 2 holds ids 101 to 150; id 101 gives 100 / 50 = 2 and id 150 gives 149 / 50 = 2.
      if (block == 2) {
        return bindLayouts101To150(mapper, view, localizedLayoutId, tag);
      }
      if (block == 3) {
        // Block 3 covers ids 151 to 200. Id 201 gives 200/50 = 4 and matches no branch at all. A new internal id needs a case in the right range method,
        // and past 200 it also needs a new block branch here.
        return bindLayouts151To199(mapper, view, localizedLayoutId, tag);
      }
    }
    // Reached for an unknown layout id, or for a positive id whose block has no branch; the four
    // branches above each return, so a known id from 1 to 200 does not get here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views,
      int layoutId) {
    // A null or empty array yields null before any table lookup, so views[0] below is not read
    // from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: an unknown layout id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; views[1] and later are not read here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same exception type and message as the single-view overload for an untagged view of a
        // known layout.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout constant; 0 is the not-found result for both
   * a null tag and an unknown one.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is first used, so this path does not trigger
    // the building of its static table.
    if (tag == null) {
      return 0;
    }
    // Keys are the full tag strings with the layout/ prefix and _0 suffix. Example:
    // "layout/item_none_0" gives R.layout.item_none, while "item_none" or "layout/item_none_1"
    // gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, since unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key never put, so ids outside 0 to 18 yield null, for
    // example 19; ids in range return the names listed in InnerBrLookup, such as 9 giving
    // "listener".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a static nested class, its table is built on the first access to sKeys, which happens in
   * convertBrIdToString, not when the outer class is loaded.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 19 equals the puts below, which use the keys 0 to 18 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(19);

    static {
      // Id 0 holds "_all"; ids 1 to 18 are assigned in the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "cancelText");
      sKeys.put(2, "confirmText");
      sKeys.put(3, "data");
      sKeys.put(4, "expandable");
      sKeys.put(5, "hasExistsProject");
      sKeys.put(6, "header");
      sKeys.put(7, "holder");
      sKeys.put(8, "isShow");
      sKeys.put(9, "listener");
      sKeys.put(10, "message");
      sKeys.put(11, "newThumbnail");
      sKeys.put(12, "path");
      sKeys.put(13, "project");
      sKeys.put(14, "selections");
      sKeys.put(15, "stateSelection");
      sKeys.put(16, "title");
      sKeys.put(17, "viewState");
      // vm has the highest id, 18; convertBrIdToString(18) returns "vm" and
      // convertBrIdToString(19) returns null.
      sKeys.put(18, "vm");
    }
  }

  /**
   * Loaded the same way as InnerBrLookup: the map is filled on the first getLayoutId call that
   * passes a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Maps each full tag string to its R.layout constant, the reverse of the literal each
     * bindLayouts case compares against. A second put with the same key would replace the earlier
     * value.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(199);

    static {
      // Entries follow the internal-id order of INTERNAL_LAYOUT_ID_LOOKUP, so the nth entry here
      // and internal id n name the same layout; this first one pairs with id 1.
      sKeys.put("layout/activity_add_text_0", R.layout.activity_add_text);
      sKeys.put("layout/activity_adjust_0", R.layout.activity_adjust);
      sKeys.put("layout/activity_adjust_glitch_0", R.layout.activity_adjust_glitch);
      sKeys.put("layout/activity_background_0", R.layout.activity_background);
      sKeys.put("layout/activity_background_store_0", R.layout.activity_background_store);
      sKeys.put("layout/activity_collage_0", R.layout.activity_collage);
      sKeys.put("layout/activity_creator_0", R.layout.activity_creator);
      sKeys.put("layout/activity_detail_image_0", R.layout.activity_detail_image);
      sKeys.put("layout/activity_fit_backround_0", R.layout.activity_fit_backround);
      sKeys.put("layout/activity_folder_0", R.layout.activity_folder);
      sKeys.put("layout/activity_font_store_0", R.layout.activity_font_store);
      sKeys.put("layout/activity_hand_draw_0", R.layout.activity_hand_draw);
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main, which getDataBinder
      // in turn maps to internal id 13.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_save_0", R.layout.activity_save);
      sKeys.put("layout/activity_select_images_0", R.layout.activity_select_images);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shape_cutout_0", R.layout.activity_shape_cutout);
      sKeys.put("layout/dialog_ads_item_inform_0", R.layout.dialog_ads_item_inform);
      sKeys.put("layout/dialog_ask_use_new_color_list_0", R.layout.dialog_ask_use_new_color_list);
      sKeys.put("layout/dialog_change_language_0", R.layout.dialog_change_language);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_confirm_clone_sticker_0", R.layout.dialog_confirm_clone_sticker);
      sKeys.put("layout/dialog_confirm_delete_0", R.layout.dialog_confirm_delete);
      sKeys.put("layout/dialog_confirm_delete_sticker_0", R.layout.dialog_confirm_delete_sticker);
      sKeys.put("layout/dialog_confirm_exit_0", R.layout.dialog_confirm_exit);
      sKeys.put("layout/dialog_confirm_overwrite_project_0", R.layout.dialog_confirm_overwrite_project);
      sKeys.put("layout/dialog_confirm_restore_state_0", R.layout.dialog_confirm_restore_state);
      sKeys.put("layout/dialog_confirm_save_0", R.layout.dialog_confirm_save);
      sKeys.put("layout/dialog_confirm_save_project_0", R.layout.dialog_confirm_save_project);
      sKeys.put("layout/dialog_confirm_upgrade_premium_0", R.layout.dialog_confirm_upgrade_premium);
      sKeys.put("layout/dialog_error_download_0", R.layout.dialog_error_download);
      sKeys.put("layout/dialog_error_load_background_image_0", R.layout.dialog_error_load_background_image);
      sKeys.put("layout/dialog_error_restore_state_0", R.layout.dialog_error_restore_state);
      sKeys.put("layout/dialog_exists_project_name_0", R.layout.dialog_exists_project_name);
      sKeys.put("layout/dialog_menu_project_0", R.layout.dialog_menu_project);
      sKeys.put("layout/dialog_more_font_0", R.layout.dialog_more_font);
      sKeys.put("layout/dialog_progress_0", R.layout.dialog_progress);
      sKeys.put("layout/dialog_rename_project_0", R.layout.dialog_rename_project);
      sKeys.put("layout/dialog_retry_save_image_0", R.layout.dialog_retry_save_image);
      sKeys.put("layout/dialog_save_project_0", R.layout.dialog_save_project);
      sKeys.put("layout/dialog_select_size_0", R.layout.dialog_select_size);
      sKeys.put("layout/dialog_tip_use_new_color_list_0", R.layout.dialog_tip_use_new_color_list);
      // First fragment entry; the fragment_ keys run from here to fragment_texture and match
      // internal ids 43 to 114.
      sKeys.put("layout/fragment_adjust_progress_0", R.layout.fragment_adjust_progress);
      sKeys.put("layout/fragment_background_black_white_0", R.layout.fragment_background_black_white);
      sKeys.put("layout/fragment_background_blur_0", R.layout.fragment_background_blur);
      sKeys.put("layout/fragment_background_frame_0", R.layout.fragment_background_frame);
      sKeys.put("layout/fragment_background_layer_0", R.layout.fragment_background_layer);
      sKeys.put("layout/fragment_background_layer_detail_category_0", R.layout.fragment_background_layer_detail_category);
      sKeys.put("layout/fragment_background_perspective_0", R.layout.fragment_background_perspective);
      sKeys.put("layout/fragment_background_replace_0", R.layout.fragment_background_replace);
      sKeys.put("layout/fragment_background_store_category_0", R.layout.fragment_background_store_category);
      sKeys.put("layout/fragment_background_store_detail_0", R.layout.fragment_background_store_detail);
      sKeys.put("layout/fragment_background_store_downloaded_0", R.layout.fragment_background_store_downloaded);
      sKeys.put("layout/fragment_background_store_list_0", R.layout.fragment_background_store_list);
      sKeys.put("layout/fragment_background_store_online_0", R.layout.fragment_background_store_online);
      sKeys.put("layout/fragment_bitmap_border_0", R.layout.fragment_bitmap_border);
      sKeys.put("layout/fragment_brush_bloom_0", R.layout.fragment_brush_bloom);
      sKeys.put("layout/fragment_brush_dash_0", R.layout.fragment_brush_dash);
      sKeys.put("layout/fragment_brush_erase_0", R.layout.fragment_brush_erase);
      sKeys.put("layout/fragment_brush_line_0", R.layout.fragment_brush_line);
      sKeys.put("layout/fragment_brush_neon_0", R.layout.fragment_brush_neon);
      sKeys.put("layout/fragment_collage_background_0", R.layout.fragment_collage_background);
      sKeys.put("layout/fragment_collage_background_item_0", R.layout.fragment_collage_background_item);
      sKeys.put("layout/fragment_collage_features_0", R.layout.fragment_collage_features);
      sKeys.put("layout/fragment_collage_filter_image_0", R.layout.fragment_collage_filter_image);
      sKeys.put("layout/fragment_collage_image_replace_0", R.layout.fragment_collage_image_replace);
      sKeys.put("layout/fragment_collage_layout_0", R.layout.fragment_collage_layout);
      sKeys.put("layout/fragment_collage_ratio_0", R.layout.fragment_collage_ratio);
      sKeys.put("layout/fragment_collage_space_0", R.layout.fragment_collage_space);
      sKeys.put("layout/fragment_congratulation_0", R.layout.fragment_congratulation);
      sKeys.put("layout/fragment_creator_background_0", R.layout.fragment_creator_background);
      sKeys.put("layout/fragment_creator_bitmap_editor_0", R.layout.fragment_creator_bitmap_editor);
      sKeys.put("layout/fragment_creator_feature_0", R.layout.fragment_creator_feature);
      sKeys.put("layout/fragment_creator_feature_layer_0", R.layout.fragment_creator_feature_layer);
      sKeys.put("layout/fragment_creator_filter_glitch_0", R.layout.fragment_creator_filter_glitch);
      sKeys.put("layout/fragment_creator_filter_image_0", R.layout.fragment_creator_filter_image);
      sKeys.put("layout/fragment_creator_filter_normal_0", R.layout.fragment_creator_filter_normal);
      sKeys.put("layout/fragment_creator_ornament_0", R.layout.fragment_creator_ornament);
      sKeys.put("layout/fragment_creator_ornament_item_0", R.layout.fragment_creator_ornament_item);
      sKeys.put("layout/fragment_creator_sticker_0", R.layout.fragment_creator_sticker);
      sKeys.put("layout/fragment_creator_text_editor_0", R.layout.fragment_creator_text_editor);
      sKeys.put("layout/fragment_creator_text_template_editor_0", R.layout.fragment_creator_text_template_editor);
      sKeys.put("layout/fragment_emoji_0", R.layout.fragment_emoji);
      sKeys.put("layout/fragment_fit_background_adjust_radius_0", R.layout.fragment_fit_background_adjust_radius);
      sKeys.put("layout/fragment_fit_background_bg_0", R.layout.fragment_fit_background_bg);
      sKeys.put("layout/fragment_fit_background_bg_color_0", R.layout.fragment_fit_background_bg_color);
      sKeys.put("layout/fragment_fit_background_bg_gradient_0", R.layout.fragment_fit_background_bg_gradient);
      sKeys.put("layout/fragment_fit_background_border_0", R.layout.fragment_fit_background_border);
      sKeys.put("layout/fragment_fit_background_ratio_0", R.layout.fragment_fit_background_ratio);
      sKeys.put("layout/fragment_fit_background_shape_0", R.layout.fragment_fit_background_shape);
      sKeys.put("layout/fragment_hand_draw_editor_0", R.layout.fragment_hand_draw_editor);
      sKeys.put("layout/fragment_item_quotes_0", R.layout.fragment_item_quotes);
      sKeys.put("layout/fragment_my_image_detail_0", R.layout.fragment_my_image_detail);
      sKeys.put("layout/fragment_position_0", R.layout.fragment_position);
      sKeys.put("layout/fragment_position_manual_0", R.layout.fragment_position_manual);
      sKeys.put("layout/fragment_position_relative_0", R.layout.fragment_position_relative);
      sKeys.put("layout/fragment_resize_text_0", R.layout.fragment_resize_text);
      sKeys.put("layout/fragment_text_background_0", R.layout.fragment_text_background);
      sKeys.put("layout/fragment_text_background_padding_0", R.layout.fragment_text_background_padding);
      sKeys.put("layout/fragment_text_background_round_corner_0", R.layout.fragment_text_background_round_corner);
      sKeys.put("layout/fragment_text_border_0", R.layout.fragment_text_border);
      sKeys.put("layout/fragment_text_color_0", R.layout.fragment_text_color);
      sKeys.put("layout/fragment_text_color_gradient_0", R.layout.fragment_text_color_gradient);
      sKeys.put("layout/fragment_text_color_palette_selection_0", R.layout.fragment_text_color_palette_selection);
      sKeys.put("layout/fragment_text_color_palette_template_0", R.layout.fragment_text_color_palette_template);
      sKeys.put("layout/fragment_text_color_word_0", R.layout.fragment_text_color_word);
      sKeys.put("layout/fragment_text_curve_0", R.layout.fragment_text_curve);
      sKeys.put("layout/fragment_text_neon_color_0", R.layout.fragment_text_neon_color);
      sKeys.put("layout/fragment_text_opacity_0", R.layout.fragment_text_opacity);
      sKeys.put("layout/fragment_text_shadow_0", R.layout.fragment_text_shadow);
      sKeys.put("layout/fragment_text_style_0", R.layout.fragment_text_style);
      sKeys.put("layout/fragment_text_style_store_item_0", R.layout.fragment_text_style_store_item);
      sKeys.put("layout/fragment_text_template_0", R.layout.fragment_text_template);
      sKeys.put("layout/fragment_texture_0", R.layout.fragment_texture);
      // The fragmet spelling here must equal the literal of case 115, or getLayoutId and
      // getDataBinder would disagree on this layout's tag.
      sKeys.put("layout/fragmet_text_format_0", R.layout.fragmet_text_format);
      // First item_ key, matching internal id 116; the item_ keys continue to item_texture_remote
      // at 195.
      sKeys.put("layout/item_background_asset_0", R.layout.item_background_asset);
      sKeys.put("layout/item_background_collage_0", R.layout.item_background_collage);
      sKeys.put("layout/item_background_color_0", R.layout.item_background_color);
      sKeys.put("layout/item_background_pick_gallery_0", R.layout.item_background_pick_gallery);
      sKeys.put("layout/item_background_pick_store_0", R.layout.item_background_pick_store);
      sKeys.put("layout/item_background_project_0", R.layout.item_background_project);
      sKeys.put("layout/item_background_store_category_0", R.layout.item_background_store_category);
      sKeys.put("layout/item_background_store_category_detail_0", R.layout.item_background_store_category_detail);
      sKeys.put("layout/item_background_store_image_0", R.layout.item_background_store_image);
      sKeys.put("layout/item_background_store_title_0", R.layout.item_background_store_title);
      sKeys.put("layout/item_background_title_0", R.layout.item_background_title);
      sKeys.put("layout/item_background_transparent_0", R.layout.item_background_transparent);
      sKeys.put("layout/item_brush_bloom_0", R.layout.item_brush_bloom);
      sKeys.put("layout/item_brush_image_0", R.layout.item_brush_image);
      sKeys.put("layout/item_collage_color_custom_0", R.layout.item_collage_color_custom);
      sKeys.put("layout/item_collage_color_item_0", R.layout.item_collage_color_item);
      sKeys.put("layout/item_collage_color_none_0", R.layout.item_collage_color_none);
      sKeys.put("layout/item_collage_color_title_0", R.layout.item_collage_color_title);
      sKeys.put("layout/item_collage_gradient_color_0", R.layout.item_collage_gradient_color);
      sKeys.put("layout/item_collage_gradient_image_0", R.layout.item_collage_gradient_image);
      sKeys.put("layout/item_collage_image_feature_0", R.layout.item_collage_image_feature);
      sKeys.put("layout/item_collage_layout_0", R.layout.item_collage_layout);
      sKeys.put("layout/item_collage_main_feature_0", R.layout.item_collage_main_feature);
      sKeys.put("layout/item_collage_pattern_0", R.layout.item_collage_pattern);
      sKeys.put("layout/item_collage_pick_image_0", R.layout.item_collage_pick_image);
      sKeys.put("layout/item_color_custom_circle_0", R.layout.item_color_custom_circle);
      sKeys.put("layout/item_color_item_circle_0", R.layout.item_color_item_circle);
      sKeys.put("layout/item_color_none_circle_0", R.layout.item_color_none_circle);
      sKeys.put("layout/item_color_palette_0", R.layout.item_color_palette);
      sKeys.put("layout/item_color_palette_create_0", R.layout.item_color_palette_create);
      sKeys.put("layout/item_color_palette_title_0", R.layout.item_color_palette_title);
      sKeys.put("layout/item_color_title_circle_0", R.layout.item_color_title_circle);
      sKeys.put("layout/item_colors_0", R.layout.item_colors);
      sKeys.put("layout/item_colors_title_0", R.layout.item_colors_title);
      sKeys.put("layout/item_custom_color_0", R.layout.item_custom_color);
      sKeys.put("layout/item_decoration_item_0", R.layout.item_decoration_item);
      sKeys.put("layout/item_decorator_category_0", R.layout.item_decorator_category);
      sKeys.put("layout/item_emoji_item_0", R.layout.item_emoji_item);
      sKeys.put("layout/item_emoji_title_0", R.layout.item_emoji_title);
      sKeys.put("layout/item_export_size_0", R.layout.item_export_size);
      sKeys.put("layout/item_feature_0", R.layout.item_feature);
      sKeys.put("layout/item_filter_0", R.layout.item_filter);
      sKeys.put("layout/item_filter_adjust_0", R.layout.item_filter_adjust);
      sKeys.put("layout/item_filter_glitch_0", R.layout.item_filter_glitch);
      sKeys.put("layout/item_filter_none_0", R.layout.item_filter_none);
      sKeys.put("layout/item_fit_color_0", R.layout.item_fit_color);
      sKeys.put("layout/item_fit_group_0", R.layout.item_fit_group);
      sKeys.put("layout/item_folder_file_0", R.layout.item_folder_file);
      sKeys.put("layout/item_folder_title_0", R.layout.item_folder_title);
      sKeys.put("layout/item_font_info_0", R.layout.item_font_info);
      sKeys.put("layout/item_font_style_add_0", R.layout.item_font_style_add);
      sKeys.put("layout/item_font_style_asset_0", R.layout.item_font_style_asset);
      sKeys.put("layout/item_font_style_local_0", R.layout.item_font_style_local);
      sKeys.put("layout/item_font_style_title_0", R.layout.item_font_style_title);
      sKeys.put("layout/item_frame_0", R.layout.item_frame);
      sKeys.put("layout/item_gradient_color_0", R.layout.item_gradient_color);
      sKeys.put("layout/item_gradient_image_0", R.layout.item_gradient_image);
      sKeys.put("layout/item_gradient_none_0", R.layout.item_gradient_none);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_layer_color_0", R.layout.item_layer_color);
      sKeys.put("layout/item_layer_footer_0", R.layout.item_layer_footer);
      sKeys.put("layout/item_layer_group_0", R.layout.item_layer_group);
      sKeys.put("layout/item_layer_image_remote_0", R.layout.item_layer_image_remote);
      sKeys.put("layout/item_layer_sticker_0", R.layout.item_layer_sticker);
      sKeys.put("layout/item_list_frame_0", R.layout.item_list_frame);
      sKeys.put("layout/item_list_sticker_0", R.layout.item_list_sticker);
      sKeys.put("layout/item_more_fonts_0", R.layout.item_more_fonts);
      // "layout/item_none_0" resolves to R.layout.item_none, which INTERNAL_LAYOUT_ID_LOOKUP maps
      // to 183 and getDataBinder sends with (183 - 1) / 50 = 3 to bindLayouts151To199.
      sKeys.put("layout/item_none_0", R.layout.item_none);
      sKeys.put("layout/item_quote_0", R.layout.item_quote);
      sKeys.put("layout/item_select_gallery_image_0", R.layout.item_select_gallery_image);
      sKeys.put("layout/item_select_image_title_0", R.layout.item_select_image_title);
      sKeys.put("layout/item_select_item_0", R.layout.item_select_item);
      sKeys.put("layout/item_shape_cutout_0", R.layout.item_shape_cutout);
      sKeys.put("layout/item_shape_cutout_none_0", R.layout.item_shape_cutout_none);
      sKeys.put("layout/item_share_0", R.layout.item_share);
      sKeys.put("layout/item_sticker_local_0", R.layout.item_sticker_local);
      sKeys.put("layout/item_sticker_remote_0", R.layout.item_sticker_remote);
      sKeys.put("layout/item_text_template_0", R.layout.item_text_template);
      sKeys.put("layout/item_texture_pick_gallery_0", R.layout.item_texture_pick_gallery);
      sKeys.put("layout/item_texture_remote_0", R.layout.item_texture_remote);
      sKeys.put("layout/layout_background_colors_0", R.layout.layout_background_colors);
      sKeys.put("layout/layout_background_projects_0", R.layout.layout_background_projects);
      // layout_main and layout_navigator map back to the constants that INTERNAL_LAYOUT_ID_LOOKUP
      // gives internal ids 198 and 199.
      sKeys.put("layout/layout_main_0", R.layout.layout_main);
      sKeys.put("layout/layout_navigator_0", R.layout.layout_navigator);
      // The 200th key, kept last to line up with internal id 200:
      // "layout/fragment_font_store_list_0" resolves to R.layout.fragment_font_store_list, which
      // getDataBinder routes through (200 - 1) / 50 = 3 to case 200.
      sKeys.put("layout/fragment_font_store_list_0", R.layout.fragment_font_store_list);
    }
  }
}
