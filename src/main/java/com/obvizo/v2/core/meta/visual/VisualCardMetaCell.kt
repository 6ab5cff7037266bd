package com.obvizo.v2.core.meta.visual

import android.graphics.Color
import com.obvizo.v2.core.common.cell_parameters.helpers.AbsUniversalUIParametersBaseHelper
import org.json.JSONObject

/** A card's meta cell: how its data maps onto the cell, and the cell's styling. */
class VisualCardMetaCell {

    /** How a card's data maps onto the cell; the caller hands it in. */
    class VisualCardMetaMapping

    /**
     * The styling of one cell of a section or widget. Each field starts empty; a subclass fills
     * it from the settings of [id].
     */
    open class VisualCardMetaCellUIParameters(
        id: String,
        uiParamsHelper: AbsUniversalUIParametersBaseHelper,
        open val metaCellMapping: VisualCardMetaMapping,
        open val hasAddress: Boolean,
        open val hasBookmark: Boolean,
        open val hasDuration: Boolean,
        open val hasDistance: Boolean,
        open val hasPlay: Boolean,
        open val hasPlayer: Boolean,
        open val hasBullet: Boolean,
        open val hasBottomContainer: Boolean
    ) {
        var mContentBackground: JSONObject? = null
        var mContentShape: JSONObject? = null
        var mThumbnailShape: JSONObject? = null
        var mContentShadow: JSONObject? = null
        var mThumbnailShadow: JSONObject? = null
        var shapeOnContent: Boolean = false
        var shapeOnThumbnail: Boolean = false
        var shadowOnContent: Boolean = false
        var shadowOnThumbnail: Boolean = false
        /** In pixels. */
        var contentPadding: Int = 0
        var contentBorder: JSONObject? = null
        var mTitleFont: JSONObject? = null
        var mInfosFont: JSONObject? = null
        var mSubtitleFont: JSONObject? = null
        var mTextFont: JSONObject? = null
        var mAuthorFont: JSONObject? = null
        var mActionIconColor: Int = Color.TRANSPARENT
        var mActionIconSelectedColor: Int = Color.TRANSPARENT
        var mShowInfosTop: Boolean = false
        var mInfosTopTemplate: String = ""
        var mShowInfosBottom: Boolean = false
        var mInfosBottomTemplate: String = ""
        var mShowInfosBottom2: Boolean = false
        var mInfosBottom2Template: String = ""
        var mShowAuthor: Boolean = false
        var mShowToolbar: Boolean = false
        var mAuthorAvatarEnabled: Boolean = false
        var mThumbFormat: String = ""
        var mShowDuration: Boolean = false
        var mPlayIconColor: Int = Color.TRANSPARENT
        var mPlayIconBackground: JSONObject? = null
        var mPlayShape: JSONObject? = null
        var mShowPlayIcon: Boolean = false
        var mPlayerPlayIconBackground: JSONObject? = null
        var mPlayerPlayIconColor: Int = Color.TRANSPARENT
        var mPlayerPauseIconBackground: JSONObject? = null
        var mPlayerPauseIconColor: Int = Color.TRANSPARENT
    }
}
