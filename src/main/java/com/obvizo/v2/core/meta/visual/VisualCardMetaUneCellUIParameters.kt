/*
 * Builds the display parameters for one visual card meta cell by reading each styling and
 * behaviour value from one of two settings stores. The runtime type of the helper picks the store:
 * a section helper routes every lookup to Settings and a widget helper routes it to
 * WidgetsSettings. Both stores are keyed by the same id, so one cell type can be configured
 * separately for section lists and for widgets. All the work happens once, in the init block,
 * which assigns the inherited fields after the parent constructor has run. This class reads each
 * value only at construction and does not refresh it afterwards.
 */
package com.obvizo.v2.core.meta.visual

import android.graphics.Color
import com.obvizo.v2.core.common.cell_parameters.helpers.AbsUniversalUIParametersBaseHelper
import com.obvizo.v2.core.common.cell_parameters.helpers.UniversalSectionUIParametersHelper
import com.obvizo.v2.core.common.cell_parameters.helpers.UniversalWidgetUIParametersHelper
import com.obvizo.v2.core.common.utils.ui.getPx
import com.obvizo.v2.core.widgets.WidgetsSettings
import com.obvizo.v2.data.Settings

/**
 * Every has* flag defaults to false. Each flag is redeclared as an override val and also forwarded
 * unchanged to the parent constructor, so the parent and this class hold the same values. The id
 * is the key for every settings lookup below. In this class, uiParamsHelper is passed to the
 * parent and is otherwise read only to choose which store to query.
 */
