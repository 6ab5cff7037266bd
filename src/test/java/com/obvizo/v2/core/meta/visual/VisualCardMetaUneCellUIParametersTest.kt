/*
 * Checks, under Robolectric at xhdpi, that a une cell built for a section or for a widget picks up
 * its own group's settings from one shared document. Each test loads the document first, because
 * Settings keeps it in shared state that the cells read while they are built. The tests then build
 * cells through the section and widget helpers and assert on their fields.
 */
package com.obvizo.v2.core.meta.visual

import android.graphics.Color
import com.obvizo.v2.core.common.cell_parameters.helpers.UniversalSectionUIParametersHelper
import com.obvizo.v2.core.common.cell_parameters.helpers.UniversalWidgetUIParametersHelper
import com.obvizo.v2.data.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "xhdpi")
class VisualCardMetaUneCellUIParametersTest {

    /**
     * One mapping object shared by every cell built here; the tests assert nothing about it.
     */
    private val mapping = VisualCardMetaCell.VisualCardMetaMapping()

    /**
     * Only section cells pass hasPlay = true, which the hasPlay assertion depends on.
     */
    private fun section(id: String) = VisualCardMetaUneCellUIParameters(id, UniversalSectionUIParametersHelper(), mapping, hasPlay = true)

    private fun widget(id: String) = VisualCardMetaUneCellUIParameters(id, UniversalWidgetUIParametersHelper(), mapping)

    // The section and the widget share the id "home", so each cell must read its own group.
    private val document = """{"gbsettings": {
        "sections": {"home": {
            "list": {"unecell": {"background": {"color": "#101010"}, "titlefont": {"size": 18},
                "actionicon": {"color": "#FF0000"}, "infostop": {"enabled": true, "template": "{date}"},
                "thumb": {"format": "list-format"}},
                "une": {"cell": {"shape": {"radius": 4}}}, "unethumbnail": {"shape": {"radius": 2}}},
            "unecell": {"padding": 8, "thumb": {"format": "16:9"}, "show": {"duration": true}}}},
        "widgets": {
            "home": {"unecell": {"background": {"color": "#202020"}, "padding": 4, "showduration": true,
                "player": {"playicon": {"background": {"color": "#303030"}, "color": "#00FF00"},
                    "pauseicon": {"background": {"color": "#404040"}, "color": "#0000FF"}}}},
            "nopause": {"unecell": {"player": {"playicon": {"color": "#80FFFF00"}}}}}}}"""

    @Test
    fun sectionCellReadsItsSectionSettings() {
        Settings.load(document)
        val cell = section("home")

        assertEquals("#101010", cell.mContentBackground!!.getString("color"))
        // The section padding 8 comes from unecell.padding directly under the id; the test expects
        // 16 because xhdpi has density 2.
        assertEquals(16, cell.contentPadding)
        assertEquals(18, cell.mTitleFont!!.getInt("size"))
        assertEquals(Color.RED, cell.mActionIconColor)
        assertTrue(cell.mShowInfosTop)
        assertEquals("{date}", cell.mInfosTopTemplate)
        // Expects "16:9" from unecell.thumb.format rather than "list-format" under list.unecell,
        // since the section getter reads the path without list.
        assertEquals("16:9", cell.mThumbFormat)
        assertTrue(cell.mShowDuration)
        assertTrue(cell.hasPlay)
        assertFalse(cell.hasPlayer)
        assertNull(cell.mPlayerPlayIconBackground)
        assertNull(cell.mPlayerPauseIconBackground)
        assertEquals(Color.TRANSPARENT, cell.mPlayerPlayIconColor)
        assertEquals(Color.TRANSPARENT, cell.mPlayerPauseIconColor)
    }

    @Test
    fun legacyFallbackServesOnlyWhereTheNewPathIsAbsent() {
        // Inserts a legacy list.unecell.shape of radius 9 before the une object. The cell shape
        // must still be 4, from the newer path. The thumbnail shape 2 comes from the legacy path
        // because no une.thumbnail exists, and the shadow is null because neither of its paths
        // exists.
        Settings.load(document.replace("\"une\":", "\"unecell\": {\"shape\": {\"radius\": 9}}, \"une\":"))
        val cell = section("home")

        assertEquals(4, cell.mContentShape!!.getInt("radius"))
        assertEquals(2, cell.mThumbnailShape!!.getInt("radius"))
        assertNull(cell.mContentShadow)
    }

    @Test
    fun idThatTheDocumentLacksGetsTheDefaults() {
        Settings.load(document)
        // The id "missing" has no object under sections, so read stops at the id and every field
        // keeps Settings' default.
        val cell = section("missing")

        assertNull(cell.mContentBackground)
        assertEquals(0, cell.contentPadding)
        assertEquals(Color.TRANSPARENT, cell.mActionIconColor)
        assertFalse(cell.mShowInfosTop)
        assertEquals("", cell.mInfosTopTemplate)
        assertEquals("", cell.mThumbFormat)
    }

    @Test
    fun widgetCellReadsItsWidgetSettingsAndPlayerIcons() {
        Settings.load(document)
        val cell = widget("home")

        assertEquals("#202020", cell.mContentBackground!!.getString("color"))
        // The widget padding 4 becomes 8 at density 2.
        assertEquals(8, cell.contentPadding)
        // Widget "home" sets no titlefont, so the section's titlefont under the same id must not
        // leak in.
        assertNull(cell.mTitleFont)
        assertTrue(cell.mShowDuration)
        assertEquals("#303030", cell.mPlayerPlayIconBackground!!.getString("color"))
        assertEquals(Color.GREEN, cell.mPlayerPlayIconColor)
        assertEquals("#404040", cell.mPlayerPauseIconBackground!!.getString("color"))
        assertEquals(Color.BLUE, cell.mPlayerPauseIconColor)
    }

    @Test
    fun widgetWithoutPauseIconColourUsesItsPlayIconColour() {
        Settings.load(document)

        // The nopause widget sets only player.playicon.color. The test expects the pause colour to
        // equal that play colour, #80FFFF00 read as ARGB, even though the pause colour getter
        // alone answers Color.TRANSPARENT.
        assertEquals(0x80FFFF00.toInt(), widget("nopause").mPlayerPauseIconColor)
    }
}
