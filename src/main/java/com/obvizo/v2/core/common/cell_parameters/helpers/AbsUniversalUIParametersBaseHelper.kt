package com.obvizo.v2.core.common.cell_parameters.helpers

/**
 * Tells whether cell parameters are read for a section or for a widget. Sealed with exactly these
 * two subtypes, so that a `when` over a helper needs no else branch.
 */
sealed class AbsUniversalUIParametersBaseHelper

/** Cell parameters of a section, read from Settings. */
class UniversalSectionUIParametersHelper : AbsUniversalUIParametersBaseHelper()

/** Cell parameters of a widget, read from WidgetsSettings. */
class UniversalWidgetUIParametersHelper : AbsUniversalUIParametersBaseHelper()
