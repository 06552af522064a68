/*
 * Hands VisibleItems.UMLClasses to the inherited perform method when the action fires.
 */
package de.obmerex.fujaba.show.action;

import de.obmerex.fujaba.show.VisibleItems;

import java.awt.event.ActionEvent;

public class ShowClassDiagramAction extends AbstractShowAction {

	/**
	 * Default constructor.
	 */
	public ShowClassDiagramAction() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		perform(VisibleItems.UMLClasses);
	}
}
