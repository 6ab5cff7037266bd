package com.obvizo.v2.core.meta.visual

import com.obvizo.v2.core.common.cell_parameters.helpers.UniversalSectionUIParametersHelper
import com.obvizo.v2.core.common.cell_parameters.helpers.UniversalWidgetUIParametersHelper
import com.obvizo.v2.data.Settings
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The caller's part, under Robolectric: loads a settings file, then prints the styling resolved for
 * the une cell of one section and of one widget. Run as the README says:
 * `mvn -q test -Dtest=UneCellExample -Dexample.settings=FILE -Dexample.section=ID -Dexample.widget=ID`.
 */
@RunWith(RobolectricTestRunner::class)
class UneCellExample {

    @Test
    fun printCells() {
        Settings.load(File(System.getProperty("example.settings", "src/test/resources/une-cell-example.json")).readText())
        val mapping = VisualCardMetaCell.VisualCardMetaMapping()
        val sectionId = System.getProperty("example.section", "news")
        val widgetId = System.getProperty("example.widget", "player")
        print("section $sectionId", VisualCardMetaUneCellUIParameters(sectionId, UniversalSectionUIParametersHelper(), mapping))
        print("widget $widgetId", VisualCardMetaUneCellUIParameters(widgetId, UniversalWidgetUIParametersHelper(), mapping))
    }

    private fun print(title: String, cell: VisualCardMetaCell.VisualCardMetaCellUIParameters) {
        println("[$title]")
        for (field in VisualCardMetaCell.VisualCardMetaCellUIParameters::class.java.declaredFields) {
            field.isAccessible = true
            val value = field.get(cell)
            if (value !is VisualCardMetaCell.VisualCardMetaMapping) {
                println("${field.name} = ${if (field.name.endsWith("Color")) String.format("#%08X", value) else value}")
            }
        }
    }
}
