package ai.homebase.view.ui

/**
 * Colour schemes of HBPillButton. The hbPillStyle attribute codes them as 1 Light, 2 Dark, 3 Error
 * and 4 DarkGradient.
 */
enum class PillStyle {
    Dark,
    Light,
    Error,
    DarkGradient
}