class VisualCardMetaUneCellUIParameters(
    id: String,
    uiParamsHelper: AbsUniversalUIParametersBaseHelper,
    override val metaCellMapping: VisualCardMetaCell.VisualCardMetaMapping,
    override val hasAddress: Boolean = false,
    override val hasBookmark: Boolean = false,
    override val hasDuration: Boolean = false,
    override val hasDistance: Boolean = false,
    override val hasPlay: Boolean = false,
    override val hasPlayer: Boolean = false,
    override val hasBullet: Boolean = false,
    override val hasBottomContainer: Boolean = false
) :
    VisualCardMetaCell.VisualCardMetaCellUIParameters(
        id = id,
        uiParamsHelper = uiParamsHelper,
        metaCellMapping = metaCellMapping,
        hasAddress = hasAddress,
        hasBookmark = hasBookmark,
        hasDuration = hasDuration,
        hasDistance = hasDistance,
        hasPlay = hasPlay,
        hasPlayer = hasPlayer,
        hasBullet = hasBullet,
        hasBottomContainer = hasBottomContainer
    ) {

    /**
     * Runs after the parent constructor, so any parent initialisation code that reads these fields
     * sees the values it set, not the ones assigned here. Each when is an expression with no else
     * branch. It compiles only because the two helper types cover every subtype the compiler knows
     * for AbsUniversalUIParametersBaseHelper. Adding another subtype will therefore fail
     * compilation at every block until a branch is added for it.
     */
    init {
        // Each block follows the same pattern: the section getter reads Settings and the widget
        // getter reads WidgetsSettings, both with the same id. A value can therefore differ
        // between a section list and a widget that share an id.
        mContentBackground = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellBackground(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellBackground(id)
        }

        // The shape and shadow values for both the content and the thumbnail are read through the
        // legacy-fallback getters in both branches. The boolean switches further down are read
        // separately and are not combined with these values here.
        mContentShape = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUneCellShapeWithLegacyFallback(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUneCellShapeWithLegacyFallback(id)
        }

        mThumbnailShape = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUneThumbnailShapeWithLegacyFallback(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUneThumbnailShapeWithLegacyFallback(id)
        }

        mContentShadow = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUneCellShadowWithLegacyFallback(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUneCellShadowWithLegacyFallback(id)
        }

        mThumbnailShadow = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUneThumbnailShadowWithLegacyFallback(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUneThumbnailShadowWithLegacyFallback(id)
        }

        // The shape-on and shadow-on switches are stored exactly as read. This class does not
        // check them against the shape and shadow values above, so whatever consumes them decides
        // how the two relate.
        shapeOnContent = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListShapeonunecell(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsShapeonunecell(id)
        }

        shapeOnThumbnail = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListShapeonunethumbnail(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsShapeonunethumbnail(id)
        }

        shadowOnContent = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListShadowonunecell(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsShadowonunecell(id)
        }

        shadowOnThumbnail = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListShadowonunethumbnail(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsShadowonunethumbnail(id)
        }

        // Padding is the only value passed through getPx before it is stored; every other lookup
        // is kept exactly as the getter returns it.
        contentPadding = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> getPx(Settings.getGbsettingsSectionsUnecellPadding(id))
            is UniversalWidgetUIParametersHelper -> getPx(WidgetsSettings.getGbsettingsWidgetsUnecellPadding(id))
        }

        contentBorder = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellBorder(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellBorder(id)
        }

        // The five fonts (title, infos, subtitle, text and author) are read independently, and
        // none of them falls back to another in this class.
        mTitleFont = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellTitlefont(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellTitlefont(id)
        }

        mInfosFont = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellInfosfont(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellInfosfont(id)
        }

        mSubtitleFont = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellSubtitlefont(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellSubtitlefont(id)
        }

        mTextFont = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellTextfont(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellTextfont(id)
        }

        mAuthorFont = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellAuthorfont(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellAuthorfont(id)
        }

        // The normal and selected action icon colours are separate settings, and this class
        // applies no fallback between them.
        mActionIconColor = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellActioniconColor(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellActioniconColor(id)
        }

        mActionIconSelectedColor = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellActioniconSelectedcolor(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellActioniconSelectedcolor(id)
        }

        // Each infos row (top, bottom and bottom2) is an enabled flag plus a template. The
        // template is read even when its flag is false, so both fields are always assigned.
        mShowInfosTop = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellInfostopEnabled(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellInfostopEnabled(id)
        }

        mInfosTopTemplate = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellInfostopTemplate(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellInfostopTemplate(id)
        }

        mShowInfosBottom = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellInfosbottomEnabled(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellInfosbottomEnabled(id)
        }

        mInfosBottomTemplate = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellInfosbottomTemplate(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellInfosbottomTemplate(id)
        }

        mShowInfosBottom2 = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellInfosbottom2Enabled(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellInfosbottom2Enabled(id)
        }

        mInfosBottom2Template = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellInfosbottom2Template(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellInfosbottom2Template(id)
        }

        // The author, toolbar and avatar flags are stored independently; mAuthorAvatarEnabled is
        // not combined with mShowAuthor here.
        mShowAuthor = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellShowauthor(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellShowAuthor(id)
        }

        mShowToolbar = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellShowtoolbar(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellShowToolbar(id)
        }

        mAuthorAvatarEnabled = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellAuthoravatarenabled(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellAuthoravatarenabled(id)
        }

        mThumbFormat = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsUnecellThumbFormat(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellThumbFormat(id)
        }

        // mShowDuration is a display setting taken from the store. It is separate from the
        // hasDuration constructor flag, and this class does not combine the two.
        mShowDuration = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsUnecellShowDuration(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellShowduration(id)
        }

        // The play icon colour, background, shape and visibility are read for both helper types,
        // unlike the player icons below.
        mPlayIconColor = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellPlayiconColor(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellPlayiconColor(id)
        }

        mPlayIconBackground = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellPlayIconBackground(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellPlayiconBackground(id)
        }

        mPlayShape = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellPlayiconShape(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellPlayiconShape(id)
        }

        mShowPlayIcon = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Settings.getGbsettingsSectionsListUnecellShowplayicon(id)
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellShowplayicon(id)
        }

        // The player play and pause icons have settings only on the widget side. A section helper
        // gets fixed values instead: null backgrounds and Color.TRANSPARENT colours, which means
        // these background fields are nullable.
        mPlayerPlayIconBackground = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> null
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellPlayerPlayiconBackground(id)
        }

        // The widget play colour read here is also the fallback for the widget pause colour below,
        // so changing this lookup changes both fields.
        mPlayerPlayIconColor = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Color.TRANSPARENT
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellPlayerPlayiconColor(id)
        }

        // The pause background has no fallback, unlike the pause colour that follows. For the
        // colour, a stored widget pause colour equal to Color.TRANSPARENT makes takeIf return
        // null, and the play colour is stored instead. Any other stored value, such as opaque
        // black, is kept as it is. A section helper skips both lookups and stores
        // Color.TRANSPARENT directly.
        mPlayerPauseIconBackground = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> null
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellPlayerPauseiconBackground(id)
        }

        // Without a pause icon colour, the player play icon colour is used
        mPlayerPauseIconColor = when (uiParamsHelper) {
            is UniversalSectionUIParametersHelper -> Color.TRANSPARENT
            is UniversalWidgetUIParametersHelper -> WidgetsSettings.getGbsettingsWidgetsUnecellPlayerPauseiconColor(id)
                .takeIf { it != Color.TRANSPARENT }
                ?: WidgetsSettings.getGbsettingsWidgetsUnecellPlayerPlayiconColor(id)
        }
    }
}
