/*
 * Opens the assertion dialog for the last selected panel on the diagram, provided its logic
 * element is a UMLObject. Otherwise it shows an error or does nothing.
 */
package de.dalremex.tgg.actions;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.fsa.FSAObject;
import de.uni_paderborn.fujaba.fsa.FSASeparatedPanel;
import de.uni_paderborn.fujaba.fsa.SelectionManager;
import de.uni_paderborn.fujaba.metamodel.common.FIncrement;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;
import de.dalremex.tgg.dialogs.TGGAssertionDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Action in the context menu when adding new Assertion
 * 
 */
public class NewAssertionAction extends AbstractAction{
	
	
	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		
		FrameMain frameMain = FrameMain.get();
		FIncrement incr = null ;
		FIncrement source = null;

		// Asks for at most one selection of this panel type. An empty array makes the index below
		// throw, and the catch turns that into the error message.
		FSAObject[] fsaObjects = SelectionManager.get().getLastSelectionsOfType(
	                FSASeparatedPanel.class, 1);
		// if a uml object is selected
		try {
			source = (FIncrement) fsaObjects[0].getLogic();
		} catch (Exception ex) {
			JOptionPane.showMessageDialog(null, "You must select a Object",
					"alert", JOptionPane.ERROR_MESSAGE);
		}
		// After a failed lookup source stays null, so this test fails and no dialog opens.
		if (source instanceof FIncrement) {
			incr = source;
		}

		// A selected element that is an increment but not a UMLObject is ignored without any
		// message.
		if (incr instanceof UMLObject) { 
		
			TGGAssertionDialog assertionEditor = new TGGAssertionDialog(frameMain.getFrame());
			assertionEditor.setIncrement(incr);
			assertionEditor.showCentered();
		}

	}
	
}
