package de.obmerex.fujaba.show;

/**
 * The kinds of elements that {@link ElementChooser} lists.
 */
public enum VisibleItems {
	ALL, UMLClasses, UMLActivityDiagrams
}
