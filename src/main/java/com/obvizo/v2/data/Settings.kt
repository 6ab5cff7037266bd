/*
 * Holds one parsed JSON settings document in process-wide state and answers typed lookups into it,
 * for sections directly and for widgets through WidgetsSettings. load parses and keeps the
 * document. Every getter then goes through read, which walks gbsettings, the group, the id and
 * each dotted segment of the path, and applies a typed opt accessor to the last key. The typed
 * helpers turn an absent branch into a fixed default, and the two-path obj serves legacy keys.
 */
package com.obvizo.v2.data

import android.graphics.Color
import org.json.JSONObject

/**
 * The app's settings: one JSON document. A getter reads the path of its name below
 * `gbsettings.<group>.<id>` and answers its default (false, "", 0, Color.TRANSPARENT or null)
 * where the document, the id or the key is absent.
 */
object Settings {

    /**
     * Group key of the section getters below; WidgetsSettings passes its own group to the same
     * helpers.
     */
    private const val SECTIONS = "sections"

    /**
     * Null until load succeeds; while it is null, read answers null for every path and each helper
     * answers its default.
     */
    private var document: JSONObject? = null

    /** Keeps the settings document, given as its JSON text, for every getter to read. */
    fun load(json: String) {
        // Malformed text makes the JSONObject constructor throw JSONException before the
        // assignment, so the document kept earlier stays in place; a successful call replaces it
        // as a whole.
        document = JSONObject(json)
    }

    /** Reads the last key of the dotted [path] below `gbsettings.<group>.<id>`, or null where an object on the way is absent. */
    private fun <T> read(group: String, id: String, path: String, value: JSONObject.(String) -> T): T? {
        // For group "sections", id "home" and path "unecell.padding", the keys are gbsettings,
        // sections, home, unecell and padding.
        val keys = listOf("gbsettings", group, id) + path.split('.')
        // Folds every key but the last with optJSONObject, so a missing or non-object step turns
        // the node into null and ?. skips the rest. The last key goes to the accessor, which
        // answers 8 for padding in the test document.
        return keys.dropLast(1).fold(document) { node, key -> node?.optJSONObject(key) }?.value(keys.last())
    }

    /**
     * optBoolean already yields false for an absent key, so the elvis only covers a missing object
     * on the way; text and number below work the same way with "" and 0.
     */
    internal fun flag(group: String, id: String, path: String): Boolean = read(group, id, path) { optBoolean(it) } ?: false

    internal fun text(group: String, id: String, path: String): String = read(group, id, path) { optString(it) } ?: ""

    internal fun number(group: String, id: String, path: String): Int = read(group, id, path) { optInt(it) } ?: 0

    /** A "#RRGGBB" or "#AARRGGBB" colour, or Color.TRANSPARENT where absent or empty. */
    internal fun colour(group: String, id: String, path: String): Int =
        text(group, id, path).takeIf { it.isNotEmpty() }?.let(Color::parseColor) ?: Color.TRANSPARENT

    /**
     * Null both for an absent path and for a value that is not a JSON object.
     */
    internal fun obj(group: String, id: String, path: String): JSONObject? = read(group, id, path) { optJSONObject(it) }

    /** The object at [path], or where that is absent, at the [legacyPath] of the older spelling. */
    internal fun obj(group: String, id: String, path: String, legacyPath: String): JSONObject? =
        obj(group, id, path) ?: obj(group, id, legacyPath)

