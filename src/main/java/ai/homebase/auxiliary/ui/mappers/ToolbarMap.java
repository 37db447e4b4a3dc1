/*
 * A set of toolbar controls, built on TitleMap, that a screen implements so callers can show,
 * hide, colour and configure its toolbar.
 */
package ai.homebase.auxiliary.ui.mappers;

public interface ToolbarMap extends TitleMap {
    int MENU_EMPTY = 0;

    void setToolbarVisibility(int visibility);

    void showToolbar();

    void hideToolbar();

    void setToolbarColor(int color);

    void setOptionsMenu(int menu);

    void setNavigationIcon(int icon);

    void hideToolbarElevation();

    void showToolbarElevation();

}
