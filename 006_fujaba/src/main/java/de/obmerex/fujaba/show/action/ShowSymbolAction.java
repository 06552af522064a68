/*
 * Hands VisibleItems.ALL to the inherited perform method when the action fires.
 */
package de.obmerex.fujaba.show.action;

import de.obmerex.fujaba.show.VisibleItems;

import java.awt.event.ActionEvent;

public class ShowSymbolAction extends AbstractShowAction {

	/**
	 * Default constructor.
	 */
	public ShowSymbolAction() {
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		perform(VisibleItems.ALL);
	}
}
