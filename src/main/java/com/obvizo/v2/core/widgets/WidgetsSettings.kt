/*
 * Resolves the une cell settings of a widget by id. Each getter is a one-line delegate to Settings
 * with the group key "widgets", so a value comes from gbsettings.widgets.<id>.<path> of the
 * document Settings.load last kept. Nothing is cached: every call walks the document again, so
 * Settings.load must run before any getter, and a later load changes what the next call answers.
 * Four object getters try a newer dotted path before a legacy one.
 */
package com.obvizo.v2.core.widgets

import com.obvizo.v2.data.Settings

/**
 * The widgets' part of the app's settings: each getter reads the path of its name below
 * `gbsettings.widgets.<id>` of the document that [Settings] holds, with Settings' defaults.
 */
object WidgetsSettings {

    /**
     * Group key passed to every Settings call here; it selects the widgets object beside the
     * sections object in the same document.
     */
    private const val WIDGETS = "widgets"

    /**
     * Widget paths start at unecell directly below the id, unlike most section paths, which start
     * at list.unecell; for id "home" this reads gbsettings.widgets.home.unecell.background.
     */
    fun getGbsettingsWidgetsUnecellBackground(id: String) = Settings.obj(WIDGETS, id, "unecell.background")
    /**
     * The newer spelling nests une, cell and shape as three objects, while the legacy one nests
     * unecell and shape. The legacy object is read only when the newer one is absent or not an
     * object.
     */
    fun getGbsettingsWidgetsUneCellShapeWithLegacyFallback(id: String) = Settings.obj(WIDGETS, id, "une.cell.shape", "unecell.shape")
    fun getGbsettingsWidgetsUneThumbnailShapeWithLegacyFallback(id: String) = Settings.obj(WIDGETS, id, "une.thumbnail.shape", "unethumbnail.shape")
    fun getGbsettingsWidgetsUneCellShadowWithLegacyFallback(id: String) = Settings.obj(WIDGETS, id, "une.cell.shadow", "unecell.shadow")
    fun getGbsettingsWidgetsUneThumbnailShadowWithLegacyFallback(id: String) = Settings.obj(WIDGETS, id, "une.thumbnail.shadow", "unethumbnail.shadow")
    fun getGbsettingsWidgetsShapeonunecell(id: String) = Settings.flag(WIDGETS, id, "shapeonunecell")
    fun getGbsettingsWidgetsShapeonunethumbnail(id: String) = Settings.flag(WIDGETS, id, "shapeonunethumbnail")
    fun getGbsettingsWidgetsShadowonunecell(id: String) = Settings.flag(WIDGETS, id, "shadowonunecell")
    fun getGbsettingsWidgetsShadowonunethumbnail(id: String) = Settings.flag(WIDGETS, id, "shadowonunethumbnail")
    /**
     * Answers the raw number, or 0 when it is absent; the tests expect a widget padding of 4 to
     * show up as contentPadding 8 at xhdpi.
     */
    fun getGbsettingsWidgetsUnecellPadding(id: String) = Settings.number(WIDGETS, id, "unecell.padding")
    fun getGbsettingsWidgetsUnecellBorder(id: String) = Settings.obj(WIDGETS, id, "unecell.border")
    fun getGbsettingsWidgetsUnecellTitlefont(id: String) = Settings.obj(WIDGETS, id, "unecell.titlefont")
    fun getGbsettingsWidgetsUnecellInfosfont(id: String) = Settings.obj(WIDGETS, id, "unecell.infosfont")
    fun getGbsettingsWidgetsUnecellSubtitlefont(id: String) = Settings.obj(WIDGETS, id, "unecell.subtitlefont")
    fun getGbsettingsWidgetsUnecellTextfont(id: String) = Settings.obj(WIDGETS, id, "unecell.textfont")
    fun getGbsettingsWidgetsUnecellAuthorfont(id: String) = Settings.obj(WIDGETS, id, "unecell.authorfont")
    /**
     * An empty or absent string gives Color.TRANSPARENT, while text that Color.parseColor rejects
     * makes it throw IllegalArgumentException.
     */
    fun getGbsettingsWidgetsUnecellActioniconColor(id: String) = Settings.colour(WIDGETS, id, "unecell.actionicon.color")
    fun getGbsettingsWidgetsUnecellActioniconSelectedcolor(id: String) = Settings.colour(WIDGETS, id, "unecell.actionicon.selectedcolor")
    fun getGbsettingsWidgetsUnecellInfostopEnabled(id: String) = Settings.flag(WIDGETS, id, "unecell.infostop.enabled")
    fun getGbsettingsWidgetsUnecellInfostopTemplate(id: String) = Settings.text(WIDGETS, id, "unecell.infostop.template")
    fun getGbsettingsWidgetsUnecellInfosbottomEnabled(id: String) = Settings.flag(WIDGETS, id, "unecell.infosbottom.enabled")
    fun getGbsettingsWidgetsUnecellInfosbottomTemplate(id: String) = Settings.text(WIDGETS, id, "unecell.infosbottom.template")
    fun getGbsettingsWidgetsUnecellInfosbottom2Enabled(id: String) = Settings.flag(WIDGETS, id, "unecell.infosbottom2.enabled")
    fun getGbsettingsWidgetsUnecellInfosbottom2Template(id: String) = Settings.text(WIDGETS, id, "unecell.infosbottom2.template")
    /**
     * This path is spelled show.author, as two nested objects, where the section getter reads the
     * single key showauthor; show.toolbar below differs the same way.
     */
    fun getGbsettingsWidgetsUnecellShowAuthor(id: String) = Settings.flag(WIDGETS, id, "unecell.show.author")
    fun getGbsettingsWidgetsUnecellShowToolbar(id: String) = Settings.flag(WIDGETS, id, "unecell.show.toolbar")
    fun getGbsettingsWidgetsUnecellAuthoravatarenabled(id: String) = Settings.flag(WIDGETS, id, "unecell.authoravatarenabled")
    fun getGbsettingsWidgetsUnecellThumbFormat(id: String) = Settings.text(WIDGETS, id, "unecell.thumb.format")
    /**
     * Here showduration is one key, whereas sections read show.duration as two nested objects.
     */
    fun getGbsettingsWidgetsUnecellShowduration(id: String) = Settings.flag(WIDGETS, id, "unecell.showduration")
    fun getGbsettingsWidgetsUnecellPlayiconColor(id: String) = Settings.colour(WIDGETS, id, "unecell.playicon.color")
    fun getGbsettingsWidgetsUnecellPlayiconBackground(id: String) = Settings.obj(WIDGETS, id, "unecell.playicon.background")
    fun getGbsettingsWidgetsUnecellPlayiconShape(id: String) = Settings.obj(WIDGETS, id, "unecell.playicon.shape")
    fun getGbsettingsWidgetsUnecellShowplayicon(id: String) = Settings.flag(WIDGETS, id, "unecell.showplayicon")
    /**
     * The four player icon getters have no counterpart among Settings' section getters. For the
     * widget "nopause", which sets only player.playicon.color, the pause getters answer null and
     * Color.TRANSPARENT.
     */
    fun getGbsettingsWidgetsUnecellPlayerPlayiconBackground(id: String) = Settings.obj(WIDGETS, id, "unecell.player.playicon.background")
    fun getGbsettingsWidgetsUnecellPlayerPlayiconColor(id: String) = Settings.colour(WIDGETS, id, "unecell.player.playicon.color")
    fun getGbsettingsWidgetsUnecellPlayerPauseiconBackground(id: String) = Settings.obj(WIDGETS, id, "unecell.player.pauseicon.background")
    fun getGbsettingsWidgetsUnecellPlayerPauseiconColor(id: String) = Settings.colour(WIDGETS, id, "unecell.player.pauseicon.color")
}
