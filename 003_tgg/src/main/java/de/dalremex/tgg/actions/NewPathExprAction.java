/*
 * Opens the path expression dialog for the first selected element when it is a TGGObject or
 * TGGPath, and shows an error for anything else. An empty selection iterator falls back to the
 * first diagram in the tree selection, which then goes through the same type test.
 */
package de.dalremex.tgg.actions;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.dalremex.tgg.dialogs.TGGPathExprDialog;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGPath;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Action in the context menu when adding new PathExpression
 * 
 */
public class NewPathExprAction extends AbstractAction{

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
            if (!iter.hasNext())
            {
                // Cleared first so that, when the tree holds no diagram, null reaches the error
                // branch instead of the iterator itself.
                source = null;
                for (FElement fElement : FrameMain.get().getTreeSelection())
                {
                    if (fElement instanceof FDiagram)
                    {
                        source = fElement;
                        break;
                    }
                }
            }
            else source = iter.next();
        }
    	asgElem = (FElement) source;
    	
    	if (asgElem instanceof TGGObject || asgElem instanceof TGGPath) {    		
            
            // The selected object or path itself is handed to the dialog.
            TGGPathExprDialog dialog = new TGGPathExprDialog(FrameMain.get().getFrame(), asgElem);
            dialog.setVisible(true);
    	}
    	else {
    		JOptionPane.showMessageDialog(null, 
    			    "Please select a TGG Object!",
    			    "alert",
    			     JOptionPane.ERROR_MESSAGE);    			
    	}
    	
    }
}
