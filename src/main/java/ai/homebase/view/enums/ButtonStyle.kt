/*
 * Lists the button looks by color, fill or border, and active, inactive or disabled state.
 */
package ai.homebase.view.enums

enum class ButtonStyle {
    SOLID_RED,
    SOLID_BLUE,
    SOLID_DARK_BLUE,
    BORDER_RED,
    BORDER_BLUE,
    SOLID_BLUE_INACTIVE,
    SOLID_DARK_BLUE_INACTIVE,
    CLIMATE_ORANGE,
    CLIMATE_BLUE,
    WHITE,
    TRANSPARENT,
    NEUTRAL_RED_TEXT,
    DARK_INACTIVE,
    SOLID_DARK_BLUE_DISABLED,
    LIGHT_TRANSPARENT
}
