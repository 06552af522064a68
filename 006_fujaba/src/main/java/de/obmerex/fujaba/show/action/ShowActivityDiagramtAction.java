/*
 * Hands VisibleItems.UMLActivityDiagrams to the inherited perform method when the action fires.
 */
package de.obmerex.fujaba.show.action;

import de.obmerex.fujaba.show.VisibleItems;

import java.awt.event.ActionEvent;

public class ShowActivityDiagramtAction extends AbstractShowAction {

	/**
	 * Default constructor.
	 */
	public ShowActivityDiagramtAction() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		perform(VisibleItems.UMLActivityDiagrams);
	}
}
