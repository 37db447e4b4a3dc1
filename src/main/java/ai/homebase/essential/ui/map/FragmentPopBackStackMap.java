/*
 * Callback contract for popping or clearing a fragment back stack, with one popBackStack overload
 * taking a string and a flag.
 */
package ai.homebase.essential.ui.map;

public interface FragmentPopBackStackMap {
    void popBackStack(String s, boolean b);

    void clearBackStack();
    void popBackStack();
}