    /**
     * Most section paths start at list.unecell below the id. Padding, thumb format and show
     * duration further down start at unecell directly, so these getters never read a value at
     * list.unecell.thumb.format.
     */
    fun getGbsettingsSectionsListUnecellBackground(id: String) = obj(SECTIONS, id, "list.unecell.background")
    fun getGbsettingsSectionsListUneCellShapeWithLegacyFallback(id: String) = obj(SECTIONS, id, "list.une.cell.shape", "list.unecell.shape")
    fun getGbsettingsSectionsListUneThumbnailShapeWithLegacyFallback(id: String) = obj(SECTIONS, id, "list.une.thumbnail.shape", "list.unethumbnail.shape")
    fun getGbsettingsSectionsListUneCellShadowWithLegacyFallback(id: String) = obj(SECTIONS, id, "list.une.cell.shadow", "list.unecell.shadow")
    fun getGbsettingsSectionsListUneThumbnailShadowWithLegacyFallback(id: String) = obj(SECTIONS, id, "list.une.thumbnail.shadow", "list.unethumbnail.shadow")
    fun getGbsettingsSectionsListShapeonunecell(id: String) = flag(SECTIONS, id, "list.shapeonunecell")
    fun getGbsettingsSectionsListShapeonunethumbnail(id: String) = flag(SECTIONS, id, "list.shapeonunethumbnail")
    fun getGbsettingsSectionsListShadowonunecell(id: String) = flag(SECTIONS, id, "list.shadowonunecell")
    fun getGbsettingsSectionsListShadowonunethumbnail(id: String) = flag(SECTIONS, id, "list.shadowonunethumbnail")
    fun getGbsettingsSectionsUnecellPadding(id: String) = number(SECTIONS, id, "unecell.padding")
    fun getGbsettingsSectionsListUnecellBorder(id: String) = obj(SECTIONS, id, "list.unecell.border")
    fun getGbsettingsSectionsListUnecellTitlefont(id: String) = obj(SECTIONS, id, "list.unecell.titlefont")
    fun getGbsettingsSectionsListUnecellInfosfont(id: String) = obj(SECTIONS, id, "list.unecell.infosfont")
    fun getGbsettingsSectionsListUnecellSubtitlefont(id: String) = obj(SECTIONS, id, "list.unecell.subtitlefont")
    fun getGbsettingsSectionsListUnecellTextfont(id: String) = obj(SECTIONS, id, "list.unecell.textfont")
    fun getGbsettingsSectionsListUnecellAuthorfont(id: String) = obj(SECTIONS, id, "list.unecell.authorfont")
    fun getGbsettingsSectionsListUnecellActioniconColor(id: String) = colour(SECTIONS, id, "list.unecell.actionicon.color")
    fun getGbsettingsSectionsListUnecellActioniconSelectedcolor(id: String) = colour(SECTIONS, id, "list.unecell.actionicon.selectedcolor")
    fun getGbsettingsSectionsListUnecellInfostopEnabled(id: String) = flag(SECTIONS, id, "list.unecell.infostop.enabled")
    fun getGbsettingsSectionsListUnecellInfostopTemplate(id: String) = text(SECTIONS, id, "list.unecell.infostop.template")
    fun getGbsettingsSectionsListUnecellInfosbottomEnabled(id: String) = flag(SECTIONS, id, "list.unecell.infosbottom.enabled")
    fun getGbsettingsSectionsListUnecellInfosbottomTemplate(id: String) = text(SECTIONS, id, "list.unecell.infosbottom.template")
    fun getGbsettingsSectionsListUnecellInfosbottom2Enabled(id: String) = flag(SECTIONS, id, "list.unecell.infosbottom2.enabled")
    fun getGbsettingsSectionsListUnecellInfosbottom2Template(id: String) = text(SECTIONS, id, "list.unecell.infosbottom2.template")
    fun getGbsettingsSectionsListUnecellShowauthor(id: String) = flag(SECTIONS, id, "list.unecell.showauthor")
    fun getGbsettingsSectionsListUnecellShowtoolbar(id: String) = flag(SECTIONS, id, "list.unecell.showtoolbar")
    fun getGbsettingsSectionsListUnecellAuthoravatarenabled(id: String) = flag(SECTIONS, id, "list.unecell.authoravatarenabled")
    fun getGbsettingsSectionsUnecellThumbFormat(id: String) = text(SECTIONS, id, "unecell.thumb.format")
    fun getGbsettingsSectionsUnecellShowDuration(id: String) = flag(SECTIONS, id, "unecell.show.duration")
    fun getGbsettingsSectionsListUnecellPlayiconColor(id: String) = colour(SECTIONS, id, "list.unecell.playicon.color")
    /**
     * The background key spells play.icon as two nested objects, while the color and shape keys
     * use the single key playicon.
     */
    fun getGbsettingsSectionsListUnecellPlayIconBackground(id: String) = obj(SECTIONS, id, "list.unecell.play.icon.background")
    fun getGbsettingsSectionsListUnecellPlayiconShape(id: String) = obj(SECTIONS, id, "list.unecell.playicon.shape")
    fun getGbsettingsSectionsListUnecellShowplayicon(id: String) = flag(SECTIONS, id, "list.unecell.showplayicon")
}
