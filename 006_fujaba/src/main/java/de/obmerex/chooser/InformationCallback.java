package de.obmerex.chooser;

/**
 * Tells a {@link PatternListModel} the texts of an element that its pattern is matched against.
 */
public interface InformationCallback {

	/**
	 * @return the text the element is shown with, never null.
	 */
	String getDescription(Object o);

	/**
	 * @return the name of the element, never null.
	 */
	String getValue(Object object);
}
