package de.dalremex.tgg.actions;

import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;
import de.dalremex.tgg.util.AssertionUtil;

import java.awt.event.ActionEvent;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.AbstractAction;

/**
 * Action to add an inverted opposition of a source Assertion.
 */

public class AddInverseAssertionAction extends AbstractAction {
	
	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create instance.
	 */
    public AddInverseAssertionAction()
    {
    }
    
    /**
     * {@inheritDoc}
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object originalSource = e.getSource();
		// A set, so a pair selected both directly and through its object gets only one inverse
		// assertion.
		HashSet<UMLAttrExprPair> storage = new HashSet<UMLAttrExprPair>();
    	
		HashSet tmpSourceSet = new HashSet();
    	Iterator iter;
    	
    	/* 
    	 * it is necessary to distinguish wheter the action is actually
    	 * executed with an Iterator object, or not (e.g. if part of test code).
    	 */
    	if (!(originalSource instanceof Iterator)) {
    		tmpSourceSet.add (originalSource);
    		iter = tmpSourceSet.iterator();
    	} else {
    		iter = (Iterator) originalSource;
    	}
    	
    	// Once a pair has been seen, later objects add nothing. Objects that came before the first
    	// pair still contribute all of their attributes.
    	boolean assertionSelected = false;
    	while(iter.hasNext()) {
    		Object source = iter.next();
    		if (source instanceof UMLAttrExprPair) {
    			assertionSelected = true;
    			storage.add((UMLAttrExprPair) source);
    		} else if (source instanceof UMLObject) {
    			if (!assertionSelected) {
	    			Iterator exprPairs = ((UMLObject) source).iteratorOfAttrs();
	    			while (exprPairs.hasNext())
	    				storage.add((UMLAttrExprPair) exprPairs.next());
    			}
    		}
    	}
    	
    	// Inverses are added only after the whole selection is read. Set order, not selection
    	// order, decides their order. An empty selection adds nothing.
    	Iterator storageIterator = storage.iterator();
    	UMLAttrExprPair sourceObject = null;
    	while (storageIterator.hasNext()) {
    		sourceObject = (UMLAttrExprPair) storageIterator.next();
	    	AssertionUtil.addInverseAssertion(sourceObject);
	    }
	

	}

}
