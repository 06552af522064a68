/*
 * Opens the side constraint dialog for a TGG diagram, taken either from the selection itself or,
 * when a TGGSideConstraint is selected, from the diagram currently shown for the constraint's
 * project. The first element of the selection iterator is used, and an empty iterator falls back
 * to the first diagram in the tree selection.
 */
package de.dalremex.tgg.actions;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.dalremex.tgg.dialogs.TGGSideConstraintDialog;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGSideConstraint;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.AbstractAction;

/**
 * Action in the context menu when adding new SideConstraint
 * 
 */
public class NewSideConstraintAction extends AbstractAction{
	
/**
 * {@inheritDoc}
 * 
 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
 */
	public void actionPerformed(ActionEvent e) {
		//Take the selected modellelement
    	Object source = e.getSource();
    	FElement asgElem;
    	if(source instanceof Iterator)
    	{
    		Iterator iter = (Iterator) source;
        	if(!iter.hasNext())
        	{
        	    for (FElement fElement : FrameMain.get().getTreeSelection())
                {
                    if (fElement instanceof FDiagram)
                    {
                        source = fElement;
                        break;
                    }
                }
        	}
        	else
        	{
        	    source = iter.next();
        	}
    	}
    	asgElem = (FElement) source;
    	
    	// A diagram from the selection or the tree fallback opens the dialog directly.
    	if (asgElem instanceof TGGDiagram) {
    		TGGSideConstraintDialog dialog = new TGGSideConstraintDialog(FrameMain.get().getFrame(), 
            		(TGGDiagram)asgElem);
            dialog.setVisible(true);
    	}
    	if (asgElem instanceof TGGSideConstraint) {
    			TGGSideConstraint sc = (TGGSideConstraint) asgElem;
    			
    			// A selected constraint does not lead to its own diagram; the dialog gets
    			// whichever diagram is current for the constraint's project.
    			FDiagram currentDiagram = FrameMain.get().getCurrentDiagram(sc.getProject());
    			// If that current diagram is not a TGG diagram, nothing opens.
    			if (currentDiagram instanceof TGGDiagram) {
    			    TGGDiagram diagram = (TGGDiagram) currentDiagram;
    			
    				TGGSideConstraintDialog dialog = new TGGSideConstraintDialog(FrameMain.get().getFrame(), 
    						diagram);
    				dialog.setVisible(true);
    			}
    		}

    	}
}
